/*
 * Binds HomeMoreFlashSaleAty's list and refresh-layout fields to views found by id, then nulls
 * them on unbind. The one-argument constructor searches the activity's decor view. unbind clears
 * target before anything else, so a second call throws IllegalStateException.
 */
package com.zennerel.client.mvp.ui.aty.tab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

public class HomeMoreFlashSaleAty_ViewBinding implements Unbinder {
    private HomeMoreFlashSaleAty target;

    @UiThread
    public HomeMoreFlashSaleAty_ViewBinding(HomeMoreFlashSaleAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeMoreFlashSaleAty_ViewBinding(HomeMoreFlashSaleAty target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or has another type, naming the
        // field in its message.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.homemore_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.homemore_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMoreFlashSaleAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
        target.mSrlMain = null;
    }
}
