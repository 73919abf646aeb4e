/*
 * Binds ServiceUsedFrag's RecyclerView and SmartRefreshLayout fields to views found by id under
 * the given root, and clears both fields on unbind. No click handlers are wired here. unbind may
 * be called once, because a second call finds target already null and throws.
 */
package com.zennerel.client.mvp.ui.frag.mine.service;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

public class ServiceUsedFrag_ViewBinding implements Unbinder {
    private ServiceUsedFrag target;

    @UiThread
    public ServiceUsedFrag_ViewBinding(ServiceUsedFrag serviceUsedFrag, View view) {
        this.target = serviceUsedFrag;
        // Throws if either id is absent under the root or the view has a different type, so these
        // fields are never left null after construction.
        serviceUsedFrag.rvRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_RecyclerView, "field 'rvRecyclerView'", RecyclerView.class);
        serviceUsedFrag.mSrlMain = Utils.findRequiredViewAsType(view, R.id.orderqk_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceUsedFrag serviceUsedFrag = this.target;
        if (serviceUsedFrag != null) {
            this.target = null;
            serviceUsedFrag.rvRecyclerView = null;
            serviceUsedFrag.mSrlMain = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
