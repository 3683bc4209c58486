/*
 * Persisted booking record whose annotated fields map to saved columns and to JSON output. After
 * each load, it looks up its customer and booked point to fill two unsaved description fields.
 * Before an insert, an empty codBooking gets a unique code from a lock-table controller. Three
 * web-exposed methods each build a new record (a Booking, a BookingServiceList line or a
 * BookingArticleList line) on the session's connection and insert it. On success they return the
 * record as JSON with the id from the last insert; on failure they return the status name.
 */
package com.dranerio.data;

import com.dranerio.service.data.PointServiceArea_Ring;
import com.eterea.data.registry.person.CustomersAndSuppliers;
import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.classtodb.SQL_EXECUTE_STATUS;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.db.model.locktable.INLockTableController;
import com.inceptium.util.code.INCodeGeneration;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Tavola che gestisce le prenotazioni 
 * nota personCode riferisce a CustomersAndSuppliers
 */
public class Booking extends INBaseRecord {
    
    /**
     * Empty until inserted; the web methods fill it from _getLastInsertIDInConnection after
     * addToDB succeeds.
     */
    @INAnnClass(save="1",type=2,json_Include = "1")
    private String id_Booking="";
    @INAnnClass(save="1",type=2, json_Include = "1")
    private String codBooking="";
    @INAnnClass(save="1",type=1, json_Include = "1")
    private long date=System.currentTimeMillis();
    @INAnnClass(save="1",type=1, json_Include = "1")
    private long hour=System.currentTimeMillis();
    @INAnnClass(save="1",type=2,size=254, json_Include = "1")
    private String personCode="";
    /**
     * Unlike the other fields but bookingPointDescription, this one is marked save="0".
     * caricaCampiVirtuali fills it after each load.
     */
    @INAnnClass(save="0",type=2,size=254, json_Include = "1")
    private String personDescription="";
    @INAnnClass(save="1",type=2, json_Include = "1")
    private String effectiveStatusType="";
    @INAnnClass(save="1",type=6, json_Include = "1")
    private String note_b64 = "";
    @INAnnClass(save="1",type=2, json_Include = "1")
    private String id_BookingPoint="";
    @INAnnClass(save="1",type=1, json_Include = "1")
    private long startDate=System.currentTimeMillis();
    @INAnnClass(save="1",type=1, json_Include = "1")
    private long endDate=System.currentTimeMillis();
    /**
     * Like personDescription it is marked save="0": caricaCampiVirtuali fills it after each load
     * from the booked point, and both calendars show it.
     */
    @INAnnClass(save="0",type=2,size=254, json_Include = "1")
    private String bookingPointDescription="";
    

    public String getId_Booking() {
        return id_Booking;
    }

    public void setId_Booking(String id_Booking) {
        this.id_Booking = id_Booking;
    }

    public String getCodBooking() {
        return codBooking;
    }

