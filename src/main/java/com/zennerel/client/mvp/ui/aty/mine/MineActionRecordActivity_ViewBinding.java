/*
 * Connects MineActionRecordActivity's annotated fields to views in its layout and routes clicks on
 * the date-selection text and the back button to the activity's onClick. The one-argument
 * constructor searches the window's decor view. unbind reverses all of this and may be called only
 * once. The ids come from two different R classes, and both must resolve to views in the layout
 * that was set.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.jlfty001.android.client.R;

public class MineActionRecordActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private MineActionRecordActivity target;

    /**
     * Held only so unbind can remove the click listeners; the activity itself keeps just the typed
     * fields.
     */
    private View selectDataView;
    private View backView;

    @UiThread
    public MineActionRecordActivity_ViewBinding(MineActionRecordActivity target) {
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public MineActionRecordActivity_ViewBinding(final MineActionRecordActivity target, View source) {
        this.target = target;

        target.mineActionTime = Utils.findRequiredViewAsType(source, R.id.mine_action_time, "field 'mineActionTime'", TextView.class);
        // Throws an exception naming the field and method if the layout has no view with this id,
        // so a missing view shows up at bind time rather than as a later null.
        View view = Utils.findRequiredView(source, R.id.mine_action_select_data, "field 'mineActionSelectData' and method 'onClick'");
        target.mineActionSelectData = Utils.castView(view, R.id.mine_action_select_data, "field 'mineActionSelectData'", TextView.class);
        selectDataView = view;
        // DebouncingOnClickListener ignores further clicks on bound views until the main thread
        // runs the task it posts after a click, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.recyclerView_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlMain = Utils.findRequiredViewAsType(source, com.zennerel.client.R.id.orderqk_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, com.zennerel.client.R.id.ib_back, "field 'ibBack' and method 'onClick'");
        target.ibBack = Utils.castView(view, com.zennerel.client.R.id.ib_back, "field 'ibBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineActionRecordActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineActionTime = null;
        target.mineActionSelectData = null;
        target.mRvList = null;
        target.mSrlMain = null;
        target.ibBack = null;

        // Removing the listeners lets the views stop referencing the activity through the
        // anonymous click classes.
        selectDataView.setOnClickListener(null);
        selectDataView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
