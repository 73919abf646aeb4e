/*
 * Inflates a back icon, title, right text, right image and bottom line into a RelativeLayout, and
 * keeps references to them for the setters. If no background is set, it is given a white one. Its
 * height is forced to 48 dp unless the parent measures it exactly. The back icon unwraps the
 * view's context to an Activity and calls onBackPressed. Builder creates a bar, sets its title and
 * title position, and can attach it, which moves the activity's content view into a new container
 * alongside the bar.
 */
package com.zennerel.client.view.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.zennerel.client.R;

/**
 * 通用标题栏：左侧返回键、标题、右侧文字、右侧图片和底部分割线。
 * <p>
 * Built in code with {@link Builder} (BaseTitleAty, BaseTitleFrag) or placed in a layout. The
 * back button calls the hosting activity's onBackPressed until setLeftClickListener replaces it.
 */
public class TitleBar extends RelativeLayout {

    /**
     * Where the title sits: centred in the bar, or right after the back button.
     */
    public enum Gravity {
        /**
         * Applied only through Builder, because setTitleGravity is private.
         */
        LEFT, CENTER
    }

    /**
     * Turned into pixels in onMeasure; for example, density 2.0 gives 96 px.
     */
    private static final int HEIGHT_DP = 48;

    private ImageView mIvLeft;
    private TextView mTvTitle;
    private TextView mTvRight;
    private ImageView mIvRight;
    private View mVLine;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because attachToRoot is true, the inflated views become direct children of this
        // RelativeLayout, which is why the title's params can be cast to
        // RelativeLayout.LayoutParams in setTitleGravity.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true);
        mIvLeft = findViewById(R.id.view_title_bar_ivLeft);
        mTvTitle = findViewById(R.id.view_title_bar_tvTitle);
        mTvRight = findViewById(R.id.view_title_bar_tvRight);
        mIvRight = findViewById(R.id.view_title_bar_ivRight);
        mVLine = findViewById(R.id.view_title_bar_vLine);
        // The super constructor has already applied any background from XML or the style, so white
        // is only a fallback.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        mIvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context may be a wrapper around the activity, so findActivity unwraps it;
                // when no activity is found, the click does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unless the layout gives an exact height, the bar is always HEIGHT_DP high.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) (HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
            // Both AT_MOST and UNSPECIFIED modes are turned into an exact 48 dp, so a wrap_content
            // bar gets that height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTitle(CharSequence title) {
        mTvTitle.setText(title);
    }

    public void setTitleColor(int color) {
        mTvTitle.setTextColor(color);
    }

    private void setTitleGravity(Gravity gravity) {
        LayoutParams lp = (LayoutParams) mTvTitle.getLayoutParams();
        if (gravity == Gravity.LEFT) {
            // The other rule is removed first so the title never carries both CENTER_IN_PARENT and
            // END_OF.
            lp.removeRule(CENTER_IN_PARENT);
            lp.addRule(END_OF, R.id.view_title_bar_ivLeft);
            lp.addRule(CENTER_VERTICAL);
        } else {
            // END_OF is dropped so the title is centred in the whole bar rather than placed after
            // the back icon.
            lp.removeRule(END_OF);
            lp.addRule(CENTER_IN_PARENT);
        }
        mTvTitle.setLayoutParams(lp);
    }

    /**
     * Replaces the back behaviour; null leaves the button without any action.
     */
    public void setLeftClickListener(OnClickListener listener) {
        mIvLeft.setOnClickListener(listener);
    }

    public void setLeftVisibility(int visibility) {
        mIvLeft.setVisibility(visibility);
    }

    public void setLeftImg(@DrawableRes int resId) {
        mIvLeft.setImageResource(resId);
    }

    public TextView getTvRight() {
        return mTvRight;
    }

    public void setRightTxt(CharSequence text) {
        mTvRight.setText(text);
        // Setting the text also makes the view visible, so callers do not need a separate
        // visibility call.
        mTvRight.setVisibility(VISIBLE);
    }

    public void setRightTxtClickListener(OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
    }

    public void setRightImg(@DrawableRes int resId) {
        mIvRight.setImageResource(resId);
    }

    public void setRight01Visibility(int visibility) {
        mIvRight.setVisibility(visibility);
    }

    public void setRightClickListener(OnClickListener listener) {
        mIvRight.setOnClickListener(listener);
    }

    public void showBottomLine() {
        mVLine.setVisibility(VISIBLE);
    }

    /**
     * Alpha of the bar's background only (0 transparent .. 255 opaque); the texts and icons stay
     * as they are.
     */
    public void setBackgroundAlpha(int alpha) {
        Drawable background = getBackground();
        if (background != null) {
            // mutate() gives this view its own drawable state, so the alpha does not spread to
            // other views that share the drawable; for example, 128 is about half opaque.
            background.mutate().setAlpha(alpha);
        }
    }

    /**
     * Puts this bar above the activity's content view. A LinearLayout content goes below the bar
     * in a vertical LinearLayout; any other content fills a FrameLayout with the bar drawn over
     * its top, as BaseTitleFrag does.
     */
    public TitleBar attach(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        // Only the first child of the content root is treated as the page content.
        View content = root.getChildCount() > 0 ? root.getChildAt(0) : null;
        if (content == null) {
            // When the content root has no children, the bar is simply added on its own at the
            // top.
            root.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return this;
        }
        // The content must leave its current parent before it can be added to the container,
        // because a view can have only one parent.
        root.removeView(content);
        ViewGroup container;
        if (content instanceof LinearLayout) {
            LinearLayout linear = new LinearLayout(activity);
            linear.setOrientation(LinearLayout.VERTICAL);
            linear.addView(this, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A height of 0 with weight 1 makes the content fill whatever space is left below the
            // bar.
            linear.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            container = linear;
        } else {
            container = new FrameLayout(activity);
            container.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The bar is added after the content so it is drawn on top, while the content keeps
            // the full height underneath it.
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    private static Activity findActivity(Context context) {
        // Each step unwraps one base context, and the loop stops at the first Activity or at a
        // context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Builds a bar with a title; a null gravity means {@link Gravity#CENTER}.
     */
    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private Gravity mGravity = Gravity.CENTER;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(@StringRes int textId, Gravity gravity) {
            return setTitle(mContext.getString(textId), gravity);
        }

        public Builder setTitle(CharSequence title, Gravity gravity) {
            mTitle = title;
            // A null gravity falls back to CENTER, so create() always has a gravity to pass to
            // setTitleGravity.
            mGravity = gravity == null ? Gravity.CENTER : gravity;
            return this;
        }

        public TitleBar create() {
            TitleBar titleBar = new TitleBar(mContext);
            titleBar.setTitle(mTitle);
            titleBar.setTitleGravity(mGravity);
            return titleBar;
        }

        /**
         * Creates the bar and attaches it to the builder's activity (the context must be one).
         */
        public TitleBar attach() {
            // findActivity unwraps mContext, so a wrapper around an activity works as well as the
            // activity itself.
            return create().attach(findActivity(mContext));
        }
    }
}
