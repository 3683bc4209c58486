/*
 * Stand-in for the host framework's alignments (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.desktop.base;

public enum INComponentDirection {
    CENTER,
    RIGHT
}
