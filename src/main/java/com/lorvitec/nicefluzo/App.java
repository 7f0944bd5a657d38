/*
 * Holds one static Application that init stores and getApp returns; getApp yields null until init
 * has run.
 */
package com.lorvitec.nicefluzo;

import android.app.Application;

@Deprecated
public class App {

    static Application sApplication;

    /**
     * Only use this as last resource
     */
    @Deprecated
    public static Application getApp() {
        return sApplication;
    }

    public static void init(Application application) {
        sApplication = application;
    }
}
