/*
 * Connects the two @BindView fields of CustomCardServiceListAty to views looked up by id, and sets
 * them to null again on unbind. Each binding serves one target and can be unbound only once.
 */
package com.zennerel.client.mvp.ui.aty.mycustomcard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

public class CustomCardServiceListAty_ViewBinding implements Unbinder {
  private CustomCardServiceListAty target;

  @UiThread
  public CustomCardServiceListAty_ViewBinding(CustomCardServiceListAty target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomCardServiceListAty_ViewBinding(CustomCardServiceListAty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // field name identifies the field in that error.
    target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.custom_card_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_card_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomCardServiceListAty target = this.target;
    // A second unbind call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so any later call trips the check above.
    this.target = null;

    target.mSrlMain = null;
    target.mRecyclerView = null;
  }
}
