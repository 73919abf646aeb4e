/*
 * Binds MineRechargeAty's amount EditText and commit Button fields by resource id when the
 * activity is bound, and nulls both on unbind.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.client.R;

public class MineRechargeAty_ViewBinding implements Unbinder {
	private MineRechargeAty target;

	@UiThread
	public MineRechargeAty_ViewBinding(MineRechargeAty target) {
		// The views are found under the activity window's decor view, so the content view must
		// already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MineRechargeAty_ViewBinding(MineRechargeAty target, View source) {
		this.target = target;

		// This throws if the view is absent from the layout or is not of the requested type.
		target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.recharge_EtMoney, "field 'mEtMoney'", EditText.class);
		target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.recharge_BtnCommit, "field 'mBtnCommit'", Button.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MineRechargeAty target = this.target;
		// The first unbind drops the target, so a repeated call fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mEtMoney = null;
		target.mBtnCommit = null;
	}
}
