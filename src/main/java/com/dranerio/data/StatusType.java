/*
 * Persisted booking status type holding a code, a description, an effectiveStatusType value and a
 * row color. All fields are saved and included in JSON. Before an insert, an empty codStatusType
 * gets a unique code from a lock-table controller, the same way Booking gets its codBooking. No
 * dependent table classes are declared.
 */
package com.dranerio.data;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.db.model.locktable.INLockTableController;
import com.inceptium.util.code.INCodeGeneration;

import java.util.List;

/**
 * Classe che implementa i tipi di stati che compongono il flusso di prenotazione
 */
public class StatusType extends INBaseRecord {
  
    @INAnnClass(save="1",type=2,json_Include = "1")
    private String id_StatusType="";
    @INAnnClass(save="1",type=2,json_Include = "1")
    private String codStatusType="";
    @INAnnClass(save="1",type=2,json_Include = "1")
    private String descriptionStatusType="";
    @INAnnClass(save="1",type=2,json_Include = "1")
    private String effectiveStatusType="";
    /**
     * Stored as a plain string; its format is not checked here.
     */
    @INAnnClass(save="1",type=2,json_Include = "1")
    private String colorRow="";

    public String getId_StatusType() {
        return id_StatusType;
    }

    public void setId_StatusType(String id_StatusType) {
        this.id_StatusType = id_StatusType;
    }

    public String getCodStatusType() {
        return codStatusType;
    }

    public void setCodStatusType(String codStatusType) {
        this.codStatusType = codStatusType;
    }

    public String getDescriptionStatusType() {
        return descriptionStatusType;
    }

    public void setDescriptionStatusType(String descriptionStatusType) {
        this.descriptionStatusType = descriptionStatusType;
    }

    public String getEffectiveStatusType() {
        return effectiveStatusType;
    }

    public void setEffectiveStatusType(String effectiveStatusType) {
        this.effectiveStatusType = effectiveStatusType;
    }

    public String getColorRow() {
        return colorRow;
    }

    public void setColorRow(String colorRow) {
        this.colorRow = colorRow;
    }
   
    @Override
    public void beforeRecordInsert() {
        // A code given by the caller is kept; only an empty one is replaced.
        if(codStatusType.isEmpty()){
            INLockTableController controller_lock = new INLockTableController(getSql_connection(), new INCodeGeneration("AAA",false));
            // The code is unique within the codStatusType column of this class's table.
            setCodStatusType (controller_lock.getNewUniqueCodeForTable(this.getClass(), "codStatusType"));
        }
    }

    @Override
    public List<Class> _getClassDependentTable() {
        // Returns null, so no dependent table classes are declared.
        return null;
    }
}
