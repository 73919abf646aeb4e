/*
 * A quantity stepper: it inflates view_select_add_number into this LinearLayout, shows the count
 * in a text view and routes the minus and plus images to onClick. The shown text is the only store
 * of the count: getNumber and every click parse it back, and setNumber writes it directly. Each
 * click reports the old value to the listener, moves the count by one within the bounds, repaints
 * the plus button's background and reports the new value.
 */
package com.zennerel.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennerel.client.R;

public class SelectAddNumberView extends LinearLayout implements View.OnClickListener {

    public interface NumberChangeListener {

        /**
         * 改变前的旧值
         */
        void beforeChange(int oldNumber);

        /**
         * 操作之后的新值
         */
        void afterChanged(int newNumber);
    }

    /**
     * Typed with SelectNumberView's interface, so one listener implementation serves both
     * steppers; while it is null, clicks only update the display.
     */
    private SelectNumberView.NumberChangeListener mNumberChangeListener;
    private TextView tvNumber;
    private ImageView ivAdd;
    /**
     * Upper bound applied on plus; a negative value removes the bound and changes the plus colour
     * (see onClick).
     */
    private int mMaxCount = 99;
    /**
     * Lower bound applied on minus and also the initial shown value; initView reads it once, so
     * setting it later does not change the shown count.
     */
    private int mMinCount = 0;

    public SelectAddNumberView(Context context) {
        super(context);
        initView(context);
    }

    public SelectAddNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_select_add_number, this);
        tvNumber = findViewById(R.id.select_number_TvNumber);
        ivAdd = findViewById(R.id.select_number_IvAdd);
        ImageView ivSub = findViewById(R.id.select_number_IvSub);
        tvNumber.setText(String.valueOf(mMinCount));
        setClick(ivSub, ivAdd);
    }

    private void setClick(ImageView ivSub, ImageView ivAdd) {
        ivSub.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
    }

    public int getMaxCount() {
        return mMaxCount;
    }

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    /**
     * Integer.parseInt throws NumberFormatException if the shown text is not a whole number.
     */
    public int getNumber() {
        return Integer.parseInt(tvNumber.getText().toString().trim());
    }

    public SelectNumberView.NumberChangeListener getNumberChangeListener() {
        return mNumberChangeListener;
    }

    @Override
    public void onClick(View v) {
        // The start value is read from the text, so a value put there by setNumber outside the
        // bounds is still the starting point.
        int number = Integer.parseInt(tvNumber.getText().toString().trim());
        if (mNumberChangeListener != null) {
            mNumberChangeListener.beforeChange(number);
        }
        switch (v.getId()) {
            case R.id.select_number_IvSub://减
                number--;
                // With a minimum of 0 and 0 shown, 0-1=-1 is clamped back to 0, and afterChanged
                // still fires with the unchanged 0.
                number = Math.max(mMinCount, number);
                tvNumber.setText(number + "");
                // The plus background turns grey only when the result is exactly 0, whatever
                // mMinCount is.
                if (number == 0){
                    ivAdd.setBackground(getResources().getDrawable(R.drawable.bg_select_add_radius_10_bbbbbb_right));
                }
                if (mNumberChangeListener != null) {
                    mNumberChangeListener.afterChanged(number);
                }
                break;
            case R.id.select_number_IvAdd://加
                number++;
                // With a maximum of 5 and 5 shown, 6 is clamped to 5 and plus is painted red; a
                // negative maximum leaves the count unbounded and paints plus grey.
                if (mMaxCount >= 0){
                    number = Math.min(number, mMaxCount);
                    tvNumber.setText(number + "");
                    ivAdd.setBackground(getResources().getDrawable(R.drawable.bg_select_add_radius_10_ff4d4d_right));
                    if (mNumberChangeListener != null) {
                        mNumberChangeListener.afterChanged(number);
                    }
                } else {
                    tvNumber.setText(number + "");
                    ivAdd.setBackground(getResources().getDrawable(R.drawable.bg_select_add_radius_10_bbbbbb_right));
                    if (mNumberChangeListener != null) {
                        mNumberChangeListener.afterChanged(number);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void setMinCount(int minCount) {
        mMinCount = minCount;
    }

    /**
     * No clamping to the bounds and no listener callbacks.
     */
    public void setNumber(int number) {
        tvNumber.setText(number+"");
    }

    public void setNumberChangeListener(SelectNumberView.NumberChangeListener numberChangeListener) {
        mNumberChangeListener = numberChangeListener;
    }
}
