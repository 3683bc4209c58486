/*
 * Checks bookings and their related records through the host: generated three-letter codes, the
 * customer description filled in on save, the seat and article lists filtered by the chosen
 * booking, and the calendar and monthly scheduler views. Each test builds data with save, call and
 * punto, then compares the text the host prints for a form. Column order, spacing and line breaks
 * in the expected strings therefore matter.
 */
package com.dranerio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranerio.data.Booking;
import com.dranerio.data.BookingArticleList;
import com.dranerio.data.BookingServiceList;
import com.dranerio.data.StatusType;
import com.dranerio.data.form.FrmBooking;
import com.dranerio.data.form.FrmBookingArticleList;
import com.dranerio.data.form.FrmBookingServiceList;
import com.dranerio.data.form.FrmStatusType;
import com.dranerio.data.form.prenotazioni.FrmCalendarBooking;
import com.dranerio.data.form.prenotazioni.FrmMonthlyBooking;
import com.dranerio.service.data.ServiceArea_Ring;
import com.eterea.data.registry.articles.ArticlesRegistrySizeColor;
import com.eterea.data.registry.person.CustomersAndSuppliers;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class BookingTest extends HostTestSupport {

    /**
     * A fixed millisecond timestamp used for dates and hours, so the formatted cells are
     * predictable.
     */
    static final long ORA = 1797500000000L;

    /**
     * Uses the same yyyy-MM-dd HH:mm pattern the host uses for date-time cells, in the JVM's
     * default time zone, so the expected strings match wherever the tests run.
     */
    static String ora(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    @Test
    void statiConCodiceGeneratoEComboDellaPrenotazione() throws Exception {
        // Codes are expected to be handed out in sequence for each record type, starting from AAA:
        // the first status gets AAA, the second AAB.
        assertEquals("AAA", save(StatusType.class, "effectiveStatusType=Confermata").getString("codStatusType"));
        assertEquals("AAB", save(StatusType.class, "effectiveStatusType=Annullata::descriptionStatusType=Disdetta").getString("codStatusType"));
        assertTrue(show(FrmStatusType.class, "").contains("| AAB | Annullata | Disdetta |"));
        // Keeps the text after the status box's label up to the end of the line, which is the list
        // of allowed values. The two statuses may come in either order, so both orders are
        // accepted.
        String combo = show(FrmBooking.class, "").split("Stato: \\[effectiveStatusType\\] TEXT valori ")[1].split("\n")[0];
        assertTrue(combo.equals("[Confermata, Annullata]") || combo.equals("[Annullata, Confermata]"), combo);
    }

    @Test
    void prenotazioniSalvateConCodiceECliente() throws Exception {
        save(CustomersAndSuppliers.class, "personCode=C01::surname=Rossi::name=Mario");
        // The first booking points to an existing customer code, the second to a code with no
        // customer.
        JSONObject prima = save(Booking.class, "personCode=C01::date=" + ORA + "::hour=" + ORA);
        JSONObject seconda = save(Booking.class, "personCode=SCONOSCIUTO");
        assertEquals("AAA", prima.getString("codBooking"));
        assertEquals("AAB", seconda.getString("codBooking"));
        assertEquals("Rossi Mario", prima.getString("personDescription"));
        // An unknown personCode must leave the description empty rather than make the save fail.
        assertEquals("", seconda.getString("personDescription"));

        // Saving again by id with a new status must keep the code AAA rather than draw a new one.
        JSONObject aggiornata = save(Booking.class, "id_Booking=" + prima.getString("id_Booking") + "::effectiveStatusType=Confermata");
        assertEquals("AAA", aggiornata.getString("codBooking"));
        String lista = show(FrmBooking.class, "");
        // ora(ORA) gives a date and an hour separated by a space; replacing that space with " | "
        // splits them into the date and hour columns of the list row.
        assertTrue(lista.contains("| AAA | " + ora(ORA).replace(" ", " | ") + " | Rossi Mario | Confermata |"), lista);
    }

    @Test
    void postiPrenotatiDellaPrenotazioneSelezionata() throws Exception {
        save(ServiceArea_Ring.class, "id_ServiceArea_Ring=A1::serviceAreaCode=LIDO::description=Lido");
        String punto = punto("A1", "pointCode=P7::pointDescription=Fila 7");
        String booking = save(Booking.class, "").getString("id_Booking");
        String altra = save(Booking.class, "").getString("id_Booking");
        // _getNewBookingServiceList creates an empty seat row for the booking and returns it, and
        // the row is then saved with the point. The other booking gets a row too, which must not
        // show in the first booking's list.
        JSONObject posto = call(Booking.class, "_getNewBookingServiceList", "id_Booking=" + booking);
        save(BookingServiceList.class, "id_BookingServiceList=" + posto.getString("id_BookingServiceList") + "::id_PointServiceArea_Ring=" + punto);
        call(Booking.class, "_getNewBookingServiceList", "id_Booking=" + altra);

        String lista = show(FrmBookingServiceList.class, "dbl_Booking=" + booking);
        // The row shows the area code and description taken from the point's area, an empty
        // column, then the point code and description.
        assertTrue(lista.contains("Descrizione Posto |\n      | LIDO | Lido |  | P7 | Fila 7 |\n  [Scheda]"), lista);
        // The points query view is expected to expose the area's code under the name areaCode.
        assertTrue(host("getrecords", "class=com.dranerio.service.data.QPointServiceArea_Ring").contains("\"areaCode\":\"LIDO\""));
    }

    @Test
    void articoliDellaPrenotazioneConDescrizione() throws Exception {
        save(ArticlesRegistrySizeColor.class, "codTot=OMB-XL::ArticleDescription=Ombrellone::articleSizeDes=XL::articleColorDes=Blu");
        String booking = save(Booking.class, "").getString("id_Booking");
        // The new article row must already carry the booking id. Once saved with an article code,
        // its description is expected to be the article's description, size and colour joined by
        // spaces.
        JSONObject riga = call(Booking.class, "_getNewBokingArticle", "id_Booking=" + booking);
        assertEquals(booking, riga.getString("id_Booking"));
        JSONObject salvata = save(BookingArticleList.class, "id_BookingArticleList=" + riga.getString("id_BookingArticleList") + "::codArticle=OMB-XL::quantity=2");
        assertEquals("Ombrellone XL Blu", salvata.getString("descriptionArticle"));
        // This row belongs to another booking id, so the list filtered by dbl_Scheduler=booking
        // must leave it out.
        call(Booking.class, "_getNewBokingArticle", "id_Booking=altra");

        String lista = show(FrmBookingArticleList.class, "dbl_Scheduler=" + booking);
        assertTrue(lista.contains("| Cod | Descrizione | Quantita |\n      | OMB-XL | Ombrellone XL Blu | 2 |\n    Codice"), lista);
    }

    @Test
    void calendarioMostraLePrenotazioniColPosto() throws Exception {
        String punto = punto("A1", "pointDescription=Ombrellone 3");
        // _getNewBoking creates a booking on the point with the given start and end and returns
        // it, with the next code and the start kept as millis.
        JSONObject nuova = call(Booking.class, "_getNewBoking", "id_BookingPoint=" + punto + "::startDate=" + ORA + "::endDate=" + (ORA + 3600000));
        assertEquals("AAA", nuova.getString("codBooking"));
        assertEquals(ORA, nuova.getLong("startDate"));

        // A calendar line is the start, " - ", the end, then the point's description; here start
        // and end are one hour apart.
        assertTrue(show(FrmCalendarBooking.class, "").contains("\n      " + ora(ORA) + " - " + ora(ORA + 3600000) + " Ombrellone 3\n"));
    }

    @Test
    void schedulerDiUnAreaPerPuntoInOrdine() throws Exception {
        // The second point is created first, so the expected order Primo then Secondo comes from
        // progressiveOrder, not from the order of creation.
        String secondo = punto("A1", "pointDescription=Secondo::progressiveOrder=2");
        punto("A1", "pointDescription=Primo::progressiveOrder=1");
        punto("A2", "pointDescription=Altra area");
        call(Booking.class, "_getNewBoking", "id_BookingPoint=" + secondo + "::startDate=" + ORA + "::endDate=" + ORA);

        String scheduler = show(FrmMonthlyBooking.class, "id=A1");
        // Only the Secondo row carries the event line, and a point of area A2 must not appear when
        // the form is opened with id=A1.
        assertTrue(scheduler.endsWith("riga Primo\n      riga Secondo\n        " + ora(ORA) + " - " + ora(ORA) + " Secondo\n"), scheduler);
        assertFalse(scheduler.contains("Altra area"));
    }
}
