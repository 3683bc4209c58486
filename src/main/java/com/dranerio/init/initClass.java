/*
 * Supplies an empty init hook and returns com.dranerio as the sole package prefix for finding new
 * classes.
 */
package com.dranerio.init;

import com.inceptium.core.app.INAppInitClass;

public class initClass implements INAppInitClass{

    @Override
    public void init() {
        
    }

    @Override
    public String[] getPackagePrefixToFindNewClass() {
        return new String[]{"com.dranerio"};
    }
    
}
