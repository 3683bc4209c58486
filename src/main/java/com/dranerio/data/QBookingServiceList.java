/*
 * Query view returning BookingServiceList rows together with their point's code and description
 * and their area's code, description and titleInApp.
 */
package com.dranerio.data;

import com.inceptium.core.classtodb.mysql.INQueryView;

/**
 * QUERY PER RETRIVARE I DATI DI BOOKINGSERVICELIST
 */
public class QBookingServiceList  extends INQueryView{

    @Override
    public String getPersonalSQLQuery() {
        // Left joins keep a service line even when its point or area is missing or marked
        // record_deleted, with those columns null; deleted service lines themselves are not
        // filtered out.
        String sql="select bsl.*,\n"
                + "psar.pointCode as pointCode,\n"
                + "psar.pointDescription as pointDescription,\n"
                + "sar.serviceAreaCode as areaCode,\n"
                + "sar.description as areaDescription,\n"
                + "sar.titleInApp as titleInApp\n"
                + "from BookingServiceList bsl\n"
                + "left join PointServiceArea_Ring psar on \n"
                + "psar.id_PointServiceArea_Ring = bsl.id_PointServiceArea_Ring and psar.record_deleted =false\n"
                + "left join ServiceArea_Ring sar on\n"
                + "sar.id_ServiceArea_Ring = psar.id_ServiceArea_Ring and sar.record_deleted =false";
        return sql;
    }
    
}
