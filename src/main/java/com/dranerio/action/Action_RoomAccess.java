/*
 * Answers a device's access request with the message "TRUE" or "FALSE". It succeeds only when a
 * booking with the given code covers accessTime and the booking's point is bound to the same
 * device code. Every other outcome gives "FALSE" with TASK_END, and only an encoding failure
 * returns TASK_ERROR.
 */
package com.dranerio.action;

import com.dranerio.data.Booking;
import com.dranerio.service.data.PointServiceArea_Ring;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.INActionBasicImplementation;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Action_RoomAccess extends INActionBasicImplementation {

    @Override
    public INTASK_STATUS RunAction(INTask task, INWebSession web_session) 
    {
        try {
            
            String device_Code = task.getInhttpparam().getNoNullParamValue("device_Code");
            String booking_Code = task.getInhttpparam().getNoNullParamValue("booking_Code");
            String accessTime = task.getInhttpparam().getNoNullParamValue("accessTime");
         
            // accessTime is placed unquoted in the query, so only plain numbers are accepted
            if (accessTime.matches("-?\\d+")) {
                // Both bounds are inclusive: a booking from 1000 to 2000 matches accessTime 1000
                // and 2000 but not 2001.
                Booking bo = (Booking) INFactoryRecords.getNewIstance(web_session).getSingleRecordObject(Booking.class, "where codBooking=? and startDate<="+accessTime+" and endDate>="+accessTime,true,booking_Code);
                if (bo != null) {
                    PointServiceArea_Ring pointArea = (PointServiceArea_Ring) INFactoryRecords.getNewIstance(web_session).getSingleRecordObject(PointServiceArea_Ring.class, "where id_PointServiceArea_Ring='"+bo.getId_BookingPoint()+"'",true);
                    // The device code comparison is exact and case-sensitive.
                    if (pointArea != null && pointArea.getDeviceCode().equals(device_Code)) {
                        task.setCurrentMessage("TRUE");
                        return INTASK_STATUS.TASK_END;
                    } 
                 }
            }
            // A malformed time, an unknown or expired booking, a missing point and a different
            // device all give the same reply.
            task.setCurrentMessage("FALSE");
            return INTASK_STATUS.TASK_END;
         
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(Action_RoomAccess.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Reached only after an UnsupportedEncodingException; no message is set in that case.
        return INTASK_STATUS.TASK_ERROR;
    }

   public int getActionMaxTimeToRunInSecond() { return 60; }
    
}
