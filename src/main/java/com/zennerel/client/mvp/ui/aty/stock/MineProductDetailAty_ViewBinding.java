/*
 * Binds MineProductDetailAty's annotated fields to views in its layout, in the form Butter Knife
 * generates, and sets no click handlers. The constructor looks up each of the ten views by ID,
 * checks its type and fails if one is missing. unbind sets every one of those fields back to null.
 */
package com.zennerel.client.mvp.ui.aty.stock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;
import com.zennerel.client.view.recyclerView.ExRecyclerView;
import com.zennerel.client.view.textview.FormatTextView;

public class MineProductDetailAty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private MineProductDetailAty target;

  @UiThread
  public MineProductDetailAty_ViewBinding(MineProductDetailAty target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineProductDetailAty_ViewBinding(MineProductDetailAty target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.product_detail_tvName, "field 'mTvName'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.product_detail_tvAmount, "field 'mTvAmount'", TextView.class);
    // The code and standard views are bound as FormatTextView, so the layout must use that type
    // for these two IDs.
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.product_detail_tvCode, "field 'mTvCode'", FormatTextView.class);
    target.mTvStandard = Utils.findRequiredViewAsType(source, R.id.product_detail_tvStandard, "field 'mTvStandard'", FormatTextView.class);
    target.mRvIncludeProduct = Utils.findRequiredViewAsType(source, R.id.product_detail_rvIncludeProduct, "field 'mRvIncludeProduct'", ExRecyclerView.class);
    target.mTvIncludeProductHint = Utils.findRequiredViewAsType(source, R.id.product_detail_tvIncludeProductHint, "field 'mTvIncludeProductHint'", TextView.class);
    target.mRvSourceList = Utils.findRequiredViewAsType(source, R.id.product_detail_rvSourceList, "field 'mRvSourceList'", ExRecyclerView.class);
    // Same refresh layout ID that MineProductAty binds, here stored under a different field name.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.list_refresh_SrlMain, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvStockMealDesc = Utils.findRequiredViewAsType(source, R.id.product_detail_tvStockMealDesc, "field 'mTvStockMealDesc'", TextView.class);
    target.mTvSourceTitle = Utils.findRequiredViewAsType(source, R.id.product_detail_tvSourceTitle, "field 'mTvSourceTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineProductDetailAty target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbound.
    target.mTvName = null;
    target.mTvAmount = null;
    target.mTvCode = null;
    target.mTvStandard = null;
    target.mRvIncludeProduct = null;
    target.mTvIncludeProductHint = null;
    target.mRvSourceList = null;
    target.mSmartRefreshLayout = null;
    target.mTvStockMealDesc = null;
    target.mTvSourceTitle = null;
  }
}
