/*
 * Schedules bookings in rows, one row for each booking point of the service area given by the
 * request parameter "id". Rows come from PointServiceArea_Ring records filtered by that area and
 * ordered by progressiveOrder. Each booking is placed in the row whose id_PointServiceArea_Ring
 * equals its id_BookingPoint. A new booking gets the row's point and the chosen start and end
 * dates. Double-clicking opens FrmBooking with the detail group and form aliases. An
 * UnsupportedEncodingException is logged, and the steps after it are skipped.
 */
package com.dranerio.data.form.prenotazioni;

import com.dranerio.data.Booking;
import com.dranerio.data.form.FrmBooking;
import com.dranerio.service.data.PointServiceArea_Ring;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.base.INComponentLayout;
import com.inceptium.gui.desktop.calendar.INScheduler;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.form.INForm;
import com.inceptium.gui.desktop.panel.INPanel;
import com.inceptium.gui.menu.INMenu;
import com.inceptium.util.INJSonUtility;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FrmMonthlyBooking extends INForm {

    public void initComponent(INHttpRequestParams INReq_param, INWebSession web_session) 
            
    {
        String id = null;
        try {
            id = INReq_param.getNoNullParamValue("id");
            setTitle("Prenotazioni");
            setDimension(1000, 1000);
            setPosition(0, 0);
            setComponentLayout(INComponentLayout.VERTICAL_GRID);

            INPanel panelloCalendario = new INPanel(INComponentLayout.BORDER_LAYOUT);

            INComponentGroup booking_detail = new INComponentGroup();
            booking_detail.setAliasName("booking_detail");

            INDataSource data = new INDataSource(Booking.class, "id_Booking");
            data.setDataSourceClassNameForUpdate(Booking.class);
            // The new booking's id_BookingPoint comes from the row's id_PointServiceArea_Ring, so
            // a booking is created in the row it was clicked in.
            data.setNewRecordCommand(Booking.class, "_getNewBoking", "id_BookingPoint=@id_PointServiceArea_Ring::startDate=@startDate::endDate=@endDate");

            INDataSource dataItems = new INDataSource(PointServiceArea_Ring.class, "id_PointServiceArea_Ring");
            // Single quotes in the id are doubled so the value stays inside its quoted literal,
            // e.g. O'B becomes 'O''B'. The ORDER BY clause is sent Base64-encoded inside the
            // "::"-separated command string.
            dataItems.setSelectRecordCommand("callappcommand?command=getrecords::class=" + PointServiceArea_Ring.class.getCanonicalName() + "::incfilter=id_ServiceArea_Ring<eq>'"+id.replace("'", "''")+"'::order.b64=" + INJSonUtility.getNewInstance().getBase64String("ORDER BY progressiveOrder ASC"));
            INScheduler calendar = new INScheduler("dbl_Scheduler", data, dataItems, booking_detail);

            calendar.setDescriptionDateField("bookingPointDescription");
            calendar.setStartKeyDateField("startDate");
            calendar.setEndKeyDateField("endDate");
            // These two key fields must hold matching values, or a booking shows in no row.
            calendar.setDataSourceAliasKeyField("id_BookingPoint");
            calendar.setDataSourceItemsAliasKeyField("id_PointServiceArea_Ring");
            // Each row is labelled with the point's pointDescription.
            calendar.setDescriptionResourceField("pointDescription");



            List<INMenu> menulist = new ArrayList<INMenu>();
            // A single menu with no entries is added to the scheduler.
            INMenu menu = new INMenu(null);
            menu.setMenuName("Menu di Prova");
         
            menulist.add(menu);
            calendar.setMenu_list(menulist);



            INActionEvt_ShowComponent show = new INActionEvt_ShowComponent(FrmBooking.class);
            show.setParameter("::cardDetailAlias=" + booking_detail.getAliasName() + "::cardRefAlias=" + getAliasName());
            // As in the calendar form, the same event serves double-clicks on bookings and on
            // empty cells.
            calendar.setDoubleClickOnRecordEvt(show);
            calendar.setDoubleClickOnCellEvt(show);

            panelloCalendario.AddComponents(calendar);

            AddComponents(panelloCalendario);
        } catch (UnsupportedEncodingException ex) {
            // Components added before the failure stay on the form, so it can be left half-built.
            Logger.getLogger(FrmMonthlyBooking.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
        
            
       }
