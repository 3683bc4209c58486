/*
 * Stand-in for the host framework's multi-line text box (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.desktop.dataentry;

public class INTextEdit extends INDataEntryBox {
}
