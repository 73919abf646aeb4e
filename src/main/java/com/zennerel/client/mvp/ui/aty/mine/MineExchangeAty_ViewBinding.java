/*
 * Butter Knife binding for MineExchangeAty. It fills in the code field and the commit button, and
 * sends taps on the button to onViewClicked through a debouncing listener. It keeps the button
 * view so that unbind can remove that listener after clearing the activity's fields.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.client.R;

public class MineExchangeAty_ViewBinding implements Unbinder {
  private MineExchangeAty target;

  /**
   * Holds the commit button so that unbind can detach its click listener.
   */
  private View view7f0a01fd;

  @UiThread
  public MineExchangeAty_ViewBinding(MineExchangeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineExchangeAty_ViewBinding(final MineExchangeAty target, View source) {
    this.target = target;

    View view;
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.exchange_EtNumber, "field 'mEtNumber'", EditText.class);
    // One lookup serves both the mBtnCommit field and the click binding, so the listener ends up
    // on the same view the field holds.
    view = Utils.findRequiredView(source, R.id.exchange_BtnCommit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.exchange_BtnCommit, "field 'mBtnCommit'", Button.class);
    view7f0a01fd = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's re-enable
    // has run, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineExchangeAty target = this.target;
    // A second unbind fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNumber = null;
    target.mBtnCommit = null;

    // Removing the listener stops the button from keeping a reference to the activity.
    view7f0a01fd.setOnClickListener(null);
    view7f0a01fd = null;
  }
}
