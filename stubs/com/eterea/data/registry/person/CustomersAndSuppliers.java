/*
 * Stand-in for the ERP's customers and suppliers registry (com.eterea, not served by any registry).
 */
package com.eterea.data.registry.person;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.INBaseRecord;

/**
 * A customer or supplier, found by its personCode.
 */
public class CustomersAndSuppliers extends INBaseRecord {

    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String id_CustomersAndSuppliers = "";
    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String personCode = "";
    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String surname = "";
    @INAnnClass(save = "1", type = 2, json_Include = "1")
    private String name = "";

    /**
     * Surname and name, or whichever of the two is there.
     */
    public String getPersonFullDescription() {
        return (surname + " " + name).trim();
    }
}
