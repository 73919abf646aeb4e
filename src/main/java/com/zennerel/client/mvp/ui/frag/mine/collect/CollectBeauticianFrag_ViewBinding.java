/*
 * Binds the two views CollectBeauticianFrag declares with @BindView by looking each up by id in
 * the given root view, and clears them again on unbind.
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

public class CollectBeauticianFrag_ViewBinding implements Unbinder {
    private CollectBeauticianFrag target;

    @UiThread
    public CollectBeauticianFrag_ViewBinding(CollectBeauticianFrag target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name goes into that error message.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.list_refresh_SrlMain, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.beauti_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target before the fields makes a second unbind throw instead of clearing an
        // already released fragment.
        CollectBeauticianFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerview = null;
    }
}
