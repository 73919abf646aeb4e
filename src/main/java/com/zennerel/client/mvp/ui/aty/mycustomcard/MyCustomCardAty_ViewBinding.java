/*
 * Connects the tab layout and pager fields of MyCustomCardAty to views by id, and sets them to
 * null on unbind. One binding serves one target and can be unbound only once.
 */
package com.zennerel.client.mvp.ui.aty.mycustomcard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.client.R;
import com.zennerel.client.view.tablayout.ExTabLayout;

public class MyCustomCardAty_ViewBinding implements Unbinder {
  private MyCustomCardAty target;

  @UiThread
  public MyCustomCardAty_ViewBinding(MyCustomCardAty target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCustomCardAty_ViewBinding(MyCustomCardAty target, View source) {
    this.target = target;

    // Binding fails at once if either id is missing or the view has the wrong type.
    target.mCustomCardLayout = Utils.findRequiredViewAsType(source, R.id.my_cus_card_TabLayout, "field 'mCustomCardLayout'", ExTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.my_cus_card_ViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCustomCardAty target = this.target;
    // A second unbind is rejected with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomCardLayout = null;
    target.mViewPager = null;
  }
}
