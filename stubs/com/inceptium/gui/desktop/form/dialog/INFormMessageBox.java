/*
 * Stand-in for the host framework's message form (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.desktop.form.dialog;

import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.desktop.form.INForm;
import com.inceptium.gui.desktop.panel.INPanel;

/**
 * Shows the title and the message of the session's dialog data.
 */
public class INFormMessageBox extends INForm {

    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) {
        INDialogDataForSessionBasic data = session.getDialogDataSession();
        if (data != null) {
            setTitle(data.getTitle());
            INPanel message = new INPanel();
            message.setText(data.getMessage());
            AddComponents(message);
        }
    }
}
