/*
 * Stand-in for the host framework's form (com.inceptium, not served by any registry): it keeps the
 * title and the components, for the host to print; sizes and positions are not rendered here.
 */
package com.inceptium.gui.desktop.form;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.desktop.base.INComponentLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class INForm {

    private String title = "";
    private final List<Object> components = new ArrayList<>();

    public void initComponent(INHttpRequestParams param, INWebSession session) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Object> getComponents() {
        return components;
    }

    public void AddComponents(Object component) {
        components.add(component);
    }

    /**
     * The name by which other components refer to this form.
     */
    public String getAliasName() {
        return "frm_" + getClass().getSimpleName();
    }

    public void setDimension(int width, int height) {
    }

    public void setPosition(int left, int top) {
    }

    public void setTop(int top) {
    }

    public void setMinWidth(int width) {
    }

    public void setMaxWidth(int width) {
    }

    public void setMinHeight(int height) {
    }

    public void setMaxHeight(int height) {
    }

    public void setDialogFrame(boolean dialog) {
    }

    public void setComponentLayout(INComponentLayout layout) {
    }
}
