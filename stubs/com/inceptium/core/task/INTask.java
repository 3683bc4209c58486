/*
 * Stand-in for the host framework's task (com.inceptium, not served by any registry).
 */
package com.inceptium.core.task;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.gui.action.event.INActionEvt;

/**
 * One request run by the host: its parameters, and the status, message and event that it ends with.
 */
public class INTask {

    private final INHttpRequestParams inhttpparam;
    private INTASK_STATUS currentStatus = null;
    private String currentMessage = "";
    private INActionEvt newEventFromTask = null;

    public INTask(INHttpRequestParams inhttpparam) {
        this.inhttpparam = inhttpparam;
    }

    public INHttpRequestParams getInhttpparam() {
        return inhttpparam;
    }

    public INTASK_STATUS getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(INTASK_STATUS currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getCurrentMessage() {
        return currentMessage;
    }

    public void setCurrentMessage(String currentMessage) {
        this.currentMessage = currentMessage;
    }

    public INActionEvt getNewEventFromTask() {
        return newEventFromTask;
    }

    public void setNewEventFromTask(INActionEvt newEventFromTask) {
        this.newEventFromTask = newEventFromTask;
    }
}
