/*
 * Stand-in for the host framework's record base (com.inceptium, not served by any registry).
 */
package com.inceptium.core.classtodb.mysql;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.websession.INWebSession;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.json.JSONObject;

/**
 * A row read from a table or a query view: the @INAnnClass fields of the class, and every column of
 * the row by name (names are case-insensitive, as MariaDB's columns are).
 */
public abstract class INAbstractRecordObject {

    private Connection sql_connection = null;
    private INWebSession web_Session = null;
    private final Map<String, Object> columns = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public Connection getSql_connection() {
        return sql_connection;
    }

    public void setSql_connection(Connection sql_connection) {
        this.sql_connection = sql_connection;
    }

    public INWebSession getWeb_Session() {
        return web_Session;
    }

    public void setWeb_Session(INWebSession web_Session) {
        this.web_Session = web_Session;
    }

    public void beforeRecordLoad() {
    }

    public void afterRecordLoad() {
    }

    /**
     * The @INAnnClass fields of each class and of its superclasses, found once per class.
     */
    private static final ClassValue<List<Field>> ANNOTATED_FIELDS = new ClassValue<>() {
        @Override
        protected List<Field> computeValue(Class<?> type) {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.isAnnotationPresent(INAnnClass.class)) {
                        f.setAccessible(true);
                        fields.add(f);
                    }
                }
            }
            return List.copyOf(fields);
        }
    };

    public static List<Field> _getAnnotatedFields(Class<?> c) {
        return ANNOTATED_FIELDS.get(c);
    }

    private Field field(String name) {
        for (Field f : _getAnnotatedFields(getClass())) {
            if (f.getName().equalsIgnoreCase(name)) {
                return f;
            }
        }
        return null;
    }

    /**
     * The value of a field, or else of the row's column with that name.
     */
    public Object _getValue(String name) {
        try {
            Field f = field(name);
            return f != null ? f.get(this) : columns.get(name);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Sets a field from a value read from the database or typed by a user.
     */
    public void _setValue(String name, Object value) {
        Field f = field(name);
        try {
            if (f == null || value == null) {
                return;
            }
            String text = value.toString();
            if (f.getType() == int.class) {
                f.setInt(this, text.isEmpty() ? 0 : Integer.parseInt(text));
            } else if (f.getType() == long.class) {
                f.setLong(this, text.isEmpty() ? 0 : Long.parseLong(text));
            } else {
                f.set(this, text);
            }
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Loads the current row: beforeRecordLoad, the columns and fields, afterRecordLoad.
     */
    public void _load(ResultSet rs) throws SQLException {
        beforeRecordLoad();
        ResultSetMetaData md = rs.getMetaData();
        for (int i = 1; i <= md.getColumnCount(); i++) {
            Object value = rs.getObject(i);
            columns.put(md.getColumnLabel(i), value);
            _setValue(md.getColumnLabel(i), value);
        }
        afterRecordLoad();
    }

    /**
     * The fields marked json_Include="1"; a query view, which has no fields, gives its columns.
     */
    public String toJsonString() {
        JSONObject json = new JSONObject();
        if (this instanceof INQueryView) {
            columns.forEach((k, v) -> json.put(k, v == null ? JSONObject.NULL : v));
        }
        for (Field f : _getAnnotatedFields(getClass())) {
            if (f.getAnnotation(INAnnClass.class).json_Include().equals("1")) {
                json.put(f.getName(), _getValue(f.getName()));
            }
        }
        return json.toString();
    }
}
