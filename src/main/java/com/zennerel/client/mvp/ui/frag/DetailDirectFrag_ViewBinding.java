/*
 * Assigns DetailDirectFrag's list view from the layout by id and sets it to null on unbind.
 */
package com.zennerel.client.mvp.ui.frag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.client.R;

public class DetailDirectFrag_ViewBinding implements Unbinder {
  private DetailDirectFrag target;

  @UiThread
  public DetailDirectFrag_ViewBinding(DetailDirectFrag target, View source) {
    this.target = target;

    target.mRvData = Utils.findRequiredViewAsType(source, R.id.list_RvData, "field 'mRvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailDirectFrag target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvData = null;
  }
}