    public void setCodBooking(String codBooking) {
        this.codBooking = codBooking;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getHour() {
        return hour;
    }

    public void setHour(long hour) {
        this.hour = hour;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public String getPersonDescription() {
        return personDescription;
    }

    public void setPersonDescription(String personDescription) {
        this.personDescription = personDescription;
    }

    public String getEffectiveStatusType() {
        return effectiveStatusType;
    }

    public void setEffectiveStatusType(String effectiveStatusType) {
        this.effectiveStatusType = effectiveStatusType;
    }

    public String getNote_b64() {
        return note_b64;
    }

    public void setNote_b64(String note_b64) {
        this.note_b64 = note_b64;
    }

    public String getId_BookingPoint() {
        return id_BookingPoint;
    }

    public void setId_BookingPoint(String id_BookingPoint) {
        this.id_BookingPoint = id_BookingPoint;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getBookingPointDescription() {
        return bookingPointDescription;
    }

    public void setBookingPointDescription(String bookingPointDescription) {
        this.bookingPointDescription = bookingPointDescription;
    }

    
    @Override
    public void afterRecordLoad() {
        // Runs on every load, so each loaded booking carries fresh person and point descriptions.
        caricaCampiVirtuali();
    }

    @Override
    public void beforeRecordInsert() {
        // A code already set by the caller is kept; only an empty one is generated.
        if(codBooking.isEmpty()){
            INLockTableController controller_lock = new INLockTableController(getSql_connection(), new INCodeGeneration("AAA",false));
            // The lock-table controller returns a code not yet used in the codBooking column of
            // this class's table.
            setCodBooking (controller_lock.getNewUniqueCodeForTable(this.getClass(), "codBooking"));
        }
    }

    private void caricaCampiVirtuali() {
        // With no code, or no matching person, personDescription keeps its current value (empty
        // for a new object).
        if(!personCode.isEmpty()){
            INFactoryRecords factory=INFactoryRecords.getNewIstance(getWeb_Session());
            CustomersAndSuppliers person=(CustomersAndSuppliers)factory.getSingleRecordObject(getSql_connection(), CustomersAndSuppliers.class,"personCode", personCode);
            if(person!=null){
                try {
                    setPersonDescription(person.getPersonFullDescription());
                } catch (Exception ex) {
                    Logger.getLogger(Booking.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        // As for the person: with no point or no point found the description is left unchanged.
        if(!id_BookingPoint.isEmpty()){
            PointServiceArea_Ring point=(PointServiceArea_Ring)INFactoryRecords.getNewIstance(getWeb_Session()).getSingleRecordObject(getSql_connection(), PointServiceArea_Ring.class,"id_PointServiceArea_Ring", id_BookingPoint);
            if(point!=null){
                setBookingPointDescription(point.getPointDescription());
            }
        }
    }

    @Override
    public List<Class> _getClassDependentTable() {
        // Declares no dependent table classes, unlike BookingServiceList, which names Booking.
        return null;
    }
    
    /**
     * FUNZIONI ESPOSTE SUL SERVER
     */
    
    @INAnnClass(exposeOnWeb=true)
    public String _getNewBookingServiceList(INHttpRequestParams param,INWebSession session) throws UnsupportedEncodingException{
        String str_id_Booking = param.getNoNullParamValue("id_Booking");
        
        BookingServiceList newlink = new BookingServiceList();
        // Single quotes are stripped from the id before it is stored, so "12'" becomes "12".
        newlink.setId_Booking(str_id_Booking.replaceAll("'", ""));
        newlink.setSql_connection(session.getCnn_sql());
        newlink.setWeb_Session(session);
        SQL_EXECUTE_STATUS status = newlink.addToDB();
        // On failure the caller receives the status name instead of JSON.
        if(status!=SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS)
            return status.toString();
        // The id is read from the connection's last insert, so this must run on the same
        // connection right after addToDB.
        newlink.setId_BookingServiceList(newlink._getLastInsertIDInConnection());
        // The JSON holds the fields marked json_Include="1".
        return newlink.toJsonString();    
    }

    @INAnnClass(exposeOnWeb=true)
    public String _getNewBoking(INHttpRequestParams param,INWebSession session) throws UnsupportedEncodingException{
        // Exposed on the web as the calendars' new-record command. It inserts a Booking on the
        // given point and slot (epoch milliseconds) and returns it as JSON; beforeRecordInsert
        // gives it its code.
        String str_startDate = param.getNoNullParamValue("startDate");
        String str_endDate = param.getNoNullParamValue("endDate");
        
        Booking newbooking = new Booking();
        // The point id is stripped of single quotes, as the ids in the other two methods are.
        newbooking.setId_BookingPoint(param.getNoNullParamValue("id_BookingPoint").replaceAll("'", ""));
        if(!str_startDate.isEmpty())
            newbooking.setStartDate(Long.parseLong(str_startDate));
        if(!str_endDate.isEmpty())
            newbooking.setEndDate(Long.parseLong(str_endDate));
        newbooking.setSql_connection(session.getCnn_sql());
        newbooking.setWeb_Session(session);
        SQL_EXECUTE_STATUS status = newbooking.addToDB();
        if(status!=SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS)
            return status.toString();
        // The new id comes from the last insert on the session's connection, as in
        // _getNewBookingServiceList.
        newbooking.setId_Booking(newbooking._getLastInsertIDInConnection());
        return newbooking.toJsonString();
    }
    
    @INAnnClass(exposeOnWeb=true)
    public String _getNewBokingArticle(INHttpRequestParams param,INWebSession session) throws UnsupportedEncodingException{
        // Exposed on the web. It inserts a BookingArticleList line linked to the given id_Booking
        // and returns it as JSON, as _getNewBookingServiceList does for the places.
        String str_id_Booking = param.getNoNullParamValue("id_Booking");
        
        BookingArticleList newline = new BookingArticleList();
        newline.setId_Booking(str_id_Booking.replaceAll("'", ""));
        newline.setSql_connection(session.getCnn_sql());
        newline.setWeb_Session(session);
        SQL_EXECUTE_STATUS status = newline.addToDB();
        if(status!=SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS)
            return status.toString();
        newline.setId_BookingArticleList(newline._getLastInsertIDInConnection());
        return newline.toJsonString();
    }
}
