/*
 * Binds a PackOfflineFrag to its layout. The constructor looks up the recycler view and the
 * refresh layout by id and stores them in the fragment. unbind nulls both fields, and calling it
 * again throws because the target is already cleared.
 */
package com.zennerel.client.mvp.ui.frag.mine.pack;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

public class PackOfflineFrag_ViewBinding implements Unbinder {
    /**
     * This stays non-null until unbind, and a null value means the bindings are gone.
     */
    private PackOfflineFrag target;

    @UiThread
    public PackOfflineFrag_ViewBinding(PackOfflineFrag target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or the view has
        // another type.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.offline_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.offline_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing the stored target before the fields makes any repeated unbind fail at the null
        // check.
        PackOfflineFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
        target.mSrlMain = null;
    }
}
