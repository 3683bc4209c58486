/*
 * Builds a dialog window for the points inside one service area. Its data source reads
 * PointServiceArea_Ring rows linked by id_ServiceArea_Ring to the list named dblist_service_area,
 * which FrmServiceArea_Ring builds. New points are created through ServiceArea_Ring's addNewPoint
 * command. The detail card edits the point description, article and quantity. The article code box
 * opens a choice over QArticlesRegistrySizeColor that fills both the code and the read-only
 * description, and a save button writes through an update event for PointServiceArea_Ring.
 */
package com.dranerio.service.data.form;

import com.eterea.data.registry.articles.QArticlesRegistrySizeColor;
import com.dranerio.service.data.PointServiceArea_Ring;
import com.dranerio.service.data.ServiceArea_Ring;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_DataChoice;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;

public class FrmPointServiceArea_Ring extends INStandardDataForm {

	@Override
	public void initComponent(INHttpRequestParams param, INWebSession session) {
		super.initComponent(param, session);

		setDimension(750, 650);
		setTitle("Gestione Punti Area Ricreativa");
		setDialogFrame(true);

		INDataSource datapoint = new INDataSource(PointServiceArea_Ring.class, "id_PointServiceArea_Ring",
				"id_ServiceArea_Ring", "dblist_service_area");
		// id_ServiceArea_Ring is given as @ followed by the parent list's name, the same list
		// named in the data source above, so new points are created on the ServiceArea_Ring side
		// rather than as bare point rows.
		datapoint.setNewRecordCommand(ServiceArea_Ring.class, "addNewPoint", "id_ServiceArea_Ring=@dblist_service_area");

		INDBList lista = new INDBList("db_list_point", datapoint, getCard_detail());
		lista.AddDBListColumn("Descrizione Punto", "pointDescription", INDBListColumnType.TEXT);
		lista.AddDBListColumn("Codice Articolo", "articleCode", INDBListColumnType.TEXT);
		lista.AddDBListColumn("Descrizione Articolo", "articleDescription", INDBListColumnType.TEXT);
		lista.AddDBListColumn("Quantita'", "articleQuantity", INDBListColumnType.TEXT);
		getCard_consultation().AddComponents(lista);

		getCard_detail().setDataSource(datapoint);

		getCard_detail().AddNewDataEntryBox("Descrizione Punto", "pointDescription", 0, 0);
		INDataEntryBox codice_articolo = getCard_detail().AddNewDataEntryBox("Codice Articolo", "articleCode", 0, 1);
		INDataEntryBox descrizione = getCard_detail().AddNewDataEntryBox("Descrizione Articolo", "articleDescription",
				0, 1);
		// The article description is meant to come from the article choice below, not from typing,
		// so its box is made read-only.
		descrizione.setEditableBox(false);

		INActionEvt_DataChoice dataChoiceArticle = new INActionEvt_DataChoice(QArticlesRegistrySizeColor.class,
				"Seleziona l'articolo");
		// From the chosen article, codTot goes into the article code box and ArticleDescription
		// into the description box.
		dataChoiceArticle.addNewAliasToPut(codice_articolo, "codTot", INDataEntryBoxType.TEXT);
		dataChoiceArticle.addNewAliasToPut(descrizione, "ArticleDescription", INDataEntryBoxType.TEXT);
		dataChoiceArticle.addNewAliasToPut(null, "articleSizeDes", INDataEntryBoxType.TEXT);
		dataChoiceArticle.addNewAliasToPut(null, "articleColorDes", INDataEntryBoxType.TEXT);
		// The choice is attached to the code box, so the article is picked from there and both
		// boxes are filled together.
		codice_articolo.setActionEvent(dataChoiceArticle);

		getCard_detail().AddNewDataEntryBox("Quantita'", "articleQuantity", 0, 2);

		// BOTTONE SALVA
		INButton bt_salva = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 3);
		bt_salva.setText("Salva");
		// The save event is bound to PointServiceArea_Ring, the same class the list and detail
		// card read through the data source.
		bt_salva.setActionEvent(new INActionEvt_UpdateDB(PointServiceArea_Ring.class));

	}

}
