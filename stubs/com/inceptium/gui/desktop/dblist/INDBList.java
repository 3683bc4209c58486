/*
 * Stand-in for the host framework's list of records (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.desktop.dblist;

import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.panel.INPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * A named list over a data source; its selected row is shown in the detail card.
 */
public class INDBList {

    private final String name;
    private final INDataSource dataSource;
    private final List<String[]> columns = new ArrayList<>();

    public INDBList(String name, INDataSource dataSource, INPanel card_detail) {
        this.name = name;
        this.dataSource = dataSource;
    }

    public String getName() {
        return name;
    }

    public INDataSource getDataSource() {
        return dataSource;
    }

    /**
     * Label, field and type of each column.
     */
    public List<String[]> getColumns() {
        return columns;
    }

    public void AddDBListColumn(String label, String field, INDBListColumnType type) {
        columns.add(new String[]{label, field, type.name()});
    }

    public void setHeight(int height) {
    }
}
