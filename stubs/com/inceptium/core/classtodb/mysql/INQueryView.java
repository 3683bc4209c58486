/*
 * Stand-in for the host framework's query view (com.inceptium, not served by any registry).
 */
package com.inceptium.core.classtodb.mysql;

/**
 * A read-only record whose rows come from select * from (getPersonalSQLQuery()).
 */
public abstract class INQueryView extends INAbstractRecordObject {

    public abstract String getPersonalSQLQuery();
}
