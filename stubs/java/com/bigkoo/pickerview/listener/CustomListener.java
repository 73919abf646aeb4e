/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, stubs/): hands the app the custom layout
 * given to TimePickerBuilder.setLayoutRes, so it can wire its own buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
