/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, stubs/): the listener that receives the
 * date picked in a TimePickerView.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** date is the value on the wheels; v is the custom layout the picker shows. */
    void onTimeSelect(Date date, View v);
}
