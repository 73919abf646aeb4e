/*
 * Binds mRvData to the list_RvData view of the given source view as a required RecyclerView.
 * unbind later clears both that field and the back-reference to the fragment.
 */
package com.zennerel.client.mvp.ui.frag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.client.R;

public class DetailServiceFrag_ViewBinding implements Unbinder {
  private DetailServiceFrag target;

  @UiThread
  public DetailServiceFrag_ViewBinding(DetailServiceFrag target, View source) {
    this.target = target;

    target.mRvData = Utils.findRequiredViewAsType(source, R.id.list_RvData, "field 'mRvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailServiceFrag target = this.target;
    // A second unbind throws, because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvData = null;
  }
}
