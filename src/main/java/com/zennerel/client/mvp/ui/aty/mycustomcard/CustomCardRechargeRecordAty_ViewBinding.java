/*
 * Assigns the record activity's RecyclerView and SmartRefreshLayout from the given root, or from
 * the window's decor view, and clears both in unbind. Either lookup throws if its id is missing or
 * the view has the wrong type.
 */
package com.zennerel.client.mvp.ui.aty.mycustomcard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

public class CustomCardRechargeRecordAty_ViewBinding implements Unbinder {
    private CustomCardRechargeRecordAty target;

    @UiThread
    public CustomCardRechargeRecordAty_ViewBinding(CustomCardRechargeRecordAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomCardRechargeRecordAty_ViewBinding(CustomCardRechargeRecordAty target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_card_recharge_record_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.custom_card_recharge_record_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomCardRechargeRecordAty target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSrlMain = null;
    }
}
