/*
 * Binds an OrderDirectSubCustomFrag to its layout. The constructor looks up the recycler view and
 * the refresh layout by id and stores them in the fragment's fields. unbind nulls those fields,
 * and a second call throws because the target has already been cleared.
 */
package com.zennerel.client.mvp.ui.frag.mine.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

public class OrderDirectSubCustomFrag_ViewBinding implements Unbinder {
    /**
     * This is non-null until unbind, and its being null marks that the bindings were cleared.
     */
    private OrderDirectSubCustomFrag target;

    @UiThread
    public OrderDirectSubCustomFrag_ViewBinding(OrderDirectSubCustomFrag target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the layout or
        // the view has another type.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.list_refresh_RvData, "field 'mRecyclerview'", RecyclerView.class);
        target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.list_refresh_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied and cleared first, so a repeated unbind fails at the null check
        // instead of clearing the fields again.
        OrderDirectSubCustomFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
        target.mSrlMain = null;
    }
}
