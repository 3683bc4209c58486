/*
 * Stand-in for the host framework's component group (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.desktop.base;

public class INComponentGroup {

    private String aliasName = "";

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }
}
