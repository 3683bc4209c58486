/*
 * Checks service areas, their points and the device rings through the host. It covers the booking
 * entry form with one button per main area, the beach map with one numbered umbrella per grid
 * cell, and the lists of main areas, sub-areas and points filtered by their parent. It also covers
 * the ring calls a device or the app makes on a point, their listing, and their update to read.
 */
package com.dranerio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranerio.data.form.prenotazioni.FrmPrenotaSmart;
import com.dranerio.data.form.prenotazioni.FrmSpiaggia;
import com.dranerio.service.data.MainServiceArea_Ring;
import com.dranerio.service.data.PointServiceArea_Ring;
import com.dranerio.service.data.ServiceArea_Ring;
import com.dranerio.service.data.form.FrmMainServiceArea_Ring;
import com.dranerio.service.data.form.FrmPointServiceArea_Ring;
import com.dranerio.service.data.form.FrmServiceArea_Ring;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class ServiceAreaTest extends HostTestSupport {

    @Test
    void prenotaUnPulsantePerAreaPrincipale() throws Exception {
        save(MainServiceArea_Ring.class, "description=Spiaggia");
        save(MainServiceArea_Ring.class, "description=Piscina");
        String form = show(FrmPrenotaSmart.class, "");
        assertTrue(form.startsWith("== SERVIZI ==\n"));
        assertTrue(form.contains("  (Spiaggia)\n") && form.contains("  (Piscina)\n"), form);
    }

    @Test
    void spiaggiaUnOmbrellonePerCellaNumeratoDiSeguito() throws Exception {
        // A point covering rows 1 to 2 and columns 1 to 2 spans 2 × 2 = 4 cells, and the next
        // point spans 1 cell, so 5 umbrellas are expected. The 25 cells of the point in area ALTRA
        // must not be counted.
        punto(AREA_SPIAGGIA, "startRow=1::endRow=2::startColumn=1::endColumn=2");
        punto(AREA_SPIAGGIA, "startRow=3::endRow=3::startColumn=4::endColumn=4");
        punto("ALTRA", "startRow=1::endRow=5::startColumn=1::endColumn=5");
        String mappa = show(FrmSpiaggia.class, "");
        // Splitting on "(Ombrellone " gives one more piece than there are buttons, hence the - 1.
        assertEquals(5, mappa.split("\\(Ombrellone ").length - 1, mappa);
        // Numbering carries on across points, so the single cell of the second point is number 5.
        assertTrue(mappa.contains("(Ombrellone 5)\n"));
    }

    @Test
    void areePrincipaliSottoAreeEPunti() throws Exception {
        String main = save(MainServiceArea_Ring.class, "mainServiceAreaCode=SPI::description=Spiaggia").getString("id_MainServiceArea_Ring");
        assertTrue(show(FrmMainServiceArea_Ring.class, "").contains("| SPI | Spiaggia |  |\n  Scheda"));

        // addNewArea creates a sub-area under the given main area and returns it. The one made for
        // "altra" must not show in the list filtered by this main area.
        JSONObject area = call(MainServiceArea_Ring.class, "addNewArea", "id_MainServiceArea_Ring=" + main);
        String idArea = area.getString("id_ServiceArea_Ring");
        save(ServiceArea_Ring.class, "id_ServiceArea_Ring=" + idArea + "::serviceAreaCode=LIDO::formCode=F1");
        call(MainServiceArea_Ring.class, "addNewArea", "id_MainServiceArea_Ring=altra");
        assertTrue(show(FrmServiceArea_Ring.class, "dblist_MainServiceArea_Ring=" + main).contains("Codice Scheda |\n      | LIDO |  |  | F1 |\n  Scheda"));

        JSONObject punto = call(ServiceArea_Ring.class, "addNewPoint", "id_ServiceArea_Ring=" + idArea);
        save(PointServiceArea_Ring.class, "id_PointServiceArea_Ring=" + punto.getString("id_PointServiceArea_Ring") + "::pointDescription=Fila 1::articleCode=OMB");
        String punti = show(FrmPointServiceArea_Ring.class, "dblist_service_area=" + idArea);
        // The point row is expected to show its description, its article code, an empty column and
        // a quantity of 0.
        assertTrue(punti.contains("Quantita' |\n      | Fila 1 | OMB |  | 0 |\n    Descrizione"), punti);
        // The article box of the point form is expected to pick its value from the articles query
        // view.
        assertTrue(punti.contains("-> sceglie da com.eterea.data.registry.articles.QArticlesRegistrySizeColor"));
    }

    @Test
    void ringDaiDispositivi() throws Exception {
        punto("A1", "pointCode=P1::type=OMB");
        punto("A1", "pointCode=P2::type=OMB");
        // The first ring names app as its source; the second gives no ringfrom.
        assertEquals("RING_OK", host("call", PointServiceArea_Ring.class.getName(), "ring", "poitCode=P2::id_ServiceArea_Ring=A1::ringfrom=app").trim());
        // The short pause gives the two rings different times. ring_list is expected to put the
        // later ring, on P1, first, and the app ring second.
        Thread.sleep(5);
        assertEquals("RING_OK", host("call", PointServiceArea_Ring.class.getName(), "ring", "poitCode=P1::id_ServiceArea_Ring=A1").trim());
        JSONArray ringing = new JSONArray(host("call", PointServiceArea_Ring.class.getName(), "ring_list", ""));
        assertEquals("P1", ringing.getJSONObject(0).getString("pointCode"));
        assertEquals("app", ringing.getJSONObject(1).getString("ringFrom"));

        // ring_update marks P1's ring as read, and ring_read returns it with that status.
        // ring_list must then drop it, leaving only the ring on P2.
        assertEquals("RING_UPDATE", host("call", PointServiceArea_Ring.class.getName(), "ring_update", "code_location=P1::type=OMB::status=RING_READ").trim());
        JSONArray letto = new JSONArray(host("call", PointServiceArea_Ring.class.getName(), "ring_read", "code_location=P1::type=OMB"));
        assertEquals("RING_READ", letto.getJSONObject(0).getString("ringStatus"));
        assertEquals(1, new JSONArray(host("call", PointServiceArea_Ring.class.getName(), "ring_list", "")).length());
    }

    @Test
    void ringSuPuntiSconosciuti() throws Exception {
        punto("A1", "pointCode=P1::type=OMB");
        // P1 exists only in area A1, so a ring in A2 finds no point and must answer NO_RING. An
        // update with a type that does not match must answer NO_UPDATE.
        assertEquals("NO_RING", host("call", PointServiceArea_Ring.class.getName(), "ring", "poitCode=P1::id_ServiceArea_Ring=A2").trim());
        assertEquals("NO_UPDATE", host("call", PointServiceArea_Ring.class.getName(), "ring_update", "code_location=P1::type=ALTRO::status=RING").trim());
    }
}
