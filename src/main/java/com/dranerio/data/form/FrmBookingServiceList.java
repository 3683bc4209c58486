/*
 * Builds a dialog form listing the places and services reserved for one booking; it is opened from
 * the booking form's button. Both data sources filter on id_Booking using the row selected in the
 * booking list named dbl_Booking. Both create new rows through Booking's _getNewBookingServiceList
 * with that id. The list reads from QBookingServiceList but sends updates to BookingServiceList.
 * In the detail card a place is picked through a choice dialog over QPointServiceArea_Ring, and
 * the save button writes the card as a BookingServiceList record.
 */
package com.dranerio.data.form;

import com.dranerio.data.Booking;
import com.dranerio.data.BookingServiceList;
import com.dranerio.data.QBookingServiceList;
import com.dranerio.service.data.QPointServiceArea_Ring;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_DataChoice;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.base.INComponentDirection;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmBookingServiceList extends INStandardDataForm
{
	@Override
	public void initComponent(INHttpRequestParams param, INWebSession session)
	{
		super.initComponent(param, session);

		
		setTitle("Servizi prenotati");
		
		// The minimum height equals the initial 760, so the window can only grow, by at most 40 to
		// 800. The width may range from 600 to 1300 around the initial 750.
		setPosition(20, 20);
		setDimension(750, 760);
		setMinWidth(600);
		setMaxWidth(1300);		
		setMinHeight(760);
		setMaxHeight(800);
		
		getCard_consultation().setTitle("Consultazione");
		getCard_detail().setTitle("Scheda");
		getCard_functions().setTitle("Funzioni");
		
		setDialogFrame(true);
		
		// The extra arguments link this list to the master: id_Booking is matched against the
		// selection of dbl_Booking.
		INDataSource datasource=new INDataSource(QBookingServiceList.class, "id_BookingServiceList","id_Booking","dbl_Booking");
		
		// The list reads QBookingServiceList, which exposes the area and point columns shown
		// below, while updates are directed to BookingServiceList.
		datasource.setDataSourceClassNameForUpdate(BookingServiceList.class);
		// A new record is created by calling _getNewBookingServiceList on Booking, with id_Booking
		// set from the current dbl_Booking selection.
		datasource.setNewRecordCommand(Booking.class, "_getNewBookingServiceList", "id_Booking=@dbl_Booking");

		INDBList db_list=new INDBList("dbl_BookingServiceList", datasource,getCard_detail());
		
		db_list.AddDBListColumn("Codice Area", "areaCode",  INDBListColumnType.TEXT);
		db_list.AddDBListColumn("Descrizione", "areaDescription",  INDBListColumnType.TEXT);
		db_list.AddDBListColumn("Titolo in App", "titleInApp",  INDBListColumnType.TEXT);
		db_list.AddDBListColumn("Codice Posto", "pointCode",  INDBListColumnType.TEXT);
		db_list.AddDBListColumn("Descrizione Posto", "pointDescription",  INDBListColumnType.TEXT);
		
		// The list gets a fixed height of 450 inside the 760-high dialog.
		db_list.setHeight(450);

		getCard_consultation().AddComponents(db_list);
						
		INDataSource datascheda=new INDataSource(BookingServiceList.class, "id_BookingServiceList","id_Booking","dbl_Booking");
		// Repeats the list's new-record command, so records created from the card are also tied to
		// the selected booking.
		datascheda.setNewRecordCommand(Booking.class, "_getNewBookingServiceList", "id_Booking=@dbl_Booking");

		// The detail card has its own data source on BookingServiceList, the same class the save
		// button updates, keyed and linked to the selected booking as the list is.
		getCard_detail().setDataSource(datascheda);
		

		INDataEntryBox id_PointServiceArea_Ring=getCard_detail().AddNewDataEntryBox("Cod Posto", "id_PointServiceArea_Ring", 0, 0);
		// Marks the box to trigger data calculation when it loses focus, in addition to being
		// filled through the choice dialog below.
		id_PointServiceArea_Ring.setDataCalculateOnLostFocus(true);

		INActionEvt_DataChoice datachoicepoint=new INActionEvt_DataChoice(QPointServiceArea_Ring.class, "Seleziona Il posto da prenotare");
		
		// The chosen record's id goes into the Cod Posto box. The following aliases have no target
		// box because the card shows none of those fields, while the list displays them as
		// columns.
		datachoicepoint.addNewAliasToPut(id_PointServiceArea_Ring, "id_PointServiceArea_Ring", INDataEntryBoxType.TEXT);
		datachoicepoint.addNewAliasToPut(null, "areaCode", INDataEntryBoxType.TEXT);
		datachoicepoint.addNewAliasToPut(null, "areaDescription", INDataEntryBoxType.TEXT);
		datachoicepoint.addNewAliasToPut(null, "titleInApp", INDataEntryBoxType.TEXT);
		datachoicepoint.addNewAliasToPut(null, "pointCode", INDataEntryBoxType.TEXT);
		datachoicepoint.addNewAliasToPut(null, "pointDescription", INDataEntryBoxType.TEXT);
		id_PointServiceArea_Ring.setActionEvent(datachoicepoint);
		
		// Start and end are both placed at (0, 1), and that panel is right-aligned at the end of
		// the method.
		getCard_detail().AddNewDataEntryBox("Dal", "startDate", 0, 1,INDataEntryBoxType.DATETIME);
		getCard_detail().AddNewDataEntryBox("Al", "endDate", 0, 1,INDataEntryBoxType.DATETIME);

		
		INButton bt_salva = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 2);
		
		bt_salva.setComponentDirection(INComponentDirection.CENTER);
		
		// Saves through BookingServiceList, the same class the list's data source names for
		// updates.
		bt_salva.setActionEvent(new INActionEvt_UpdateDB(BookingServiceList.class));
		
		bt_salva.setText("Salva");

		getCard_detail()._getPanelFromPosition(0, 1).setComponentDirection(INComponentDirection.RIGHT);
		
	}

}
