/*
 * Stores one point inside a service area, with article, note, ring and row/column fields, all
 * saved and included in JSON. Four web-exposed methods share the ringStatus column. ring marks the
 * first point matching a point code and area id as RING and records who rang, and ring_update
 * overwrites the status of the first point matching a point code and type. ring_read returns every
 * point matching a point code and type, and ring_list returns all points still at RING, newest
 * update first. Lookups build where clauses by string concatenation, so their text parameters are
 * stripped of quotes and backslashes first.
 */
package com.dranerio.service.data;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.util.INJSonUtility;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class PointServiceArea_Ring extends INBaseRecord {

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String id_PointServiceArea_Ring = "";

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String id_ServiceArea_Ring = "";

    @INAnnClass(save = "1", type = 2, size = 100, json_Include = "1")
    private String pointCode = "";

    /**
     * Together with pointCode this is the lookup key for ring_update and ring_read; ring instead
     * pairs pointCode with id_ServiceArea_Ring.
     */
    @INAnnClass(save = "1", type = 2, size = 100, json_Include = "1")
    private String type = "";

    @INAnnClass(save = "1", type = 0, json_Include = "1")
    private int progressiveOrder = 0;
    
    @INAnnClass(save = "1", type = 2, size = 100, json_Include = "1")
    private String pointDescription = "";

    @INAnnClass(save = "1", type = 2, size = 100, json_Include = "1")
    private String articleCode = "";
    
    @INAnnClass(save = "1", type = 2, size = 100, json_Include = "1")    
    private String articleDescription="";

    @INAnnClass(save = "1", type = 0, size = 100, json_Include = "1")
    private int articleQuantity = 0;

    @INAnnClass(save = "1", type = 6, size = 500, json_Include = "1")
    private String pintNote_b64 = "";
    
    /**
     * Written as RING by ring and as any raw status text by ring_update; ring_list only returns
     * rows whose value is exactly RING.
     */
    @INAnnClass(save = "1", type = 2, size = 100, json_Include = "1")
    private String ringStatus = "";
    
    @INAnnClass(save = "1", type = 2, size = 100, json_Include = "1")
    private String ringResponse = "";
    
    @INAnnClass(save = "1", type = 2, size = 500, json_Include = "1")
    private String relativeCode ="";

    @INAnnClass(save = "1", type = 2, size = 100, json_Include = "1")
    private String ringFrom ="";

    @INAnnClass(save = "1", type = 2, size = 100, json_Include = "1")
    private String deviceCode ="";

    @INAnnClass(save = "1", type = 0, json_Include = "1")
    private int startRow = 0;

    @INAnnClass(save = "1", type = 0, json_Include = "1")
    private int endRow = 0;

    @INAnnClass(save = "1", type = 0, json_Include = "1")
    private int startColumn = 0;

    @INAnnClass(save = "1", type = 0, json_Include = "1")
    private int endColumn = 0;

    public String getRingFrom() {
        return ringFrom;
    }

    public void setRingFrom(String ringFrom) {
        this.ringFrom = ringFrom;
    }
    

    public String getId_PointServiceArea_Ring() {
        return id_PointServiceArea_Ring;
    }

    public void setId_PointServiceArea_Ring(String id_PointServiceArea_Ring) {
        this.id_PointServiceArea_Ring = id_PointServiceArea_Ring;
    }

    public String getId_ServiceArea_Ring() {
        return id_ServiceArea_Ring;
    }

    public void setId_ServiceArea_Ring(String id_ServiceArea_Ring) {
        this.id_ServiceArea_Ring = id_ServiceArea_Ring;
    }

    public String getPointCode() {
        return pointCode;
    }

    public void setPointCode(String pointCode) {
        this.pointCode = pointCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getProgressiveOrder() {
        return progressiveOrder;
    }

    public void setProgressiveOrder(int progressiveOrder) {
        this.progressiveOrder = progressiveOrder;
    }

    public String getPointDescription() {
        return pointDescription;
    }

    public void setPointDescription(String pointDescription) {
        this.pointDescription = pointDescription;
    }

    public String getArticleCode() {
        return articleCode;
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = articleCode;
    }

    public String getArticleDescription() {
        return articleDescription;
    }

    public void setArticleDescription(String articleDescription) {
        this.articleDescription = articleDescription;
    }

    public int getArticleQuantity() {
        return articleQuantity;
    }

    public void setArticleQuantity(int articleQuantity) {
        this.articleQuantity = articleQuantity;
    }

    public String getPintNote_b64() {
        return pintNote_b64;
    }

    public void setPintNote_b64(String pintNote_b64) {
        this.pintNote_b64 = pintNote_b64;
    }

    public String getRingStatus() {
        return ringStatus;
    }

    public void setRingStatus(String ringStatus) {
        this.ringStatus = ringStatus;
    }

    public String getRingResponse() {
        return ringResponse;
    }

    public void setRingResponse(String ringResponse) {
        this.ringResponse = ringResponse;
    }

    public String getRelativeCode() {
        return relativeCode;
    }

    public void setRelativeCode(String relativeCode) {
        this.relativeCode = relativeCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public int getStartRow() {
        return startRow;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public int getEndRow() {
        return endRow;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public int getStartColumn() {
        return startColumn;
    }

    public void setStartColumn(int startColumn) {
        this.startColumn = startColumn;
    }

    public int getEndColumn() {
        return endColumn;
    }

    public void setEndColumn(int endColumn) {
        this.endColumn = endColumn;
    }


    /**
     * Both load hooks are left empty, so loading adds no extra steps for this record.
     */
    @Override
    public void afterRecordLoad() {
        
    }

    @Override
    public void beforeRecordLoad() {
        
    }

    /**
     * Names ServiceArea_Ring as this record's parent class, matching the id_ServiceArea_Ring link
     * field.
     */
    @Override
    public List<Class> _getClassDependentTable() {
        List<Class> lista= new ArrayList();
        lista.add(ServiceArea_Ring.class);
        return lista;
    }

    @Override
    public boolean _isPartOfCompanySpace() {
        return false;
    }
    
    
    /**
     * Returns RING_OK when a point was found and updated, otherwise NO_RING; no other value comes
     * back.
     */
    @INAnnClass(exposeOnWeb = true)
    public String ring(INHttpRequestParams param, INWebSession session) throws UnsupportedEncodingException {
        PointServiceArea_Ring posto = null;
        // quotes and backslashes are stripped because the values go into the where clause
        String locationtoring = param.getNoNullParamValue("poitCode").replace("'", "").replace("\\", "");
        String str_id_area = param.getNoNullParamValue("id_ServiceArea_Ring").replace("'", "").replace("\\", ""); 
        // ringfrom is not stripped because it only reaches the record through its setter and is
        // never concatenated into the where clause.
        String ringfrom = param.getNoNullParamValue("ringfrom");
        
        // The factory is created from this object's web session while the query runs on the
        // session argument's connection; with the empty order argument, which of several matches
        // comes first is left to the database.
        List<INAbstractRecordObject> list = INFactoryRecords.getNewIstance(this.getWeb_Session())
                .getRecordsObjects(session.getCnn_sql(), "where pointCode='"+locationtoring+"' and id_ServiceArea_Ring='"+str_id_area+"'", "", "", this.getClass());
        
        String rest="NO_RING";
        
        // With no match nothing is written and the answer stays NO_RING.
        if(!list.isEmpty()){
            posto=(PointServiceArea_Ring)list.get(0);         
            // RingType.RING.toString() yields the text RING, the exact value ring_list filters on.
            posto.setRingStatus(RingType.RING.toString());
            posto.setRingFrom(ringfrom);
            // Saves the changed status and ringFrom back to the loaded row under its own id.
            posto.updateCurrentIDToDB(true);            
            rest="RING_OK";
        }
        
        return rest;
    }
    
    
    
        
    /**
     * Returns RING_UPDATE when a matching point was found, otherwise NO_UPDATE.
     */
    @INAnnClass(exposeOnWeb = true)
    public String ring_update(INHttpRequestParams param, INWebSession session) throws UnsupportedEncodingException {
        PointServiceArea_Ring posto = null;
        String location = param.getNoNullParamValue("code_location").replace("'", "").replace("\\", "");
        String type = param.getNoNullParamValue("type").replace("'", "").replace("\\", "");
        // status is stored as given, so it may be a RingType name such as RING_COMPLETED or any
        // other text; only rows left at RING stay in ring_list.
        String status = param.getNoNullParamValue("status");
        // This lookup ignores the area id, so the same pointCode and type in two areas resolve to
        // whichever row the database lists first.
        List<INAbstractRecordObject> list = INFactoryRecords.getNewIstance(this.getWeb_Session())
                .getRecordsObjects(session.getCnn_sql(), "where pointCode='"+location+"' and type='"+type+"'", "", "", this.getClass());
        String rest="NO_UPDATE";
        if(!list.isEmpty()){
            posto=(PointServiceArea_Ring)list.get(0);         
            // Unlike ring, ringFrom is left unchanged here.
            posto.setRingStatus(status);
            posto.updateCurrentIDToDB(true);            
            rest="RING_UPDATE";
        
        }
        
        return rest;
    }

    /**
     * Returns every point whose pointCode and type match, as one JSON array string; nothing is
     * modified.
     */
    @INAnnClass(exposeOnWeb = true)
    public String ring_read(INHttpRequestParams param, INWebSession session) throws UnsupportedEncodingException {
        String location_read = param.getNoNullParamValue("code_location").replace("'", "").replace("\\", "");
        String type = param.getNoNullParamValue("type").replace("'", "").replace("\\", "");
        List<INAbstractRecordObject> list = INFactoryRecords.getNewIstance(this.getWeb_Session())
                .getRecordsObjects(session.getCnn_sql(), "where pointCode='"+location_read+"' and type='"+type+"'", "", "", this.getClass());
        String rest=INJSonUtility.getNewInstance().getJSONArrayTOStringFiltering(list);
        
        return rest;
    }
    
    /**
     * Takes no request parameters and lists every point whose status is exactly RING, most
     * recently updated first.
     */
    @INAnnClass(exposeOnWeb = true)
    public String ring_list(INHttpRequestParams param, INWebSession session) throws UnsupportedEncodingException {
       
        List<INAbstractRecordObject> list = INFactoryRecords.getNewIstance(this.getWeb_Session())
                .getRecordsObjects(session.getCnn_sql(), "where ringStatus='RING'", "ORDER BY lastupdate desc", "", this.getClass());
        String rest=INJSonUtility.getNewInstance().getJSONArrayTOStringFiltering(list);

        return rest;
    }
}
