/*
 * Drives one variant of the "mine" screen on top of MineFrag_Common, which supplies shared views
 * such as mTvGrade, mSvMain and the menu lists, plus fields such as mineEntity, servicePhone and
 * the various URLs. updateMenuState switches the header between logged-in and logged-out looks,
 * fills zero defaults when logged out, and rebuilds both menu adapters. bindMineData copies
 * counts, the balance, badges and the progress percent from an IMineEntity into the views, and
 * keeps codeUrl and userPushMsg for later clicks. onViewClicked routes taps to other screens, and
 * most routes send a logged-out user to the login screen instead. mProgressBar visibility is
 * written by three methods, so whichever of them runs last decides whether it shows.
 */
package com.zennerel.client.mvp.ui.frag;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.android.ui.adapter.MineMenuAdapter;
import com.zennerel.android.ui.adapter.MineMenuAdapter.MineMenuEntity;
import com.zennerel.baselib.utils.CallPhoneUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IMineEntity;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.bargain.BargainOrderListAty;
import com.zennerel.client.mvp.ui.aty.login.LoginActivity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.mine.CollageOrderListAty;
import com.zennerel.client.mvp.ui.aty.mine.MineFeedbackAty;
import com.zennerel.client.mvp.ui.aty.mine.MineMyCouponAty;
import com.zennerel.client.mvp.ui.aty.mine.MineMyExclusiveHousekeeperActivity;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderListActivity;
import com.zennerel.client.mvp.ui.aty.mine.MineResetNameAty;
import com.zennerel.client.mvp.ui.aty.mine.MineServiceListAty;
import com.zennerel.client.mvp.ui.aty.mine.MineWalletAty;
import com.zennerel.client.mvp.ui.aty.mycustomcard.MyCustomCardAty;
import com.zennerel.client.mvp.ui.aty.stock.MineProductAty;
import com.zennerel.client.mvp.ui.aty.user.SettingAty;
import com.zennerel.client.mvp.ui.dialog.MineCodeDialog;
import com.zennerel.client.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * des:我的界面
 */
public class MineFrag_DZ029 extends MineFrag_Common {
    /**
     * Set from the entity's user-info URL in bindMineData and handed to MineCodeDialog when
     * iv_code is tapped; until data is bound, the dialog would receive this empty string.
     */
    private String codeUrl = "";
    /**
     * Bound to the search_bar id. It is shown by bindMineData and hidden by the logged-out branch
     * of updateMenuState and by the non-member branch of initGradeInfo.
     */
    @BindView(R.id.search_bar)
    ProgressBar mProgressBar;
    /**
     * 初始化第一个菜单数据
     */

    private List<MineMenuEntity> initMineMenuFirst() {
        // Builds a fresh one-entry list on each call, so every adapter made in updateMenuState
        // owns its own list.
        List<MineMenuEntity> menus = new ArrayList<>();
        menus.add(new MineMenuEntity("检测报告", R.drawable.me_icon_skin, true));
        return menus;
    }
    /**
     * The six entries keep this order, so an entry's index here is its position in the second
     * menu's adapter.
     */
    private List<MineMenuEntity> initMineMenuSecond() {
        List<MineMenuEntity> menus = new ArrayList<>();
        menus.add(new MineMenuEntity("行为记录", R.drawable.me_icon_suggest, true));
        menus.add(new MineMenuEntity("护理日记", R.drawable.me_icon_diary, true));
        menus.add(new MineMenuEntity("我的收藏", R.drawable.me_icon_favorited, true));
        menus.add(new MineMenuEntity("美丽资讯", R.drawable.me_icon_news, true));
        menus.add(new MineMenuEntity("分享有礼", R.drawable.me_icon_gift, true));
        menus.add(new MineMenuEntity("分享收入", R.drawable.me_icon_income, true));
        return menus;
    }

    @Override
    protected int getLayoutId() {
        // Layout whose ids must match every @BindView and @OnClick id in this class, or binding
        // fails at runtime.
        return R.layout.fragment_mine_dz029;
    }

    /**
     * Nothing to set up here; view setup for this variant happens in initView.
     */
    @Override
    protected void initContentView() {

    }

