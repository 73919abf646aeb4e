/*
 * Binds PickupDetailAty's annotated fields to views looked up by id under a root view, and routes
 * the confirm button's clicks to the activity's OnClick. The one-argument constructor uses the
 * window's decor view as that root. unbind clears every field it set and removes the click
 * listener, and it can succeed only once.
 */
package com.zennerel.client.mvp.ui.aty.stock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.client.R;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

public class PickupDetailAty_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is what detects a second call.
   */
  private PickupDetailAty target;

  /**
   * The confirm button is kept here so that unbind can detach the listener added in the
   * constructor.
   */
  private View btnConfirm;

  @UiThread
  public PickupDetailAty_ViewBinding(PickupDetailAty target) {
    // The decor view spans the whole window, so any id in the activity layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickupDetailAty_ViewBinding(
      final PickupDetailAty target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field, when the id is missing
    // or the view is not of the given type.
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.pick_up_detail_TvOrderNumber, "field 'mTvOrderNumber'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.pick_up_detail_TvOrderStatus, "field 'mTvOrderStatus'", TextView.class);
    target.mTvBpName = Utils.findRequiredViewAsType(source, R.id.pick_up_detail_TvBpName, "field 'mTvBpName'", TextView.class);
    target.mTvPickupTime = Utils.findRequiredViewAsType(source, R.id.pick_up_detail_TvPickupTime, "field 'mTvPickupTime'", TextView.class);
    target.mTvConfirmTime = Utils.findRequiredViewAsType(source, R.id.pick_up_detail_TvConfirmTime, "field 'mTvConfirmTime'", TextView.class);
    target.mRvProductList = Utils.findRequiredViewAsType(source, R.id.pick_up_detail_RvProductList, "field 'mRvProductList'", ExRecyclerView.class);
    target.mFlConfirm = Utils.findRequiredView(source, R.id.pick_up_detail_FlConfirm, "field 'mFlConfirm'");
    View view;
    view = Utils.findRequiredView(source, R.id.pick_up_detail_BtnConfirm, "method 'OnClick'");
    btnConfirm = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one already being
    // handled, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickupDetailAty target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNumber = null;
    target.mTvOrderStatus = null;
    target.mTvBpName = null;
    target.mTvPickupTime = null;
    target.mTvConfirmTime = null;
    target.mRvProductList = null;
    target.mFlConfirm = null;

    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
  }
}
