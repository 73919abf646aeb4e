/*
 * Connects PickupRecordListFrag's RecyclerView and SmartRefreshLayout fields to the views with
 * matching ids in the given source view, and clears them again on unbind. Both lookups are
 * required, so a missing id or a view of the wrong type fails while the binding is being built.
 */
package com.zennerel.client.mvp.ui.frag.stock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

public class PickupRecordListFrag_ViewBinding implements Unbinder {
  private PickupRecordListFrag target;

  @UiThread
  public PickupRecordListFrag_ViewBinding(PickupRecordListFrag target, View source) {
    this.target = target;

    target.mRvData = Utils.findRequiredViewAsType(source, R.id.list_refresh_RvData, "field 'mRvData'", RecyclerView.class);
    target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.list_refresh_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickupRecordListFrag target = this.target;
    // Unbinding works only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvData = null;
    target.mSrlMain = null;
  }
}
