/*
 * Stand-in for warkiz IndicatorSeekBar (stubs/): a display-only progress bar that draws the track
 * from min to max, the reached part, a thumb, a bubble above the thumb with the indicator text
 * (${PROGRESS} replaced by the progress rounded to the decimal scale) and the tick texts spread
 * evenly below the track. Only the members the app calls.
 */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Draws the track, thumb, bubble and tick texts from the values set on it. This stub handles no
 * touch, so the thumb cannot be dragged, unlike the library's IndicatorSeekBar, where dragging the
 * thumb changes the progress. Each setter stores its value and redraws, and onDraw keeps the shown
 * progress between min and max.
 */
public class IndicatorSeekBar extends View {

    private static final String PROGRESS_TOKEN = "${PROGRESS}";
    private static final int TRACK_COLOR = 0xFFDDDDDD;
    private static final int PROGRESS_COLOR = 0xFFFF5A36;

    private float mMin = 0f;
    private float mMax = 100f;
    private float mProgress = 0f;
    private int mDecimalScale = 1;
    private String mIndicatorFormat = PROGRESS_TOKEN;
    private String[] mTickTexts;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mTrackHeight;
    private final float mThumbRadius;
    private final float mGap;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackHeight = dp(4);
        mThumbRadius = dp(8);
        mGap = dp(4);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setDecimalScale(int scale) {
        mDecimalScale = scale;
        invalidate();
    }

    public void setMax(float max) {
        mMax = max;
        invalidate();
    }

    public void setMin(float min) {
        mMin = min;
        invalidate();
    }

    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    /** format may hold ${PROGRESS}, which is replaced by the current progress. */
    public void setIndicatorTextFormat(String format) {
        mIndicatorFormat = format;
        invalidate();
    }

    /** Texts drawn below the track, the first at the left end and the last at the right end. */
    public void customTickTexts(String[] tickTexts) {
        mTickTexts = tickTexts;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textHeight = mTextPaint.getFontSpacing();
        float height = getPaddingTop() + bubbleHeight() + mGap + 2 * mThumbRadius + getPaddingBottom();
        if (mTickTexts != null && mTickTexts.length > 0) {
            height += mGap + textHeight;
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + mThumbRadius;
        float right = getWidth() - getPaddingRight() - mThumbRadius;
        if (right <= left) return;
        float trackY = getPaddingTop() + bubbleHeight() + mGap + mThumbRadius;
        float range = mMax - mMin;
        float fraction = range > 0 ? (shownProgress() - mMin) / range : 0f;
        float thumbX = left + (right - left) * fraction;

        mPaint.setColor(TRACK_COLOR);
        mRect.set(left, trackY - mTrackHeight / 2, right, trackY + mTrackHeight / 2);
        canvas.drawRoundRect(mRect, mTrackHeight / 2, mTrackHeight / 2, mPaint);
        mPaint.setColor(PROGRESS_COLOR);
        mRect.set(left, trackY - mTrackHeight / 2, thumbX, trackY + mTrackHeight / 2);
        canvas.drawRoundRect(mRect, mTrackHeight / 2, mTrackHeight / 2, mPaint);
        canvas.drawCircle(thumbX, trackY, mThumbRadius, mPaint);

        // Bubble with the indicator text, kept inside the view horizontally.
        String text = indicatorText();
        float textWidth = mTextPaint.measureText(text);
        float bubbleWidth = textWidth + 2 * dp(6);
        float bubbleLeft = Math.max(getPaddingLeft(),
                Math.min(thumbX - bubbleWidth / 2, getWidth() - getPaddingRight() - bubbleWidth));
        float bubbleTop = getPaddingTop();
        mRect.set(bubbleLeft, bubbleTop, bubbleLeft + bubbleWidth, bubbleTop + bubbleHeight());
        canvas.drawRoundRect(mRect, dp(4), dp(4), mPaint);
        mTextPaint.setColor(Color.WHITE);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = mRect.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, bubbleLeft + dp(6), baseline, mTextPaint);

        if (mTickTexts != null && mTickTexts.length > 0) {
            mTextPaint.setColor(Color.GRAY);
            float tickBaseline = trackY + mThumbRadius + mGap - fm.ascent;
            for (int i = 0; i < mTickTexts.length; i++) {
                String tick = mTickTexts[i] == null ? "" : mTickTexts[i];
                float x = mTickTexts.length == 1 ? left
                        : left + (right - left) * i / (mTickTexts.length - 1);
                float w = mTextPaint.measureText(tick);
                float tickLeft = Math.max(getPaddingLeft(), Math.min(x - w / 2, getWidth() - getPaddingRight() - w));
                canvas.drawText(tick, tickLeft, tickBaseline, mTextPaint);
            }
        }
    }

    private String indicatorText() {
        String value = new BigDecimal(Float.toString(shownProgress()))
                .setScale(mDecimalScale, RoundingMode.HALF_UP).toPlainString();
        return mIndicatorFormat == null ? value : mIndicatorFormat.replace(PROGRESS_TOKEN, value);
    }

    /** The progress kept between min and max. */
    private float shownProgress() {
        return Math.max(Math.min(mProgress, Math.max(mMin, mMax)), Math.min(mMin, mMax));
    }

    private float bubbleHeight() {
        return mTextPaint.getFontSpacing() + dp(6);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
