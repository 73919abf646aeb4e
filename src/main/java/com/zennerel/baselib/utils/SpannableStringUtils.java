/*
 * Builds styled text for text views. A one-call helper strikes through a whole text, and Builder
 * styles text piece by piece. Builder remembers where the last appended piece starts, and each
 * setter spans from that start to the current end. A replacement span draws a piece as text on a
 * rounded, colored box.
 */
package com.zennerel.baselib.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StrikethroughSpan;

/**
 * Builds styled text piece by piece: each setter styles the piece appended last.
 */
public class SpannableStringUtils {

    /**
     * The whole text struck through.
     */
    public static CharSequence addStrikethrough(CharSequence text) {
        // Copying into a SpannableString lets a span be added even when the input is a plain
        // String.
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new StrikethroughSpan(), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static class Builder {
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        /**
         * Start offset of the piece appended last. It stays 0 until the first append.
         */
        private int mStart;

        /**
         * Appends a piece; the following setters apply to it until the next append.
         */
        public Builder append(CharSequence text) {
            // Example: if "Price " is already built (length 6), appending "9.90" sets the start to
            // 6, so the next setter spans 6 to 10.
            mStart = mBuilder.length();
            mBuilder.append(text);
            return this;
        }

        public Builder setForegroundColor(int color) {
            return span(new ForegroundColorSpan(color));
        }

        /**
         * Text size in px.
         */
        public Builder setFontSize(int sizePx) {
            return span(new AbsoluteSizeSpan(sizePx));
        }

        /**
         * Draws the piece in textColor on a rounded rectangle of solidColor with the given corner
         * radius in px.
         */
        public Builder setRadiudBackground(int textColor, int solidColor, int radius) {
            return span(new RoundBackgroundSpan(textColor, solidColor, radius));
        }

        /**
         * Returns the live builder, not a copy, so later appends also change text that was already
         * handed out.
         */
        public SpannableStringBuilder create() {
            return mBuilder;
        }

        /**
         * EXCLUSIVE_EXCLUSIVE keeps a piece appended later from taking on this style.
         */
        private Builder span(Object span) {
            mBuilder.setSpan(span, mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }
    }

    private static class RoundBackgroundSpan extends ReplacementSpan {
        private final int mTextColor;
        private final int mSolidColor;
        private final int mRadius;

        RoundBackgroundSpan(int textColor, int solidColor, int radius) {
            mTextColor = textColor;
            mSolidColor = solidColor;
            mRadius = radius;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Copying the paint's font metrics into fm keeps the line as tall as the surrounding
            // text.
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            // The box is exactly as wide as the text, with no padding.
            return Math.round(paint.measureText(text, start, end));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            // The paint is shared, so its color is saved here and restored after drawing.
            int color = paint.getColor();
            float width = paint.measureText(text, start, end);
            paint.setColor(mSolidColor);
            // The box fills the line from top to bottom, and the text stays on its baseline y.
            canvas.drawRoundRect(new RectF(x, top, x + width, bottom), mRadius, mRadius, paint);
            paint.setColor(mTextColor);
            canvas.drawText(text, start, end, x, y, paint);
            paint.setColor(color);
        }
    }
}
