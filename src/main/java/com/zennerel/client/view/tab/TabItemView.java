/*
 * Lays out a tab item as a vertical, centred stack of an icon over a single-line label, and keeps
 * a checked flag that becomes part of the view's drawable state. Changing the flag refreshes that
 * state, and the children mirror it, so state_checked colour lists and selector icons switch with
 * the tab. Remote icons come through two loader callbacks that fill two shared icon fields, and
 * the combined icon is set only once both fields are filled.
 */
package com.zennerel.client.view.tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

/**
 * One item of {@link BottomTabLayout}: an icon above a label. It is {@link Checkable}, and the
 * icon and label take over its checked state, so selector drawables and colour lists with
 * state_checked follow the selected tab.
 */
public class TabItemView extends LinearLayout implements Checkable {

    /**
     * One state set serves two purposes: it is merged into this view's drawable state when
     * checked, and it is the key used in the colour list and the state-list icon.
     */
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private final ImageView mIvIcon;
    private final TextView mTvText;
    private boolean mChecked;
    /**
     * The checked and normal icon loaded by setIconPath; the drawable is built when both arrived.
     */
    private Drawable mCheckedIcon;
    private Drawable mNormalIcon;

    public TabItemView(Context context) {
        this(context, null);
    }

    public TabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Converted through dp(): for example, 5 dp at density 3.0 gives 15.5, rounded to 15 px,
        // above and below the content.
        int padding = dp(5);
        setPadding(0, padding, 0, padding);

        mIvIcon = new ImageView(context);
        // Without this, the icon would keep its own unchecked state and would not follow the tab's
        // checked flag.
        mIvIcon.setDuplicateParentStateEnabled(true);
        addView(mIvIcon, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTvText = new TextView(context);
        mTvText.setDuplicateParentStateEnabled(true);
        mTvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mTvText.setSingleLine();
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(2);
        addView(mTvText, textParams);
    }

    public void setText(CharSequence text) {
        mTvText.setText(text);
    }

    public void setTextColor(ColorStateList colors) {
        mTvText.setTextColor(colors);
    }

    public void setTextColor(int checkedColor, int normalColor) {
        // Order matters because a ColorStateList uses the first state set that matches, and the
        // empty set matches any state, so the checked colour must come first.
        mTvText.setTextColor(new ColorStateList(
                new int[][]{CHECKED_STATE_SET, new int[0]},
                new int[]{checkedColor, normalColor}));
    }

    public void setIcon(@DrawableRes int resId) {
        mIvIcon.setImageResource(resId);
    }

    /**
     * Loads the icon shown while checked and the one shown otherwise (local paths or http urls),
     * and shows them size x size pixels once both have loaded.
     */
    public void setIconPath(String checkedPath, String normalPath, int size) {
        ViewGroup.LayoutParams params = mIvIcon.getLayoutParams();
        params.width = size;
        params.height = size;
        mIvIcon.setLayoutParams(params);
        // Both slots are reset so that neither icon from an earlier call counts as already loaded.
        mCheckedIcon = null;
        mNormalIcon = null;
        GlideImageLoader loader = new GlideImageLoader();
        // Each load gets its own listener, which records which slot its drawable fills.
        loader.display(checkedPath, mIvIcon, new IconListener(true));
        loader.display(normalPath, mIvIcon, new IconListener(false));
    }

    @Override
    public void setChecked(boolean checked) {
        // Skipping an unchanged value avoids refreshing the drawable state each time
        // BottomTabLayout.updateView or check re-marks every tab.
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved because mergeDrawableStates writes state_checked into the
        // spare space at the end of the array.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }

    private int dp(float dp) {
        // Adding 0.5f before the cast rounds positive values to the nearest pixel: for example, 2
        // dp at density 2.75 gives 5.5 + 0.5, which becomes 6.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class IconListener implements ImageLoader.DownloadListener {
        private final boolean mForChecked;

        IconListener(boolean forChecked) {
            mForChecked = forChecked;
        }

        @Override
        public void onSuccess(String url, Drawable drawable) {
            if (mForChecked) {
                mCheckedIcon = drawable;
            } else {
                mNormalIcon = drawable;
            }
            // Arrival order does not matter: whichever callback comes second finds both slots set
            // and builds the icon.
            if (mCheckedIcon != null && mNormalIcon != null) {
                StateListDrawable icon = new StateListDrawable();
                icon.addState(CHECKED_STATE_SET, mCheckedIcon);
                // The empty state set matches every state, so it is added last as the fallback
                // behind the checked entry.
                icon.addState(new int[0], mNormalIcon);
                mIvIcon.setImageDrawable(icon);
            }
        }

        @Override
        public void onError(String url, Drawable errorDrawable) {
        }
    }
}
