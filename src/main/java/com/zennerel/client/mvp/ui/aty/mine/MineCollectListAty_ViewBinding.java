/*
 * Binds MineCollectListAty's tab layout and view pager, searching the window's decor view unless
 * another root is given, and clears both fields on unbind.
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

public class MineCollectListAty_ViewBinding implements Unbinder
{
    private MineCollectListAty target;

    @UiThread
    public MineCollectListAty_ViewBinding(MineCollectListAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineCollectListAty_ViewBinding(MineCollectListAty target, View source) {
        this.target = target;

        // Throws an exception naming the field when the id is absent or the view has the wrong
        // type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.collect_ctablayout, "field 'mTabLayout'", ExTabLayout.class);
        target.mViewPage = Utils.findRequiredViewAsType(source, R.id.collect_ViewPage, "field 'mViewPage'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineCollectListAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any later unbind call throw.
        this.target = null;

        target.mTabLayout = null;
        target.mViewPage = null;
    }
}
