/*
 * Maps a service area that belongs to a main area through id_MainServiceArea_Ring, and whose code,
 * description and title the point view joins in. Its web-exposed addNewPoint creates a
 * PointServiceArea_Ring under a given area and inserts it on the session's SQL connection. It
 * answers with the failure status name or the new point as JSON, following the same steps as
 * MainServiceArea_Ring.addNewArea one level down.
 */
package com.dranerio.service.data;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.classtodb.SQL_EXECUTE_STATUS;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.INBaseRecord;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class ServiceArea_Ring extends INBaseRecord {

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String id_ServiceArea_Ring = "";

    /**
     * Link to the parent main area; MainServiceArea_Ring.addNewArea fills it when it creates this
     * record.
     */
    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String id_MainServiceArea_Ring = "";

    
    /**
     * Exposed by QPointServiceArea_Ring under the alias areaCode.
     */
    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String serviceAreaCode = "";

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String description = "";

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String titleInApp = "";

    @INAnnClass(save = "1", type = 2, size = 500, json_Include = "1")
    private String serviceAreaImageURL = "";

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String formCode = "";

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String agentCode = "";

    public String getId_ServiceArea_Ring() {
        return id_ServiceArea_Ring;
    }

    public void setId_ServiceArea_Ring(String id_ServiceArea_Ring) {
        this.id_ServiceArea_Ring = id_ServiceArea_Ring;
    }

    public String getServiceAreaCode() {
        return serviceAreaCode;
    }

    public void setServiceAreaCode(String serviceAreaCode) {
        this.serviceAreaCode = serviceAreaCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitleInApp() {
        return titleInApp;
    }

    public void setTitleInApp(String titleInApp) {
        this.titleInApp = titleInApp;
    }

    public String getServiceAreaImageURL() {
        return serviceAreaImageURL;
    }

    public void setServiceAreaImageURL(String serviceAreaImageURL) {
        this.serviceAreaImageURL = serviceAreaImageURL;
    }

    public String getId_MainServiceArea_Ring() {
        return id_MainServiceArea_Ring;
    }

    public void setId_MainServiceArea_Ring(String id_MainServiceArea_Ring) {
        this.id_MainServiceArea_Ring = id_MainServiceArea_Ring;
    }

    public String getFormCode() {
        return formCode;
    }

    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    /**
     * Names MainServiceArea_Ring as the parent class, the record that id_MainServiceArea_Ring
     * points to.
     */
    @Override
    public List<Class> _getClassDependentTable() {
        List<Class> lista = new ArrayList();
        lista.add(MainServiceArea_Ring.class);
        return lista;
    } 

    /**
     * Only id_ServiceArea_Ring is taken from the request; every other point field keeps its empty
     * or zero default.
     */
    @INAnnClass(exposeOnWeb = true)
    public String addNewPoint(INHttpRequestParams param, INWebSession session) throws UnsupportedEncodingException {

        String str_id_ServiceArea_Ring = param.getNoNullParamValue("id_ServiceArea_Ring");

        PointServiceArea_Ring newlink = new PointServiceArea_Ring();
        // Only single quotes are stripped, so 4'2 becomes 42 while backslashes remain.
        newlink.setId_ServiceArea_Ring(str_id_ServiceArea_Ring.replaceAll("'", ""));

        // Set before addToDB because both the insert and the following last-insert-ID lookup use
        // this connection.
        newlink.setSql_connection(session.getCnn_sql());
        SQL_EXECUTE_STATUS status = newlink.addToDB();

        // Any status other than SQL_UPDATE_SUCCESS goes back as its name in plain text instead of
        // JSON.
        if (status != SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS) {
            return status.toString();
        } else {
            // Writes the generated key into the point so the JSON reply identifies the new row.
            newlink.setId_PointServiceArea_Ring(newlink._getLastInsertIDInConnection());

            return newlink.toJsonString();

        }

    }

    
}
