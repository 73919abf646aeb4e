package com.zennerel.client.mvp.ui.aty.base;

import android.app.Activity;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.zennerel.client.view.titlebar.TitleBar;

/**
 * State screen with a title bar: {@link BaseStateAty} plus the title-bar hooks. The state pages
 * sit below the bar, so back stays reachable. The bar's right text and right image call
 * {@link #onTitleRightClick(View)}; the screen is a click listener whose clicks go to
 * {@link #onViewClick(View)}.
 */
public abstract class BaseStateTitleAty extends BaseStateAty implements View.OnClickListener {

    protected final Activity mContext = this;
    protected final Activity mActivity = this;
    /** The title bar once a title-taking setContentView has run (same as titleBar). */
    protected TitleBar mTitleBar;

    @Override
    public void setContentView(@LayoutRes int layoutResID, @StringRes int textId, TitleBar.Gravity gravity) {
        super.setContentView(layoutResID, textId, gravity);
        bindTitleBar();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID, String text, TitleBar.Gravity gravity) {
        super.setContentView(layoutResID, text, gravity);
        bindTitleBar();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID, TitleBar titleBar) {
        super.setContentView(layoutResID, titleBar);
        bindTitleBar();
    }

    private void bindTitleBar() {
        mTitleBar = titleBar;
        if (titleBar == null) {
            return;
        }
        View.OnClickListener rightClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleRightClick(v);
            }
        };
        titleBar.setRightTxtClickListener(rightClick);
        titleBar.setRightClickListener(rightClick);
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    /**
     * Clicks of views that have this screen as their click listener.
     */
    protected void onViewClick(View view) {
    }

    /**
     * Tap on the title bar's right text or image.
     */
    protected void onTitleRightClick(View view) {
    }
}
