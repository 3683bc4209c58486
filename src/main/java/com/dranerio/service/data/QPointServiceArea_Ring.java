/*
 * Defines a view returning each point row plus its area's code, description and title; the left
 * join keeps points with no matching undeleted area, giving them null area columns.
 */
package com.dranerio.service.data;

import com.inceptium.core.classtodb.mysql.INQueryView;

public class QPointServiceArea_Ring extends INQueryView {

    @Override
    public String getPersonalSQLQuery() {
        String sql= "select psar.*,\n"
                + "sar.serviceAreaCode as areaCode,\n"
                + "sar.description as areaDescription,\n"
                + "sar.titleInApp as titleInApp\n"
                + "from PointServiceArea_Ring psar \n"
                + "left join ServiceArea_Ring sar on\n"
                + "sar.id_ServiceArea_Ring = psar.id_ServiceArea_Ring and sar.record_deleted =false";
        
        return sql;
    }
    
}
