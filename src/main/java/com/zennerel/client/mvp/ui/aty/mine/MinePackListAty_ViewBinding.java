/*
 * Binds the two view fields of MinePackListAty, the tab layout and the pager, from the layout by
 * resource id, and clears them again on unbind.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.client.R;
import com.zennerel.client.view.tablayout.ExTabLayout;

public class MinePackListAty_ViewBinding implements Unbinder {
	private MinePackListAty target;

	@UiThread
	public MinePackListAty_ViewBinding(MinePackListAty target) {
		// With no explicit root, it searches the activity window's decor view, so the content view
		// must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MinePackListAty_ViewBinding(MinePackListAty target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing from the layout or the view has a
		// different type.
		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.pack_ctablayout, "field 'mTabLayout'", ExTabLayout.class);
		target.mViewPage = Utils.findRequiredViewAsType(source, R.id.pack_viewpager, "field 'mViewPage'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MinePackListAty target = this.target;
		// A second unbind call fails here, because the target reference is dropped on the first
		// call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTabLayout = null;
		target.mViewPage = null;
	}
}
