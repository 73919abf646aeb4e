/*
 * Binds PickupSearchAty's title bar and search field by id, from a given root or from the window's
 * decor view, and clears both fields on unbind. No click listener is set here; the search action
 * is attached by the activity itself in initView.
 */
package com.zennerel.client.mvp.ui.aty.stock;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.client.R;
import com.zennerel.client.view.titlebar.TitleBar;

public class PickupSearchAty_ViewBinding implements Unbinder {
  private PickupSearchAty target;

  @UiThread
  public PickupSearchAty_ViewBinding(PickupSearchAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickupSearchAty_ViewBinding(PickupSearchAty target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.pickup_search_titleBar, "field 'mTitleBar'", TitleBar.class);
    // Throws IllegalStateException, naming the field, when the id is missing or the view is not an
    // EditText.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.pickup_search_etSearch, "field 'mEtSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickupSearchAty target = this.target;
    // A second unbind throws here, since the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtSearch = null;
  }
}
