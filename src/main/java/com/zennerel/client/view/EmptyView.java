/*
 * Shows an image and a tip text in a vertical, centered column as an empty-state placeholder, and
 * swaps visibility with a separate data view. The constructors build the two children in init and
 * then fill them in setupUI from XML attributes or defaults. The data view is set through
 * bingDataView or found by the emptyTarget id in the parent, either on the first measure pass or
 * lazily in showData and showEmpty, which throw if neither yields a view.
 */
package com.zennerel.client.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;

/**
 * 文件描述：空布局
 */

public class EmptyView extends LinearLayout {

    private static final String TIPS_DEF = "—暂无数据—";
    @DrawableRes
    private static final int IMG_DEF = R.drawable.ic_search_empty;

    private ImageView mIvImg;
    private TextView mTvTips;

    /**
     * Id from the emptyTarget attribute; 0 means none was given.
     */
    @IdRes
    private int mDataViewId;
    private View mDataView;

    /**
     * Makes the lookup in onMeasure run just once, on the first measure pass.
     */
    private boolean mIsInit = false;

    public EmptyView(Context context) {
        super(context);

        init(context);
        setupUI(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
        setupUI(context, attrs);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
        setupUI(context, attrs);
    }

    private void init(Context context) {

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        mIvImg = new ImageView(context);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the text gets these params, so the 12 dp gap sits between the image and the text.
        params.topMargin = AppUtil.dip2px(12);

        mTvTips = new TextView(context);
        mTvTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.txt_hint));
        mTvTips.setTextColor(ContextCompat.getColor(context, R.color.txt_light_gray));

        addView(mIvImg);
        addView(mTvTips, params);
    }

    /*
     * 设置ui默认属性
     * */
    private void setupUIDef() {

        mIvImg.setImageResource(IMG_DEF);
        mTvTips.setText(TIPS_DEF);
    }

    public void bingDataView(View dataView) {
        mDataView = dataView;
    }

    private void resolveDataView() {
        // A view already set through bingDataView or an earlier lookup is kept; otherwise the id
        // is searched within the parent's hierarchy.
        if (mDataView == null && mDataViewId != 0 && getParent() instanceof ViewGroup) {
            mDataView = ((ViewGroup) getParent()).findViewById(mDataViewId);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!mIsInit) {
            if (mDataViewId != 0) {
                // Whenever an id was given, this lookup replaces any view already set through
                // bingDataView.
                mDataView = ((ViewGroup) getParent()).findViewById(mDataViewId);
            }
            mIsInit = true;
        }
    }

    public void setupUI(Context context, @Nullable AttributeSet attrs) {

        // A view built in code gets both the default image and the default text, and no attributes
        // are read.
        if (attrs == null) {
            setupUIDef();
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);

        Drawable img = a.getDrawable(R.styleable.EmptyView_emptySrc);
        // With attributes but no emptySrc, the image stays unset, since only the text has a
        // fallback.
        if (img != null) {
            mIvImg.setImageDrawable(img);
        }

        String txt = a.getString(R.styleable.EmptyView_emptyText);
        txt = TextUtil.isEmpty(txt) ? TIPS_DEF : txt;
        mTvTips.setText(txt);

        mDataViewId = a.getResourceId(R.styleable.EmptyView_emptyTarget, 0);

        a.recycle();
    }

    public void showData() {
        resolveDataView();
        if (mDataView != null) {
            mDataView.setVisibility(View.VISIBLE);
            setVisibility(View.GONE);
        } else {
            // Calling this before a data view is bound or found is treated as a usage error.
            throw new IllegalArgumentException("先绑定dataView");
        }
    }

    public void showEmpty() {
        resolveDataView();
        if (mDataView != null) {
            mDataView.setVisibility(View.GONE);
            setVisibility(View.VISIBLE);
        } else {
            throw new IllegalArgumentException("先绑定dataView");
        }
    }
}
