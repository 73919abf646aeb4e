/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, stubs/): a bottom dialog with year,
 * month and day wheels (android.widget.NumberPicker) under the app's custom layout. The wheels
 * stay inside the range set on the builder; returnData() hands the day on the wheels to the
 * OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Builds a bottom dialog with year, month and day wheels that are platform NumberPickers in this
 * stub, not the library's own wheel views. Whenever the year or month wheel changes, the month and
 * day ranges are narrowed, so only days between the start and end dates can be picked.
 */
public class TimePickerView {

    private final OnTimeSelectListener mListener;
    private final Calendar mMin;
    private final Calendar mMax;
    private final Dialog mDialog;
    private final View mContentView;
    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes,
                          CustomListener customListener, Calendar date, Calendar startDate, Calendar endDate) {
        mListener = listener;
        mMin = dayOf(startDate != null ? startDate : new GregorianCalendar(1900, Calendar.JANUARY, 1));
        mMax = dayOf(endDate != null ? endDate : new GregorianCalendar(2100, Calendar.DECEMBER, 31));
        Calendar initial = dayOf(date != null ? date : Calendar.getInstance());
        if (initial.before(mMin)) initial = (Calendar) mMin.clone();
        if (initial.after(mMax)) initial = (Calendar) mMax.clone();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        View custom = null;
        if (layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(custom);
        }
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        mYear = addWheel(context, wheels);
        mMonth = addWheel(context, wheels);
        mDay = addWheel(context, wheels);
        root.addView(wheels, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mContentView = custom != null ? custom : root;

        setRange(mYear, mMin.get(Calendar.YEAR), mMax.get(Calendar.YEAR));
        mYear.setValue(initial.get(Calendar.YEAR));
        updateMonthRange();
        mMonth.setValue(initial.get(Calendar.MONTH) + 1);
        updateDayRange();
        mDay.setValue(initial.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == mYear) updateMonthRange();
                if (picker != mDay) updateDayRange();
            }
        };
        mYear.setOnValueChangedListener(onChange);
        mMonth.setOnValueChangedListener(onChange);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (customListener != null && custom != null) {
            customListener.customLayout(custom);
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Reports the day on the wheels (at 00:00:00) to the OnTimeSelectListener. */
    public void returnData() {
        if (mListener == null) return;
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue());
        mListener.onTimeSelect(picked.getTime(), mContentView);
    }

    private void updateMonthRange() {
        int year = mYear.getValue();
        int first = year == mMin.get(Calendar.YEAR) ? mMin.get(Calendar.MONTH) + 1 : 1;
        int last = year == mMax.get(Calendar.YEAR) ? mMax.get(Calendar.MONTH) + 1 : 12;
        setRange(mMonth, first, last);
    }

    private void updateDayRange() {
        int year = mYear.getValue();
        int month = mMonth.getValue() - 1;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        int first = year == mMin.get(Calendar.YEAR) && month == mMin.get(Calendar.MONTH)
                ? mMin.get(Calendar.DAY_OF_MONTH) : 1;
        int last = year == mMax.get(Calendar.YEAR) && month == mMax.get(Calendar.MONTH)
                ? mMax.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(mDay, first, last);
    }

    /** NumberPicker keeps its value inside the new bounds itself. */
    private static void setRange(NumberPicker picker, int min, int max) {
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setWrapSelectorWheel(false);
    }

    private static NumberPicker addWheel(Context context, LinearLayout row) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private static Calendar dayOf(Calendar source) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(source.get(Calendar.YEAR), source.get(Calendar.MONTH), source.get(Calendar.DAY_OF_MONTH));
        return day;
    }
}
