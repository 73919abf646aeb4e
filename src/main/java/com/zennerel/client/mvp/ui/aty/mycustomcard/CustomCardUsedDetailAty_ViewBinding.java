/*
 * Connects the five @BindView fields of CustomCardUsedDetailAty to views in its layout, and sets
 * them to null when unbound. Each binding instance serves one target and can be unbound only once.
 */
package com.zennerel.client.mvp.ui.aty.mycustomcard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.client.R;

public class CustomCardUsedDetailAty_ViewBinding implements Unbinder {
  private CustomCardUsedDetailAty target;

  @UiThread
  public CustomCardUsedDetailAty_ViewBinding(CustomCardUsedDetailAty target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomCardUsedDetailAty_ViewBinding(CustomCardUsedDetailAty target, View source) {
    this.target = target;

    // Each lookup fails at bind time when the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.tvCardTypeName = Utils.findRequiredViewAsType(source, R.id.item_custom_card_TvRightTop, "field 'tvCardTypeName'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.item_custom_card_TvCardName, "field 'tvCardName'", TextView.class);
    target.tvCardPrice = Utils.findRequiredViewAsType(source, R.id.item_custom_card_TvPrice, "field 'tvCardPrice'", TextView.class);
    target.tvCardValidity = Utils.findRequiredViewAsType(source, R.id.item_custom_card_TvValidity, "field 'tvCardValidity'", TextView.class);
    // findRequiredView skips the type check because llParent is declared as a plain View, and the
    // activity only sets its background.
    target.llParent = Utils.findRequiredView(source, R.id.item_custom_card_LlParent, "field 'llParent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomCardUsedDetailAty target = this.target;
    // A repeated unbind throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later call hit the check above.
    this.target = null;

    target.tvCardTypeName = null;
    target.tvCardName = null;
    target.tvCardPrice = null;
    target.tvCardValidity = null;
    target.llParent = null;
  }
}
