/*
 * Builds the application's web menu for the Inceptium framework. load stores the web session and
 * marks the task ended. getWebIncDock first configures the shared menu factory with the session
 * and this class's name, then builds the dock. The dock has three top menus whose items open the
 * booking, status type and service area forms. The mobile dock and menu factory getters return
 * null.
 */
package com.dranerio;

import com.dranerio.data.form.FrmBooking;
import com.dranerio.data.form.FrmStatusType;
import com.dranerio.data.form.prenotazioni.FrmPrenotaSmart;
import com.dranerio.service.data.form.FrmMainServiceArea_Ring;
import com.inceptium.core.app.InceptiumApp;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.menu.INDock;
import com.inceptium.gui.menu.INMenu;
import com.inceptium.gui.menu.INMenu_Factory;

public class DraneRio extends InceptiumApp {
    // docker di menu
    private INDock dockWeb=null;
    private INDock dockMobile=null;
    // factory
    private final INMenu_Factory factoryMenu = new INMenu_Factory();
    /**
     * Written by both load and getWebIncDock, so it holds whichever session arrived last.
     */
    private INWebSession web_session=null;

    @Override
    public void load(INTask task, INWebSession web_session) {
        this.web_session=web_session;
        
        //  qualsiasi status per cui terminato.....
        task.setCurrentStatus(INTASK_STATUS.TASK_END);
    }
    
    @Override
    public void close(INTask task) {
        // qualsiasi cosa da eseguire alla chiusura......
        
        
    }

    @Override
    public INDock getWebIncDock(INWebSession inws) {
        this.web_session=inws;
        // The factory must be set up before CreateWebDock, because every menu below is created
        // through it.
        this.factoryMenu.setWeb_session(web_session);
        this.factoryMenu.setObjectID(DraneRio.class.getCanonicalName());
        
        // The dock is only built on the first call; later calls with another session reconfigure
        // the factory but return the dock already built.
        CreateWebDock();
       
        return dockWeb;
    }
    
    private void CreateWebDock() {
        // The null check makes the build happen once per instance, so the menus are never added
        // twice.
        if (dockWeb ==null){
            dockWeb =new INDock();
            
            INMenu book =factoryMenu.createNewMenu("", "Azioni", 80);
            INMenu fastbooking =book.addNewChildren("Prenota",80);
            // Choosing the Prenota item shows the FrmPrenotaSmart form.
            fastbooking.setActionEvent(new INActionEvt_ShowComponent(FrmPrenotaSmart.class));
            
            INMenu bookingMenu=factoryMenu.createNewMenu("", "Prenotazioni", 80);
            INMenu booking=bookingMenu.addNewChildren("Effettuate",80);
            INMenu statusType=bookingMenu.addNewChildren("Definisci stati",80);
            // Effettuate opens the booking list, and Definisci stati opens the status type form.
            booking.setActionEvent(new INActionEvt_ShowComponent(FrmBooking.class));
            statusType.setActionEvent(new INActionEvt_ShowComponent(FrmStatusType.class));
            
            INMenu settings=factoryMenu.createNewMenu("", "Impostazioni", 80);
            INMenu serviceArea=settings.addNewChildren("Aree di Servizio", 80);
            serviceArea.setActionEvent(new INActionEvt_ShowComponent(FrmMainServiceArea_Ring.class));
            
            
            // aggiunta al docker
            dockWeb.addDockMenu(book);
            // The three top menus are added in the order Azioni, Prenotazioni, Impostazioni.
            dockWeb.addDockMenu(bookingMenu);
            dockWeb.addDockMenu(settings);
        }  
    }

    @Override
    public INDock getMobileIncDock(INWebSession inws) {
        // No mobile dock is built, so callers always get null here.
        return null;
        
    }

    @Override
    public INMenu_Factory getWebIncMenuFactory() {
        // Returns null; the configured factoryMenu is used only inside getWebIncDock.
        return null;
    }
}
