/*
 * Assigns DetailCommentFrag's comment list, tag list and tag container from the layout by id, and
 * sets them to null on unbind. A missing or mistyped view makes findRequiredViewAsType throw with
 * the field name.
 */
package com.zennerel.client.mvp.ui.frag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.client.R;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

public class DetailCommentFrag_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  private DetailCommentFrag target;

  @UiThread
  public DetailCommentFrag_ViewBinding(DetailCommentFrag target, View source) {
    this.target = target;

    target.mRvData = Utils.findRequiredViewAsType(source, R.id.list_RvData, "field 'mRvData'", RecyclerView.class);
    target.mRvTagList = Utils.findRequiredViewAsType(source, R.id.comment_RvTagList, "field 'mRvTagList'", ExRecyclerView.class);
    target.mClTagListParent = Utils.findRequiredViewAsType(source, R.id.comment_ClTagListParent, "field 'mClTagListParent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailCommentFrag target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvData = null;
    target.mRvTagList = null;
    target.mClTagListParent = null;
  }
}
