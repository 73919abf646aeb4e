/*
 * Butter Knife binding that fills the feedback screen's edit field, counter and commit button, and
 * sends commit clicks to onViewClicked. The clicked view is kept so unbind can remove its listener
 * after nulling the activity's fields; unbind may run only once.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.client.R;

public class MineFeedbackAty_ViewBinding implements Unbinder {
  private MineFeedbackAty target;

  private View viewBtnCommit;

  @UiThread
  public MineFeedbackAty_ViewBinding(MineFeedbackAty target) {
    // Searches from the decor view, so the three ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFeedbackAty_ViewBinding(final MineFeedbackAty target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.feedback_EtContent, "field 'mEtName'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.feedback_TvCount, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.feedback_BtnCommit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.feedback_BtnCommit, "field 'mBtnCommit'", Button.class);
    viewBtnCommit = view;
    // The debouncing listener ignores a second click that comes before the first has dispatched,
    // which adds to the success flag in guarding against double submission.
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
    MineFeedbackAty target = this.target;
    // A second unbind fails fast because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mTvCount = null;
    target.mBtnCommit = null;

    // Removing the listener releases the anonymous class that captures the activity.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
