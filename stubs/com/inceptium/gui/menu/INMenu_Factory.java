/*
 * Stand-in for the host framework's menu factory (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.menu;

import com.inceptium.core.websession.INWebSession;

public class INMenu_Factory {

    private INWebSession web_session = null;
    private String objectID = "";

    public void setWeb_session(INWebSession web_session) {
        this.web_session = web_session;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    /**
     * A new top menu with the given name; the icon is not used here.
     */
    public INMenu createNewMenu(String icon, String name, int width) {
        INMenu menu = new INMenu(null);
        menu.setMenuName(name);
        return menu;
    }
}
