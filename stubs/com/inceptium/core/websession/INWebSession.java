/*
 * Stand-in for the host framework's web session (com.inceptium, not served by any registry).
 */
package com.inceptium.core.websession;

import com.inceptium.gui.desktop.form.dialog.INDialogDataForSessionBasic;

import java.sql.Connection;

/**
 * The session of one user: its database connection and the dialog data shown by INFormMessageBox.
 */
public class INWebSession {

    private final Connection cnn_sql;
    private INDialogDataForSessionBasic dialogDataSession = null;

    public INWebSession(Connection cnn_sql) {
        this.cnn_sql = cnn_sql;
    }

    public Connection getCnn_sql() {
        return cnn_sql;
    }

    /**
     * One language only here: the text is given back as it is.
     */
    public String translate(String text) {
        return text;
    }

    public INDialogDataForSessionBasic getDialogDataSession() {
        return dialogDataSession;
    }

    public void setDialogDataSession(INDialogDataForSessionBasic dialogDataSession) {
        this.dialogDataSession = dialogDataSession;
    }
}
