/*
 * Builds the booking maintenance form: a consultation list of Booking records, a detail card bound
 * to the same data source, a status combo filled from StatusType records, and buttons that open
 * the reserved-places form and save the booking. The cards it configures are taken from the
 * inherited getters after the superclass has initialised. The status choices come from the records
 * loaded at the start of initComponent.
 */
package com.dranerio.data.form;

import com.dranerio.data.Booking;
import com.dranerio.data.StatusType;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.base.INComponentDirection;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;
import com.inceptium.gui.desktop.dataentry.INTextEdit;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

import java.util.List;

public class FrmBooking extends INStandardDataForm
{
	@Override
	public void initComponent(INHttpRequestParams param, INWebSession session)
	{
		super.initComponent(param, session);
		
		INFactoryRecords factory = INFactoryRecords.getNewIstance(session);

		// Loads the StatusType records once, while the form is built, so status types added later
		// reach the combo only when the form is initialised again.
		List<INAbstractRecordObject> statusList =  factory.getRecordsObjects("", "", "", StatusType.class);
		
		setTitle("Prenotazioni");		
		
		setDimension(1000, 750);
		
		
		getCard_consultation().setTitle("Consultazione");
		getCard_detail().setTitle("Scheda");
		getCard_functions().setTitle("Funzioni");
		
		// This data source, keyed on id_Booking, is also set on the detail card below, so the list
		// and the card work on the same Booking records.
		INDataSource datasource=new INDataSource(Booking.class, "id_Booking");
		
		// The list is named dbl_Booking, and FrmBookingServiceList refers to this name to tie its
		// records to the booking selected here.
		INDBList lista=new INDBList("dbl_Booking", datasource, this.getCard_detail());
		
		lista.AddDBListColumn(	"Codice","codBooking" ,INDBListColumnType.TEXT);
		lista.AddDBListColumn(	"Data","date" ,INDBListColumnType.DATE);
		lista.AddDBListColumn(	"Ora","hour" ,INDBListColumnType.TIME);
		
		
		lista.AddDBListColumn(	"Ragione Sociale","personDescription" ,INDBListColumnType.TEXT);
		
		
		// The list shows the status text stored on the booking, which is the same field the detail
		// combo edits.
		lista.AddDBListColumn(	"Stato","effectiveStatusType" ,INDBListColumnType.TEXT);
		
		this.getCard_consultation().AddComponents(lista);
	
		getCard_detail().setDataSource(datasource);
		
		INDataEntryBox codBooking=getCard_detail().AddNewDataEntryBox("Codice", "codBooking", 0, 0);
		codBooking.setEditableBox(false);
		
		getCard_detail().AddNewDataEntryBox("Data", "date", 0, 1,
				INDataEntryBoxType.DATE);
		
		getCard_detail().AddNewDataEntryBox("Ora", "hour", 0, 1,
				INDataEntryBoxType.TIME);
		
			
		// This box becomes the status combo once the loop below adds the status texts to its list.
		INDataEntryBox effectiveStatusType =getCard_detail().AddNewDataEntryBox("Stato", "effectiveStatusType", 0, 2);
		
		
		// fill the status combo with the defined status types
		if (!statusList.isEmpty())
		{
			for (INAbstractRecordObject single : statusList)
			{
				
				// The cast relies on the factory having been asked for StatusType records. Only
				// the effectiveStatusType text is added, so the combo offers status texts, not
				// record ids.
				StatusType state = (StatusType) single;
				
				effectiveStatusType.getComboBoxList().add(state.getEffectiveStatusType());
				
				
			}

		}
		
		INButton postiPrenotati = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_articoli_mov", 0, 3);
		
		postiPrenotati.setText("Posti prenotati");
		postiPrenotati.setBackgroundColor("#85c997");
		
		// Opens FrmBookingServiceList, whose data sources take the booking id from the row
		// selected in dbl_Booking.
		postiPrenotati.setActionEvent(new INActionEvt_ShowComponent(FrmBookingServiceList.class));
		
		// Notes are edited in a text editor box bound to the field note_b64.
		getCard_detail().AddNewDataBox(INTextEdit.class,"Note", "note_b64", 0, 4);
		
		
		INButton bt_salva = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 5);
		bt_salva.setComponentDirection(INComponentDirection.CENTER);
		// Saving writes the detail card's values back as a Booking record.
		bt_salva.setActionEvent(new INActionEvt_UpdateDB(Booking.class));
		bt_salva.setText("Salva");
		
		
		
		// Sets right-aligned direction on the panel at (0, 2), the position given to the status
		// combo.
		getCard_detail()._getPanelFromPosition(0, 2).setComponentDirection(INComponentDirection.RIGHT);
		
		
	}

}
