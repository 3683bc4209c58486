/*
 * Stand-in for the host framework's calendar (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.desktop.calendar;

import com.inceptium.gui.action.event.INActionEvt;
import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.db.INDataSource;

/**
 * Events from a data source, placed from their start field to their end field and described by
 * their description field.
 */
public class INCalendar {

    private final String name;
    private final INDataSource dataSource;
    private String descriptionDateField = "";
    private String startKeyDateField = "";
    private String endKeyDateField = "";
    private INActionEvt doubleClickOnRecordEvt = null;
    private INActionEvt doubleClickOnCellEvt = null;

    public INCalendar(String name, INDataSource dataSource, INComponentGroup group) {
        this.name = name;
        this.dataSource = dataSource;
    }

    public String getName() {
        return name;
    }

    public INDataSource getDataSource() {
        return dataSource;
    }

    public String getDescriptionDateField() {
        return descriptionDateField;
    }

    public void setDescriptionDateField(String descriptionDateField) {
        this.descriptionDateField = descriptionDateField;
    }

    public String getStartKeyDateField() {
        return startKeyDateField;
    }

    public void setStartKeyDateField(String startKeyDateField) {
        this.startKeyDateField = startKeyDateField;
    }

    public String getEndKeyDateField() {
        return endKeyDateField;
    }

    public void setEndKeyDateField(String endKeyDateField) {
        this.endKeyDateField = endKeyDateField;
    }

    public INActionEvt getDoubleClickOnRecordEvt() {
        return doubleClickOnRecordEvt;
    }

    public void setDoubleClickOnRecordEvt(INActionEvt doubleClickOnRecordEvt) {
        this.doubleClickOnRecordEvt = doubleClickOnRecordEvt;
    }

    public INActionEvt getDoubleClickOnCellEvt() {
        return doubleClickOnCellEvt;
    }

    public void setDoubleClickOnCellEvt(INActionEvt doubleClickOnCellEvt) {
        this.doubleClickOnCellEvt = doubleClickOnCellEvt;
    }
}
