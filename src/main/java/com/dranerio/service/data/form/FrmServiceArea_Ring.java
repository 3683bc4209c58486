/*
 * Builds the middle dialog of a three-level chain: the service areas belonging to the main area
 * selected in FrmMainServiceArea_Ring. Its data source links ServiceArea_Ring rows by
 * id_MainServiceArea_Ring to the list named dblist_MainServiceArea_Ring. New areas come from
 * MainServiceArea_Ring's addNewArea command. Its own list is named dblist_service_area, which is
 * the name FrmPointServiceArea_Ring uses for its parent, and a button opens that points form.
 */
package com.dranerio.service.data.form;

import com.dranerio.service.data.MainServiceArea_Ring;
import com.dranerio.service.data.ServiceArea_Ring;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmServiceArea_Ring extends INStandardDataForm {

	@Override
	public void initComponent(INHttpRequestParams param, INWebSession session) {
		super.initComponent(param, session);

		getCard_consultation().setText("Consultazione");
		getCard_detail().setText("Scheda");
		getCard_functions().setText("Funzioni");
		setDimension(1000, 650);
		setTitle("Getione Aree Ricreative");
		setDialogFrame(true);

		INDataSource dataarea = new INDataSource(ServiceArea_Ring.class, "id_ServiceArea_Ring",
				"id_MainServiceArea_Ring", "dblist_MainServiceArea_Ring");
		// The parent id is given as @ plus the main list's name, matching the link passed to the
		// data source just above.
		dataarea.setNewRecordCommand(MainServiceArea_Ring.class, "addNewArea",
				"id_MainServiceArea_Ring=@dblist_MainServiceArea_Ring");

		// FrmPointServiceArea_Ring's data source and new-point command both name this list, so the
		// two strings have to change together.
		INDBList lista = new INDBList("dblist_service_area", dataarea, getCard_detail());
		lista.AddDBListColumn("Codice Area", "serviceAreaCode", INDBListColumnType.TEXT);
		lista.AddDBListColumn("Descrizione", "description", INDBListColumnType.TEXT);
		lista.AddDBListColumn("Titolo in App", "titleInApp", INDBListColumnType.TEXT);
		lista.AddDBListColumn("Codice Scheda", "formCode", INDBListColumnType.TEXT);
		getCard_consultation().AddComponents(lista);

		getCard_detail().setDataSource(dataarea);

		getCard_detail().AddNewDataEntryBox("Codice Area", "serviceAreaCode", 0, 0);
		getCard_detail().AddNewDataEntryBox("Descrizione", "description", 0, 1);
		getCard_detail().AddNewDataEntryBox("Titolo in App", "titleInApp", 0, 2);
		getCard_detail().AddNewDataEntryBox("CodiceScheda", "formCode", 0, 2);
		// BOTTONE PER APRIRE IL LA FINESTRA CHE GESTISCE I POSTI DENTRO LE AREE //
		INButton bt_posti = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_misure", 0, 3);
		bt_posti.setText("Posti ricreativi nell'Area");
		bt_posti.setBackgroundColor("#85c997");
		// No record is passed with the event; the points form reaches the current area through
		// this form's list name.
		bt_posti.setActionEvent(new INActionEvt_ShowComponent(FrmPointServiceArea_Ring.class));

		// BOTTONE SALVA
		INButton bt_salva = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 4);
		bt_salva.setText("Salva");
		// Saving goes through an update event for ServiceArea_Ring, separate from the save in the
		// main-area form.
		bt_salva.setActionEvent(new INActionEvt_UpdateDB(ServiceArea_Ring.class));
	}

}
