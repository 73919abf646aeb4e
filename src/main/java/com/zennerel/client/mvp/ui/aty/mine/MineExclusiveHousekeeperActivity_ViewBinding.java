/*
 * Butter Knife binding that fills the housekeeper activity's view fields from a root view and
 * routes three clicks into the activity's single onClick handler. The constructor looks up each
 * required view by id, casts it and, for clickable ones, keeps the view so unbind can later detach
 * its listener. Binding must happen once before the fields are used, and unbind may run only once;
 * the second call throws.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.jlfty001.android.client.R;

/**
 * Holds the target until unbind so fields can be cleared, plus one reference per clicked view
 * because the listeners are removed through those references rather than through the nulled target
 * fields.
 */
public class MineExclusiveHousekeeperActivity_ViewBinding implements Unbinder {
  private MineExclusiveHousekeeperActivity target;

  private View viewIvBack;

  private View viewIbTrue;

  private View viewLlLayoutFeedback;

  @UiThread
  public MineExclusiveHousekeeperActivity_ViewBinding(
      MineExclusiveHousekeeperActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's inflated hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineExclusiveHousekeeperActivity_ViewBinding(
      final MineExclusiveHousekeeperActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field when the id is
    // missing or the view has another type, so layout changes surface at bind time.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.recyclerView_list, "field 'mRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // A debouncing listener drops a repeated click that arrives before the previous one finished
    // dispatching; all three views pass the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_true, "field 'ibTrue' and method 'onClick'");
    target.ibTrue = Utils.castView(view, R.id.ib_true, "field 'ibTrue'", TextView.class);
    viewIbTrue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editFeedback = Utils.findRequiredViewAsType(source, R.id.edit_feedback, "field 'editFeedback'", EditText.class);
    // This id is resolved from com.zennerel.client.R while the others come from the imported R class.
    view = Utils.findRequiredView(source, com.zennerel.client.R.id.ll_layout_feedback, "field 'llLayoutFeedback' and method 'onClick'");
    target.llLayoutFeedback = Utils.castView(view, com.zennerel.client.R.id.ll_layout_feedback, "field 'llLayoutFeedback'", LinearLayout.class);
    viewLlLayoutFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlLayoutFeedbackDialog = Utils.findRequiredViewAsType(source, R.id.rl_layout_feedback_dialog, "field 'rlLayoutFeedbackDialog'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineExclusiveHousekeeperActivity target = this.target;
    // A null target means unbind already ran; failing here stops listeners being cleared twice on
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.ivBack = null;
    target.ibTrue = null;
    target.editFeedback = null;
    target.llLayoutFeedback = null;
    target.rlLayoutFeedbackDialog = null;

    // Detaching listeners drops the anonymous classes that capture the activity, so the released
    // views no longer reach it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIbTrue.setOnClickListener(null);
    viewIbTrue = null;
    viewLlLayoutFeedback.setOnClickListener(null);
    viewLlLayoutFeedback = null;
  }
}
