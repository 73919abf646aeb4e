package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.client.R;
import com.zennerel.client.view.tablayout.ExTabLayout;

/**
 * Binds the services screen's back button, tab layout and pager from the given root and throws if
 * an id is missing or has the wrong type. Back-button taps go to onClick through a debouncing
 * listener. unbind may run only once and clears the three fields and that listener.
 */
public class MineServicesAty_ViewBinding implements Unbinder {
  private MineServicesAty target;

  /**
   * Held so unbind can detach the back button's click listener.
   */
  private View view7f0a02ff;

  @UiThread
  public MineServicesAty_ViewBinding(MineServicesAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineServicesAty_ViewBinding(final MineServicesAty target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view7f0a02ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_Layout, "field 'tabLayout'", ExTabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'mViewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineServicesAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tabLayout = null;
    target.mViewPage = null;

    // Removing the listener drops the view's link to the activity.
    view7f0a02ff.setOnClickListener(null);
    view7f0a02ff = null;
  }
}
