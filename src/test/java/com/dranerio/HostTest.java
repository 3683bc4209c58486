/*
 * Checks what the host does when started with no command, and the menus it builds. With no command
 * it must print nothing but still create a table for each record class, and none for names
 * starting with Q or Frm. The dock is compared as a whole text.
 */
package com.dranerio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;

class HostTest extends HostTestSupport {

    @Test
    void avvioCreaLeTavoleDeiRecord() throws Exception {
        // Dropping Booking first shows that a start with no command creates the missing table
        // again.
        sql("drop table if exists Booking");
        assertEquals("", host());
        List<String> tables = tables();
        for (String t : new String[]{"Booking", "BookingArticleList", "BookingServiceList", "StatusType", "MainServiceArea_Ring",
            "ServiceArea_Ring", "PointServiceArea_Ring", "CustomersAndSuppliers", "ArticlesRegistrySizeColor"}) {
            assertTrue(tables.contains(t), t);
        }
        assertTrue(tables.stream().noneMatch(t -> t.startsWith("Q") || t.startsWith("Frm")), tables.toString());
    }

    @Test
    void dockConTreMenu() throws Exception {
        // The whole dock text is compared, including the last two lines, which must print null for
        // the mobile dock and the menu factory.
        assertEquals("""
                Azioni
                  Prenota -> apre com.dranerio.data.form.prenotazioni.FrmPrenotaSmart
                Prenotazioni
                  Effettuate -> apre com.dranerio.data.form.FrmBooking
                  Definisci stati -> apre com.dranerio.data.form.FrmStatusType
                Impostazioni
                  Aree di Servizio -> apre com.dranerio.service.data.form.FrmMainServiceArea_Ring
                dock mobile: null
                menu factory: null
                """, host("dock"));
    }
}
