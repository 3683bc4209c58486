/*
 * Stand-in for the host framework's GUI events (com.inceptium, not served by any registry): the
 * common part of INActionEvt_ShowComponent, _UpdateDB and _DataChoice.
 */
package com.inceptium.gui.action.event;

public abstract class INActionEvt {

    private final Class<?> target;

    protected INActionEvt(Class<?> target) {
        this.target = target;
    }

    /**
     * The class that the event opens, saves or picks from.
     */
    public Class<?> getTarget() {
        return target;
    }
}
