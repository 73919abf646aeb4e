/*
 * Connects the views of an inflated layout to fields of MineFrag_DZ029 and sends taps on many of
 * them to the fragment's onViewClicked, then undoes both links in unbind. The constructor first
 * lets MineFrag_Common_ViewBinding bind the shared views. It then finds each view by id under
 * source, casts it to the widget type the fragment field expects, and stores it on the target.
 * Tappable views also get a DebouncingOnClickListener and are kept in private View fields so
 * unbind can detach them. unbind works once, after construction: it clears this class's fields and
 * listeners, then hands over to the superclass, and a second call throws.
 */
package com.zennerel.client.mvp.ui.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.client.R;
import com.zennerel.client.view.titlebar.TitleBar;

/**
 * Holds only the bindings for this fragment variant; fields and cleanup shared with other variants
 * are handled by the superclass, whose constructor and unbind are chained at both ends.
 */
public class MineFrag_DZ029_ViewBinding extends MineFrag_Common_ViewBinding {
  /**
   * The bound fragment; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MineFrag_DZ029 target;

  /**
   * Each of these View fields keeps the raw view that got a click listener, so unbind can remove
   * exactly those listeners; they stay typed as View because only setOnClickListener is called on
   * them.
   */
  private View tvChangeNameView;
  private View tvNewsNameView;
  private View userInfoView;
  private View llServiceView;
  private View llCardView;
  private View llCouponView;
  private View llProductView;
  private View tvMddWalletView;
  private View rlLayoutServiceView;
  private View rlLayoutServedView;
  private View rlLayoutConfirmedView;
  private View rlLayoutCommentedView;
  private View rlLayoutHasCommentedView;
  private View llMddWalletView;
  private View rlLayoutNotPayView;
  private View rlLayoutHasPayView;
  private View rlLayoutCancelView;
  private View rlLayoutRefundView;
  private View rlLayoutMyOrderView;
  private View llLayoutMyGroupView;
  private View llLayoutMyBargainView;
  private View tvServicePhoneView;
  private View llLayoutMoneyView;
  private View tvNewsNameNoLoginView;
  private View tvChangeNameNoLoginView;
  private View beautifulView;
  private View tvRecommendView;
  private View codeView;
  private View stewardView;

