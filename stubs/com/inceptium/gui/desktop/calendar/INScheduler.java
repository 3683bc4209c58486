/*
 * Stand-in for the host framework's scheduler (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.desktop.calendar;

import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.menu.INMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * A calendar with one row per item of a second data source; an event goes on the row whose items
 * key field equals the event's key field.
 */
public class INScheduler extends INCalendar {

    private final INDataSource dataSourceItems;
    private String dataSourceAliasKeyField = "";
    private String dataSourceItemsAliasKeyField = "";
    private String descriptionResourceField = "";
    private List<INMenu> menu_list = new ArrayList<>();

    public INScheduler(String name, INDataSource dataSource, INDataSource dataSourceItems, INComponentGroup group) {
        super(name, dataSource, group);
        this.dataSourceItems = dataSourceItems;
    }

    public INDataSource getDataSourceItems() {
        return dataSourceItems;
    }

    public String getDataSourceAliasKeyField() {
        return dataSourceAliasKeyField;
    }

    public void setDataSourceAliasKeyField(String dataSourceAliasKeyField) {
        this.dataSourceAliasKeyField = dataSourceAliasKeyField;
    }

    public String getDataSourceItemsAliasKeyField() {
        return dataSourceItemsAliasKeyField;
    }

    public void setDataSourceItemsAliasKeyField(String dataSourceItemsAliasKeyField) {
        this.dataSourceItemsAliasKeyField = dataSourceItemsAliasKeyField;
    }

    public String getDescriptionResourceField() {
        return descriptionResourceField;
    }

    public void setDescriptionResourceField(String descriptionResourceField) {
        this.descriptionResourceField = descriptionResourceField;
    }

    public List<INMenu> getMenu_list() {
        return menu_list;
    }

    public void setMenu_list(List<INMenu> menu_list) {
        this.menu_list = menu_list;
    }
}
