package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.client.R;

/**
 * Binds the password screen's views and taps. The constructor looks up each required view under
 * the given root, stores it in the activity's fields, and routes taps on the commit button and
 * both eye icons to onViewClicked through debouncing listeners. unbind reverses this once.
 */
public class MineRevisePassAty_ViewBinding implements Unbinder {
  private MineRevisePassAty target;

  /**
   * Kept so unbind can detach the commit button's listener; the next two fields do the same for
   * the eye icons.
   */
  private View view7f0a06bd;

  private View view7f0a06c3;

  private View view7f0a06c2;

  @UiThread
  public MineRevisePassAty_ViewBinding(MineRevisePassAty target) {
    // Uses the window's decor view as root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineRevisePassAty_ViewBinding(final MineRevisePassAty target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the id is missing or has the wrong type.
    target.mEtNowPass = Utils.findRequiredViewAsType(source, R.id.revise_EtNowPass, "field 'mEtNowPass'", EditText.class);
    target.mEtNewPass = Utils.findRequiredViewAsType(source, R.id.revise_EtNewPass, "field 'mEtNewPass'", EditText.class);
    target.mEtComfirmPass = Utils.findRequiredViewAsType(source, R.id.revise_EtComfirmPass, "field 'mEtComfirmPass'", EditText.class);
    // One lookup serves the field, the stored reference for unbind and the click listener.
    view = Utils.findRequiredView(source, R.id.revise_BtnCommit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.revise_BtnCommit, "field 'mBtnCommit'", Button.class);
    view7f0a06bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.revise_IvNewPassEye, "field 'mIvNewPassEye' and method 'onViewClicked'");
    target.mIvNewPassEye = Utils.castView(view, R.id.revise_IvNewPassEye, "field 'mIvNewPassEye'", ImageView.class);
    view7f0a06c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.revise_IvComfirmPassEye, "field 'mIvConfirmPassEye' and method 'onViewClicked'");
    target.mIvConfirmPassEye = Utils.castView(view, R.id.revise_IvComfirmPassEye, "field 'mIvConfirmPassEye'", ImageView.class);
    view7f0a06c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineRevisePassAty target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNowPass = null;
    target.mEtNewPass = null;
    target.mEtComfirmPass = null;
    target.mBtnCommit = null;
    target.mIvNewPassEye = null;
    target.mIvConfirmPassEye = null;

    // Removing the listeners drops the views' references to the activity.
    view7f0a06bd.setOnClickListener(null);
    view7f0a06bd = null;
    view7f0a06c3.setOnClickListener(null);
    view7f0a06c3 = null;
    view7f0a06c2.setOnClickListener(null);
    view7f0a06c2 = null;
  }
}
