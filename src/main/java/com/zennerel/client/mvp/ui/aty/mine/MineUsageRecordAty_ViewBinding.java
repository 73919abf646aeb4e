/*
 * Binds the views of MineUsageRecordAty to its three view fields when constructed, and clears
 * those fields on unbind.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

public class MineUsageRecordAty_ViewBinding implements Unbinder {
  private MineUsageRecordAty target;

  @UiThread
  public MineUsageRecordAty_ViewBinding(MineUsageRecordAty target) {
    // Uses the activity window's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineUsageRecordAty_ViewBinding(MineUsageRecordAty target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if a view id is missing or has the wrong type,
    // so a layout change shows up here at bind time.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.zennerel.jlfty001.android.client.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.record_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineUsageRecordAty target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.recyclerView = null;
    target.mSrlMain = null;
  }
}
