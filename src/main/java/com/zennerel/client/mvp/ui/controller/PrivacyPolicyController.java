/*
 * Records in a private SharedPreferences file whether the user has confirmed the first-launch
 * prompt; init must run before hasConfirmed or confirm, because both dereference the static
 * preferences field.
 */
package com.zennerel.client.mvp.ui.controller;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 首次登进来的提醒
 */

public class PrivacyPolicyController {

    private static SharedPreferences privacy_policy_sp;

    private static final String BOOLEAN_CONFIRMED_DATA = "booleanConfirmedData";

    public static synchronized void init(Context context) {
        if (privacy_policy_sp == null) {
            privacy_policy_sp = context.getSharedPreferences(PrivacyPolicyController.class.getName(), Context.MODE_PRIVATE);
        }
    }

    public static boolean hasConfirmed() {
        // Defaults to false, so a fresh install reads as unconfirmed.
        return privacy_policy_sp.getBoolean(BOOLEAN_CONFIRMED_DATA, false);
    }

    public static void confirm() {
        // apply writes in the background, and nothing here ever resets the flag to false.
        privacy_policy_sp.edit().putBoolean(BOOLEAN_CONFIRMED_DATA, true).apply();
    }
}
