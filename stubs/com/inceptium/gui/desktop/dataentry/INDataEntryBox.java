/*
 * Stand-in for the host framework's data entry box (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.desktop.dataentry;

import com.inceptium.gui.action.event.INActionEvt;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled box bound to a field; a non-empty combo list offers its values.
 */
public class INDataEntryBox {

    private String label = "";
    private String field = "";
    private INDataEntryBoxType type = INDataEntryBoxType.TEXT;
    private boolean editableBox = true;
    private final List<String> comboBoxList = new ArrayList<>();
    private INActionEvt actionEvent = null;

    public void setBox(String label, String field, INDataEntryBoxType type) {
        this.label = label;
        this.field = field;
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public String getField() {
        return field;
    }

    public INDataEntryBoxType getType() {
        return type;
    }

    public boolean isEditableBox() {
        return editableBox;
    }

    public void setEditableBox(boolean editableBox) {
        this.editableBox = editableBox;
    }

    public List<String> getComboBoxList() {
        return comboBoxList;
    }

    public void setDataCalculateOnLostFocus(boolean calculate) {
    }

    public INActionEvt getActionEvent() {
        return actionEvent;
    }

    public void setActionEvent(INActionEvt actionEvent) {
        this.actionEvent = actionEvent;
    }
}
