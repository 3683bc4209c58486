/*
 * Stand-in for the host framework's panel and card (com.inceptium, not served by any registry): it
 * keeps its title, text, data source and components in order, for the host to print.
 */
package com.inceptium.gui.desktop.panel;

import com.inceptium.gui.desktop.base.INComponentDirection;
import com.inceptium.gui.desktop.base.INComponentLayout;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;
import com.inceptium.gui.desktop.db.INDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class INPanel {

    private String title = "";
    private String text = "";
    private INDataSource dataSource = null;
    private final List<Object> components = new ArrayList<>();
    private final Map<String, INPanel> cells = new HashMap<>();

    public INPanel() {
    }

    public INPanel(INComponentLayout layout) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public INDataSource getDataSource() {
        return dataSource;
    }

    public void setDataSource(INDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public List<Object> getComponents() {
        return components;
    }

    public void AddComponents(Object component) {
        components.add(component);
    }

    public void setPadding(int padding) {
    }

    public void setComponentDirection(INComponentDirection direction) {
    }

    public INDataEntryBox AddNewDataEntryBox(String label, String field, int col, int row) {
        return AddNewDataEntryBox(label, field, col, row, INDataEntryBoxType.TEXT);
    }

    public INDataEntryBox AddNewDataEntryBox(String label, String field, int col, int row, INDataEntryBoxType type) {
        INDataEntryBox box = new INDataEntryBox();
        box.setBox(label, field, type);
        components.add(box);
        return box;
    }

    public <T extends INDataEntryBox> T AddNewDataBox(Class<T> c, String label, String field, int col, int row) {
        T box = AddNewComponentInGrid(c, field, col, row);
        box.setBox(label, field, INDataEntryBoxType.TEXT);
        return box;
    }

    /**
     * A new component of the class, added in the grid cell.
     */
    public <T> T AddNewComponentInGrid(Class<T> c, String name, int col, int row) {
        try {
            T component = c.getDeclaredConstructor().newInstance();
            components.add(component);
            return component;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    /**
     * The panel of a grid cell.
     */
    public INPanel _getPanelFromPosition(int col, int row) {
        return cells.computeIfAbsent(col + "," + row, k -> new INPanel());
    }
}
