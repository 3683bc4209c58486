/*
 * Stand-in for the web host that loads the app (com.inceptium, not served by any registry): it
 * starts the app as the host does and runs one command, printing what a user or a device would see.
 */
package com.inceptium.core.app;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.classtodb.SQL_EXECUTE_STATUS;
import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.gui.action.INActionBasicImplementation;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.calendar.INCalendar;
import com.inceptium.gui.desktop.calendar.INScheduler;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.form.INForm;
import com.inceptium.gui.desktop.panel.INPanel;
import com.inceptium.gui.menu.INDock;
import com.inceptium.gui.menu.INMenu;
import com.inceptium.util.INJSonUtility;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

/**
 * Settings (system properties, with these defaults): host.app, host.init, host.db.url, host.db.user,
 * host.db.password. Commands, parameters as key=value::key=value:
 * dock | show CLASS [params] | action CLASS [params] | call CLASS METHOD [params]
 * | save CLASS [params] | getrecords class=CLASS[::incfilter=..][::order.b64=..]
 */
public class INAppHost {

    private final PrintStream out;
    private final Connection cnn;
    private final INWebSession session;

    private INAppHost(PrintStream out, Connection cnn) {
        this.out = out;
        this.cnn = cnn;
        this.session = new INWebSession(cnn);
    }

    public static void main(String[] args) throws Exception {
        run(System.out, args);
    }

    /**
     * Starts the app, runs the command, closes the app.
     */
    public static void run(PrintStream out, String... args) throws Exception {
        try (Connection cnn = DriverManager.getConnection(System.getProperty("host.db.url", "jdbc:mariadb://localhost:3306/dranerio"),
                System.getProperty("host.db.user", "dranerio"), System.getProperty("host.db.password", "dranerio"))) {
            INAppHost host = new INAppHost(out, cnn);
            INAppInitClass init = (INAppInitClass) newInstance(System.getProperty("host.init", "com.dranerio.init.initClass"));
            init.init();
            List<String> prefixes = new ArrayList<>(Arrays.asList(init.getPackagePrefixToFindNewClass()));
            prefixes.add("com.eterea");
            for (String prefix : prefixes) {
                for (Class<?> c : findClasses(prefix)) {
                    if (INBaseRecord.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
                        INBaseRecord._createTable(cnn, c);
                    }
                }
            }
            InceptiumApp app = (InceptiumApp) newInstance(System.getProperty("host.app", "com.dranerio.DraneRio"));
            INTask task = new INTask(new INHttpRequestParams(""));
            app.load(task, host.session);
            if (task.getCurrentStatus() != INTASK_STATUS.TASK_END) {
                throw new IllegalStateException("load: " + task.getCurrentStatus() + " " + task.getCurrentMessage());
            }
            if (args.length > 0) {
                host.command(app, args);
            }
            app.close(task);
        }
    }

    private static Object newInstance(String name) throws ReflectiveOperationException {
        return Class.forName(name).getDeclaredConstructor().newInstance();
    }

