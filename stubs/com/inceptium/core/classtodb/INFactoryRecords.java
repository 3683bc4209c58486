/*
 * Stand-in for the host framework's record reader (com.inceptium, not served by any registry).
 */
package com.inceptium.core.classtodb;

import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;
import com.inceptium.core.classtodb.mysql.INQueryView;
import com.inceptium.core.websession.INWebSession;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads records of a class from its table, or from its query, with the where, order and limit
 * clauses given; each record gets the connection and the session before it is loaded.
 */
public class INFactoryRecords {

    private final INWebSession session;

    private INFactoryRecords(INWebSession session) {
        this.session = session;
    }

    public static INFactoryRecords getNewIstance(INWebSession session) {
        return new INFactoryRecords(session);
    }

    public List<INAbstractRecordObject> getRecordsObjects(String where, String order, String limit, Class<?> c, Object... params) {
        return getRecordsObjects(session.getCnn_sql(), where, order, limit, c, params);
    }

    /**
     * The clauses are run as given; params fill their '?' in order.
     */
    public List<INAbstractRecordObject> getRecordsObjects(Connection cn, String where, String order, String limit, Class<?> c, Object... params) {
        List<INAbstractRecordObject> list = new ArrayList<>();
        try {
            String from = c.getSimpleName();
            if (INQueryView.class.isAssignableFrom(c)) {
                from = "(" + ((INQueryView) c.getDeclaredConstructor().newInstance()).getPersonalSQLQuery() + ") q";
            }
            try (PreparedStatement ps = cn.prepareStatement("select * from " + from + " " + where + " " + order + " " + limit)) {
                for (int i = 0; i < params.length; i++) {
                    ps.setObject(i + 1, params[i]);
                }
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    INAbstractRecordObject record = (INAbstractRecordObject) c.getDeclaredConstructor().newInstance();
                    record.setSql_connection(cn);
                    record.setWeb_Session(session);
                    record._load(rs);
                    list.add(record);
                }
            }
        } catch (Exception ex) {
            throw new IllegalStateException("lettura di " + c.getName() + " fallita", ex);
        }
        return list;
    }

    public INAbstractRecordObject getSingleRecordObject(Class<?> c, String where) {
        return getSingleRecordObject(c, where, true);
    }

    /**
     * params fill the '?' of the where clause in order.
     */
    public INAbstractRecordObject getSingleRecordObject(Class<?> c, String where, boolean withDeleted, Object... params) {
        List<INAbstractRecordObject> list = getRecordsObjects(where, "", "limit 1", c, params);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The first record whose field equals the value.
     */
    public INAbstractRecordObject getSingleRecordObject(Connection cn, Class<?> c, String field, String value) {
        List<INAbstractRecordObject> list = getRecordsObjects(cn, "where " + field + "=?", "", "limit 1", c, value);
        return list.isEmpty() ? null : list.get(0);
    }
}
