/*
 * Stand-in for the host framework's button (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.desktop.button;

import com.inceptium.gui.action.event.INActionEvt;
import com.inceptium.gui.desktop.base.INComponentDirection;

public class INButton {

    private String text = "";
    private String htmlText = "";
    private INActionEvt actionEvent = null;

    public INButton() {
    }

    public INButton(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }

    public INActionEvt getActionEvent() {
        return actionEvent;
    }

    public void setActionEvent(INActionEvt actionEvent) {
        this.actionEvent = actionEvent;
    }

    public void setBackgroundColor(String color) {
    }

    public void setComponentDirection(INComponentDirection direction) {
    }
}
