package com.zennerel.baselib.app;

import android.app.Application;

/**
 * Application base of the app. Holds the running instance for code that needs an application
 * context without being handed one (toasts, resources, package info).
 */
public class BaseApp extends Application {

    /**
     * The running application; set in onCreate, so it is null before that.
     */
    public static BaseApp instance;

    /**
     * Debug switch for the base library; the app copies its build flag here in onCreate.
     */
    public static boolean DEBUG = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
