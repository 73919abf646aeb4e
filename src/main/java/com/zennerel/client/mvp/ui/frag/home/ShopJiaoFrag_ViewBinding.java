/*
 * Binds ShopJiaoFrag's webView field when constructed and clears it in unbind.
 */
package com.zennerel.client.mvp.ui.frag.home;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.client.R;

/**
 * Binds the shop page's WebView of ShopJiaoFrag; the id is required.
 */
public class ShopJiaoFrag_ViewBinding implements Unbinder {
  private ShopJiaoFrag target;

  @UiThread
  public ShopJiaoFrag_ViewBinding(ShopJiaoFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.webView is missing or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopJiaoFrag target = this.target;
    // Calling unbind a second time throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
