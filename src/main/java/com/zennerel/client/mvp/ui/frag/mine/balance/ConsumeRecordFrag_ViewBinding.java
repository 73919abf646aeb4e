/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields to views found in the given
 * root, using each view's id. unbind clears both fields and the target, so a second call throws
 * IllegalStateException instead of running again.
 */
package com.zennerel.client.mvp.ui.frag.mine.balance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

public class ConsumeRecordFrag_ViewBinding implements Unbinder {
  private ConsumeRecordFrag target;

  @UiThread
  public ConsumeRecordFrag_ViewBinding(ConsumeRecordFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.banlance_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.banlance_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeRecordFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mSrlMain = null;
  }
}
