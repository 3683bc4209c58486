/*
 * Stand-in for the host framework's layouts (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.desktop.base;

public enum INComponentLayout {
    BORDER_LAYOUT,
    VERTICAL_GRID,
    HORIZONTAL_GRID
}
