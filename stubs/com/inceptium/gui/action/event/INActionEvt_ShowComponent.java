/*
 * Stand-in for the host framework's "open a component" event (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.action.event;

public class INActionEvt_ShowComponent extends INActionEvt {

    private String parameter = "";

    public INActionEvt_ShowComponent(Class<?> component) {
        super(component);
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    @Override
    public String toString() {
        return "apre " + getTarget().getName() + (parameter.isEmpty() ? "" : " " + parameter);
    }
}
