/*
 * Sets up the top-level window for main service area records. A consultation card lists them
 * through a data source keyed by id_MainServiceArea_Ring, and the detail card edits the selected
 * record through that same data source. On the detail card, one button opens FrmServiceArea_Ring,
 * which links to this form's list by the name dblist_MainServiceArea_Ring. Another button saves
 * through an update event for MainServiceArea_Ring.
 */
package com.dranerio.service.data.form;

import com.dranerio.service.data.MainServiceArea_Ring;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmMainServiceArea_Ring extends INStandardDataForm {

	@Override
	public void initComponent(INHttpRequestParams param, INWebSession session) {
		// Base-class setup runs first, and every card access below comes after it.
		super.initComponent(param, session);

		getCard_consultation().setText("Consultazione");
		getCard_detail().setText("Scheda");
		getCard_functions().setText("Funzioni");
		setDimension(1000, 650);
		setTitle("Getione Aree Ricreative");

		INDataSource datasource = new INDataSource(MainServiceArea_Ring.class, "id_MainServiceArea_Ring");

		// FrmServiceArea_Ring's data source and its new-area command both name this list, so the
		// two strings have to change together.
		INDBList lista = new INDBList("dblist_MainServiceArea_Ring", datasource, getCard_detail());
		lista.AddDBListColumn("Codice Area", "mainServiceAreaCode", INDBListColumnType.TEXT);
		lista.AddDBListColumn("Descrizione", "description", INDBListColumnType.TEXT);
		lista.AddDBListColumn("Titolo in App", "titleInApp", INDBListColumnType.TEXT);
		getCard_consultation().AddComponents(lista);

		// The detail card gets the same data source object as the list, so both are bound to one
		// record set.
		getCard_detail().setDataSource(datasource);

		getCard_detail().AddNewDataEntryBox("Codice Area", "mainServiceAreaCode", 0, 0);
		getCard_detail().AddNewDataEntryBox("Descrizione", "description", 0, 1);
		getCard_detail().AddNewDataEntryBox("Titolo in App", "titleInApp", 0, 2);

		// BOTTONE PER IMPOSTARE LE AREE RICREATIVE
		INButton bt_serviceArea = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_serviceArea", 0, 3);
		bt_serviceArea.setText("Sotto Aree Ricreative");
		bt_serviceArea.setBackgroundColor("#85c997");
		// Opens the sub-area form without passing a record; that form finds its parent through
		// this list's name.
		bt_serviceArea.setActionEvent(new INActionEvt_ShowComponent(FrmServiceArea_Ring.class));

		// BOTTONE SALVA
		INButton bt_salva = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 4);
		bt_salva.setText("Salva");
		bt_salva.setActionEvent(new INActionEvt_UpdateDB(MainServiceArea_Ring.class));
	}

}
