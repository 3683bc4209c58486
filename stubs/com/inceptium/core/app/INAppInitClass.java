/*
 * Stand-in for the host framework's init class contract (com.inceptium, not served by any registry).
 */
package com.inceptium.core.app;

public interface INAppInitClass {

    void init();

    /**
     * The packages where the host looks for the app's record classes.
     */
    String[] getPackagePrefixToFindNewClass();
}
