/*
 * Stand-in for the host framework's data source (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.desktop.db;

/**
 * The records of a class keyed by a field; with a parent, only those whose parentKey is the row
 * selected in the parent list. It also keeps its new-record and select commands.
 */
public class INDataSource {

    private final Class<?> dataClass;
    private final String key;
    private final String parentKey;
    private final String parentListName;
    private Class<?> classForUpdate;
    private String newRecordCommand = "";
    private String selectRecordCommand = "";

    public INDataSource(Class<?> dataClass, String key) {
        this(dataClass, key, null, null);
    }

    public INDataSource(Class<?> dataClass, String key, String parentKey, String parentListName) {
        this.dataClass = dataClass;
        this.key = key;
        this.parentKey = parentKey;
        this.parentListName = parentListName;
        this.classForUpdate = dataClass;
    }

    public Class<?> getDataClass() {
        return dataClass;
    }

    public String getKey() {
        return key;
    }

    public String getParentKey() {
        return parentKey;
    }

    public String getParentListName() {
        return parentListName;
    }

    public Class<?> getClassForUpdate() {
        return classForUpdate;
    }

    public void setDataSourceClassNameForUpdate(Class<?> classForUpdate) {
        this.classForUpdate = classForUpdate;
    }

    public String getNewRecordCommand() {
        return newRecordCommand;
    }

    public void setNewRecordCommand(Class<?> c, String method, String params) {
        this.newRecordCommand = c.getName() + " " + method + " " + params;
    }

    public String getSelectRecordCommand() {
        return selectRecordCommand;
    }

    public void setSelectRecordCommand(String selectRecordCommand) {
        this.selectRecordCommand = selectRecordCommand;
    }
}
