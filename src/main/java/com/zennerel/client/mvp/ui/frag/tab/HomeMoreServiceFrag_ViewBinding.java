/*
 * Connects HomeMoreServiceFrag's RecyclerView and SmartRefreshLayout fields to the views with
 * matching ids in the given source view, and clears them again on unbind. Both lookups are
 * required, so a missing id or a view of the wrong type fails while the binding is being built.
 */
package com.zennerel.client.mvp.ui.frag.tab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

public class HomeMoreServiceFrag_ViewBinding implements Unbinder {
  private HomeMoreServiceFrag target;

  @UiThread
  public HomeMoreServiceFrag_ViewBinding(HomeMoreServiceFrag target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.homemore_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.homemore_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMoreServiceFrag target = this.target;
    // Unbinding works only once; a repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mSrlMain = null;
  }
}
