/*
 * Opens the booking form for one booking point over a one-day window. The window start comes from
 * the "dataNow" request parameter as epoch milliseconds, or is today's local midnight when that
 * parameter is empty. The point is looked up by "id_record" and then its service area, whose agent
 * code becomes the person type. Everything is packed into the parameter string of a show-component
 * event queued on the task, and any exception is logged and turned into APP_ERROR.
 */
package com.dranerio.action;

import com.dranerio.data.form.FrmBooking;
import com.dranerio.service.data.PointServiceArea_Ring;
import com.dranerio.service.data.ServiceArea_Ring;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.INActionBasicImplementation;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ActionBookingPoint extends INActionBasicImplementation {


    public INTASK_STATUS RunAction(INTask intask,INWebSession session) 
    {
        Calendar cal;
        try {
            // Default midnight in the JVM's time zone, used only when no "dataNow" is sent.
            cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            
            String data = intask.getInhttpparam().getNoNullParamValue("dataNow");
            Date startData = cal.getTime();
            if (!data.isEmpty()) {
                // A non-numeric value throws NumberFormatException, which the catch below turns
                // into APP_ERROR.
                startData = new Date(Long.parseLong(data));
            }
             // The end is one calendar day later in Rome time, so a window spanning a
             // daylight-saving change lasts 23 or 25 hours; for example dataNow=0 gives
             // endData=86400000.
             Calendar cal2 = Calendar.getInstance(TimeZone.getTimeZone("Europe/Rome"), Locale.ITALIAN);
            cal2.setTime(startData);
            cal2.add(Calendar.DAY_OF_MONTH, 1);
            Date endData = cal2.getTime();
            
            String id_record = intask.getInhttpparam().getNoNullParamValue("id_record");
            
            // Stays empty when the point or its service area is not found, and then personType is
            // left out of the parameters.
            String type = "";
            
            PointServiceArea_Ring point = (PointServiceArea_Ring) INFactoryRecords.getNewIstance(session).getSingleRecordObject(session.getCnn_sql(), PointServiceArea_Ring.class, "id_PointServiceArea_Ring", id_record);
            if (point != null) {
                ServiceArea_Ring service = (ServiceArea_Ring) INFactoryRecords.getNewIstance(session).getSingleRecordObject(ServiceArea_Ring.class, "where id_ServiceArea_Ring='"+point.getId_ServiceArea_Ring()+"'");
                if ( service != null) {
                    type = service.getAgentCode();
                }
            }
            
            
            
            INActionEvt_ShowComponent show = new INActionEvt_ShowComponent(FrmBooking.class);
            // Pairs are key=value joined by "::", e.g. "id=7::startData=0::endData=86400000";
            // id_ServiceArea_Ring is added only when the point exists.
            show.setParameter("id="+id_record+"::startData="+startData.getTime()+"::endData="+endData.getTime()+(!type.isEmpty() ? "::personType="+type : "") + (point != null ? "::id_ServiceArea_Ring="+point.getId_ServiceArea_Ring() : ""));
            intask.setNewEventFromTask(show);
           
            return INTASK_STATUS.TASK_END;
        } catch (Exception ex) {
            Logger.getLogger(ActionBookingPoint.class.getName()).log(Level.SEVERE, null, ex);
        }
        return INTASK_STATUS.APP_ERROR;
    }

    
    @Override
    public int getActionMaxTimeToRunInSecond() { return 60; }
    
    
}
