/*
 * Shows all bookings on a calendar aliased "dbl_Scheduler", labelled by bookingPointDescription
 * and placed by startDate and endDate. A new record is built by a Booking command that receives
 * the start and end of the chosen range. Double-clicking a booking or an empty cell opens
 * FrmBooking, passing the aliases of the detail group and of this form.
 */
package com.dranerio.data.form.prenotazioni;

import com.dranerio.data.Booking;
import com.dranerio.data.form.FrmBooking;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.base.INComponentLayout;
import com.inceptium.gui.desktop.calendar.INCalendar;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.form.INForm;
import com.inceptium.gui.desktop.panel.INPanel;

public class FrmCalendarBooking extends INForm {
    
     public void initComponent(INHttpRequestParams INReq_param,INWebSession web_session) {
        super.initComponent(INReq_param, web_session);
        setTitle("Prenotazioni effettuate");
        setDimension(1300, 1000);
        
        setTop(200);
        
        INPanel control_panel = new INPanel(INComponentLayout.BORDER_LAYOUT);
        INComponentGroup booking_detail = new INComponentGroup();
        booking_detail.setAliasName("booking_detail");
        
        INDataSource dtsRecord = new INDataSource(Booking.class,"id_Booking");
        // "dbl_Scheduler" is the alias FrmBookingArticleList reads through "@dbl_Scheduler" to get
        // the selected booking id.
        INCalendar calendar = new INCalendar("dbl_Scheduler",dtsRecord,booking_detail);
        // Unlike the monthly scheduler, no booking point is passed, so a new booking starts with
        // only its dates.
        dtsRecord.setNewRecordCommand(Booking.class,"_getNewBoking","startDate=@startDate::endDate=@endDate");
        calendar.setDescriptionDateField("bookingPointDescription");
        calendar.setStartKeyDateField("startDate");
        calendar.setEndKeyDateField("endDate");
        
         INActionEvt_ShowComponent show = new INActionEvt_ShowComponent(FrmBooking.class);
         // The string starts with "::", so it has no leading key=value pair before the aliases.
         show.setParameter("::cardDetailAlias="+booking_detail.getAliasName()+"::cardRefAlias="+getAliasName());
         calendar.setDoubleClickOnRecordEvt(show);
         // The same event object serves both double-click cases.
         calendar.setDoubleClickOnCellEvt(show);
        
         control_panel.AddComponents(calendar);
        
        AddComponents(control_panel);
        
     }
    
}
