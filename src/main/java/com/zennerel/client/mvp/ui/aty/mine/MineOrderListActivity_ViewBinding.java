/*
 * Connects the order-list activity's ButterKnife fields and back click to its layout. The ids come
 * from two R classes: the imported one for the tab layout and back button, and the fully qualified
 * one for the pager and banner. The back button gets a debounced listener that calls
 * onViewClicked. unbind clears the three fields and that listener, and a second call throws.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.client.view.tablayout.ExTabLayout;
import com.zennerel.jlfty001.android.client.R;

public class MineOrderListActivity_ViewBinding implements Unbinder {
  private MineOrderListActivity target;

  private View viewBack;

  @UiThread
  public MineOrderListActivity_ViewBinding(MineOrderListActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderListActivity_ViewBinding(final MineOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.order_tabLayout, "field 'tabLayout'", ExTabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, com.zennerel.client.R.id.order_viewpager, "field 'mViewPage'", ViewPager.class);
    target.topView = Utils.findRequiredView(source, com.zennerel.client.R.id.rl_click, "field 'topView'");
    // The back button has no field; it is looked up only for its click handler.
    view = Utils.findRequiredView(source, R.id.order_IvBack, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPage = null;
    target.topView = null;

    // Removing the listener drops its captured reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
