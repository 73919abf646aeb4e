/*
 * Binds the views of MineWalletAty and connects its four clickable rows to onViewClicked. For each
 * row, the constructor looks up the view, casts it into the activity field, keeps a reference in a
 * private field and attaches a click listener. unbind clears the activity fields and removes those
 * listeners through the kept references, so this class must stay paired with the activity's bound
 * fields and click ids.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.client.R;
import com.zennerel.client.view.tablayout.ExTabLayout;

public class MineWalletAty_ViewBinding implements Unbinder {
  private MineWalletAty target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners after the activity
   * fields are cleared.
   */
  private View view7f0a0b15;

  private View view7f0a0b14;

  private View view7f0a0b13;

  private View view7f0a0b16;

  /**
   * Uses the activity window's decor view as the root for lookups.
   */
  @UiThread
  public MineWalletAty_ViewBinding(MineWalletAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineWalletAty_ViewBinding(final MineWalletAty target, View source) {
    this.target = target;

    View view;
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.wallet_tvMoney, "field 'mTvMoney'", TextView.class);
    // Finding the view and casting it are separate steps because the uncast view is also needed to
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.wallet_rlRecharge, "field 'mRlRecharge' and method 'onViewClicked'");
    target.mRlRecharge = Utils.castView(view, R.id.wallet_rlRecharge, "field 'mRlRecharge'", RelativeLayout.class);
    view7f0a0b15 = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks. All four rows call the
    // same onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_rlExchange, "field 'mRlExchange' and method 'onViewClicked'");
    target.mRlExchange = Utils.castView(view, R.id.wallet_rlExchange, "field 'mRlExchange'", RelativeLayout.class);
    view7f0a0b14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_rlBalance, "field 'mRlBalance' and method 'onViewClicked'");
    target.mRlBalance = Utils.castView(view, R.id.wallet_rlBalance, "field 'mRlBalance'", RelativeLayout.class);
    view7f0a0b13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_rlSetpass, "field 'mRlSetpass' and method 'onViewClicked'");
    target.mRlSetpass = Utils.castView(view, R.id.wallet_rlSetpass, "field 'mRlSetpass'", RelativeLayout.class);
    view7f0a0b16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ButterKnife's required lookups throw when an id is absent or has the wrong type, so a layout
    // change shows up here at bind time.
    target.mTvSetPayPsw = Utils.findRequiredViewAsType(source, R.id.wallet_tvSetPayPsw, "field 'mTvSetPayPsw'", TextView.class);
    target.mTlBalanceRecord = Utils.findRequiredViewAsType(source, R.id.wallet_TLBalanceRecord, "field 'mTlBalanceRecord'", ExTabLayout.class);
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.wallet_VpMain, "field 'mVpMain'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWalletAty target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mRlRecharge = null;
    target.mRlExchange = null;
    target.mRlBalance = null;
    target.mRlSetpass = null;
    target.mTvSetPayPsw = null;
    target.mTlBalanceRecord = null;
    target.mVpMain = null;

    // Removing the listeners drops their references to the activity, since each listener calls
    // target.onViewClicked.
    view7f0a0b15.setOnClickListener(null);
    view7f0a0b15 = null;
    view7f0a0b14.setOnClickListener(null);
    view7f0a0b14 = null;
    view7f0a0b13.setOnClickListener(null);
    view7f0a0b13 = null;
    view7f0a0b16.setOnClickListener(null);
    view7f0a0b16 = null;
  }
}
