/*
 * Binds MinePackRecordAty's RecyclerView and SmartRefreshLayout fields by resource id when the
 * activity is bound, and nulls them on unbind.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

public class MinePackRecordAty_ViewBinding implements Unbinder {
	private MinePackRecordAty target;

	@UiThread
	public MinePackRecordAty_ViewBinding(MinePackRecordAty target) {
		// The lookup root defaults to the window's decor view, which holds the content view set by
		// the activity.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MinePackRecordAty_ViewBinding(MinePackRecordAty target, View source) {
		this.target = target;

		// This fails with an exception if the layout lacks the id or the view is not of the
		// requested class.
		target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.record_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
		target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.record_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MinePackRecordAty target = this.target;
		// The target is cleared on the first unbind, so calling it twice throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerview = null;
		target.mSrlMain = null;
	}
}
