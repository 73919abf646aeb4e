/*
 * Paints a solid color over everything outside a rounded rectangle that fills the view, so when
 * placed over other content it masks that content's corners into rounded ones. Radii and color
 * come from XML attributes at construction. onSizeChanged keeps the rectangle matching the view's
 * size, and onDraw rebuilds the path from it on every draw.
 */
package com.zennerel.client.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.client.R;

public class CornerRadiusView extends View {

    private Path path = new Path();
    private Paint mPaint;
    private RectF mRect;

    private float mRadiusX;
    private float mRadiusY;
    private int mColor;

    public CornerRadiusView(Context context) {
        this(context, null);
    }

    public CornerRadiusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerRadiusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CornerRadiusView);
        initData(array);
        array.recycle();
    }

    private void initData(TypedArray array) {

        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mRect = new RectF();

        // Radii are read as plain floats with a default of 12 and are only passed through
        // AppUtil.dip2px at draw time.
        mRadiusX = array.getFloat(R.styleable.CornerRadiusView_cornerRadiusX, 12);
        mRadiusY = array.getFloat(R.styleable.CornerRadiusView_cornerRadiusY, 12);
        mColor = array.getColor(R.styleable.CornerRadiusView_cornerRadiusColor, Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 只保留当前尺寸的圆角矩形
        path.reset();
        // Until onSizeChanged has run, mRect is empty, so the path is empty too and the clip below
        // leaves the whole view to be filled.
        path.addRoundRect(mRect, AppUtil.dip2px(mRadiusX), AppUtil.dip2px(mRadiusY), Path.Direction.CCW);

        // Both branches clip away the inside of the path: clipOutPath is used from API 26, and
        // older versions use the DIFFERENCE op.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(path);
        } else {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
        }

        // drawColor fills only the clipped area, so the corners outside the rounded rectangle get
        // mColor while the inside is left untouched and shows what lies beneath.
        canvas.drawColor(mColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mRect.set(0, 0, w, h);
    }
}
