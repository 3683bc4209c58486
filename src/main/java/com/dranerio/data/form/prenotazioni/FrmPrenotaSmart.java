/*
 * Builds a vertically laid-out services panel with one button per MainServiceArea_Ring record,
 * each labelled with that area's description.
 */
package com.dranerio.data.form.prenotazioni;

import com.dranerio.service.data.MainServiceArea_Ring;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.desktop.base.INComponentLayout;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.form.INForm;

import java.util.List;

public class FrmPrenotaSmart extends INForm
{

	public void initComponent(INHttpRequestParams param, INWebSession session)
	{
		
		setTitle("SERVIZI");
		setDimension(800, 600);
		setComponentLayout(INComponentLayout.VERTICAL_GRID);
		// Without a session no records can be loaded, so the form keeps only its title, size and
		// layout.
		if (session != null)
		{

			INFactoryRecords factory = INFactoryRecords.getNewIstance(session);


			// Buttons follow the order in which the factory returns the records, and an empty
			// result leaves the panel without buttons.
			List<INAbstractRecordObject> mainarea =  factory.getRecordsObjects("", "", "", MainServiceArea_Ring.class);
			
			// one button per main service area
			for (INAbstractRecordObject main : mainarea)
			{
				
				MainServiceArea_Ring area =(MainServiceArea_Ring)main;
				
				
				INButton bt =new INButton(area.getDescription());
				
				this.AddComponents(bt);
				
			}

		}
		
	}

}
