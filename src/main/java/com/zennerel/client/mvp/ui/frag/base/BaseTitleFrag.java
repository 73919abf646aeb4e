/*
 * Builds fragment content that carries a title bar together with an inflated layout, and binds
 * ButterKnife to whatever content ends up installed. The titled setContentView overloads inflate
 * the layout and pass it to a createContentView method. That method stores the bar in mTitleBar
 * and returns a wrapper, which is then installed through setContentView(View). A LinearLayout root
 * gets a vertical LinearLayout wrapper with the bar first. Any other root gets a FrameLayout with
 * the bar added after the content. getTitleBar and setTitle only reach a bar once one of these
 * paths has run.
 */
package com.zennerel.client.mvp.ui.frag.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennerel.baselib.fragment.BaseV4Fragment;
import com.zennerel.client.view.titlebar.TitleBar;

/**
 * @description：基类带标题切换帧
 */

public class BaseTitleFrag extends BaseV4Fragment {

    /**
     * Holds the latest ButterKnife binding; each setContentView call replaces it, and onDestroy
     * unbinds it after the parent's teardown.
     */
    private Unbinder mUnBinder;
    private TitleBar mTitleBar;
    private ViewGroup mNewContentView;
    private View mOldContentView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mUnBinder!=null){
            mUnBinder.unbind();
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Binds against getContentView() rather than the argument, so a subclass override of
        // getContentView decides the binding root.
        mUnBinder = ButterKnife.bind(this, getContentView());
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // The parent inflates and installs the layout first, so getContentView() already returns
        // it when the binding runs.
        mUnBinder = ButterKnife.bind(this, getContentView());
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    /**
     * Does nothing until a title bar exists, for example when content was set without a title.
     */
    public void setTitle(CharSequence title) {
        if(mTitleBar!=null){
            mTitleBar.setTitle(title);
        }
    }

    public void setContentView(int layoutResId, @StringRes int titleId) {
        // A null parent drops the layout root's own layout params; the wrapper supplies
        // match-parent ones.
        mOldContentView = LayoutInflater.from(mContext).inflate(layoutResId, null);
        ViewGroup newContentView = createContentView(mOldContentView, getResources().getString(titleId), TitleBar.Gravity.CENTER);
        mNewContentView = newContentView;
        setContentView(newContentView);
    }

    public void setContentView(int layoutResId, String title) {
        mOldContentView = LayoutInflater.from(mContext).inflate(layoutResId, null);
        ViewGroup newContentView = createContentView(mOldContentView, title, TitleBar.Gravity.CENTER);
        mNewContentView = newContentView;
        setContentView(newContentView);
    }

    /**
     * gravity 是标题左右
     */
    public void setContentView(@LayoutRes int layoutResId, @StringRes int titleId, TitleBar.Gravity gravity) {
        mOldContentView = LayoutInflater.from(mContext).inflate(layoutResId, null);
        ViewGroup newContentView = createContentView(mOldContentView, getResources().getString(titleId), gravity);
        mNewContentView = newContentView;
        setContentView(newContentView);
    }

    public void setContentView(@LayoutRes int layoutResId, String title, TitleBar.Gravity gravity) {
        mOldContentView = LayoutInflater.from(mContext).inflate(layoutResId, null);
        ViewGroup newContentView = createContentView(mOldContentView, title, gravity);
        mNewContentView = newContentView;
        setContentView(newContentView);
    }

    /**
     * Uses a bar built by the caller and, unlike the other titled overloads, leaves
     * mOldContentView and mNewContentView as they were.
     */
    public void setContentView(@LayoutRes int layoutResId, TitleBar titleBar) {
        View oldContentView = LayoutInflater.from(mContext).inflate(layoutResId, null);
        ViewGroup newContentView = createContentView(oldContentView, titleBar);
        setContentView(newContentView);
    }

    /**
     * 创建新视图
     * 使用自定义标题栏
     */
    public ViewGroup createContentView(View oldContentView, TitleBar titleBar) {
        // Replaces any earlier bar reference. The bar is added to a new parent below, so under
        // Android's addView rules it must not already be attached elsewhere.
        mTitleBar = titleBar;
        ViewGroup contentView = null;
        ViewGroup.LayoutParams contentParams = null;
        // The branch follows the inner layout's root type. A LinearLayout root stacks bar then
        // content vertically, with the bar at index 0. A FrameLayout or RelativeLayout root goes
        // into a FrameLayout.
        if (oldContentView instanceof LinearLayout) {
            //线性布局
            contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentView = new LinearLayout(mContext);
            ((LinearLayout) contentView).setOrientation(LinearLayout.VERTICAL);
            contentView.addView(mTitleBar, 0);
            contentView.addView(oldContentView, contentParams);
        } else {//默认使用FrameLayout布局
            contentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentView = new FrameLayout(mContext);
            contentView.addView(oldContentView, contentParams);
            // Added after the content, so the FrameLayout draws the bar on top of it.
            contentView.addView(mTitleBar);
        }

        return contentView;
    }

    /**
     * 创建新视图，标题在左右边可切换
     */
    public ViewGroup createContentView(View oldContentView, String title, TitleBar.Gravity gravity) {

        // Builds a new bar on every call and replaces mTitleBar, so later setTitle calls target
        // the bar of the most recent wrapper.
        mTitleBar = new TitleBar.Builder(mContext)
                .setTitle(title, gravity)
                .create();

        ViewGroup.LayoutParams contentParams;
        ViewGroup contentView;
        if (oldContentView instanceof LinearLayout) {
            //线性布局
            contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentView = new LinearLayout(mContext);
            ((LinearLayout) contentView).setOrientation(LinearLayout.VERTICAL);
            // Index 0 places the bar above the content, which is added next with match-parent
            // params and fills the remaining height.
            contentView.addView(mTitleBar, 0);
            contentView.addView(oldContentView, contentParams);
        } else {
            //默认使用FrameLayout布局
            contentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentView = new FrameLayout(mContext);
            contentView.addView(oldContentView, contentParams);
            contentView.addView(mTitleBar);
        }

        return contentView;
    }

}
