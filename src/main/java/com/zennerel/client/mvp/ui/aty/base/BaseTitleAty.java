/*
 * Gives activities a content view, ButterKnife binding and an optional title bar. Each
 * setContentView overload ends in setContentView(View), which sets the view, stores it in
 * contentView and binds the @BindView fields. The overloads that take a title or a TitleBar also
 * attach a title bar after the layout is set. titleBar stays null until one of those overloads
 * runs.
 */
package com.zennerel.client.mvp.ui.aty.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;

import com.zennerel.baselib.activity.BasePermissionAty;
import com.zennerel.client.view.titlebar.TitleBar;

/**
 * 通用标题布局基类
 */
public class BaseTitleAty extends BasePermissionAty {

    /**
     * 标题栏
     */
    protected TitleBar titleBar;

    protected View contentView;

    public View getContentView() {
        return contentView;
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    /**
     * 设置布局文件
     *
     * @param layoutResID 布局文件ID
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The null parent means the layout's root is inflated without a parent, so the layout
        // params on that root are not applied to any container.
        View content = inflater.inflate(layoutResID, null);
        setContentView(content);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Calls made before a title bar exists are ignored instead of failing.
        if (null != titleBar) {
            titleBar.setTitle(title);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contentView = view;

        // Binding must follow super.setContentView, because the annotated views exist only once
        // the layout is set.
        ButterKnife.bind(this);
    }

    public void setContentView(@LayoutRes int layoutResID, String text) {
        setContentView(layoutResID, text, null);
    }

    public void setContentView(@LayoutRes int layoutResID, @StringRes int textId) {
        setContentView(layoutResID, textId, null);

        // Binds a second time, after the title bar has been attached.
        ButterKnife.bind(this);
    }

    public void setContentView(@LayoutRes int layoutResID, @StringRes int textId, TitleBar.Gravity gravity) {
        setContentView(layoutResID);
        // The layout is set first, then the title bar is attached to the activity.
        titleBar = new TitleBar.Builder(this).setTitle(textId, gravity).attach();
    }

    public void setContentView(@LayoutRes int layoutResID, String text, TitleBar.Gravity gravity) {
        setContentView(layoutResID);
        titleBar = new TitleBar.Builder(this).setTitle(text, gravity).attach();
    }

    public void setContentView(@LayoutRes int layoutResID, TitleBar titleBar) {
        setContentView(layoutResID);
        // A null title bar leaves any existing titleBar in place and attaches nothing.
        if (null != titleBar) {
            this.titleBar = titleBar;
            titleBar.attach(this);
        }
    }
}
