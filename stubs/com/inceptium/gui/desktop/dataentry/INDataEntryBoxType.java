/*
 * Stand-in for the host framework's box types (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.desktop.dataentry;

public enum INDataEntryBoxType {
    TEXT,
    NUMERIC,
    DATE,
    TIME,
    DATETIME
}
