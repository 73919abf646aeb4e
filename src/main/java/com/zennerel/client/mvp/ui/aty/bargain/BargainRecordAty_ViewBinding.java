/*
 * Binds BargainRecordAty's refresh layout and RecyclerView fields to views found by id, either in
 * the decor view or in a given root view. A missing view or one of the wrong type makes
 * findRequiredViewAsType fail. unbind nulls both fields and drops the target, so calling unbind a
 * second time throws.
 */
package com.zennerel.client.mvp.ui.aty.bargain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

/**
 * @Describe: 帮砍记录
 */
public class BargainRecordAty_ViewBinding implements Unbinder {
    private BargainRecordAty target;

    @UiThread
    public BargainRecordAty_ViewBinding(BargainRecordAty target) {
        // Uses the decor view, so this runs only after the content view exists.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BargainRecordAty_ViewBinding(BargainRecordAty target, View source) {
        this.target = target;

        target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.list_refresh_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
        target.mRvData = Utils.findRequiredViewAsType(source, R.id.list_refresh_RvData, "field 'mRvData'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BargainRecordAty target = this.target;
        // Null here means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSrlMain = null;
        target.mRvData = null;
    }
}
