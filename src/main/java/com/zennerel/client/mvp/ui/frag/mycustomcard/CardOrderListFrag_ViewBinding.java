/*
 * Binds the fragment's refresh layout and list fields to views found by id in the inflated layout,
 * and clears them again in unbind.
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

public class CardOrderListFrag_ViewBinding implements Unbinder {
  private CardOrderListFrag target;

  @UiThread
  public CardOrderListFrag_ViewBinding(CardOrderListFrag target, View source) {
    this.target = target;

    // Required lookups: a missing or wrongly typed view fails here instead of leaving the field
    // null.
    target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.list_refresh_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    target.rvCustomList = Utils.findRequiredViewAsType(source, R.id.list_refresh_RvData, "field 'rvCustomList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second unbind throws instead of running again; the fields
    // are nulled so the fragment holds no views after its layout is gone.
    CardOrderListFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlMain = null;
    target.rvCustomList = null;
  }
}
