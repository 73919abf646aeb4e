/*
 * Binds BargainOrderListAty's two annotated fields to views found by id, either in the activity's
 * decor view or in a given root view. findRequiredViewAsType fails when a view is missing or has
 * the wrong type. unbind clears both fields and drops the target, so a second unbind throws.
 */
package com.zennerel.client.mvp.ui.aty.bargain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.client.view.tablayout.ExTabLayout;
import com.zennerel.jlfty001.android.client.R;

/**
 * @Describe: 我的砍价
 */
public class BargainOrderListAty_ViewBinding implements Unbinder {
    private BargainOrderListAty target;

    @UiThread
    public BargainOrderListAty_ViewBinding(BargainOrderListAty target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BargainOrderListAty_ViewBinding(BargainOrderListAty target, View source) {
        this.target = target;

        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tablayout'", ExTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, com.zennerel.client.R.id.viewPage, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BargainOrderListAty target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.viewpager = null;
    }
}
