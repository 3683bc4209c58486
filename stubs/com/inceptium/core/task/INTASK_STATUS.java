/*
 * Stand-in for the host framework's task status (com.inceptium, not served by any registry).
 */
package com.inceptium.core.task;

public enum INTASK_STATUS {
    TASK_END,
    TASK_ERROR,
    APP_ERROR
}
