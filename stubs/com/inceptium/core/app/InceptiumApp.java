/*
 * Stand-in for the host framework's app contract (com.inceptium, not served by any registry).
 */
package com.inceptium.core.app;

import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.menu.INDock;
import com.inceptium.gui.menu.INMenu_Factory;

public abstract class InceptiumApp {

    public abstract void load(INTask task, INWebSession web_session);

    public abstract void close(INTask task);

    public abstract INDock getWebIncDock(INWebSession inws);

    public abstract INDock getMobileIncDock(INWebSession inws);

    public abstract INMenu_Factory getWebIncMenuFactory();
}
