/*
 * Butter Knife binding for MineCouponListAty. It looks up the tab layout and the pager by id and
 * writes them into the activity's fields. unbind sets those fields back to null.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zennerel.client.R;

public class MineCouponListAty_ViewBinding implements Unbinder
{
    private MineCouponListAty target;

    @UiThread
    public MineCouponListAty_ViewBinding(MineCouponListAty target)
    {
        // With no view given, the window's decor view is used as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineCouponListAty_ViewBinding(MineCouponListAty target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given type.
        target.mineTabLayout = Utils.findRequiredViewAsType(source, R.id.mineTabLayout, "field 'mineTabLayout'", TabLayout.class);
        target.mineViewPage = Utils.findRequiredViewAsType(source, R.id.mineViewPage, "field 'mineViewPage'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MineCouponListAty target = this.target;
        // A second unbind throws, because target was cleared by the first call.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mineTabLayout = null;
        target.mineViewPage = null;
    }
}
