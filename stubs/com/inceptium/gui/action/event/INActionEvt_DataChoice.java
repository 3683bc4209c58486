/*
 * Stand-in for the host framework's picker event (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.action.event;

import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the rows of a class; the picked row's aliases go into their boxes (none for a null box).
 */
public class INActionEvt_DataChoice extends INActionEvt {

    private final String title;
    private final List<String> aliases = new ArrayList<>();

    public INActionEvt_DataChoice(Class<?> source, String title) {
        super(source);
        this.title = title;
    }

    public void addNewAliasToPut(INDataEntryBox box, String alias, INDataEntryBoxType type) {
        aliases.add(box == null ? alias : alias + "->" + box.getField());
    }

    @Override
    public String toString() {
        return "sceglie da " + getTarget().getName() + " \"" + title + "\" " + aliases;
    }
}
