/*
 * Dialog form that lists and edits the article lines of the booking selected in the component
 * aliased "dbl_Scheduler". The data source is keyed by id_BookingArticleList and linked through
 * id_Booking to that component. New lines are created by a Booking command that receives the same
 * booking id. The consultation card shows code, description and quantity. The detail card lets the
 * user pick an article from the size/colour registry, enter a quantity and save the line.
 */
package com.dranerio.data.form;

import com.eterea.data.registry.articles.QArticlesRegistrySizeColor;
import com.dranerio.data.Booking;
import com.dranerio.data.BookingArticleList;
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

public class FrmBookingArticleList extends INStandardDataForm {
    
    public void initComponent(INHttpRequestParams INReq_param,INWebSession web_session) {
         // Must run first so the consultation and detail cards exist before components are added
         // to them.
         super.initComponent(INReq_param, web_session);
         setTitle("Articoli della Prenotazione");
         setDimension(600, 750);
         setDialogFrame(true);
        // Definizione Data source
        INDataSource datasrc = new INDataSource(BookingArticleList.class,"id_BookingArticleList","id_Booking","dbl_Scheduler");
        // The "@dbl_Scheduler" reference gives a new line the id of the booking currently selected
        // there.
        datasrc.setNewRecordCommand(Booking.class,"_getNewBokingArticle","id_Booking=@dbl_Scheduler");
        
        INDBList db_list = new INDBList("db_FrmBookingArticleList",datasrc,getCard_detail());
        db_list.AddDBListColumn("Cod", "codArticle", INDBListColumnType.TEXT);
        db_list.AddDBListColumn("Descrizione", "descriptionArticle", INDBListColumnType.TEXT);
        // Quantity is shown as a TEXT column even though it is entered as a numeric box below.
        db_list.AddDBListColumn("Quantita", "quantity", INDBListColumnType.TEXT); 
        getCard_consultation().AddComponents(db_list);
        
         // Definizione Scheda di inserimento
        getCard_detail().setDataSource(datasrc);
  
         //Campo: Articolo
         INDataEntryBox codArticle = getCard_detail().AddNewDataEntryBox("Codice Articolo", "codArticle", 0, 0);
         codArticle.setDataCalculateOnLostFocus(true);
         INDataEntryBox descriptionArticle = getCard_detail().AddNewDataEntryBox("Descrizione Articolo", "descriptionArticle", 0, 0);
         // Read-only because its value comes from the article picker or from afterRecordLoad,
         // never from typing.
         descriptionArticle.setEditableBox(false);
            
          // Comando di scelta dell'articolo
         INActionEvt_DataChoice data_choice = new INActionEvt_DataChoice(QArticlesRegistrySizeColor.class,"Seleziona l'articolo");
         // Copies the registry's codTot into the code box, which is stored as codArticle.
         data_choice.addNewAliasToPut(codArticle, "codTot", INDataEntryBoxType.TEXT);
         data_choice.addNewAliasToPut(descriptionArticle, "ArticleDescription", INDataEntryBoxType.TEXT);
         // Size and colour descriptions are requested from the picker but have no target box.
         data_choice.addNewAliasToPut(null, "articleSizeDes", INDataEntryBoxType.TEXT);
         data_choice.addNewAliasToPut(null, "articleColorDes", INDataEntryBoxType.TEXT);
         // Attaching the picker to the code box lets the user choose an article from there.
         codArticle.setActionEvent(data_choice);

         INDataEntryBox quantity = getCard_detail().AddNewDataEntryBox("Quantita'", "quantity", 0, 0, INDataEntryBoxType.NUMERIC);
         quantity.setDataCalculateOnLostFocus(true);
       
         
         INButton bt_salva = getCard_detail().AddNewComponentInGrid(INButton.class, "bt_salva", 0, 1);
         bt_salva.setComponentDirection(INComponentDirection.CENTER);
         // Saving writes a BookingArticleList record from the detail card's fields.
         bt_salva.setActionEvent(new INActionEvt_UpdateDB(BookingArticleList.class));
         bt_salva.setText("Salva");
         
          // The button panel at grid position (0, 1) is aligned right, while the button itself is
          // centred.
          getCard_detail()._getPanelFromPosition(0, 1).setComponentDirection(INComponentDirection.RIGHT);
    }
    
}
