/*
 * Binds the HomeFrag_PT018 layout into the fragment's fields and wires nine views to
 * target.onViewClicked. The constructor looks up each view by id in source and casts it where the
 * field has a concrete type. A lookup throws when a required view is absent, so every id here must
 * exist in the layout. Each view that gets a listener is also kept in a private field so unbind
 * can detach it. This is the base of the binding chain: subclasses bind after it in their
 * constructors and call its unbind last from their own.
 */
package com.zennerel.client.mvp.ui.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.client.view.textview.LocationTextView;

public class HomeFrag_PT018_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; while non-null, the bindings are live.
   */
  private HomeFrag_PT018 target;

  /**
   * These nine fields keep every view that received a listener, including five that are bound only
   * for their click and have no field on the fragment.
   */
  private View view2131298215;

  private View view2131298055;

  private View view2131298476;

  private View view2131298688;

  private View view2131296572;

  private View view2131297093;

  private View view2131297614;

  private View view2131297621;

  private View view2131297617;

  @UiThread
  public HomeFrag_PT018_ViewBinding(final HomeFrag_PT018 target, View source) {
    // The listeners below capture the target parameter directly, so they keep calling into the
    // fragment until unbind removes them.
    this.target = target;

    View view;
    // The Utils lookups throw IllegalStateException naming the field when an id is not found, so a
    // layout missing one of these ids fails here instead of later with a null field.
    target.mSrlMain = Utils.findRequiredViewAsType(source, R.id.home_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.home_TvCity, "field 'mTvCity' and method 'onViewClicked'");
    // The city view is found once, then castView checks that it is a LocationTextView; the same
    // instance becomes both the field and the click source.
    target.mTvCity = Utils.castView(view, R.id.home_TvCity, "field 'mTvCity'", LocationTextView.class);
    view2131298215 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_IvMsg, "field 'mIvMsg' and method 'onViewClicked'");
    target.mIvMsg = Utils.castView(view, R.id.home_IvMsg, "field 'mIvMsg'", ImageView.class);
    view2131298055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMsgPoint = Utils.findRequiredViewAsType(source, R.id.home_IvMsgPoint, "field 'mIvMsgPoint'", TextView.class);
    // Section containers such as this one are stored as plain View with no cast, while the lists
    // beside them are cast to RecyclerView.
    target.mTitleRlMain = Utils.findRequiredView(source, R.id.home_title_RlMain, "field 'mTitleRlMain'");
    target.mVBanner = Utils.findRequiredView(source, R.id.home_VBanner, "field 'mVBanner'");
    target.mBannerMain = Utils.findRequiredViewAsType(source, R.id.home_bannerMain, "field 'mBannerMain'", ConvenientBanner.class);
    target.mVBeau = Utils.findRequiredView(source, R.id.home_VBeau, "field 'mVBeau'");
    target.mRvBeu = Utils.findRequiredViewAsType(source, R.id.home_RvBeu, "field 'mRvBeu'", RecyclerView.class);
    target.mVFlashSale = Utils.findRequiredView(source, R.id.home_VFlashSale, "field 'mVFlashSale'");
    target.mRlvFlash = Utils.findRequiredViewAsType(source, R.id.home_rlvFlash, "field 'mRlvFlash'", RecyclerView.class);
    target.mVBargain = Utils.findRequiredView(source, R.id.home_VBargain, "field 'mVBargain'");
    target.mRvBargain = Utils.findRequiredViewAsType(source, R.id.home_RvBargain, "field 'mRvBargain'", RecyclerView.class);
    target.mVBeautyParlor = Utils.findRequiredView(source, R.id.home_VBeautyParlor, "field 'mVBeautyParlor'");
    target.mRvBeautyParlor = Utils.findRequiredViewAsType(source, R.id.home_bp_RvBeautyParlor, "field 'mRvBeautyParlor'", RecyclerView.class);
    target.mVRec = Utils.findRequiredView(source, R.id.home_VRec, "field 'mVRec'");
    target.mRvRec = Utils.findRequiredViewAsType(source, R.id.home_RvRec, "field 'mRvRec'", RecyclerView.class);
    target.mVServiceList = Utils.findRequiredView(source, R.id.home_VServiceList, "field 'mVServiceList'");
    target.mRvServiceList = Utils.findRequiredViewAsType(source, R.id.home_RvServiceList, "field 'mRvServiceList'", RecyclerView.class);
    target.mMask = Utils.findRequiredView(source, R.id.home_view_mask, "field 'mMask'");
    target.mVManager = Utils.findRequiredView(source, R.id.home_VManager, "field 'mVManager'");
    // rvLeft and rvRight take their ids from a different R class than the other views, so those
    // ids must exist in that package's resources.
    target.rvLeft = Utils.findRequiredViewAsType(source, com.zennerel.jlfty001.android.client.R.id.rvLeft, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, com.zennerel.jlfty001.android.client.R.id.rvRight, "field 'rvRight'", RecyclerView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    // The search field is an EditText but is wired here as a click target; rl_search below gets
    // the same handler.
    view = Utils.findRequiredView(source, R.id.home_EtSearch, "field 'mHomeEtSearch' and method 'onViewClicked'");
    target.mHomeEtSearch = Utils.castView(view, R.id.home_EtSearch, "field 'mHomeEtSearch'", EditText.class);
    view2131297621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHomeTvSearch = Utils.findRequiredViewAsType(source, R.id.home_tvSearch, "field 'mHomeTvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'mRlSearch' and method 'onViewClicked'");
    target.mRlSearch = view;
    view2131298476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound only for their click: no fragment field is set, and the
    // stored reference is unbind's only handle on them.
    view = Utils.findRequiredView(source, R.id.home_bp_ivMore, "method 'onViewClicked'");
    view2131297614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_technician, "method 'onViewClicked'");
    view2131298688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_nearby_stores, "method 'onViewClicked'");
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_products, "method 'onViewClicked'");
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_nursing_project, "method 'onViewClicked'");
    view2131297617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper obliges subclasses such as HomeFrag_DZ009_ViewBinding to call this from their own
   * unbind, which they do after clearing their own bindings.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFrag_PT018 target = this.target;
    // Because target is cleared right after this check, any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to these views.
    target.mSrlMain = null;
    target.mTvCity = null;
    target.mIvMsg = null;
    target.mIvMsgPoint = null;
    target.mTitleRlMain = null;
    target.mVBanner = null;
    target.mBannerMain = null;
    target.mVBeau = null;
    target.mRvBeu = null;
    target.mVFlashSale = null;
    target.mRlvFlash = null;
    target.mVBargain = null;
    target.mRvBargain = null;
    target.mVBeautyParlor = null;
    target.mRvBeautyParlor = null;
    target.mVRec = null;
    target.mRvRec = null;
    target.mVServiceList = null;
    target.mRvServiceList = null;
    target.mMask = null;
    target.mVManager = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.llLeft = null;
    target.mHomeEtSearch = null;
    target.mHomeTvSearch = null;
    target.mRlSearch = null;

    // Each listener holds the captured fragment, so removing the listeners stops these views from
    // calling into it once unbound.
    view2131298215.setOnClickListener(null);
    view2131298215 = null;
    view2131298055.setOnClickListener(null);
    view2131298055 = null;
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
    view2131298476.setOnClickListener(null);
    view2131298476 = null;
    view2131297614.setOnClickListener(null);
    view2131297614 = null;
    view2131298688.setOnClickListener(null);
    view2131298688 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131297617.setOnClickListener(null);
    view2131297617 = null;
  }
}
