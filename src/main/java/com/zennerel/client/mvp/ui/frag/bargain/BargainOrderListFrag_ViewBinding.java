/*
 * Butter Knife binding for BargainOrderListFrag. The constructor looks up the refresh layout and
 * the recycler view in source and writes them into the fragment's fields, and unbind sets those
 * fields back to null.
 */
package com.zennerel.client.mvp.ui.frag.bargain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

public class BargainOrderListFrag_ViewBinding implements Unbinder {
  private BargainOrderListFrag target;

  @UiThread
  public BargainOrderListFrag_ViewBinding(BargainOrderListFrag target, View source) {
    this.target = target;

    target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.list_refresh_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.list_refresh_RvData, "field 'mRvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainOrderListFrag target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlMain = null;
    target.mRvData = null;
  }
}
