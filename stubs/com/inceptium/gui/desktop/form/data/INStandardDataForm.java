/*
 * Stand-in for the host framework's data form (com.inceptium, not served by any registry): a form
 * with three cards, consultation, detail and functions.
 */
package com.inceptium.gui.desktop.form.data;

import com.inceptium.gui.desktop.form.INForm;
import com.inceptium.gui.desktop.panel.INPanel;

public abstract class INStandardDataForm extends INForm {

    private final INPanel card_consultation = new INPanel();
    private final INPanel card_detail = new INPanel();
    private final INPanel card_functions = new INPanel();

    protected INStandardDataForm() {
        AddComponents(card_consultation);
        AddComponents(card_detail);
        AddComponents(card_functions);
    }

    public INPanel getCard_consultation() {
        return card_consultation;
    }

    public INPanel getCard_detail() {
        return card_detail;
    }

    public INPanel getCard_functions() {
        return card_functions;
    }
}
