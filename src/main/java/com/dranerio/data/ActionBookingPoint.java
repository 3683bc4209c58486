/*
 * Finds the booking for today on the point given by the id_record request parameter: it opens the
 * booking form for the first match, or shows an information message box if there is none.
 * RunAction loads the point's BookingServiceList rows, then queries each row's Booking within a
 * one-day window and stops at the first hit.
 */
package com.dranerio.data;

import com.dranerio.data.form.FrmBooking;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.INActionBasicImplementation;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.desktop.form.dialog.INDialogDataForSessionBasic;
import com.inceptium.gui.desktop.form.dialog.INFormMessageBox;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ActionBookingPoint extends INActionBasicImplementation{

    @Override
    public INTASK_STATUS RunAction(INTask currentTask, INWebSession session) {
        try {
            String id_record = currentTask.getInhttpparam().getNoNullParamValue("id_record");
            // escape the request value before it goes into the SQL filter
            String safeIdRecord = id_record.replace("\\", "\\\\").replace("'", "''");
           
            // An empty result skips the loop and goes straight to the message box.
            List<INAbstractRecordObject> pointBookings = INFactoryRecords.getNewIstance(session).getRecordsObjects("where id_PointServiceArea_Ring='" + safeIdRecord + "' ", "", "", BookingServiceList.class);
            for (INAbstractRecordObject record : pointBookings) {
                BookingServiceList bookingpoint = (BookingServiceList) record;
                // The window starts at midnight today in the JVM default time zone, with all
                // smaller fields cleared.
                Calendar c1 = Calendar.getInstance();
                c1.set(Calendar.HOUR_OF_DAY, 0);
                c1.set(Calendar.MINUTE, 0);
                c1.set(Calendar.SECOND, 0);
                c1.set(Calendar.MILLISECOND, 0);
                Date date1 = c1.getTime();
                // The end is one calendar day later, in the Rome zone: midnight T gives T +
                // 86,400,000 ms, or 23 or 25 hours across a daylight-saving change there.
                Calendar c2 = Calendar.getInstance(TimeZone.getTimeZone("Europe/Rome"), Locale.ITALIAN);
                c2.setTime(date1);
                c2.add(Calendar.DATE, 1);
                Date date2 = c2.getTime();
                // The date column is compared in epoch milliseconds, with the start included and
                // the end excluded; a null result moves on to the next row.
                Booking booking=(Booking) INFactoryRecords.getNewIstance(session).getSingleRecordObject(Booking.class, "where id_Booking ='" + bookingpoint.getId_Booking()+"' and (date<" + date2.getTime() + " And date>=" + date1.getTime()+")");
                if (booking!=null)
                {
                    // Only the first match is shown, and later rows are never checked.
                    INActionEvt_ShowComponent actionevent=new INActionEvt_ShowComponent(FrmBooking.class);
                    actionevent.setParameter(booking.getId_Booking());
                    currentTask.setNewEventFromTask(actionevent);
                    return INTASK_STATUS.TASK_END;
                }  
               
            }
            
            // Reached only when no row has a booking today; the dialog data is stored before the
            // event that shows it.
            session.setDialogDataSession(new INDialogDataForSessionBasic(session.translate("Info Sistema"), session.translate("Non esiste prenotazione !!!")));
            currentTask.setNewEventFromTask(new INActionEvt_ShowComponent(INFormMessageBox.class));
            return INTASK_STATUS.TASK_END;
            
        } catch (Exception ex) {
            // A failure in any query is logged and returned as APP_ERROR.
            Logger.getLogger(ActionBookingPoint.class.getName()).log(Level.SEVERE, null, ex);
            return INTASK_STATUS.APP_ERROR;
        }
    }

    @Override
    public int getActionMaxTimeToRunInSecond() {
        return 60;
    }

}
