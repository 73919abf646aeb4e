/*
 * Butter Knife binding that fills the help screen's expandable list field from the activity's view
 * tree and nulls it on unbind. No click listeners are set, so unbind only checks for a repeated
 * call and clears the field.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.client.R;
import com.zennerel.client.view.expandablelistView.AnimatedExpandableListView;

public class MineHelperAty_ViewBinding implements Unbinder {
  private MineHelperAty target;

  @UiThread
  public MineHelperAty_ViewBinding(MineHelperAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineHelperAty_ViewBinding(MineHelperAty target, View source) {
    this.target = target;

    // Fails with an error naming the field when the id is missing or the view is not an
    // AnimatedExpandableListView.
    target.mExpandListView = Utils.findRequiredViewAsType(source, R.id.helper_ExpandListView, "field 'mExpandListView'", AnimatedExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineHelperAty target = this.target;
    // A repeated unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandListView = null;
  }
}
