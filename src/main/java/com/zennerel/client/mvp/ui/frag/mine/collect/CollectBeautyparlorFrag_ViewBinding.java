/*
 * Attaches CollectBeautyparlorFrag's refresh layout and list to its fields by looking up their ids
 * in the given root view, and detaches them on unbind.
 */
package com.zennerel.client.mvp.ui.frag.mine.collect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

public class CollectBeautyparlorFrag_ViewBinding implements Unbinder {
    private CollectBeautyparlorFrag target;

    @UiThread
    public CollectBeautyparlorFrag_ViewBinding(CollectBeautyparlorFrag target, View source) {
        this.target = target;

        // Fails fast with an exception naming the field when either view is missing or has the
        // wrong class.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.list_refresh_SrlMain, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.beauty_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectBeautyparlorFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind hits the check above and
        // throws.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerview = null;
    }
}
