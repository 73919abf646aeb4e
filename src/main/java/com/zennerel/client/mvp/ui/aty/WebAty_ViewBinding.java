/*
 * Butter Knife binding for WebAty. It finds the required WebView web_WvMain in the given root, or
 * in the window's decor view by default, and stores it in mWebView. unbind clears the field and
 * throws IllegalStateException if called a second time.
 */
package com.zennerel.client.mvp.ui.aty;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.jlfty001.android.client.R;

/**
 * web界面
 */
public class WebAty_ViewBinding implements Unbinder {
    private WebAty target;

    @UiThread
    public WebAty_ViewBinding(WebAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebAty_ViewBinding(WebAty target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_WvMain, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebAty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWebView = null;
    }
}
