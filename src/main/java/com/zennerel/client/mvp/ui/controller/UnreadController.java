/*
 * Opens a private SharedPreferences file named after this class and keeps it in a static field;
 * the synchronized null check opens it at most once.
 */
package com.zennerel.client.mvp.ui.controller;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 红点信息存储
 */
public class UnreadController {

    private static SharedPreferences sp;

    public static synchronized void init(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences(UnreadController.class.getName(), Context.MODE_PRIVATE);
        }
    }
}
