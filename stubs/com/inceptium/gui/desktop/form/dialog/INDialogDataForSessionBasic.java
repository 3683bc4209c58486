/*
 * Stand-in for the host framework's dialog data (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.desktop.form.dialog;

/**
 * A title and a message kept in the session for INFormMessageBox.
 */
public class INDialogDataForSessionBasic {

    private final String title;
    private final String message;

    public INDialogDataForSessionBasic(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
