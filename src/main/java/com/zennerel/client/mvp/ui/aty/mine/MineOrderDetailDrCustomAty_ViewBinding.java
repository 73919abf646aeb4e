/*
 * Connects the detail activity's ButterKnife fields and clicks to its layout. The constructor
 * finds each view under source by id, casts it to the field's type and stores it in the activity.
 * It attaches debounced listeners that forward clicks from the pay button, the tip close icon and
 * the phone row to the activity's onClick. It keeps these three clicked views so that unbind can
 * remove their listeners. unbind clears the fields and listeners, and calling it a second time
 * throws.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.client.R;

public class MineOrderDetailDrCustomAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there turns a second unbind into an
   * IllegalStateException.
   */
  private MineOrderDetailDrCustomAty target;

  /**
   * This view and the next two are kept only so that unbind can remove their click listeners.
   */
  private View viewPay;

  private View viewTipClose;

  private View viewPhone;

  @UiThread
  public MineOrderDetailDrCustomAty_ViewBinding(MineOrderDetailDrCustomAty target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderDetailDrCustomAty_ViewBinding(final MineOrderDetailDrCustomAty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.mLvSerGood = Utils.findRequiredViewAsType(source, R.id.custom_Lv_service_good, "field 'mLvSerGood'", RecyclerView.class);
    target.mLvTrack = Utils.findRequiredViewAsType(source, R.id.custom_LvTracking, "field 'mLvTrack'", RecyclerView.class);
    target.mLvPayAction = Utils.findRequiredViewAsType(source, R.id.custom_Lv_pay_action, "field 'mLvPayAction'", RecyclerView.class);
    target.mTvTopTip = Utils.findRequiredViewAsType(source, R.id.custom_TvTopTip, "field 'mTvTopTip'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.custom_TvOrdernumber, "field 'mTvOrderNumber'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.custom_TvOrderState, "field 'mTvOrderState'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.custom_TvUserName, "field 'mTvUserName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.custom_TvPhone, "field 'mTvPhone'", TextView.class);
    target.mTvBtName = Utils.findRequiredViewAsType(source, R.id.custom_TvBtname, "field 'mTvBtName'", TextView.class);
    target.mTvBpName = Utils.findRequiredViewAsType(source, R.id.custom_TvBpName, "field 'mTvBpName'", TextView.class);
    target.mIvBt = Utils.findRequiredViewAsType(source, R.id.custom_IvBt, "field 'mIvBt'", SelectableRoundedImageView.class);
    target.mTvBpAddress = Utils.findRequiredViewAsType(source, R.id.custom_TvBpAddress, "field 'mTvBpAddress'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.custom_LlBottom, "field 'mLlBottom'", LinearLayout.class);
    // The pay button is both stored as a field and used as a click source, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.custom_Tvpay, "field 'mTvPay' and method 'onClick'");
    target.mTvPay = Utils.castView(view, R.id.custom_Tvpay, "field 'mTvPay'", TextView.class);
    viewPay = view;
    // The debouncing listener ignores a click that follows another before it re-enables itself, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPayState = Utils.findRequiredViewAsType(source, R.id.custom_TvPayState, "field 'mTvPayState'", TextView.class);
    target.mRlPayState = Utils.findRequiredViewAsType(source, R.id.custom_RlPayState, "field 'mRlPayState'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.custom_IvTipClose, "field 'mIvTipClose' and method 'onClick'");
    target.mIvTipClose = Utils.castView(view, R.id.custom_IvTipClose, "field 'mIvTipClose'", ImageView.class);
    viewTipClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The phone row has no field; it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.custom_RlPhone, "method 'onClick'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderDetailDrCustomAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the work begins, so a later unbind fails at the null check.
    this.target = null;

    target.mLvSerGood = null;
    target.mLvTrack = null;
    target.mLvPayAction = null;
    target.mTvTopTip = null;
    target.mTvOrderNumber = null;
    target.mTvOrderState = null;
    target.mTvUserName = null;
    target.mTvPhone = null;
    target.mTvBtName = null;
    target.mTvBpName = null;
    target.mIvBt = null;
    target.mTvBpAddress = null;
    target.mLlBottom = null;
    target.mTvPay = null;
    target.mTvPayState = null;
    target.mRlPayState = null;
    target.mIvTipClose = null;

    // The anonymous listeners capture the activity, so they are removed to stop the views from
    // keeping a reference to it.
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewTipClose.setOnClickListener(null);
    viewTipClose = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
  }
}
