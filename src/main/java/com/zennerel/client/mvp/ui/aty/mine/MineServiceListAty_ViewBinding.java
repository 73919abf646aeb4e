package com.zennerel.client.mvp.ui.aty.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;

/**
 * Fills the service list screen's recycler view and refresh layout from the given root and throws
 * if either id is missing or has the wrong type. unbind clears both fields and may be called only
 * once.
 */
public class MineServiceListAty_ViewBinding implements Unbinder {
  private MineServiceListAty target;

  @UiThread
  public MineServiceListAty_ViewBinding(MineServiceListAty target) {
    // Without an explicit root, the lookup searches the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineServiceListAty_ViewBinding(MineServiceListAty target, View source) {
    this.target = target;

    target.mRvCategoryList = Utils.findRequiredViewAsType(source, R.id.rv_category_list, "field 'mRvCategoryList'", RecyclerView.class);
    target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.list_refresh_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineServiceListAty target = this.target;
    // Guards against a second unbind, which throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCategoryList = null;
    target.mSrlMain = null;
  }
}
