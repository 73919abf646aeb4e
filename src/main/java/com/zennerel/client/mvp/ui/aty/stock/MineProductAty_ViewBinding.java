/*
 * Binds MineProductAty's annotated fields to views in its layout and sends taps on the search and
 * pick-up record views to its onClick, in the form Butter Knife generates. The constructor looks
 * up each required view by ID and type and fails if one is missing. It keeps both clickable views
 * so that unbind can detach their listeners. unbind clears the target's view fields and those
 * listeners, and it may run only once.
 */
package com.zennerel.client.mvp.ui.aty.stock;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;
import com.zennerel.client.view.titlebar.TitleBar;

public class MineProductAty_ViewBinding implements Unbinder {
  private MineProductAty target;

  /**
   * Kept only so that unbind can remove the click listener set in the constructor.
   */
  private View pickUpRecordView;

  private View searchView;

  @UiThread
  public MineProductAty_ViewBinding(MineProductAty target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineProductAty_ViewBinding(final MineProductAty target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.list_refresh_RvData, "field 'mRecyclerview'", RecyclerView.class);
    target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.list_refresh_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mine_product_titleBar, "field 'titleBar'", TitleBar.class);
    // One lookup serves both the field and the click binding, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.mine_product_tvPickUpRecord, "field 'mTvPickUpRecord' and method 'onClick'");
    target.mTvPickUpRecord = Utils.castView(view, R.id.mine_product_tvPickUpRecord, "field 'mTvPickUpRecord'", TextView.class);
    pickUpRecordView = view;
    // The debouncing wrapper filters repeated rapid taps before forwarding the view to the
    // activity's onClick, which switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvUnreadPickUpIcon = Utils.findRequiredViewAsType(source, R.id.mine_product_tvUnreadPickUp, "field 'mTvUnreadPickUpIcon'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mine_product_EtSearch, "field 'mEtSearch'", EditText.class);
    // The search button has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.mine_product_TvSearch, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineProductAty target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mSrlMain = null;
    target.titleBar = null;
    target.mTvPickUpRecord = null;
    target.mTvUnreadPickUpIcon = null;
    target.mEtSearch = null;

    pickUpRecordView.setOnClickListener(null);
    pickUpRecordView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
