/*
 * Butter Knife binding that fills the coupon screen's back button, tab bar, pager and exchange
 * entry, and sends clicks on the back button and the entry to onClilk. Both clickable views are
 * kept in their own fields so unbind can remove their listeners after nulling the activity's
 * fields. The constructor must run before the activity uses any bound field, and unbind may run
 * only once.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.client.R;
import com.zennerel.client.view.tablayout.ExTabLayout;

public class MineMyCouponAty_ViewBinding implements Unbinder {
  private MineMyCouponAty target;

  private View viewIbBack;

  private View viewFlCoupon;

  @UiThread
  public MineMyCouponAty_ViewBinding(MineMyCouponAty target) {
    // Searches from the decor view, so every id must be in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMyCouponAty_ViewBinding(final MineMyCouponAty target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and the method, and appears in the exception when this
    // required id is missing.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClilk'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // Both listeners forward the clicked view itself, which onClilk needs to tell back from
    // exchange by id; repeated clicks before dispatch finishes are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClilk(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_Layout, "field 'tabLayout'", ExTabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'mViewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fl_coupon, "field 'mFlCoupon' and method 'onClilk'");
    target.mFlCoupon = Utils.castView(view, R.id.fl_coupon, "field 'mFlCoupon'", FrameLayout.class);
    viewFlCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClilk(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMyCouponAty target = this.target;
    // A repeated unbind throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tabLayout = null;
    target.mViewPage = null;
    target.mFlCoupon = null;

    // Listeners are removed through the kept view references, since the activity fields were
    // already nulled above.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewFlCoupon.setOnClickListener(null);
    viewFlCoupon = null;
  }
}
