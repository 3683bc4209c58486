/*
 * Stand-in for the host framework's record of a table (com.inceptium, not served by any registry).
 */
package com.inceptium.db.model;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.classtodb.SQL_EXECUTE_STATUS;
import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A record of the table named after its class: one column for each save="1" field, plus
 * record_deleted and lastupdate. The key is id_ClassName.
 */
public abstract class INBaseRecord extends INAbstractRecordObject {

    private static final Map<Connection, String> LAST_INSERT_ID = Collections.synchronizedMap(new WeakHashMap<>());
    private static final SecureRandom RANDOM = new SecureRandom();

    public void beforeRecordInsert() {
    }

    public List<Class> _getClassDependentTable() {
        return null;
    }

    public boolean _isPartOfCompanySpace() {
        return true;
    }

    public static String _getKeyName(Class<?> c) {
        return "id_" + c.getSimpleName();
    }

    private static List<Field> savedFields(Class<?> c) {
        List<Field> fields = new ArrayList<>();
        for (Field f : _getAnnotatedFields(c)) {
            if (f.getAnnotation(INAnnClass.class).save().equals("1")) {
                fields.add(f);
            }
        }
        return fields;
    }

    /**
     * Makes the table of a record class, and adds the columns that it lacks.
     */
    public static void _createTable(Connection cn, Class<?> c) throws SQLException {
        String table = c.getSimpleName();
        try (Statement st = cn.createStatement()) {
            st.execute("create table if not exists " + table + " (" + _getKeyName(c) + " varchar(255) not null primary key,"
                    + " record_deleted boolean not null default false, lastupdate datetime(3) not null default current_timestamp(3))");
            for (Field f : savedFields(c)) {
                INAnnClass ann = f.getAnnotation(INAnnClass.class);
                String type = switch (ann.type()) {
                    case 0 -> "int not null default 0";
                    case 1 -> "bigint not null default 0";
                    case 6 -> "text";
                    default -> "varchar(" + ann.size() + ") not null default ''";
                };
                st.execute("alter table " + table + " add column if not exists " + f.getName() + " " + type);
            }
        }
    }

    private static String newKey() {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 9; i++) {
            key.append(i == 3 ? "-" : "").append((char) ('A' + RANDOM.nextInt(26)));
        }
        return key.append('-').append(System.currentTimeMillis()).toString();
    }

    /**
     * Inserts the record after beforeRecordInsert; an empty key gets a new unique one.
     */
    public SQL_EXECUTE_STATUS addToDB() {
        String keyName = _getKeyName(getClass());
        try {
            beforeRecordInsert();
            if (String.valueOf(_getValue(keyName)).isEmpty()) {
                _setValue(keyName, newKey());
            }
            List<Field> fields = savedFields(getClass());
            List<String> names = new ArrayList<>();
            fields.forEach(f -> names.add(f.getName()));
            String sql = "insert into " + getClass().getSimpleName() + " (" + String.join(",", names) + ") values ("
                    + String.join(",", Collections.nCopies(names.size(), "?")) + ")";
            try (PreparedStatement ps = getSql_connection().prepareStatement(sql)) {
                for (int i = 0; i < fields.size(); i++) {
                    ps.setObject(i + 1, fields.get(i).get(this));
                }
                ps.executeUpdate();
            }
            LAST_INSERT_ID.put(getSql_connection(), String.valueOf(_getValue(keyName)));
            return SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS;
        } catch (SQLException | IllegalAccessException ex) {
            Logger.getLogger(INBaseRecord.class.getName()).log(Level.SEVERE, null, ex);
            return SQL_EXECUTE_STATUS.SQL_UPDATE_ERROR;
        }
    }

    /**
     * Writes the saved fields over the row with this record's key, and marks its lastupdate.
     */
    public SQL_EXECUTE_STATUS updateCurrentIDToDB(boolean updateAll) {
        List<Field> fields = savedFields(getClass());
        List<String> sets = new ArrayList<>();
        fields.forEach(f -> sets.add(f.getName() + "=?"));
        String keyName = _getKeyName(getClass());
        String sql = "update " + getClass().getSimpleName() + " set " + String.join(",", sets)
                + ", lastupdate=now(3) where " + keyName + "=?";
        try (PreparedStatement ps = getSql_connection().prepareStatement(sql)) {
            for (int i = 0; i < fields.size(); i++) {
                ps.setObject(i + 1, fields.get(i).get(this));
            }
            ps.setObject(fields.size() + 1, _getValue(keyName));
            return ps.executeUpdate() == 1 ? SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS : SQL_EXECUTE_STATUS.SQL_UPDATE_ERROR;
        } catch (SQLException | IllegalAccessException ex) {
            Logger.getLogger(INBaseRecord.class.getName()).log(Level.SEVERE, null, ex);
            return SQL_EXECUTE_STATUS.SQL_UPDATE_ERROR;
        }
    }

    /**
     * The key of the last record inserted through this record's connection.
     */
    public String _getLastInsertIDInConnection() {
        return LAST_INSERT_ID.get(getSql_connection());
    }
}
