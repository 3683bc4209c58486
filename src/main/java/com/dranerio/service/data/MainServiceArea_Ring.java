/*
 * Maps a main service area to a persisted record whose annotated fields are saved and included in
 * JSON. Its one web-exposed method creates a child ServiceArea_Ring pointing at a given main area.
 * It inserts that child through the session's SQL connection and answers with either the failure
 * status or the new row as JSON.
 */
package com.dranerio.service.data;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.classtodb.SQL_EXECUTE_STATUS;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.INBaseRecord;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class MainServiceArea_Ring extends INBaseRecord {

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String id_MainServiceArea_Ring = "";

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String mainServiceAreaCode = "";

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String description = "";

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String titleInApp = "";

    @INAnnClass(save = "1", type = 2, size = 500, json_Include = "1")
    private String serviceAreaImageURL = "";

    public String getId_MainServiceArea_Ring() {
        return id_MainServiceArea_Ring;
    }

    public void setId_MainServiceArea_Ring(String id_MainServiceArea_Ring) {
        this.id_MainServiceArea_Ring = id_MainServiceArea_Ring;
    }

    public String getMainServiceAreaCode() {
        return mainServiceAreaCode;
    }

    public void setMainServiceAreaCode(String mainServiceAreaCode) {
        this.mainServiceAreaCode = mainServiceAreaCode;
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

    /**
     * Returns null rather than a list, whereas ServiceArea_Ring and PointServiceArea_Ring each
     * name their parent record class here.
     */
    @Override
    public List<Class> _getClassDependentTable() {
        return null;
    }
    
    @INAnnClass(exposeOnWeb = true)
    public String addNewArea(INHttpRequestParams param, INWebSession session) throws UnsupportedEncodingException {

        String str_id_MainServiceArea_Ring = param.getNoNullParamValue("id_MainServiceArea_Ring");

        ServiceArea_Ring newlink = new ServiceArea_Ring();
        // Only single quotes are removed, so an id of 7'1 is stored as 71; every other field of
        // the new record keeps its empty default.
        newlink.setId_MainServiceArea_Ring(str_id_MainServiceArea_Ring.replaceAll("'", ""));

        // The connection must be set before addToDB, and the same connection is later asked for
        // the last insert ID.
        newlink.setSql_connection(session.getCnn_sql());
        SQL_EXECUTE_STATUS status = newlink.addToDB();

        // Failure returns the status name as plain text rather than JSON, so callers must tell the
        // two kinds of answer apart.
        if (status != SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS) {
            return status.toString();
        } else {
            // Copies the generated key back so the returned JSON carries the id of the row just
            // inserted.
            newlink.setId_ServiceArea_Ring(newlink._getLastInsertIDInConnection());

            return newlink.toJsonString();

        }

    }
}