    private static List<Class<?>> findClasses(String prefix) throws Exception {
        List<Class<?>> found = new ArrayList<>();
        Enumeration<URL> roots = INAppHost.class.getClassLoader().getResources(prefix.replace('.', '/'));
        while (roots.hasMoreElements()) {
            Path root = Paths.get(roots.nextElement().toURI());
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    String name = root.relativize(file).toString();
                    if (name.endsWith(".class")) {
                        found.add(Class.forName(prefix + "." + name.substring(0, name.length() - 6).replace('/', '.')));
                    }
                }
            }
        }
        return found;
    }

    private void command(InceptiumApp app, String[] args) throws Exception {
        int at = switch (args[0]) {
            case "getrecords" -> 1;
            case "call" -> 3;
            default -> 2;
        };
        INHttpRequestParams params = new INHttpRequestParams(args.length > at ? args[at] : "");
        switch (args[0]) {
            case "dock" -> {
                INDock dock = app.getWebIncDock(session);
                for (INMenu menu : dock.getMenus()) {
                    out.println(menu.getMenuName());
                    for (INMenu item : menu.getChildren()) {
                        out.println("  " + item.getMenuName() + " -> " + item.getActionEvent());
                    }
                }
                out.println("dock mobile: " + app.getMobileIncDock(session));
                out.println("menu factory: " + app.getWebIncMenuFactory());
            }
            case "show" -> show(args[1], params);
            case "action" -> {
                INTask task = new INTask(params);
                INTASK_STATUS status = ((INActionBasicImplementation) newInstance(args[1])).RunAction(task, session);
                out.println("stato: " + status);
                out.println("messaggio: " + task.getCurrentMessage());
                if (task.getNewEventFromTask() instanceof INActionEvt_ShowComponent show) {
                    out.println(show);
                    show(show.getTarget().getName(), new INHttpRequestParams(show.getParameter()));
                }
            }
            case "call" -> {
                Method m = Class.forName(args[1]).getMethod(args[2], INHttpRequestParams.class, INWebSession.class);
                INAnnClass ann = m.getAnnotation(INAnnClass.class);
                if (ann == null || !ann.exposeOnWeb()) {
                    throw new IllegalArgumentException(args[2] + " non e' esposto sul web");
                }
                INAbstractRecordObject record = (INAbstractRecordObject) newInstance(args[1]);
                record.setSql_connection(cnn);
                record.setWeb_Session(session);
                out.println(m.invoke(record, params, session));
            }
            case "save" -> save(Class.forName(args[1]), params);
            case "getrecords" -> out.println(INJSonUtility.getNewInstance().getJSONArrayTOStringFiltering(getrecords(params)));
            default -> throw new IllegalArgumentException("comando sconosciuto: " + args[0]);
        }
    }

    /**
     * What INActionEvt_UpdateDB does: the fields from the params, update by key when the record is
     * there, else insert (with a new key when it is empty); prints the record as it is read back.
     */
    private void save(Class<?> c, INHttpRequestParams params) throws Exception {
        String keyName = INBaseRecord._getKeyName(c);
        String id = params.getNoNullParamValue(keyName);
        INFactoryRecords factory = INFactoryRecords.getNewIstance(session);
        INBaseRecord loaded = (INBaseRecord) (id.isEmpty() ? null : factory.getSingleRecordObject(cnn, c, keyName, id));
        INBaseRecord record = loaded;
        if (record == null) {
            record = (INBaseRecord) c.getDeclaredConstructor().newInstance();
            record.setSql_connection(cnn);
            record.setWeb_Session(session);
        }
        for (String name : params.getParamNames()) {
            record._setValue(name, params.getNoNullParamValue(name));
        }
        SQL_EXECUTE_STATUS status = loaded == null ? record.addToDB() : record.updateCurrentIDToDB(true);
        if (status != SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS) {
            out.println(status);
            return;
        }
        out.println(factory.getSingleRecordObject(cnn, c, keyName, String.valueOf(record._getValue(keyName))).toJsonString());
    }

    private List<INAbstractRecordObject> getrecords(INHttpRequestParams params) throws Exception {
        String filter = params.getNoNullParamValue("incfilter").replace("<eq>", "=");
        String order = new String(Base64.getDecoder().decode(params.getNoNullParamValue("order.b64")), StandardCharsets.UTF_8);
        return INFactoryRecords.getNewIstance(session).getRecordsObjects(filter.isEmpty() ? "" : "where " + filter, order, "",
                Class.forName(params.getNoNullParamValue("class")));
    }

    /**
     * The records of a data source; a child one only those of the row selected in its parent list.
     */
    private List<INAbstractRecordObject> records(INDataSource ds, INHttpRequestParams params) throws Exception {
        INFactoryRecords factory = INFactoryRecords.getNewIstance(session);
        if (!ds.getSelectRecordCommand().isEmpty()) {
            return getrecords(new INHttpRequestParams(ds.getSelectRecordCommand().substring(ds.getSelectRecordCommand().indexOf('?') + 1)));
        }
        if (ds.getParentKey() == null) {
            return factory.getRecordsObjects("", "", "", ds.getDataClass());
        }
        return factory.getRecordsObjects("where " + ds.getParentKey() + "=?", "", "", ds.getDataClass(),
                params.getNoNullParamValue(ds.getParentListName()));
    }

    private void show(String name, INHttpRequestParams params) throws Exception {
        INForm form = (INForm) newInstance(name);
        form.initComponent(params, session);
        out.println("== " + form.getTitle() + " ==");
        for (Object component : form.getComponents()) {
            print(component, "  ", params);
        }
    }

    private static String time(Object millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(String.valueOf(millis))));
    }

    private void print(Object c, String indent, INHttpRequestParams params) throws Exception {
        if (c instanceof INPanel panel) {
            String header = ("[" + panel.getTitle() + "] " + panel.getText()).replace("[] ", "").trim();
            if (!header.isEmpty()) {
                out.println(indent + header);
            }
            for (Object child : panel.getComponents()) {
                print(child, indent + "  ", params);
            }
        } else if (c instanceof INButton button) {
            String text = button.getHtmlText().isEmpty() ? button.getText()
                    : button.getHtmlText().replaceAll("(?s)<style>.*</style>|<[^>]*>", " ").replaceAll("\\s+", " ").trim();
            out.println(indent + "(" + text + ")" + (button.getActionEvent() == null ? "" : " -> " + button.getActionEvent()));
        } else if (c instanceof INDataEntryBox box) {
            out.println(indent + box.getLabel() + ": [" + box.getField() + "] " + box.getType() + (box.isEditableBox() ? "" : " sola lettura")
                    + (box.getComboBoxList().isEmpty() ? "" : " valori " + box.getComboBoxList())
                    + (box.getActionEvent() == null ? "" : " -> " + box.getActionEvent()));
        } else if (c instanceof INDBList list) {
            out.println(indent + "lista " + list.getName() + newRecord(list.getDataSource()));
            StringBuilder header = new StringBuilder("|");
            list.getColumns().forEach(col -> header.append(' ').append(col[0]).append(" |"));
            out.println(indent + "  " + header);
            for (INAbstractRecordObject r : records(list.getDataSource(), params)) {
                StringBuilder row = new StringBuilder("|");
                for (String[] col : list.getColumns()) {
                    Object v = r._getValue(col[1]);
                    String text = v == null ? "" : col[2].equals("TEXT") ? v.toString() : time(v);
                    row.append(' ').append(col[2].equals("DATE") ? text.substring(0, 10) : col[2].equals("TIME") ? text.substring(11) : text).append(" |");
                }
                out.println(indent + "  " + row);
            }
        } else if (c instanceof INCalendar cal) {
            out.println(indent + (cal instanceof INScheduler ? "scheduler " : "calendario ") + cal.getName() + newRecord(cal.getDataSource()));
            out.println(indent + "  doppio click: " + cal.getDoubleClickOnRecordEvt() + " / cella: " + cal.getDoubleClickOnCellEvt());
            List<INAbstractRecordObject> events = records(cal.getDataSource(), params);
            if (cal instanceof INScheduler s) {
                s.getMenu_list().forEach(m -> out.println(indent + "  menu: " + m.getMenuName()));
                for (INAbstractRecordObject item : records(s.getDataSourceItems(), params)) {
                    out.println(indent + "  riga " + item._getValue(s.getDescriptionResourceField()));
                    for (INAbstractRecordObject e : events) {
                        if (String.valueOf(e._getValue(s.getDataSourceAliasKeyField())).equals(String.valueOf(item._getValue(s.getDataSourceItemsAliasKeyField())))) {
                            printEvent(cal, e, indent + "    ");
                        }
                    }
                }
            } else {
                for (INAbstractRecordObject e : events) {
                    printEvent(cal, e, indent + "  ");
                }
            }
        }
    }

    private void printEvent(INCalendar cal, INAbstractRecordObject e, String indent) {
        out.println(indent + time(e._getValue(cal.getStartKeyDateField())) + " - " + time(e._getValue(cal.getEndKeyDateField()))
                + " " + e._getValue(cal.getDescriptionDateField()));
    }

    private static String newRecord(INDataSource ds) {
        return ds.getNewRecordCommand().isEmpty() ? "" : " (nuovo: call " + ds.getNewRecordCommand() + ")";
    }
}
