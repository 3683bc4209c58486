/*
 * Builds the form where booking status types are defined: a list of StatusType records, and a
 * detail card on the same data source with a save button that writes StatusType. The
 * effectiveStatusType text entered here is what FrmBooking loads into its status combo. Changing
 * or removing a status type therefore changes the choices offered there the next time that form is
 * built.
 */
package com.dranerio.data.form;

import com.dranerio.data.StatusType;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.base.INComponentDirection;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmStatusType extends INStandardDataForm
{
	@Override
	public void initComponent(INHttpRequestParams param, INWebSession session)
	{
		super.initComponent(param, session);
		

		setTitle("Definisci gli stati della prenotazione");		
		
		setDimension(1000, 750);
		
		getCard_consultation().setTitle("Consultazione");
		getCard_detail().setTitle("Scheda");
		getCard_functions().setTitle("Funzioni");
		
		INDataSource datasource=new INDataSource(StatusType.class, "id_StatusType");
		
		// The list and the card share the data source keyed on id_StatusType, and the list is
		// given the detail card to show the selected row.
		INDBList lista=new INDBList("dbl_status_type", datasource,this.getCard_detail());
		
		lista.AddDBListColumn("Codice", "codStatusType", INDBListColumnType.TEXT);
		lista.AddDBListColumn("Tipo dello Stato", "effectiveStatusType", INDBListColumnType.TEXT);
		lista.AddDBListColumn("Descrizione", "descriptionStatusType", INDBListColumnType.TEXT);
		
		
		this.getCard_consultation().AddComponents(lista);

		getCard_detail().setDataSource(datasource);
		
		INDataEntryBox codStatusType=getCard_detail().
		AddNewDataEntryBox("Codice", "codStatusType", 0, 0);
		// The code box is read-only, so codes are not typed by the user on this form.
		codStatusType.setEditableBox(false);
		
		
		getCard_detail().AddNewDataEntryBox("Tipo dello Stato", "effectiveStatusType", 0,0);
		getCard_detail().AddNewDataEntryBox("Descrizione", "descriptionStatusType", 0, 1);
		// colorRow holds the distinguishing colour as plain text, and no check on its format is
		// made here.
		getCard_detail().AddNewDataEntryBox("Colore Distintivo", "colorRow", 0, 1);
		
		INButton bt_salva = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 2);
		bt_salva.setComponentDirection(INComponentDirection.CENTER);
		bt_salva.setActionEvent(new INActionEvt_UpdateDB(StatusType.class));
		bt_salva.setText("Salva");

		// Right-aligns the panel at (0, 2), the position of the save button, whose own direction
		// is CENTER.
		getCard_detail()._getPanelFromPosition(0, 2).setComponentDirection(INComponentDirection.RIGHT);
	}

}
