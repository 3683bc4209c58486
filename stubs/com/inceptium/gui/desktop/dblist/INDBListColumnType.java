/*
 * Stand-in for the host framework's list column types (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.desktop.dblist;

public enum INDBListColumnType {
    TEXT,
    DATE,
    TIME
}
