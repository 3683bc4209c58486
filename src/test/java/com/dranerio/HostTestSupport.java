/*
 * Base class for the tests: it runs the host in the same JVM with one command and returns what it
 * printed. It also offers shortcuts to save records, call exposed methods, render forms and create
 * points. Before each test it starts the host once, so every table exists, then deletes all rows
 * from every table of the test database.
 */
package com.dranerio;

import com.dranerio.service.data.PointServiceArea_Ring;
import com.inceptium.core.app.INAppHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeEach;

/**
 * I test passano dall'host (stand-in in stubs/) sul database dranerio_test, svuotato prima di ogni test.
 */
abstract class HostTestSupport {

    static final String URL = "jdbc:mariadb://localhost:3306/dranerio_test";
    /**
     * A fixed area id, used for the points that the beach map form is expected to show.
     */
    static final String AREA_SPIAGGIA = "S0A-DCSEXH-1620630782090";

    static {
        // Set when the class loads, before any test starts the host, so every host run reads the
        // test database URL from this property.
        System.setProperty("host.db.url", URL);
    }

    @BeforeEach
    void svuotaTavole() throws Exception {
        // A start with no command creates any missing tables first, so the deletes below reach
        // every table.
        host();
        for (String table : tables()) {
            // Rows are deleted but the tables are kept, and each delete opens its own connection
            // through sql.
            sql("delete from " + table);
        }
    }

    static List<String> tables() throws Exception {
        List<String> tables = new ArrayList<>();
        try (Connection cn = DriverManager.getConnection(URL, "dranerio", "dranerio"); Statement st = cn.createStatement()) {
            ResultSet rs = st.executeQuery("show tables");
            while (rs.next()) {
                tables.add(rs.getString(1));
            }
        }
        return tables;
    }

    static void sql(String sql) throws Exception {
        try (Connection cn = DriverManager.getConnection(URL, "dranerio", "dranerio"); Statement st = cn.createStatement()) {
            st.execute(sql);
        }
    }

    /**
     * Avvia l'host con un comando e ne restituisce quello che stampa.
     */
    static String host(String... args) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Output is written and read back as UTF-8, so accented text compares correctly.
        INAppHost.run(new PrintStream(buffer, true, StandardCharsets.UTF_8), args);
        return buffer.toString(StandardCharsets.UTF_8);
    }

    static JSONObject save(Class<?> c, String params) throws Exception {
        // The host's output must parse as one JSON object; anything else, such as a printed
        // failure status, makes the JSONObject constructor throw and the test fail.
        return new JSONObject(host("save", c.getName(), params));
    }

    static JSONObject call(Class<?> c, String method, String params) throws Exception {
        return new JSONObject(host("call", c.getName(), method, params));
    }

    static String show(Class<?> c, String params) throws Exception {
        return host("show", c.getName(), params);
    }

    /**
     * Un punto dell'area data; restituisce il suo id.
     */
    static String punto(String area, String params) throws Exception {
        // The point is tied to its area by id alone; tests such as those using A1 never save the
        // area itself.
        return save(PointServiceArea_Ring.class, "id_ServiceArea_Ring=" + area + "::" + params)
                .getString("id_PointServiceArea_Ring");
    }
}
