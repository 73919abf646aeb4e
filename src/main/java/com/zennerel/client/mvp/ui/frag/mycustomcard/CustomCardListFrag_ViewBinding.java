/*
 * Binds the card list fragment's refresh layout and RecyclerView fields to views found by id, and
 * clears them again in unbind.
 */
package com.zennerel.client.mvp.ui.frag.mycustomcard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

public class CustomCardListFrag_ViewBinding implements Unbinder {
  private CustomCardListFrag target;

  @UiThread
  public CustomCardListFrag_ViewBinding(CustomCardListFrag target, View source) {
    this.target = target;

    // Required lookups: a missing or wrongly typed view fails here rather than leaving the field
    // null.
    target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.list_refresh_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_refresh_RvData, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second unbind throws; the fields are nulled so the
    // fragment keeps no views after its layout is gone.
    CustomCardListFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlMain = null;
    target.mRecyclerView = null;
  }
}
