/*
 * Stand-in for the host framework's menu (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.menu;

import com.inceptium.gui.action.event.INActionEvt;

import java.util.ArrayList;
import java.util.List;

public class INMenu {

    private final List<INMenu> children = new ArrayList<>();
    private String menuName = "";
    private INActionEvt actionEvent = null;

    /**
     * The parent is not kept: children are reached from their menu.
     */
    public INMenu(INMenu parent) {
    }

    public INMenu addNewChildren(String name, int width) {
        INMenu child = new INMenu(this);
        child.setMenuName(name);
        children.add(child);
        return child;
    }

    public List<INMenu> getChildren() {
        return children;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public INActionEvt getActionEvent() {
        return actionEvent;
    }

    public void setActionEvent(INActionEvt actionEvent) {
        this.actionEvent = actionEvent;
    }
}
