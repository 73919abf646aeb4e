/*
 * Sets and clears PackUsedFrag's two bound view fields from a source view. No click handlers are
 * wired here.
 */
package com.zennerel.client.mvp.ui.frag.mine.pack;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

public class PackUsedFrag_ViewBinding implements Unbinder {
  private PackUsedFrag target;

  @UiThread
  public PackUsedFrag_ViewBinding(PackUsedFrag target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type.
    target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.used_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.used_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackUsedFrag target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlMain = null;
    target.mRecyclerview = null;
  }
}
