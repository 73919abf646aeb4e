/*
 * Binds MineBalanceRecordAty's tab layout and view pager from its layout, using the window's decor
 * view as the default search root, and clears both fields on unbind.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.client.R;
import com.zennerel.client.view.tablayout.ExTabLayout;

public class MineBalanceRecordAty_ViewBinding implements Unbinder
{
    private MineBalanceRecordAty target;

    @UiThread
    public MineBalanceRecordAty_ViewBinding(MineBalanceRecordAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineBalanceRecordAty_ViewBinding(MineBalanceRecordAty target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view is not
        // of the expected type.
        target.mCtablayout = Utils.findRequiredViewAsType(source, R.id.balance_ctablayout, "field 'mCtablayout'", ExTabLayout.class);
        target.mViewPage = Utils.findRequiredViewAsType(source, R.id.balance_ViewPage, "field 'mViewPage'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineBalanceRecordAty target = this.target;
        // Because target was already set to null by an earlier call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCtablayout = null;
        target.mViewPage = null;
    }
}
