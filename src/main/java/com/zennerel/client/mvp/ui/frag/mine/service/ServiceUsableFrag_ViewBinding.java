/*
 * Binds a ServiceUsableFrag's view fields to views found by id under a given root, and sends
 * clicks on the comment-more and new-subscribe text views to the fragment's onClick. The
 * constructor does every lookup and wires the listeners in one pass. It keeps the two clickable
 * views so that unbind can detach their listeners. unbind then clears each field it set, and it
 * may be called only once per binding.
 */
package com.zennerel.client.mvp.ui.frag.mine.service;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

public class ServiceUsableFrag_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private ServiceUsableFrag target;
    /**
     * Kept only so that unbind can remove the click listener, even after the fragment's own field
     * has been cleared.
     */
    private View viewCommentMore;
    private View viewNewSubscribe;

    @UiThread
    public ServiceUsableFrag_ViewBinding(ServiceUsableFrag serviceUsableFrag, View view) {
        this.target = serviceUsableFrag;
        // Each required lookup throws if the id is missing under the root or the view has a
        // different type; the quoted text names the field in that error.
        serviceUsableFrag.recyclerViewLabel = Utils.findRequiredViewAsType(view, R.id.recyclerView_label, "field 'recyclerViewLabel'", RecyclerView.class);
        // Looked up once as a plain View, so the same object is both cast into the field and given
        // the click listener.
        View commentMore = Utils.findRequiredView(view, R.id.service_detail_TvCommentMore, "field 'mTvCommentMore' and method 'onClick'");
        serviceUsableFrag.mTvCommentMore = Utils.castView(commentMore, R.id.service_detail_TvCommentMore, "field 'mTvCommentMore'", TextView.class);
        this.viewCommentMore = commentMore;
        // The debouncing listener drops a click that arrives right after one it has already
        // handled, so a fast double tap calls onClick once. The fragment tells the two views apart
        // by the View passed in.
        commentMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                serviceUsableFrag.onClick(p0);
            }
        });
        serviceUsableFrag.recyclerViewComment = Utils.findRequiredViewAsType(view, R.id.recyclerView_comment, "field 'recyclerViewComment'", RecyclerView.class);
        serviceUsableFrag.mSrlMain = Utils.findRequiredViewAsType(view, R.id.orderqk_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
        serviceUsableFrag.tvTotalTime = Utils.findRequiredViewAsType(view, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
        View newSubscribe = Utils.findRequiredView(view, R.id.tv_new_subscribe, "field 'tvNewSubscribe' and method 'onClick'");
        serviceUsableFrag.tvNewSubscribe = Utils.castView(newSubscribe, R.id.tv_new_subscribe, "field 'tvNewSubscribe'", TextView.class);
        this.viewNewSubscribe = newSubscribe;
        newSubscribe.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                serviceUsableFrag.onClick(p0);
            }
        });
        serviceUsableFrag.rlLayoutMore = Utils.findRequiredViewAsType(view, R.id.rl_layout_more, "field 'rlLayoutMore'", RelativeLayout.class);
        serviceUsableFrag.mRvTwoLabel = Utils.findRequiredViewAsType(view, R.id.recyclerView_twoLabel, "field 'mRvTwoLabel'", RecyclerView.class);
        serviceUsableFrag.mRvThreeLabel = Utils.findRequiredViewAsType(view, R.id.recyclerView_threeLabel, "field 'mRvThreeLabel'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceUsableFrag serviceUsableFrag = this.target;
        // Clearing target first means any repeated call falls through to the exception below.
        if (serviceUsableFrag != null) {
            this.target = null;
            serviceUsableFrag.recyclerViewLabel = null;
            serviceUsableFrag.mTvCommentMore = null;
            serviceUsableFrag.recyclerViewComment = null;
            serviceUsableFrag.mSrlMain = null;
            serviceUsableFrag.tvTotalTime = null;
            serviceUsableFrag.tvNewSubscribe = null;
            serviceUsableFrag.rlLayoutMore = null;
            serviceUsableFrag.mRvTwoLabel = null;
            serviceUsableFrag.mRvThreeLabel = null;
            // The listeners are removed before the references are dropped, because the anonymous
            // listeners capture the fragment and the views would otherwise keep holding it.
            this.viewCommentMore.setOnClickListener(null);
            this.viewCommentMore = null;
            this.viewNewSubscribe.setOnClickListener(null);
            this.viewNewSubscribe = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
