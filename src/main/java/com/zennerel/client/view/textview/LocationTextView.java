/*
 * Reads two images and a side code from layout attributes, then redraws all four compound
 * drawables through getCompoundDrawable, which puts the selected image at the configured side and
 * keeps whatever the other sides already hold. A missing side attribute gives -1, which ends setup
 * early and makes changeDrawable do nothing. changeDrawable flips mCurrent and redraws the same
 * way, so the calls alternate between the two images.
 */
package com.zennerel.client.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zennerel.client.R;

/**
 * Swaps one compound drawable, at the side chosen by the drawablePosition attribute, between
 * two images on each changeDrawable call.
 */
public class LocationTextView extends AppCompatTextView {

    /**
     * Side codes compared with drawablePosition; a value outside 1 to 4 matches no side, so
     * toggling changes nothing visible.
     */
    private final int LEFT =1;
    private final int RIGHT =2;
    private final int TOP =3;
    private final int BOTTOM =4;
    private Drawable mBeforeClickDrawable;
    private Drawable mAfterClickDrawable;
    private int mPosition;
    /**
     * 0 selects mBeforeClickDrawable, 1 selects mAfterClickDrawable.
     */
    private int mCurrent;

    public LocationTextView(Context context) {
        this(context,null);
    }

    public void changeDrawable(){
        if (mPosition<0)return;
        mCurrent = mCurrent==0?1:0;
        setCompoundDrawablesWithIntrinsicBounds(
                getCompoundDrawable(LEFT),
                getCompoundDrawable(TOP),
                getCompoundDrawable(RIGHT),
                getCompoundDrawable(BOTTOM));
    }

    /**
     * Codes map to getCompoundDrawables indices 0 left, 1 top, 2 right, 3 bottom; any other code
     * gives null.
     */
    public Drawable getCompoundDrawable(int position){
        if (mPosition==position){
            return mCurrent == 0? mBeforeClickDrawable:mAfterClickDrawable;
        }else if (position==LEFT){
            return getCompoundDrawables()[0];
        }else if (position==TOP){
            return getCompoundDrawables()[1];
        }else if (position==RIGHT){
            return getCompoundDrawables()[2];
        }else if (position==BOTTOM){
            return getCompoundDrawables()[3];
        }else {
            return null;
        }
    }

    public LocationTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LocationTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LocationTextView);
        //获取所有属性
         mBeforeClickDrawable = ta.getDrawable(R.styleable.LocationTextView_beforeClickDrawable);
         mAfterClickDrawable = ta.getDrawable(R.styleable.LocationTextView_afterClickDrawable);
         mPosition = ta.getInt(R.styleable.LocationTextView_drawablePosition,-1);

         if (mPosition<0) {
             // Recycled here as well, because returning skips the recycle at the end.
             ta.recycle();
             return;
         }
         // With neither image set, both become one white ColorDrawable; with only one set, the
         // other copies it, so toggling shows no change.
         if (mBeforeClickDrawable==null){
             mBeforeClickDrawable = mAfterClickDrawable==null?
                     new ColorDrawable(getResources().getColor(R.color.white)):mAfterClickDrawable;
         }
         if (mAfterClickDrawable==null){
             mAfterClickDrawable=mBeforeClickDrawable;
         }
        mCurrent = 0;
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawable(LEFT),getCompoundDrawable(TOP),getCompoundDrawable(RIGHT),getCompoundDrawable(BOTTOM));
        ta.recycle();
    }
}
