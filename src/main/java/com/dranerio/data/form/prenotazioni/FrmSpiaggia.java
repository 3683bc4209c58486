/*
 * Builds a form titled SERVIZI with one button for each cell of each area point loaded for a fixed
 * service-area id. For every PointServiceArea_Ring, nested loops walk its rows and columns and add
 * an HTML-styled button at that spot in a horizontal-grid panel. A single counter numbers the
 * buttons across all points in load order. The filled grid is then placed in the centred outer
 * panel, and with no session the outer panel stays empty.
 */
package com.dranerio.data.form.prenotazioni;

import com.dranerio.service.data.PointServiceArea_Ring;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.desktop.base.INComponentDirection;
import com.inceptium.gui.desktop.base.INComponentLayout;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.form.INForm;
import com.inceptium.gui.desktop.panel.INPanel;

import java.util.List;

public class FrmSpiaggia extends INForm{

    @Override
    public void initComponent(INHttpRequestParams param, INWebSession session) {
         this.setTitle("SERVIZI");
        this.setDimension(1000, 1000);
        this.setPosition(0, 0);
        this.setComponentLayout(INComponentLayout.VERTICAL_GRID);
        this.setMaxWidth(2000);
        this.setMaxHeight(2000);
        INPanel pannellopulsanti=new INPanel(INComponentLayout.VERTICAL_GRID);
        pannellopulsanti.setPadding(10);
        pannellopulsanti.setComponentDirection(INComponentDirection.CENTER); 
        this.AddComponents(pannellopulsanti); 
        // Records are read through the session, so without one no query runs.
        if (session!=null) 
        {

            INPanel p = new INPanel(INComponentLayout.HORIZONTAL_GRID);
            p.setComponentDirection(INComponentDirection.CENTER);
            p.setPadding(1);  
             // This counter is shared by all points, so labels keep rising instead of restarting
             // at 1 for each point.
             int numero=1;
             
         // Only points of this one hard-coded area id are shown, and an empty result leaves the
         // grid without buttons.
         List<INAbstractRecordObject> pointArea = INFactoryRecords.getNewIstance(session).getRecordsObjects("where id_ServiceArea_Ring='S0A-DCSEXH-1620630782090'", "", "", PointServiceArea_Ring.class);
            for (INAbstractRecordObject serviziPointArea : pointArea) {
                PointServiceArea_Ring point=(PointServiceArea_Ring) serviziPointArea;
                int endRow=point.getEndRow();
                int endColumn=point.getEndColumn();
                int startRow=point.getStartRow();
               
               
              
                // Both bounds are inclusive, so rows 1 to 2 with columns 3 to 5 give 2 × 3 = 6
                // buttons; a start above its end adds none.
                for(int z=startRow;z<=endRow;z++){
                     
                    for(int j=point.getStartColumn();j<=endColumn;j++){ 
                          // The column index is passed before the row index, and every button gets
                          // the same name.
                          INButton bt=p.AddNewComponentInGrid(INButton.class, "bt_prenota",j,z );
               
                // Each button carries its own inline style block and shows the current counter, so
                // the third cell visited is labelled 3.
                bt.setHtmlText(
                        
"<html>\n" +
"<head>\n" +
"<style>\n" +
".button {\n" +
"  border: none;\n" +
"  color: white;\n" +
"  padding: 5px 8px;\n" +
"  text-align: center;\n" +
"  text-decoration: none;\n" +
"  display: inline-block;\n" +
"  font-size: 10px;\n" +
"  margin: 4px 2px;\n" +
"  transition-duration: 0.4s;\n" +
"  cursor: pointer;\n" +
"}\n" +
".button2 {\n" +
"  background-color: white; \n" +
"  color: black; \n" +
"  border: 2px solid #008CBA;\n" +
"}\n" +
"\n" +
".button2:hover {\n" +
"  background-color: #008CBA;\n" +
"  color: white;\n" +
"}\n" +
"\n" +
"</style>\n" +
"</head>\n" +
"<body>\n" +
"\n" +
"<button class=\"button button2\">Ombrellone "+numero+"</button>\n" +
"\n" +
"</body>\n" +
"</html>"  
                        );
                    
                  // The counter is incremented after the label is built, so the next cell gets the
                  // next number.
                  numero++;   
                                    
                
                
               
                }  
       
                }
                

                 
            }
            // The grid is attached only after all buttons exist.
            pannellopulsanti.AddComponents(p);


           
            

         
            
        }     
    }  
    
    
}
