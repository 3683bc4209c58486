/*
 * Stand-in for the host framework's "save the card" event (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.action.event;

public class INActionEvt_UpdateDB extends INActionEvt {

    public INActionEvt_UpdateDB(Class<?> record) {
        super(record);
    }

    @Override
    public String toString() {
        return "salva " + getTarget().getName();
    }
}
