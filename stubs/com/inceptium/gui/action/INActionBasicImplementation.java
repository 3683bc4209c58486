/*
 * Stand-in for the host framework's action contract (com.inceptium, not served by any registry).
 */
package com.inceptium.gui.action;

import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;

public abstract class INActionBasicImplementation {

    public abstract INTASK_STATUS RunAction(INTask task, INWebSession session);

    public abstract int getActionMaxTimeToRunInSecond();
}
