/*
 * Links PackOnlineFrag's three view fields and its commit-button click handler to views found
 * under a source view, and unbind reverses both. The constructor must run before the fragment uses
 * those fields, and unbind can run only once because a second call throws.
 */
package com.zennerel.client.mvp.ui.frag.mine.pack;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

public class PackOnlineFrag_ViewBinding implements Unbinder {
  private PackOnlineFrag target;

  private View viewOnlineCommit;

  @UiThread
  public PackOnlineFrag_ViewBinding(final PackOnlineFrag target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing under source or the view has
    // another type.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.online_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.online_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.online_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.online_commit, "field 'mBtnCommit'", Button.class);
    // The button is also kept here, so unbind can still remove its listener after the fragment's
    // field is cleared.
    viewOnlineCommit = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackOnlineFrag target = this.target;
    // target is cleared first, so any later call fails here and nothing is nulled twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mSrlMain = null;
    target.mBtnCommit = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    viewOnlineCommit.setOnClickListener(null);
    viewOnlineCommit = null;
  }
}
