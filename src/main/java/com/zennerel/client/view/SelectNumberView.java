/*
 * A quantity stepper: it inflates view_select_number into this LinearLayout, keeps the count as
 * the text of a number view, and steps it by one from the minus and plus images. A click parses
 * the text, sends the old value to beforeChange, clamps the new value to the bounds, repaints the
 * plus image and sends the result to afterChanged. The bounds are held in fields and are applied
 * only during clicks. Callers can also recolour either end red or grey directly through the two
 * background setters.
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

public class SelectNumberView extends LinearLayout implements View.OnClickListener {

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
     * Null until setNumberChangeListener runs; every callback is guarded, so clicks work without
     * one.
     */
    private NumberChangeListener mNumberChangeListener;
    private TextView tvNumber;
    private ImageView ivAdd;
    private ImageView ivSub;
    /**
     * Cap used by the plus branch; any negative value means no cap.
     */
    private int mMaxCount = 99;
    /**
     * Floor used by the minus branch and as the initial text; initView reads it before any setter
     * can run, so the text starts at 0.
     */
    private int mMinCount = 0;

    public SelectNumberView(Context context) {
        super(context);
        initView(context);
    }

    public SelectNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_select_number, this);
        tvNumber = findViewById(R.id.select_number_TvNumber);
        ivAdd = findViewById(R.id.select_number_IvAdd);
        ivSub = findViewById(R.id.select_number_IvSub);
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

    public int getNumber() {
        // Reads back the shown text, so a number set through setNumber is returned as is; text
        // that is not a whole number makes parseInt throw.
        return Integer.parseInt(tvNumber.getText().toString().trim());
    }

    public NumberChangeListener getNumberChangeListener() {
        return mNumberChangeListener;
    }

    @Override
    public void onClick(View v) {
        // beforeChange fires for every click, even when clamping will leave the value unchanged.
        int number = Integer.parseInt(tvNumber.getText().toString().trim());
        if (mNumberChangeListener != null) {
            mNumberChangeListener.beforeChange(number);
        }
        switch (v.getId()) {
            case R.id.select_number_IvSub://减
                number--;
                // Example: with floor 2 and 2 shown, 1 is raised back to 2.
                number = Math.max(mMinCount, number);
                tvNumber.setText(number + "");
                // The plus background is reset to grey only when the count reaches exactly 0.
                if (number == 0){
                    ivAdd.setBackground(getResources().getDrawable(R.drawable.bg_select_add_radius_10_bbbbbb_right));
                }
                if (mNumberChangeListener != null) {
                    mNumberChangeListener.afterChanged(number);
                }
                break;
            case R.id.select_number_IvAdd://加
                number++;
                // With cap 3 and 3 shown, 4 is clamped to 3 and plus turns red; when the cap is
                // negative, the count grows freely and plus turns grey.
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

    /**
     * Only the minus image changes; true chooses the red drawable and false the grey one.
     */
    public void setLeftBackgroundColor(boolean red) {
        if (red){
            ivSub.setBackground(getResources().getDrawable(R.drawable.bg_select_add_radius_10_ff4d4d_left));
        }else {
            ivSub.setBackground(getResources().getDrawable(R.drawable.bg_select_add_radius_10_bbbbbb_left));
        }
    }

    public void setMinCount(int minCount) {
        mMinCount = minCount;
    }

    /**
     * The text is replaced as given: there is no clamping and no listener call.
     */
    public void setNumber(int number) {
        tvNumber.setText(number+"");
    }

    public void setNumberChangeListener(NumberChangeListener numberChangeListener) {
        mNumberChangeListener = numberChangeListener;
    }

    /**
     * Later clicks repaint the plus image again, so this colour lasts only until the next plus
     * click or a minus click that reaches 0.
     */
    public void setRightBackGroundColor(boolean red) {
        if (red){
            ivAdd.setBackground(getResources().getDrawable(R.drawable.bg_select_add_radius_10_ff4d4d_right));
        }else {
            ivAdd.setBackground(getResources().getDrawable(R.drawable.bg_select_add_radius_10_bbbbbb_right));
        }
    }
}
