/*
 * Wires the three view fields of MineInvalidCouponFragment to views found under a given root, and
 * clears them again. The constructor looks up each view by id and casts it to the field's type,
 * failing when a view is missing. unbind nulls the fields and may run only once per binding.
 */
package com.zennerel.client.mvp.ui.frag.mine.coupon;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.jlfty001.android.client.R;

public class MineInvalidCouponFragment_ViewBinding implements Unbinder {
  private MineInvalidCouponFragment target;

  @UiThread
  public MineInvalidCouponFragment_ViewBinding(MineInvalidCouponFragment target, View source) {
    // The target is kept so that unbind can later clear the same fragment's fields.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSrlMain = Utils.findRequiredViewAsType(source, com.zennerel.client.R.id.orderqk_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    target.flCoupon = Utils.findRequiredViewAsType(source, com.zennerel.client.R.id.fl_coupon, "field 'flCoupon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInvalidCouponFragment target = this.target;
    // A second call throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSrlMain = null;
    target.flCoupon = null;
  }
}
