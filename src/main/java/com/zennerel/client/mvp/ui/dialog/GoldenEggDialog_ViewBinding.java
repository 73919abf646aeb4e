/*
 * Fills GoldenEggDialog's three view fields from a source view and sends clicks on both images to
 * onViewClick through DebouncingOnClickListener, which drops rapid repeat taps. unbind clears the
 * fields and listeners; calling it a second time throws IllegalStateException.
 */
package com.zennerel.client.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.client.R;

public class GoldenEggDialog_ViewBinding implements Unbinder {
  private GoldenEggDialog target;

  private View ivLargePopupView;
  private View ivLargePopupCloseView;

  @UiThread
  public GoldenEggDialog_ViewBinding(final GoldenEggDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.popUp_IvLargePopup, "field 'mIvLargePopup' and method 'onViewClick'");
    target.mIvLargePopup = Utils.castView(view, R.id.popUp_IvLargePopup, "field 'mIvLargePopup'", ImageView.class);
    // The view is kept so that unbind can detach its click listener.
    ivLargePopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.popUp_IvLargePopupClose, "field 'mIvLargePopupClose' and method 'onViewClick'");
    target.mIvLargePopupClose = Utils.castView(view, R.id.popUp_IvLargePopupClose, "field 'mIvLargePopupClose'", ImageView.class);
    ivLargePopupCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mVClLargePopup = Utils.findRequiredView(source, R.id.popUp_ClLargePopup, "field 'mVClLargePopup'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldenEggDialog target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLargePopup = null;
    target.mIvLargePopupClose = null;
    target.mVClLargePopup = null;

    // Removing the listeners stops the views from holding a reference to the dialog.
    ivLargePopupView.setOnClickListener(null);
    ivLargePopupView = null;
    ivLargePopupCloseView.setOnClickListener(null);
    ivLargePopupCloseView = null;
  }
}
