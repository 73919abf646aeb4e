/*
 * A button whose text color switches between two XML-set colors whenever setEnabled is called.
 * Both colors default to white, and neither is applied before the first setEnabled call.
 */
package com.zennerel.client.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.zennerel.client.R;

public class EnableColorButton extends AppCompatButton {

    @ColorInt
    private int mEnableTextColor;

    @ColorInt
    private int mUnEnableTextColor;

    public EnableColorButton(Context context) {
        this(context, null);
    }

    public EnableColorButton(Context context, AttributeSet attrs) {
        // Passing the appcompat buttonStyle attribute keeps the normal button styling whether the
        // button is built from XML or in code.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public EnableColorButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes read here are recycled after use.
        initData(context.obtainStyledAttributes(attrs, R.styleable.EnableColorButton));
    }

    private void initData(TypedArray array) {

        mEnableTextColor = array.getColor(R.styleable.EnableColorButton_enableTextColor, Color.WHITE);
        mUnEnableTextColor = array.getColor(R.styleable.EnableColorButton_unEnableTextColor, Color.WHITE);
        array.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // A color value of 0, which is fully transparent black, counts as unset, so the current
        // text color is kept for that state.
        if (enabled && mEnableTextColor != 0) {
            setTextColor(mEnableTextColor);
        }

        if (!enabled && mUnEnableTextColor != 0) {
            setTextColor(mUnEnableTextColor);
        }
    }
}
