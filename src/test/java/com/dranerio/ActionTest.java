/*
 * Drives the booking actions through the host's action command and checks the text the host
 * prints: a stato line, a messaggio line and, when the action opens a form, that form's rendering.
 * Each test first builds its records with save and punto, and the base class empties every table
 * before each test. Because the checks compare printed strings, they depend on the exact layout
 * and order of that output.
 */
package com.dranerio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranerio.data.Booking;
import com.dranerio.data.BookingServiceList;
import com.dranerio.service.data.ServiceArea_Ring;
import java.util.Calendar;
import org.junit.jupiter.api.Test;

class ActionTest extends HostTestSupport {

    /**
     * A fixed millisecond timestamp, passed as the current time where an action accepts one, so
     * the expected output does not depend on the clock. The tests add 86400000 (one day) or
     * 3600000 (one hour) to it.
     */
    static final long ORA = 1797500000000L;

    /**
     * Runs the host with action, the class's full name and the key=value::key=value params, and
     * returns everything the host printed for that run.
     */
    static String action(Class<?> c, String params) throws Exception {
        return host("action", c.getName(), params);
    }

    @Test
    void prenotazioniDelPuntoPerUnGiorno() throws Exception {
        save(ServiceArea_Ring.class, "id_ServiceArea_Ring=A1::agentCode=AG1");
        String punto = punto("A1", "pointCode=P1");
        String out = action(com.dranerio.action.ActionBookingPoint.class, "id_record=" + punto + "::dataNow=" + ORA);
        // When dataNow is given, the opened form must get startData equal to it and endData
        // exactly one day later, ORA + 86400000. The area's agentCode AG1 must come back as
        // personType, and the area id must be passed on.
        assertTrue(out.startsWith("stato: TASK_END\nmessaggio: \napre com.dranerio.data.form.FrmBooking id=" + punto + "::startData=" + ORA
                + "::endData=" + (ORA + 86400000) + "::personType=AG1::id_ServiceArea_Ring=A1\n== Prenotazioni =="), out);
    }

    @Test
    void prenotazioniDaMezzanotteSuPuntoSconosciuto() throws Exception {
        // Without dataNow, the start is expected to be today's local midnight, so the Calendar is
        // cut down to 00:00:00.000 before its millis are compared.
        Calendar mezzanotte = Calendar.getInstance();
        mezzanotte.set(Calendar.HOUR_OF_DAY, 0);
        mezzanotte.set(Calendar.MINUTE, 0);
        mezzanotte.set(Calendar.SECOND, 0);
        mezzanotte.set(Calendar.MILLISECOND, 0);
        String out = action(com.dranerio.action.ActionBookingPoint.class, "id_record=NESSUNO");
        assertTrue(out.contains("apre com.dranerio.data.form.FrmBooking id=NESSUNO::startData=" + mezzanotte.getTimeInMillis() + "::endData="), out);
        // The point NESSUNO was never saved, so it has no area, and neither personType nor the
        // area id may appear.
        assertTrue(!out.contains("personType") && !out.contains("id_ServiceArea_Ring"), out);
        // A dataNow that is not a number must end in APP_ERROR, while an id with a percent-encoded
        // backslash must still end normally.
        assertTrue(action(com.dranerio.action.ActionBookingPoint.class, "id_record=P::dataNow=ieri").startsWith("stato: APP_ERROR\n"));
        assertTrue(action(com.dranerio.action.ActionBookingPoint.class, "id_record=P%5C").startsWith("stato: TASK_END\n"));
    }

    @Test
    void apreLaPrenotazioneDiOggiDelPunto() throws Exception {
        String punto = punto("A1", "pointCode=P1");
        // This booking is dated two days back and linked to the first point, so that point has no
        // booking for today. The test relies on the second booking, saved without a date, counting
        // as today's.
        String ieri = save(Booking.class, "date=" + (System.currentTimeMillis() - 2 * 86400000L)).getString("id_Booking");
        String oggi = save(Booking.class, "").getString("id_Booking");
        save(BookingServiceList.class, "id_Booking=" + ieri + "::id_PointServiceArea_Ring=" + punto);
        String altro = punto("A1", "pointCode=P2");
        save(BookingServiceList.class, "id_Booking=" + oggi + "::id_PointServiceArea_Ring=" + altro);

        // This is the ActionBookingPoint in com.dranerio.data, not the one in com.dranerio.action
        // used above. It must open the booking found for the point by its id, and for a point
        // whose only booking is old it must open the message box.
        String out = action(com.dranerio.data.ActionBookingPoint.class, "id_record=" + altro);
        assertTrue(out.startsWith("stato: TASK_END\nmessaggio: \napre com.dranerio.data.form.FrmBooking " + oggi + "\n"), out);
        assertTrue(action(com.dranerio.data.ActionBookingPoint.class, "id_record=" + punto).endsWith(
                "apre com.inceptium.gui.desktop.form.dialog.INFormMessageBox\n== Info Sistema ==\n  Non esiste prenotazione !!!\n"));
    }

    @Test
    void accessoAllaStanzaDelDispositivo() throws Exception {
        String punto = punto("A1", "deviceCode=DEV1");
        // The room access action is given the booking's generated code, not its id; the booking
        // runs from ORA to ORA + 3600000 on the point whose device is DEV1.
        String codice = save(Booking.class, "id_BookingPoint=" + punto + "::startDate=" + ORA + "::endDate=" + (ORA + 3600000)).getString("codBooking");
        String base = "booking_Code=" + codice + "::device_Code=";
        // Only the matching device inside the window is expected to give TRUE. A different device,
        // a time 1 ms past the end, a non-numeric time or an unknown booking code must each give
        // FALSE.
        assertEquals("stato: TASK_END\nmessaggio: TRUE\n", action(com.dranerio.action.Action_RoomAccess.class, base + "DEV1::accessTime=" + ORA));
        assertTrue(action(com.dranerio.action.Action_RoomAccess.class, base + "DEV2::accessTime=" + ORA).contains("messaggio: FALSE\n"));
        assertTrue(action(com.dranerio.action.Action_RoomAccess.class, base + "DEV1::accessTime=" + (ORA + 3600001)).contains("messaggio: FALSE\n"));
        assertTrue(action(com.dranerio.action.Action_RoomAccess.class, base + "DEV1::accessTime=adesso").contains("messaggio: FALSE\n"));
        assertTrue(action(com.dranerio.action.Action_RoomAccess.class, "booking_Code=AA%5C::device_Code=DEV1::accessTime=" + ORA).contains("messaggio: FALSE\n"));
    }
}
