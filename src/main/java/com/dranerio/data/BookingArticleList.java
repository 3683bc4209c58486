/*
 * Record for one article line of a booking: its own id, the owning booking id, the article code
 * and a quantity. The description is filled in by afterRecordLoad from the article registry
 * whenever the code is not empty. Booking is declared as the table this record depends on.
 */
package com.dranerio.data;

import com.eterea.data.registry.articles.utility.ArticlesUtility;
import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.INBaseRecord;

import java.util.ArrayList;
import java.util.List;

public class BookingArticleList extends INBaseRecord {
    
    @INAnnClass(save = "1", type = 2,
            json_Include="1"
           ) 
    private String id_BookingArticleList = "";
    
    @INAnnClass(save = "1", type = 2,
            json_Include="1"
           ) 
    private String id_Booking = "";
    
    @INAnnClass(save = "1", type = 2,
            json_Include="1"
           ) 
    private String codArticle = "";
    
    /**
     * This is the only field marked save = "0", and its value is rebuilt from codArticle after
     * each load.
     */
    @INAnnClass(save = "0", type = 2,
            json_Include="1"
           ) 
    private String descriptionArticle = "";
    
     @INAnnClass(save = "1", type = 0,
            json_Include="1"
           )
     private int quantity = 0;

    public String getId_BookingArticleList() {
        return id_BookingArticleList;
    }

    public void setId_BookingArticleList(String id_BookingArticleList) {
        this.id_BookingArticleList = id_BookingArticleList;
    }

    public String getId_Booking() {
        return id_Booking;
    }

    public void setId_Booking(String id_Booking) {
        this.id_Booking = id_Booking;
    }

    public String getCodArticle() {
        return codArticle;
    }

    public void setCodArticle(String codArticle) {
        this.codArticle = codArticle;
    }

    public String getDescriptionArticle() {
        return descriptionArticle;
    }

    public void setDescriptionArticle(String descriptionArticle) {
        this.descriptionArticle = descriptionArticle;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
    
    
       
    
    @Override
    public List<Class> _getClassDependentTable() {
        List<Class> list = new ArrayList<Class>();
        list.add(Booking.class);
        return list;
    }
    
    
    /**
     * With an empty code the description keeps whatever value it already had, "" by default.
     */
    public void afterRecordLoad() {
        if (!codArticle.isEmpty()) {
            setDescriptionArticle(ArticlesUtility.getNewInstance(getWeb_Session()).getArticleFullDescriptionFromCodTot(getWeb_Session().getCnn_sql(), codArticle));
        }
    }
}
