/*
 * Stand-in for the host framework's result of a record write (com.inceptium, not served by any registry).
 */
package com.inceptium.core.classtodb;

public enum SQL_EXECUTE_STATUS {
    SQL_UPDATE_SUCCESS,
    SQL_UPDATE_ERROR
}
