/*
 * Stand-in for the host framework's unique code controller (com.inceptium, not served by any registry).
 */
package com.inceptium.db.model.locktable;

import com.inceptium.util.code.INCodeGeneration;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Hands out codes unique for a column: the seed first, then the code after the highest one there.
 */
public class INLockTableController {

    private final Connection cnn;
    private final INCodeGeneration generation;

    public INLockTableController(Connection cnn, INCodeGeneration generation) {
        this.cnn = cnn;
        this.generation = generation;
    }

    public String getNewUniqueCodeForTable(Class<?> c, String column) {
        synchronized (INLockTableController.class) {
            try (Statement st = cnn.createStatement();
                 ResultSet rs = st.executeQuery("select " + column + " from " + c.getSimpleName() + " where " + column
                         + "<>'' order by length(" + column + ") desc, " + column + " desc limit 1")) {
                return rs.next() ? generation.getNextCode(rs.getString(1)) : generation.getSeed();
            } catch (SQLException ex) {
                throw new IllegalStateException(ex);
            }
        }
    }
}
