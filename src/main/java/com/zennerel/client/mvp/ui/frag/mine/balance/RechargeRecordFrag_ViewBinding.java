/*
 * Binds the fragment's single RecyclerView field from the given root view by its id. unbind clears
 * that field and the target, so calling unbind a second time throws IllegalStateException.
 */
package com.zennerel.client.mvp.ui.frag.mine.balance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.client.R;

public class RechargeRecordFrag_ViewBinding implements Unbinder {
  private RechargeRecordFrag target;

  @UiThread
  public RechargeRecordFrag_ViewBinding(RechargeRecordFrag target, View source) {
    this.target = target;

    // This fails if the layout has no view with this id or the view is not a RecyclerView.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.banlance_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
