/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, stubs/): a line along the bottom
 * of the tabs that slides between tabs as the pager scrolls. MODE_MATCH_EDGE spans the whole tab,
 * MODE_WRAP_CONTENT only the tab's text; yOffset lifts the line off the bottom edge.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private int mMode = MODE_MATCH_EDGE;
    private float mYOffset;
    private final float mLineHeight;
    private int[] mColors = {Color.BLACK};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private List<PositionData> mPositions = new ArrayList<>();
    private int mPosition;
    private float mPositionOffset;
    private int mScrollState;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = UIUtil.dip2px(context, 3);
    }

    /** With several colours, tab i uses colour i modulo their number. */
    public void setColors(Integer... colors) {
        mColors = new int[colors.length];
        for (int i = 0; i < colors.length; i++) mColors[i] = colors[i];
        invalidate();
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        // Only MATCH_EDGE and WRAP_CONTENT pass in this stub; the library also accepts
        // MODE_EXACTLY, a line of fixed width, which throws here.
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
        invalidate();
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While the pager scrolls, onPageScrolled moves the line; a jump without scrolling does not.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            // The library leaves onPageSelected empty and moves the line only through
            // onPageScrolled; this stub also moves it for a selection made while the pager is
            // idle.
            mPosition = position;
            mPositionOffset = 0f;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositions.isEmpty()) return;
        int last = mPositions.size() - 1;
        PositionData current = mPositions.get(Math.min(Math.max(mPosition, 0), last));
        PositionData next = mPositions.get(Math.min(Math.max(mPosition + 1, 0), last));
        float left = lerp(leftOf(current), leftOf(next), mPositionOffset);
        float right = lerp(rightOf(current), rightOf(next), mPositionOffset);
        float bottom = getHeight() - mYOffset;
        // With several colours the library blends the two neighbouring tabs' colours by
        // positionOffset; this stub switches straight to the colour of tab mPosition.
        mPaint.setColor(mColors.length == 0 ? Color.BLACK : mColors[Math.max(mPosition, 0) % mColors.length]);
        canvas.drawRect(left, bottom - mLineHeight, right, bottom, mPaint);
    }

    private int leftOf(PositionData data) {
        return mMode == MODE_WRAP_CONTENT ? data.contentLeft : data.left;
    }

    private int rightOf(PositionData data) {
        return mMode == MODE_WRAP_CONTENT ? data.contentRight : data.right;
    }

    private static float lerp(float from, float to, float fraction) {
        return from + (to - from) * fraction;
    }
}
