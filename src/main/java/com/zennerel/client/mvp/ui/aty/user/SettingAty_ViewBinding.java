/*
 * Binds SettingAty's view fields to views under a root and sends clicks on ten views to
 * onViewClicked, then undoes all of it in unbind. The constructor looks up each view by id, casts
 * it into the matching target field, and installs a ButterKnife DebouncingOnClickListener that
 * forwards to onViewClicked. It keeps each clicked view in a field of its own. unbind clears the
 * target, nulls its view fields and removes every listener; a second call throws
 * IllegalStateException.
 */
package com.zennerel.client.mvp.ui.aty.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.client.R;

/**
 * One reference per clicked view, so unbind can detach exactly the listeners added here.
 */
public class SettingAty_ViewBinding implements Unbinder {
  private SettingAty target;

  private View checkView;
  private View reviseView;
  private View clearView;
  private View helpView;
  private View feedbackView;
  private View agreeView;
  private View aboutView;
  private View deleteView;
  private View logoutView;
  private View privacyView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public SettingAty_ViewBinding(SettingAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAty_ViewBinding(final SettingAty target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails with a message naming the field. mTvVersion and
    // mTvCache get no listener.
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.set_tvVersion, "field 'mTvVersion'", TextView.class);
    View view;
    // Finding and casting are split so the same view can fill the field and also take the
    // listener.
    view = Utils.findRequiredView(source, R.id.set_rlCheck, "field 'mRlCheck' and method 'onViewClicked'");
    target.mRlCheck = Utils.castView(view, R.id.set_rlCheck, "field 'mRlCheck'", RelativeLayout.class);
    checkView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_rlRevise, "field 'mRlRevise' and method 'onViewClicked'");
    target.mRlRevise = Utils.castView(view, R.id.set_rlRevise, "field 'mRlRevise'", RelativeLayout.class);
    reviseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCache = Utils.findRequiredViewAsType(source, R.id.set_tvCache, "field 'mTvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_rlClear, "field 'mRlClear' and method 'onViewClicked'");
    target.mRlClear = Utils.castView(view, R.id.set_rlClear, "field 'mRlClear'", RelativeLayout.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_rlHelp, "field 'mRlHelp' and method 'onViewClicked'");
    target.mRlHelp = Utils.castView(view, R.id.set_rlHelp, "field 'mRlHelp'", RelativeLayout.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_rlfeedback, "field 'mRlFeedback' and method 'onViewClicked'");
    target.mRlFeedback = Utils.castView(view, R.id.set_rlfeedback, "field 'mRlFeedback'", RelativeLayout.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_rlAgree, "field 'mRlAgree' and method 'onViewClicked'");
    target.mRlAgree = Utils.castView(view, R.id.set_rlAgree, "field 'mRlAgree'", RelativeLayout.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_rlAbout, "field 'mRlAbout' and method 'onViewClicked'");
    target.mRlAbout = Utils.castView(view, R.id.set_rlAbout, "field 'mRlAbout'", RelativeLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rl_delete' and method 'onViewClicked'");
    target.rl_delete = Utils.castView(view, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_logout, "field 'mLogout' and method 'onViewClicked'");
    target.mLogout = Utils.castView(view, R.id.set_logout, "field 'mLogout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The privacy row has a listener but no field in SettingAty, so it is looked up without a
    // cast.
    view = Utils.findRequiredView(source, R.id.set_Privacy, "method 'onViewClicked'");
    privacyView = view;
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
    SettingAty target = this.target;
    // target is cleared on the first call, so a second unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.mTvVersion = null;
    target.mRlCheck = null;
    target.mRlRevise = null;
    target.mTvCache = null;
    target.mRlClear = null;
    target.mRlHelp = null;
    target.mRlFeedback = null;
    target.mRlAgree = null;
    target.mRlAbout = null;
    target.rl_delete = null;
    target.mLogout = null;

    // Each anonymous listener captures target, so removing the listeners keeps the views from
    // holding the activity.
    checkView.setOnClickListener(null);
    checkView = null;
    reviseView.setOnClickListener(null);
    reviseView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