  /**
   * Runs on the UI thread because it reads the view hierarchy and sets listeners; source must
   * already hold every id looked up below, since each lookup is required and a missing view aborts
   * the whole binding with an exception.
   */
  @UiThread
  public MineFrag_DZ029_ViewBinding(final MineFrag_DZ029 target, View source) {
    // The superclass binds first, so any shared fields are set before this variant's fields and
    // listeners are added.
    super(target, source);

    this.target = target;

    // One local reused for every tappable view: it holds the found view long enough to cast it,
    // keep it and attach a listener.
    View view;
    // findRequiredViewAsType looks up and casts in one step; if the id is missing or the view has
    // another type it throws, and the quoted field name in the string is what the error message
    // shows.
    target.mTvCouponNum = Utils.findRequiredViewAsType(source, R.id.mine_tvCouponNum, "field 'mTvCouponNum'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mine_TitleBar, "field 'mTitleBar'", TitleBar.class);
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.mine_TvLogin, "field 'mTvLogin'", TextView.class);
    // Bound as a plain View with no cast, so any widget type in the layout is accepted for this
    // id.
    target.mClAccountInfo = Utils.findRequiredView(source, R.id.mine_ClAccountInfo, "field 'mClAccountInfo'");
    // Tappable views use a two-step pattern: find first, with a description naming both the field
    // and the handler, then cast separately, so a failure message says which role was being bound.
    view = Utils.findRequiredView(source, R.id.mine_TvChangeName, "field 'mineTvChangeName' and method 'onViewClicked'");
    target.mineTvChangeName = Utils.castView(view, R.id.mine_TvChangeName, "field 'mineTvChangeName'", ImageView.class);
    tvChangeNameView = view;
    // Forwards the tapped view itself, so onViewClicked has to tell the sources apart, for example
    // by id; the debouncing base class drops a rapid second tap that arrives before its reset
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_TvNewsName, "field 'mineTvNewsName' and method 'onViewClicked'");
    target.mineTvNewsName = Utils.castView(view, R.id.mine_TvNewsName, "field 'mineTvNewsName'", ImageView.class);
    tvNewsNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the kept-view field is named userInfoView, not after the id; unbind clears it under
    // that name.
    view = Utils.findRequiredView(source, R.id.mine_ClUserInfo, "field 'mineClUserInfo' and method 'onViewClicked'");
    target.mineClUserInfo = Utils.castView(view, R.id.mine_ClUserInfo, "field 'mineClUserInfo'", LinearLayout.class);
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Label and count fields like these are only bound, never given listeners; taps are caught by
    // the surrounding row bound just after them.
    target.mineIvService = Utils.findRequiredViewAsType(source, R.id.mine_IvService, "field 'mineIvService'", TextView.class);
    target.mineTvServiceNum = Utils.findRequiredViewAsType(source, R.id.mine_tvServiceNum, "field 'mineTvServiceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_LlService, "field 'mineLlService' and method 'onViewClicked'");
    target.mineLlService = Utils.castView(view, R.id.mine_LlService, "field 'mineLlService'", LinearLayout.class);
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineIvCard = Utils.findRequiredViewAsType(source, R.id.mine_IvCard, "field 'mineIvCard'", TextView.class);
    target.mineTvCardNum = Utils.findRequiredViewAsType(source, R.id.mine_tvCardNum, "field 'mineTvCardNum'", TextView.class);
    // This id carries an ll_ prefix unlike its neighbours; the field name and the id have to match
    // the layout exactly as written here, or the lookup throws.
    view = Utils.findRequiredView(source, R.id.ll_mine_Llcard, "field 'mineLlcard' and method 'onViewClicked'");
    target.mineLlcard = Utils.castView(view, R.id.ll_mine_Llcard, "field 'mineLlcard'", LinearLayout.class);
    llCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineIvCoupon = Utils.findRequiredViewAsType(source, R.id.mine_IvCoupon, "field 'mineIvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_LlCoupon, "field 'mineLlCoupon' and method 'onViewClicked'");
    target.mineLlCoupon = Utils.castView(view, R.id.mine_LlCoupon, "field 'mineLlCoupon'", LinearLayout.class);
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineIvProduct = Utils.findRequiredViewAsType(source, R.id.mine_IvProduct, "field 'mineIvProduct'", TextView.class);
    target.mineTvProductNum = Utils.findRequiredViewAsType(source, R.id.mine_tvProductNum, "field 'mineTvProductNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_LlProduct, "field 'mineLlProduct' and method 'onViewClicked'");
    target.mineLlProduct = Utils.castView(view, R.id.mine_LlProduct, "field 'mineLlProduct'", LinearLayout.class);
    llProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header container is bound for later use by the fragment but receives no click handling
    // here.
    target.mineRlHeader = Utils.findRequiredViewAsType(source, R.id.mine_RlHeader, "field 'mineRlHeader'", RelativeLayout.class);
    // Both the wallet text here and the wallet row further down send taps to the same handler, so
    // onViewClicked receives either view and must handle both.
    view = Utils.findRequiredView(source, R.id.mine_TvMddWallet, "field 'mineTvMddWallet' and method 'onViewClicked'");
    target.mineTvMddWallet = Utils.castView(view, R.id.mine_TvMddWallet, "field 'mineTvMddWallet'", TextView.class);
    tvMddWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each order-state count label is bound together with its row; only the row is tappable, so a
    // tap on the number reaches the row's listener only through normal touch handling of the
    // parent.
    target.tvBeServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_be_service_number, "field 'tvBeServiceNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_layout_service, "field 'rlLayoutService' and method 'onViewClicked'");
    target.rlLayoutService = Utils.castView(view, R.id.rl_layout_service, "field 'rlLayoutService'", RelativeLayout.class);
    rlLayoutServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBeServedNumber = Utils.findRequiredViewAsType(source, R.id.tv_be_served_number, "field 'tvBeServedNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_layout_Served, "field 'rlLayoutServed' and method 'onViewClicked'");
    target.rlLayoutServed = Utils.castView(view, R.id.rl_layout_Served, "field 'rlLayoutServed'", RelativeLayout.class);
    rlLayoutServedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBeConfirmedNumber = Utils.findRequiredViewAsType(source, R.id.tv_be_confirmed_number, "field 'tvBeConfirmedNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_layout_confirmed, "field 'rlLayoutConfirmed' and method 'onViewClicked'");
    target.rlLayoutConfirmed = Utils.castView(view, R.id.rl_layout_confirmed, "field 'rlLayoutConfirmed'", RelativeLayout.class);
    rlLayoutConfirmedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBeCommentedNumber = Utils.findRequiredViewAsType(source, R.id.tv_be_commented_number, "field 'tvBeCommentedNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_layout_commented, "field 'rlLayoutCommented' and method 'onViewClicked'");
    target.rlLayoutCommented = Utils.castView(view, R.id.rl_layout_commented, "field 'rlLayoutCommented'", RelativeLayout.class);
    rlLayoutCommentedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHasCommentedNumber = Utils.findRequiredViewAsType(source, R.id.tv_has_commented_number, "field 'tvHasCommentedNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_layout_has_commented, "field 'rlLayoutHasCommented' and method 'onViewClicked'");
    target.rlLayoutHasCommented = Utils.castView(view, R.id.rl_layout_has_commented, "field 'rlLayoutHasCommented'", RelativeLayout.class);
    rlLayoutHasCommentedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wallet row is a LinearLayout separate from mineTvMddWallet above; both are kept so each
    // listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.mine_LlMddWallet, "field 'mineLlMddWallet' and method 'onViewClicked'");
    target.mineLlMddWallet = Utils.castView(view, R.id.mine_LlMddWallet, "field 'mineLlMddWallet'", LinearLayout.class);
    llMddWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field and id use the lower-case tvnot prefix as written; renaming either side breaks the
    // lookup or the assignment.
    target.tvnotPayNumber = Utils.findRequiredViewAsType(source, R.id.tvnot_pay_number, "field 'tvnotPayNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_layout_not_pay, "field 'rlLayoutNotPay' and method 'onViewClicked'");
    target.rlLayoutNotPay = Utils.castView(view, R.id.rl_layout_not_pay, "field 'rlLayoutNotPay'", RelativeLayout.class);
    rlLayoutNotPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The paid, cancelled, refund and order rows also bind an ImageView icon beside the count,
    // which the fragment can change without touching the row.
    target.ivHasPay = Utils.findRequiredViewAsType(source, R.id.iv_has_pay, "field 'ivHasPay'", ImageView.class);
    target.tvHasPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_has_pay_number, "field 'tvHasPayNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_layout_has_pay, "field 'rlLayoutHasPay' and method 'onViewClicked'");
    target.rlLayoutHasPay = Utils.castView(view, R.id.rl_layout_has_pay, "field 'rlLayoutHasPay'", RelativeLayout.class);
    rlLayoutHasPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvCancelNumber = Utils.findRequiredViewAsType(source, R.id.tv_cancel_number, "field 'tvCancelNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_layout_cancel, "field 'rlLayoutCancel' and method 'onViewClicked'");
    target.rlLayoutCancel = Utils.castView(view, R.id.rl_layout_cancel, "field 'rlLayoutCancel'", RelativeLayout.class);
    rlLayoutCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRefund = Utils.findRequiredViewAsType(source, R.id.iv_refund, "field 'ivRefund'", ImageView.class);
    target.tvBeRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_be_refund_number, "field 'tvBeRefundNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_layout_refund, "field 'rlLayoutRefund' and method 'onViewClicked'");
    target.rlLayoutRefund = Utils.castView(view, R.id.rl_layout_refund, "field 'rlLayoutRefund'", RelativeLayout.class);
    rlLayoutRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMyOrder = Utils.findRequiredViewAsType(source, R.id.iv_my_order, "field 'ivMyOrder'", ImageView.class);
    target.tvMyOrder = Utils.findRequiredViewAsType(source, R.id.tv_my_order, "field 'tvMyOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_layout_my_order, "field 'rlLayoutMyOrder' and method 'onViewClicked'");
    target.rlLayoutMyOrder = Utils.castView(view, R.id.rl_layout_my_order, "field 'rlLayoutMyOrder'", RelativeLayout.class);
    rlLayoutMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The money total and the group and bargain labels are bound as plain TextViews; the group and
    // bargain rows after them are the tap targets.
    target.tvMoneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tvMoneyTotal'", TextView.class);
    target.tvMyGroup = Utils.findRequiredViewAsType(source, R.id.tv_my_group, "field 'tvMyGroup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout_my_group, "field 'llLayoutMyGroup' and method 'onViewClicked'");
    target.llLayoutMyGroup = Utils.castView(view, R.id.ll_layout_my_group, "field 'llLayoutMyGroup'", LinearLayout.class);
    llLayoutMyGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyBargain = Utils.findRequiredViewAsType(source, R.id.tv_my_bargain, "field 'tvMyBargain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout_my_bargain, "field 'llLayoutMyBargain' and method 'onViewClicked'");
    target.llLayoutMyBargain = Utils.castView(view, R.id.ll_layout_my_bargain, "field 'llLayoutMyBargain'", LinearLayout.class);
    llLayoutMyBargainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the phone text is tappable; the LinearLayout that contains it, bound next, gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.mine_TvServicePhone, "field 'mineTvServicePhone' and method 'onViewClicked'");
    target.mineTvServicePhone = Utils.castView(view, R.id.mine_TvServicePhone, "field 'mineTvServicePhone'", TextView.class);
    tvServicePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineLlServicePhone = Utils.findRequiredViewAsType(source, R.id.mine_LlServicePhone, "field 'mineLlServicePhone'", LinearLayout.class);
    // These term and draw labels sit inside the money row bound below and are display-only.
    target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'tvTerm'", TextView.class);
    target.tvTermNumber = Utils.findRequiredViewAsType(source, R.id.tv_term_number, "field 'tvTermNumber'", TextView.class);
    target.tvStayDraw = Utils.findRequiredViewAsType(source, R.id.tv_stay_draw, "field 'tvStayDraw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout_money, "field 'llLayoutMoney' and method 'onViewClicked'");
    target.llLayoutMoney = Utils.castView(view, R.id.ll_layout_money, "field 'llLayoutMoney'", LinearLayout.class);
    llLayoutMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logged-out variants of the news and change-name icons are bound alongside the logged-in
    // ones, so the layout must contain both sets at once; which set is shown is up to the
    // fragment.
    view = Utils.findRequiredView(source, R.id.mine_TvNewsName_NoLogin, "field 'mineTvNewsNameNoLogin' and method 'onViewClicked'");
    target.mineTvNewsNameNoLogin = Utils.castView(view, R.id.mine_TvNewsName_NoLogin, "field 'mineTvNewsNameNoLogin'", ImageView.class);
    tvNewsNameNoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_TvChangeName_NoLogin, "field 'mineTvChangeNameNoLogin' and method 'onViewClicked'");
    target.mineTvChangeNameNoLogin = Utils.castView(view, R.id.mine_TvChangeName_NoLogin, "field 'mineTvChangeNameNoLogin'", ImageView.class);
    tvChangeNameNoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container for the new-name views; bound without a listener, so taps reach only the icons
    // inside it that have their own.
    target.llLayoutNewName = Utils.findRequiredViewAsType(source, R.id.ll_layout_newName, "field 'llLayoutNewName'", LinearLayout.class);
    target.tvCouponNumber = Utils.findRequiredViewAsType(source, R.id.tv_coupon_number, "field 'tvCouponNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_beautiful, "field 'mIvBeautiful' and method 'onViewClicked'");
    target.mIvBeautiful = Utils.castView(view, R.id.iv_beautiful, "field 'mIvBeautiful'", ImageView.class);
    beautifulView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ProgressBar field is bound from the search_bar id; the cast throws if the view with that
    // id is not a ProgressBar.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.mine_TvRecommend, "field 'mineTvRecommend' and method 'onViewClicked'");
    target.mineTvRecommend = Utils.castView(view, R.id.mine_TvRecommend, "field 'mineTvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field name iv_code is used as written, both in the assignment and in the error description.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'iv_code' and method 'onViewClicked'");
    target.iv_code = Utils.castView(view, R.id.iv_code, "field 'iv_code'", ImageView.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no fragment field: the description names only the method, and the reference is
    // kept solely so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.mine_iVSteward, "method 'onViewClicked'");
    stewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears this variant's bindings; must be called exactly once after the constructor, and the
   * fragment's fields are null afterwards, so no bound view may be used after it.
   */
  @Override
  public void unbind() {
    // Read into a local so the null check, the marking as cleared and the field clearing all use
    // the same reference.
    MineFrag_DZ029 target = this.target;
    // A second call finds target already null and fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marked as cleared before any field is touched, so even if a later step throws, a retry is
    // rejected above.
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view tree without holding on to the
    // old views.
    target.mTvCouponNum = null;
    target.mTitleBar = null;
    target.mTvLogin = null;
    target.mClAccountInfo = null;
    target.mineTvChangeName = null;
    target.mineTvNewsName = null;
    target.mineClUserInfo = null;
    target.mineIvService = null;
    target.mineTvServiceNum = null;
    target.mineLlService = null;
    target.mineIvCard = null;
    target.mineTvCardNum = null;
    target.mineLlcard = null;
    target.mineIvCoupon = null;
    target.mineLlCoupon = null;
    target.mineIvProduct = null;
    target.mineTvProductNum = null;
    target.mineLlProduct = null;
    target.mineRlHeader = null;
    target.mineTvMddWallet = null;
    target.tvBeServiceNumber = null;
    target.rlLayoutService = null;
    target.tvBeServedNumber = null;
    target.rlLayoutServed = null;
    target.tvBeConfirmedNumber = null;
    target.rlLayoutConfirmed = null;
    target.tvBeCommentedNumber = null;
    target.rlLayoutCommented = null;
    target.tvHasCommentedNumber = null;
    target.rlLayoutHasCommented = null;
    target.mineLlMddWallet = null;
    target.tvnotPayNumber = null;
    target.rlLayoutNotPay = null;
    target.ivHasPay = null;
    target.tvHasPayNumber = null;
    target.rlLayoutHasPay = null;
    target.ivCancel = null;
    target.tvCancelNumber = null;
    target.rlLayoutCancel = null;
    target.ivRefund = null;
    target.tvBeRefundNumber = null;
    target.rlLayoutRefund = null;
    target.ivMyOrder = null;
    target.tvMyOrder = null;
    target.rlLayoutMyOrder = null;
    target.tvMoneyTotal = null;
    target.tvMyGroup = null;
    target.llLayoutMyGroup = null;
    target.tvMyBargain = null;
    target.llLayoutMyBargain = null;
    target.mineTvServicePhone = null;
    target.mineLlServicePhone = null;
    target.tvTerm = null;
    target.tvTermNumber = null;
    target.tvStayDraw = null;
    target.llLayoutMoney = null;
    target.mineTvNewsNameNoLogin = null;
    target.mineTvChangeNameNoLogin = null;
    target.llLayoutNewName = null;
    target.tvCouponNumber = null;
    target.mIvBeautiful = null;
    target.mProgressBar = null;
    target.mineTvRecommend = null;
    target.iv_code = null;

    // Each listener captures target, so removing it keeps the views from holding the fragment; the
    // kept-view field is nulled afterwards so this binding drops the view as well.
    tvChangeNameView.setOnClickListener(null);
    tvChangeNameView = null;
    tvNewsNameView.setOnClickListener(null);
    tvNewsNameView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llCardView.setOnClickListener(null);
    llCardView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    llProductView.setOnClickListener(null);
    llProductView = null;
    tvMddWalletView.setOnClickListener(null);
    tvMddWalletView = null;
    rlLayoutServiceView.setOnClickListener(null);
    rlLayoutServiceView = null;
    rlLayoutServedView.setOnClickListener(null);
    rlLayoutServedView = null;
    rlLayoutConfirmedView.setOnClickListener(null);
    rlLayoutConfirmedView = null;
    rlLayoutCommentedView.setOnClickListener(null);
    rlLayoutCommentedView = null;
    rlLayoutHasCommentedView.setOnClickListener(null);
    rlLayoutHasCommentedView = null;
    llMddWalletView.setOnClickListener(null);
    llMddWalletView = null;
    rlLayoutNotPayView.setOnClickListener(null);
    rlLayoutNotPayView = null;
    rlLayoutHasPayView.setOnClickListener(null);
    rlLayoutHasPayView = null;
    rlLayoutCancelView.setOnClickListener(null);
    rlLayoutCancelView = null;
    rlLayoutRefundView.setOnClickListener(null);
    rlLayoutRefundView = null;
    rlLayoutMyOrderView.setOnClickListener(null);
    rlLayoutMyOrderView = null;
    llLayoutMyGroupView.setOnClickListener(null);
    llLayoutMyGroupView = null;
    llLayoutMyBargainView.setOnClickListener(null);
    llLayoutMyBargainView = null;
    tvServicePhoneView.setOnClickListener(null);
    tvServicePhoneView = null;
    llLayoutMoneyView.setOnClickListener(null);
    llLayoutMoneyView = null;
    tvNewsNameNoLoginView.setOnClickListener(null);
    tvNewsNameNoLoginView = null;
    tvChangeNameNoLoginView.setOnClickListener(null);
    tvChangeNameNoLoginView = null;
    beautifulView.setOnClickListener(null);
    beautifulView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    // The steward view is cleared here like the others even though the fragment never had a field
    // for it.
    stewardView.setOnClickListener(null);
    stewardView = null;

    // The superclass is cleared last, the reverse of the constructor, so shared fields stay set
    // until every subclass binding is gone.
    super.unbind();
  }
}
