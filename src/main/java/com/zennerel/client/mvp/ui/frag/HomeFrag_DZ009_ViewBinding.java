/*
 * Binds the HomeFrag_DZ009 views on top of HomeFrag_PT018_ViewBinding. The parent constructor
 * binds its views first. This level then looks up its own views by id, stores them in the
 * fragment's fields and routes four clicks to target.onViewClick. The views that carry listeners
 * are also kept here, so unbind can detach them before handing off to the parent's unbind.
 */
package com.zennerel.client.mvp.ui.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.client.R;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;

public class HomeFrag_DZ009_ViewBinding extends HomeFrag_PT018_ViewBinding {
  private HomeFrag_DZ009 target;

  /**
   * Each of these four fields holds a view that has a click listener, so unbind can remove it even
   * where the fragment keeps no field for the view, as with the message close button.
   */
  private View view2131297407;

  private View view2131298136;

  private View view2131298932;

  private View view2131298911;

  @UiThread
  public HomeFrag_DZ009_ViewBinding(final HomeFrag_DZ009 target, View source) {
    // Runs first so the parent's views are bound before these; a required view missing from source
    // throws and stops the whole binding.
    super(target, source);

    this.target = target;

    View view;
    target.mIvMessageIcon = Utils.findRequiredViewAsType(source, R.id.home_IvMessageIcon, "field 'mIvMessageIcon'", ImageView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.home_TvMessage, "field 'mTvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_VMessage, "field 'mVMessage' and method 'onViewClick'");
    target.mVMessage = view;
    view2131298932 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvFlashTimeTime = Utils.findRequiredView(source, R.id.home_TvFlashTime_time, "field 'mTvFlashTimeTime'");
    view = Utils.findRequiredView(source, R.id.home_TvFlashTime, "field 'mTvFlashTime' and method 'onViewClick'");
    target.mTvFlashTime = Utils.castView(view, R.id.home_TvFlashTime, "field 'mTvFlashTime'", TextView.class);
    view2131298136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mVSalesTopic = Utils.findRequiredView(source, R.id.home_VSalesTopic, "field 'mVSalesTopic'");
    target.mCbSalesTopic = Utils.findRequiredViewAsType(source, R.id.home_CBSalesTopic, "field 'mCbSalesTopic'", ConvenientBanner.class);
    target.mRvSaleTop = Utils.findRequiredViewAsType(source, R.id.recycler_saleTop, "field 'mRvSaleTop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.popUp_IvLittlePopup, "field 'mIvLittlePopup' and method 'onViewClick'");
    target.mIvLittlePopup = Utils.castView(view, R.id.popUp_IvLittlePopup, "field 'mIvLittlePopup'", ImageView.class);
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mIvTilTime = Utils.findRequiredViewAsType(source, R.id.iv_til_time, "field 'mIvTilTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_IvMessageClose, "method 'onViewClick'");
    view2131298911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFrag_DZ009 target = this.target;
    // A second unbind finds target already null and fails here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMessageIcon = null;
    target.mTvMessage = null;
    target.mVMessage = null;
    target.mTvFlashTimeTime = null;
    target.mTvFlashTime = null;
    target.mVSalesTopic = null;
    target.mCbSalesTopic = null;
    target.mRvSaleTop = null;
    target.mIvLittlePopup = null;
    target.mIvTilTime = null;

    // Each listener captured the target parameter, so removing it stops the views from calling
    // into the fragment after unbinding.
    view2131298932.setOnClickListener(null);
    view2131298932 = null;
    view2131298136.setOnClickListener(null);
    view2131298136 = null;
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131298911.setOnClickListener(null);
    view2131298911 = null;

    // Called last so the parent clears its own fields and listeners after this level, as its
    // CallSuper mark requires.
    super.unbind();
  }
}
