package com.dranerio.init;

import com.inceptium.core.app.INAppInitClass;

public class initClass implements INAppInitClass{

    @Override
    public void init() {
        
    }

    @Override
    public String[] getPackagePrefixToFindNewClass() {
        String[] rest = new String[1];
        rest[0] ="com.dranerio";
        return rest;
    }
    
}
