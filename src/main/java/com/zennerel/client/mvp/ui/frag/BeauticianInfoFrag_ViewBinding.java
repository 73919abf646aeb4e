/*
 * Assigns the six view fields of BeauticianInfoFrag from the inflated layout by resource id, and
 * sets them back to null on unbind. Utils.findRequiredViewAsType fails with an exception that
 * names the field when a view is missing or has the wrong type.
 */
package com.zennerel.client.mvp.ui.frag;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.grid.GridLayoutList;
import com.zennerel.client.R;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

public class BeauticianInfoFrag_ViewBinding implements Unbinder {
  /**
   * Stays set between construction and unbind; null means the bindings are already cleared.
   */
  private BeauticianInfoFrag target;

  @UiThread
  public BeauticianInfoFrag_ViewBinding(BeauticianInfoFrag target, View source) {
    this.target = target;

    target.mSvMain = Utils.findRequiredViewAsType(source, R.id.beauticain_info_SvMain, "field 'mSvMain'", NestedScrollView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.beauticain_info_TvInfo, "field 'mTvInfo'", WebView.class);
    target.mLlPhoto = Utils.findRequiredViewAsType(source, R.id.beauticain_info_LlPhoto, "field 'mLlPhoto'", LinearLayout.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.beautician_info_RvPhoto, "field 'mRvPhoto'", ExRecyclerView.class);
    target.mLlExperience = Utils.findRequiredViewAsType(source, R.id.beauticain_info_LlExperience, "field 'mLlExperience'", LinearLayout.class);
    target.mGLExperience = Utils.findRequiredViewAsType(source, R.id.beauticain_info_GLExperience, "field 'mGLExperience'", GridLayoutList.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeauticianInfoFrag target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSvMain = null;
    target.mTvInfo = null;
    target.mLlPhoto = null;
    target.mRvPhoto = null;
    target.mLlExperience = null;
    target.mGLExperience = null;
  }
}
