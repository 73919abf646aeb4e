/*
 * Binds HomeMoreServiceAty's tab strip, pager and title bar fields to views found by id in a
 * source view, which by default is the activity's decor view. unbind nulls those fields. target
 * doubles as the bound flag: unbind clears it first, so a second unbind throws
 * IllegalStateException.
 */
package com.zennerel.client.mvp.ui.aty.tab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.client.R;
import com.zennerel.client.view.tablayout.ExTabLayout;
import com.zennerel.client.view.titlebar.TitleBar;

public class HomeMoreServiceAty_ViewBinding implements Unbinder {
    private HomeMoreServiceAty target;

    @UiThread
    public HomeMoreServiceAty_ViewBinding(HomeMoreServiceAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeMoreServiceAty_ViewBinding(HomeMoreServiceAty target, View source) {
        this.target = target;

        // Each lookup must find a view of the given class under that id; otherwise Butter Knife
        // throws and names the field in its message.
        target.mTlHeader = Utils.findRequiredViewAsType(source, R.id.home_more_service_TlHeader, "field 'mTlHeader'", ExTabLayout.class);
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.home_more_service_VpContent, "field 'mVpContent'", ViewPager.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.home_more_service_TitleBar, "field 'mTitleBar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMoreServiceAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlHeader = null;
        target.mVpContent = null;
        target.mTitleBar = null;
    }
}