    /**
     * The Bundle is empty, but it is still attached before the fragment is used, so getArguments()
     * returns a non-null Bundle; no argument is read in this class.
     */
    public static MineFrag_DZ029 newInstance() {
        Bundle args = new Bundle();
        MineFrag_DZ029 fragment = new MineFrag_DZ029();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Styles the inherited mTvGrade from mineEntity, so mineEntity must already be set when this
     * runs. For example, a member with tag name "" and member "Gold" gets "Gold" in red; a
     * non-member with tag "VIP" but an empty member name gets "普通会员".
     */
    @Override
    public void initGradeInfo(TextView textView, boolean isMember, String memberName) {
        // For a member, the grade shows the tag name, or the member name when the tag name is
        // empty, in red with star and arrow icons.
        if (isMember) {
            mTvGrade.setBackgroundResource(R.drawable.bg_shape_grade_cff4d4d_radius12);
            mTvGrade.setText(TextUtil.isEmpty(mineEntity.getTagName()) ? mineEntity.getMember() : mineEntity.getTagName());
            mTvGrade.setTextColor(Color.parseColor("#c6060a"));
            // Arguments are left, top, right, bottom: a star before the text and an arrow after
            // it.
            mTvGrade.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.me_vip_star), null, ContextCompat.getDrawable(getActivity(), R.drawable.me_vip_next), null);
        } else {
            mTvGrade.setBackgroundResource(R.drawable.bg_shape_grade_e5e5ee_radius12);
            // For a non-member, "普通会员" is shown if either the tag name or the member name is empty;
            // otherwise the tag name is shown.
            mTvGrade.setText(TextUtil.isEmpty(mineEntity.getTagName()) || TextUtil.isEmpty(mineEntity.getMember()) ? "普通会员" : mineEntity.getTagName());
            mTvGrade.setTextColor(Color.parseColor("#999999"));
            // Passing null on the right also clears an arrow left from an earlier member styling
            // of the same view.
            mTvGrade.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.me_vip_user), null, null, null);
            // Only the non-member branch touches the bar; the member branch leaves whatever
            // visibility it already had.
            mProgressBar.setVisibility(View.GONE);

        }
    }

    /* 初始化头部 */
    @Override
    public void initView() {
        // The shared setup runs first, and the title bar and header changes below are then applied
        // on top of it.
        super.initView();

        // Clears the left click handler and then hides the left button, so the title bar has no
        // back action on this screen.
        mTitleBar.setLeftClickListener(null);
        // The steward icon is hidden even though its id still has a case in onViewClicked.
        findViewById(R.id.mine_iVSteward).setVisibility(View.GONE);
        mTitleBar.setTitleColor(ContextCompat.getColor(getActivity(), R.color.white));
        // Alpha 0 makes the title bar background fully transparent at start, and the white title
        // colour is set above.
        mTitleBar.setBackgroundAlpha(0);
        mTitleBar.setLeftVisibility(View.GONE);
        // Registers this fragment as the scroll view's listener, so the fragment must implement
        // the interface setScrollViewListener expects.
        mSvMain.setScrollViewListener(this);
    }

    @BindView(R.id.mine_TitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.mine_tvCouponNum)
    TextView mTvCouponNum;
    /**
     * 刷新界面数据
     */
    @Override
    void updateMenuState(boolean isChange, boolean isLogin) {
        // The logged-out branch resets every counter and badge, so numbers bound for an earlier
        // login do not stay on screen.
        if (!isLogin) {
            mClAccountInfo.setVisibility(View.GONE);
            mTvLogin.setVisibility(View.VISIBLE);
            llLayoutNewName.setVisibility(View.GONE);
            mIvHeader.setImageResource(R.drawable.icon_user);
            mIvAvatarEdit.setVisibility(View.GONE);

            // The format call yields the literal "￥0", the same prefix that bindMineData puts
            // before the real balance.
            tvMoneyTotal.setText(String.format("%s", "￥0"));                       // 默认账号余额
            mineTvServiceNum.setText("0");                                                              // 默认服务项目数量
            tvTermNumber.setText("0");                                                        // 默认快过期项目数量
            mineTvCardNum.setText("0");                                                                 // 默认会员卡
            mTvCouponNum.setText("0");                                                                    // 默认优惠券数量
            // Produces "快过期0"; bindMineData later writes the real count after the same prefix.
            tvCouponNumber.setText("快过期" + "0");                               // 默认快过期优惠券数量
            mineTvProductNum.setText("0");                                                              // 默认产品数量
            tvStayDraw.setText("0");                                   // 默认待提取产品数量
            // Produces "已成团0个", the same wrapping bindMineData uses for the real group count.
            tvMyGroup.setText("已成团" + "0" + "个");                  // 默认已成团数量
            tvMyBargain.setText("已砍" + "0" + "单");                  // 默认已砍数量
            // The four order badges are hidden, not set to "0", which matches bindMineData hiding
            // a badge whose count is "0".
            tvBeServiceNumber.setVisibility(View.GONE);                                                 // 默认待服务数量
            tvBeConfirmedNumber.setVisibility(View.GONE);                                               // 默认待核销数量
            tvBeCommentedNumber.setVisibility(View.GONE);                                               // 默认待评论数量
            tvnotPayNumber.setVisibility(View.GONE);                                              // 默认待付款数量
            mProgressBar.setVisibility(View.GONE);
        } else {
            // The logged-in branch only changes visibility; the numbers in these views are filled
            // by bindMineData.
            mTvCouponNum.setVisibility(View.VISIBLE);
            mClAccountInfo.setVisibility(View.VISIBLE);
            mTvLogin.setVisibility(View.GONE);
            llLayoutNewName.setVisibility(View.GONE);
            mIvAvatarEdit.setVisibility(View.VISIBLE);
        }
        // Both menus get new adapters on every call, whatever the arguments are, and this fragment
        // receives item clicks from both.
        BaseQuickAdapter<MineMenuEntity, BaseViewHolder> firstMenuAdapter = new MineMenuAdapter(initMineMenuFirst());
        mRvMenuFirst.setAdapter(firstMenuAdapter);
        firstMenuAdapter.setOnItemClickListener(this);
        BaseQuickAdapter<MineMenuEntity, BaseViewHolder> secondMenuAdapter = new MineMenuAdapter(initMineMenuSecond());
        mRvMenuSecond.setAdapter(secondMenuAdapter);
        secondMenuAdapter.setOnItemClickListener(this);

    }

    /* 绑定我的数据数据 */
    @Override
    void bindMineData(IMineEntity entity) {

        // 初始化推送消息
        if (entity.getPushMsgList() != null && entity.getPushMsgList().size() > 0) {
            // Keeps the first pushed message for the order list screens; an empty or null list
            // leaves the earlier value in place.
            userPushMsg = entity.getPushMsgList().get(0);
        }
        // 优惠券数量
        mTvCouponNum.setText(String.format("%s", entity.getCouponNum()));
        // The balance is appended after "￥", so for example "12.50" shows as "￥12.50".
        tvMoneyTotal.setText(String.format("%s", "￥" + entity.getMineUserBalance()));

        mineTvServiceNum.setText(entity.getMineUserPackageNum());                                    // 服务项目数量
        // For example, "2" shows as "2项快过期".
        tvTermNumber.setText(entity.getMineUserPackageOverNum() + "项" + "快过期");        // 快过期项目数量
        mineTvCardNum.setText(entity.getMineUserCardNum());                                              // 会员卡数量
        // This replaces the text set from getCouponNum above, so this count is the one that stays
        // on screen.
        mTvCouponNum.setText(entity.getMineUserCouponNum());                                                 // 优惠券数量
        tvCouponNumber.setText("快过期" + entity.getMineUserCardOverNum()); // 快过期优惠券数量
        // A null or empty stock count shows "0", the same as the logged-out default.
        mineTvProductNum.setText(entity.getMineUserStockNum()!=null&&!entity.getMineUserStockNum().isEmpty()?entity.getMineUserStockNum():"0");                                           // 产品数量
        // A null or empty count still to be picked up also falls back to "0".
        tvStayDraw.setText(entity.getMineUserStockOverNum()!=null&&!entity.getMineUserStockOverNum().isEmpty()?entity.getMineUserStockOverNum():"0");// 待提取产品数量
        tvMyGroup.setText("已成团" + entity.getMineGroupNum() + "个");       // 已成团的数量
        tvMyBargain.setText("已砍" + entity.getMineBargainNum() + "单");     // 已砍第的数量

        // The URL is stored even when null or empty, but then the code icon is hidden, so a tap
        // cannot open the dialog with it.
        codeUrl = entity.getUserInfoUrl();
        if (entity.getUserInfoUrl() == null || entity.getUserInfoUrl().isEmpty()) {
            iv_code.setVisibility(View.GONE);
        } else {
            iv_code.setVisibility(View.VISIBLE);
        }

        // The badge shows only for a non-empty value other than exactly "0". For example, "3"
        // shows "3", while "0" or "" hides it. The emptiness test comes first, so equals is
        // reached only for a non-empty value.
        if (TextUtil.isEmpty(entity.getMineServedNum()) || entity.getMineServedNum().equals("0")) { // 待服务的数量
            tvBeServiceNumber.setVisibility(View.GONE);
        } else {
            tvBeServiceNumber.setVisibility(View.VISIBLE);
            tvBeServiceNumber.setText(entity.getMineServedNum());
        }
        // The same show-or-hide rule applies to the badge for orders awaiting write-off.
        if (TextUtil.isEmpty(entity.getMineConfirmedNum()) || entity.getMineConfirmedNum().equals("0")) { // 待核销的数量
            tvBeConfirmedNumber.setVisibility(View.GONE);
        } else {
            tvBeConfirmedNumber.setVisibility(View.VISIBLE);
            tvBeConfirmedNumber.setText(entity.getMineConfirmedNum());
        }
        // The same rule applies to the badge for orders awaiting a review.
        if (TextUtil.isEmpty(entity.getMineEvaluatedNum()) || entity.getMineEvaluatedNum().equals("0")) { // 待评价的数量
            tvBeCommentedNumber.setVisibility(View.GONE);
        } else {
            tvBeCommentedNumber.setVisibility(View.VISIBLE);
            tvBeCommentedNumber.setText(entity.getMineEvaluatedNum());
        }

        // The same rule applies to the badge for unpaid orders.
        if (TextUtil.isEmpty(entity.getMinePaidNum()) || entity.getMinePaidNum().equals("0")) { // 代付款的数量
            tvnotPayNumber.setVisibility(View.GONE);
        } else {
            tvnotPayNumber.setVisibility(View.VISIBLE);
            tvnotPayNumber.setText(entity.getMinePaidNum());
        }
        // The progress bar is only made visible here, after data is bound; both the logged-out
        // branch of updateMenuState and initGradeInfo for a non-member hide it again.
        mProgressBar.setVisibility(View.VISIBLE);
        // The percent value may be a whole or decimal number string such as "40" or "40.5"; a
        // null, empty or non-numeric value shows an empty progress bar.
        int percent = 0;
        if (!TextUtil.isEmpty(entity.getPercent())) {
            try {
                // The cast drops any fraction, so "40.9" becomes 40. ProgressBar clamps values
                // outside its range, so "150" fills the bar and "-5" shows it empty.
                percent = (int) Double.parseDouble(entity.getPercent());
            } catch (NumberFormatException ignored) {
            }
        }
        mProgressBar.setProgress(percent);
    }

    /**
     * Runs on hide and show transactions. Each time the fragment becomes visible again, it
     * reapplies the status bar theme with the opaque colour 0xFFF7F7F7; hiding it does nothing
     * here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarManager.Theme.dark(getActivity(), 0xFFF7F7F7);
        }
    }

    /**
     * 按钮点击
     *
     * @param view
     */
    @OnClick({R.id.mine_TvChangeName_NoLogin, R.id.mine_TvChangeName, R.id.iv_code, R.id.mine_iVSteward, R.id.mine_ClUserInfo, R.id.mine_LlCoupon, R.id.mine_LlServicePhone, R.id.mine_TvServicePhone, R.id.mine_LlMddWallet, R.id.mine_TvRecommend, R.id.rl_layout_my_order, R.id.rl_layout_not_pay, R.id.rl_layout_has_pay, R.id.rl_layout_Served, R.id.ll_mine_Llcard, R.id.rl_layout_confirmed, R.id.rl_layout_commented, R.id.rl_layout_has_commented, R.id.rl_layout_cancel, R.id.rl_layout_refund, R.id.mine_LlService, R.id.mine_TvNewsName, R.id.iv_beautiful, R.id.ll_layout_my_group, R.id.ll_layout_my_bargain, R.id.mine_LlProduct, R.id.mine_TvNewsName_NoLogin, R.id.ll_layout_money, R.id.rl_layout_service})
    public void onViewClicked(View view) {
        // The first switch handles the code dialog, feedback and the service phone. Each case
        // returns, so the second switch only sees the other ids.
        switch (view.getId()) {
            case R.id.iv_code:
                // The dialog is shown through the child fragment manager under the tag
                // "mineFragment", so it is tied to this fragment's lifecycle.
                MineCodeDialog.newInstance(codeUrl).show(getChildFragmentManager(), "mineFragment");
                return;
            case R.id.mine_TvRecommend: // 意见反馈
                // The login state is read from UserInfoManager at click time, not from the isLogin
                // flag last passed to updateMenuState.
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    MineFeedbackAty.start(getActivity());
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            case R.id.mine_TvServicePhone: // 服
                // Dials only when the inherited servicePhone is non-empty; otherwise the tap does
                // nothing, logged in or not.
                if (!TextUtil.isEmpty(servicePhone)) {
                    CallPhoneUtil.toCall(getActivity(), servicePhone);
                }
                return;
        }
        // Most cases below follow one shape: if logged in, open the target screen; if not, open
        // LoginActivity with the same arguments each time.
        switch (view.getId()) {
            case R.id.iv_beautiful: // 私人美丽顾问
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    // When logged in but no consultation URL is known, the tap does nothing.
                    if (!TextUtil.isEmpty(consultationUrl)) {
                        WebAty.start(getActivity(), consultationUrl);
                    }
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            case R.id.mine_TvNewsName_NoLogin: // 我的消息 (未登陆)
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    // This opens msgUrl as it is; the logged-in message icon below first checks
                    // that the URL is non-empty.
                    WebAty.start(getActivity(), msgUrl);
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            case R.id.mine_ClUserInfo:  // 个人名称
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    // Starts the rename screen from this fragment rather than its activity, so any
                    // result it returns comes back to the fragment.
                    MineResetNameAty.start(this);
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            // Two ids fall through to the same wallet route, so the balance area and the wallet
            // entry act the same.
            case R.id.ll_layout_money:
            case R.id.mine_LlMddWallet: // 钱包
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    MineWalletAty.start(getActivity());
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;

            case R.id.mine_LlCoupon:    // 优惠券
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    MineMyCouponAty.start(getActivity());
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            case R.id.ll_mine_Llcard:// 我的卡片
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    // Started with getContext(), not getActivity(), like the group order route
                    // below.
                    MyCustomCardAty.start(getContext());
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            case R.id.mine_LlService:// 服务项目
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    MineServiceListAty.start(getActivity());
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            case R.id.mine_LlProduct:// 产品项目
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    MineProductAty.start(getActivity());
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            case R.id.ll_layout_my_group://  拼团订单
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    CollageOrderListAty.Companion.start(getContext());
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            case R.id.ll_layout_my_bargain://  砍价订单
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    BargainOrderListAty.start(getActivity());
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;

            // Settings open whether or not the user is logged in. They get the three inherited
            // URLs and the number 11, the same for both ids.
            case R.id.mine_TvChangeName:  // 设置
            case R.id.mine_TvChangeName_NoLogin:  // 设置（未登陆）
                SettingAty.start(getActivity(), helpUrl, serviceUrl, aboutUsUrl, 11);
                return;
            case R.id.mine_TvNewsName: // 消息推送列表
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    if (!TextUtil.isEmpty(msgUrl)) {
                        WebAty.start(getActivity(), msgUrl);
                    }
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            // This route is kept even though initView hides the steward icon.
            case R.id.mine_iVSteward: //我的专属管家
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    MineMyExclusiveHousekeeperActivity.Companion.start(getActivity());
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            // The integer picks which list MineOrderListActivity opens with: 0 here, and 1 to 9
            // for the status entries below. Every call also passes userPushMsg from bindMineData,
            // which may still be unset if no push message arrived.
            case R.id.rl_layout_my_order: // 我的订单
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    MineOrderListActivity.start(getActivity(), 0, userPushMsg);
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            // Unpaid orders use 6; the order of the cases does not follow these numbers.
            case R.id.rl_layout_not_pay: // 待付款
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    MineOrderListActivity.start(getActivity(), 6, userPushMsg);
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            case R.id.rl_layout_service: // 待联系
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    MineOrderListActivity.start(getActivity(), 1, userPushMsg);
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            // This entry uses 7, and the served entry below uses 2.
            case R.id.rl_layout_has_pay: // 待确认
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    MineOrderListActivity.start(getActivity(), 7, userPushMsg);
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            case R.id.rl_layout_Served: // 待服务
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    MineOrderListActivity.start(getActivity(), 2, userPushMsg);
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            // This entry uses 4, and the reviewed entry below uses 5.
            case R.id.rl_layout_commented: //待结项
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    MineOrderListActivity.start(getActivity(), 4, userPushMsg);
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;

            case R.id.rl_layout_has_commented: // 已评价
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    MineOrderListActivity.start(getActivity(), 5, userPushMsg);
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            // Cancelled orders use 8, and returns below use 9.
            case R.id.rl_layout_cancel:                         // 已取消
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    MineOrderListActivity.start(getActivity(), 8, userPushMsg);
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            case R.id.rl_layout_refund: // 退换货
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    MineOrderListActivity.start(getActivity(), 9, userPushMsg);
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
            // The last status entry uses 3 and completes the set of numbers 1 to 9.
            case R.id.rl_layout_confirmed: // 已核销
                if (UserInfoManager.Companion.getInstance().isLogin()) {
                    MineOrderListActivity.start(getActivity(), 3, userPushMsg);
                } else {
                    LoginActivity.Companion.start(getActivity(), false);
                }
                return;
        }
    }

    /**
     * ButterKnife fills these fields when the view is bound, so any method that reads them must
     * run after binding.
     */
    @BindView(R.id.mine_RlHeader)
    RelativeLayout mineRlHeader;
    @BindView(R.id.rl_layout_my_order)
    RelativeLayout rlLayoutMyOrder;
    @BindView(R.id.iv_my_order)
    ImageView ivMyOrder;
    @BindView(R.id.tv_my_order)
    TextView tvMyOrder;
    @BindView(R.id.iv_beautiful)
    ImageView mIvBeautiful;
    @BindView(R.id.mine_TvNewsName)
    ImageView mineTvNewsName;
    @BindView(R.id.mine_TvNewsName_NoLogin)
    ImageView mineTvNewsNameNoLogin;
    @BindView(R.id.mine_TvChangeName)
    ImageView mineTvChangeName;
    @BindView(R.id.mine_TvChangeName_NoLogin)
    ImageView mineTvChangeNameNoLogin;
    @BindView(R.id.ll_layout_newName)
    LinearLayout llLayoutNewName;
    @BindView(R.id.mine_ClUserInfo)
    LinearLayout mineClUserInfo;
    /**
     * Declared as a plain View because it is only shown or hidden here.
     */
    @BindView(R.id.mine_ClAccountInfo)
    View mClAccountInfo;
    /**
     * Visible only while logged out; updateMenuState swaps it with mClAccountInfo.
     */
    @BindView(R.id.mine_TvLogin)
    TextView mTvLogin;
    @BindView(R.id.ll_layout_money)
    LinearLayout llLayoutMoney;
    /**
     * Shows "￥0" when logged out, and "￥" plus the bound balance otherwise.
     */
    @BindView(R.id.tv_money_total)
    TextView tvMoneyTotal;
    @BindView(R.id.mine_LlMddWallet)
    LinearLayout mineLlMddWallet;
    @BindView(R.id.mine_TvMddWallet)
    TextView mineTvMddWallet;
    /**
     * Service count: "0" when logged out, otherwise the package count from bindMineData.
     */
    @BindView(R.id.mine_tvServiceNum)
    TextView mineTvServiceNum;
    @BindView(R.id.mine_LlService)
    LinearLayout mineLlService;
    @BindView(R.id.mine_IvService)
    TextView mineIvService;
    /**
     * Shows "0" when logged out and "<n>项快过期" once data is bound.
     */
    @BindView(R.id.tv_term_number)
    TextView tvTermNumber;
    @BindView(R.id.tv_term)
    TextView tvTerm;
    @BindView(R.id.mine_tvCardNum)
    TextView mineTvCardNum;
    @BindView(R.id.ll_mine_Llcard)
    LinearLayout mineLlcard;
    @BindView(R.id.mine_IvCard)
    TextView mineIvCard;
    @BindView(R.id.mine_tvProductNum)
    TextView mineTvProductNum;
    @BindView(R.id.mine_IvProduct)
    TextView mineIvProduct;
    @BindView(R.id.tv_stay_draw)
    TextView tvStayDraw;
    @BindView(R.id.mine_LlCoupon)
    LinearLayout mineLlCoupon;
    @BindView(R.id.mine_IvCoupon)
    TextView mineIvCoupon;
    /**
     * Has the prefix "快过期" in both states, followed by "0" or the bound count.
     */
    @BindView(R.id.tv_coupon_number)
    TextView tvCouponNumber;
    @BindView(R.id.tv_my_group)
    TextView tvMyGroup;
    @BindView(R.id.ll_layout_my_group)
    LinearLayout llLayoutMyGroup;
    @BindView(R.id.tv_my_bargain)
    TextView tvMyBargain;
    @BindView(R.id.ll_layout_my_bargain)
    LinearLayout llLayoutMyBargain;
    @BindView(R.id.mine_TvRecommend)
    TextView mineTvRecommend;
    @BindView(R.id.mine_LlServicePhone)
    LinearLayout mineLlServicePhone;
    @BindView(R.id.mine_TvServicePhone)
    TextView mineTvServicePhone;
    /**
     * Unpaid badge: gone when logged out or when the count is empty or "0".
     */
    @BindView(R.id.tvnot_pay_number)
    TextView tvnotPayNumber;
    @BindView(R.id.rl_layout_not_pay)
    RelativeLayout rlLayoutNotPay;
    @BindView(R.id.iv_has_pay)
    ImageView ivHasPay;
    @BindView(R.id.tv_has_pay_number)
    TextView tvHasPayNumber;
    @BindView(R.id.rl_layout_has_pay)
    RelativeLayout rlLayoutHasPay;
    /**
     * Badge set from getMineServedNum in bindMineData.
     */
    @BindView(R.id.tv_be_service_number)
    TextView tvBeServiceNumber;
    @BindView(R.id.rl_layout_service)
    RelativeLayout rlLayoutService;
    /**
     * Badge set from getMineConfirmedNum, with the same rule that hides it for empty or "0".
     */
    @BindView(R.id.tv_be_confirmed_number)
    TextView tvBeConfirmedNumber;
    @BindView(R.id.rl_layout_confirmed)
    RelativeLayout rlLayoutConfirmed;
    /**
     * Badge set from getMineEvaluatedNum, with the same hide rule.
     */
    @BindView(R.id.tv_be_commented_number)
    TextView tvBeCommentedNumber;
    @BindView(R.id.rl_layout_commented)
    RelativeLayout rlLayoutCommented;
    @BindView(R.id.tv_has_commented_number)
    TextView tvHasCommentedNumber;
    @BindView(R.id.rl_layout_has_commented)
    RelativeLayout rlLayoutHasCommented;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_cancel_number)
    TextView tvCancelNumber;
    @BindView(R.id.rl_layout_cancel)
    RelativeLayout rlLayoutCancel;
    @BindView(R.id.iv_refund)
    ImageView ivRefund;
    @BindView(R.id.tv_be_refund_number)
    TextView tvBeRefundNumber;
    @BindView(R.id.rl_layout_refund)
    RelativeLayout rlLayoutRefund;
    @BindView(R.id.tv_be_served_number)
    TextView tvBeServedNumber;
    @BindView(R.id.rl_layout_Served)
    RelativeLayout rlLayoutServed;
    @BindView(R.id.mine_LlProduct)
    LinearLayout mineLlProduct;

    /**
     * Shown only when bindMineData gets a non-empty user-info URL; tapping it opens MineCodeDialog
     * with codeUrl.
     */
    @BindView(R.id.iv_code)
    ImageView iv_code;
}
