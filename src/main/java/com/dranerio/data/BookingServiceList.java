/*
 * Persisted detail line of a booking: it links one Booking, by id_Booking, to a service point,
 * with its own start and end times. All fields are saved and included in JSON.
 * Booking._getNewBookingServiceList creates these lines, and QBookingServiceList reads them joined
 * with point and area data.
 */
package com.dranerio.data;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.INBaseRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Tavola che gestisce i dettagli di ogni prenotazione
 */
public class BookingServiceList extends INBaseRecord{
   
    @INAnnClass(save="1",type=2,json_Include = "1")
    private String id_BookingServiceList="";
    @INAnnClass(save="1",type=2,json_Include = "1")
    private String id_Booking="";
    /**
     * QBookingServiceList joins this value to PointServiceArea_Ring to get the point's code and
     * description.
     */
    @INAnnClass(save="1",type=2,json_Include = "1")
    private String id_PointServiceArea_Ring="";
    /**
     * Both times default to creation time; _getNewBookingServiceList sets only id_Booking, so a
     * new line starts and ends at its insert instant.
     */
    @INAnnClass(save="1",type=1, json_Include = "1")
    private long startDate=System.currentTimeMillis();
    @INAnnClass(save="1",type=1, json_Include = "1")
    private long endDate=System.currentTimeMillis();


    public String getId_BookingServiceList() {
        return id_BookingServiceList;
    }

    public void setId_BookingServiceList(String id_BookingServiceList) {
        this.id_BookingServiceList = id_BookingServiceList;
    }

    public String getId_Booking() {
        return id_Booking;
    }

    public void setId_Booking(String id_Booking) {
        this.id_Booking = id_Booking;
    }

    public String getId_PointServiceArea_Ring() {
        return id_PointServiceArea_Ring;
    }

    public void setId_PointServiceArea_Ring(String id_PointServiceArea_Ring) {
        this.id_PointServiceArea_Ring = id_PointServiceArea_Ring;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

   
    
    /**
     * FUNZIONI DI KERNEL
     */
   

    @Override
    public List<Class> _getClassDependentTable() {
        // Booking is the only class this table declares as dependent.
        List<Class> lista=new ArrayList<>();
        lista.add(Booking.class);
        return lista;
    }
}
