/*
 * Binds MineAgreeAty's content TextView from its layout, searching the activity window's decor
 * view by default, and clears that field again when unbind is called.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.client.R;

public class MineAgreeAty_ViewBinding implements Unbinder {
    private MineAgreeAty target;

    @UiThread
    public MineAgreeAty_ViewBinding(MineAgreeAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineAgreeAty_ViewBinding(MineAgreeAty target, View source) {
        this.target = target;

        // Throws an exception naming mTvContent if the layout lacks this id or the view is not a
        // TextView.
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.agree_TvContent, "field 'mTvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineAgreeAty target = this.target;
        // Calling unbind a second time throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
    }
}
