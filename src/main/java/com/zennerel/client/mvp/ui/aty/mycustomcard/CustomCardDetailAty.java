/*
 * Shows one card the user holds. It reads the card id from the launching intent and asks a
 * CustomCardDetailPresenter for the detail, using the logged-in user's id. Results come back
 * through the ICustomCardDetailView callbacks showCardDetail and showCardDetailHeader, which keep
 * the last entity and header in fields. The click handler later reads those fields to open the
 * service list, recharge record or usage detail screens. onCreate fixes the order: layout, then
 * card id and presenter, then dialog and status bar, then the request; onRetry repeats only the
 * request.
 */
package com.zennerel.client.mvp.ui.aty.mycustomcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CustomCardDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardDetailEntity;
import com.zennerel.client.mvp.presenter.impl.CustomCardDetailPresenter;
import com.zennerel.client.mvp.presenter.interfaces.ICustomCardDetailPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.dialog.SimpleDialog;
import com.zennerel.client.mvp.ui.interfaces.ICustomCardDetailView;

/**
 * 卡项详情
 */
public class CustomCardDetailAty extends BaseStateTitleAty implements ICustomCardDetailView {
    /**
     * Extra key shared by start and initData; both must use the same key or mUserCardId arrives
     * null.
     */
    private static final String BUNDLE_CARD_ID = "cardId";

    @BindView(R.id.custom_card_TvCardType)
    TextView tvCardType;//卡类型
    @BindView(R.id.custom_card_TvCardValue)
    TextView tvCardValue;//卡项值
    @BindView(R.id.custom_card_TvCardPrice)
    TextView tvCardPrice;//卡项价格
    @BindView(R.id.custom_card_TvCardValidity)
    TextView tvCardValidity;//卡项有效期
    @BindView(R.id.custom_card_TvAcceptedTime)
    TextView tvCardCreateTime;//领卡时间
    @BindView(R.id.custom_card_TvCardEnableRange)
    TextView tvCardEnableRange;//可用范围
    @BindView(R.id.custom_card_LlCardRange)
    LinearLayout llCardRange;//可用范围
    @BindView(R.id.item_custom_card_TvRightTop)
    TextView tvHeaderCardType;//卡项类型
    @BindView(R.id.item_custom_card_TvCardName)
    TextView tvHeaderCardName;//卡项名
    @BindView(R.id.item_custom_card_TvPrice)
    TextView tvHeaderCardPrice;//卡项价格
    @BindView(R.id.item_custom_card_TvValidity)
    TextView tvHeaderCardValidity;//卡项效期
    @BindView(R.id.custom_card_TvUserDescription)
    TextView mTvUserDescription;//卡描述

    @BindView(R.id.custom_card_LlCardMoney)
    LinearLayout mLlCardMoney;
    @BindView(R.id.custom_card_TvCardMoney)
    TextView mTvCardMoney;
    @BindView(R.id.custom_card_LlCardDiscount)
    LinearLayout mLlCardDiscount;
    @BindView(R.id.custom_card_TvCardDiscount)
    TextView mTvCardDiscount;
    @BindView(R.id.custom_card_TvCardRemainMoneyHint)
    TextView mTvCardRemainMoneyHint;
    @BindView(R.id.item_custom_card_LlParent)
    View mLlCardParent;
    @BindView(R.id.tv_recharge_record)
    TextView mTvRechargeRecord;

    /**
     * Card id from the intent, sent with every detail request including retries; null if the
     * activity was started without the extra.
     */
    private String mUserCardId;

    /**
     * Last non-null detail from showCardDetail; stays null until the first one arrives, which the
     * service-list click checks for.
     */
    private ICustomCardDetailEntity mEntity;

    private SimpleDialog mSimpleDialog;
    /**
     * Last non-null header, passed as is to the usage detail screen; null until
     * showCardDetailHeader receives one.
     */
    private ICustomCardDetailEntity.ICardDetailHeader cardDetailHeader;

    private ICustomCardDetailPresenter presenter;

    private void initData() {
        mUserCardId = getIntent().getStringExtra(BUNDLE_CARD_ID);
        presenter = new CustomCardDetailPresenter(this);
    }

    private void initView() {
        mSimpleDialog = SimpleDialog.getInstance(this);
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build();
        titleBar.showBottomLine();
    }

    private void loadData() {
        if (presenter != null) {
            // The user id is read from the shared UserInfoManager at request time, so a retry uses
            // whoever is logged in at that moment.
            presenter.getCardDetail(UserInfoManager.Companion.getInstance().getInfo().getUserId(), mUserCardId);
        }
    }

    /**
     * Builds the intent from the fragment's context and starts it through the fragment, so results
     * and lifecycle follow the fragment's host.
     */
    public static void start(Fragment fragment, String id) {
        Intent intent = new Intent(fragment.getContext(), CustomCardDetailAty.class);
        intent.putExtra(BUNDLE_CARD_ID, id);
        fragment.startActivity(intent);
    }

    @Override
    protected void onRetry(View view) {
        loadData();
    }

    @OnClick({R.id.tv_look_project, R.id.tv_recharge_record, R.id.tv_usage_details})
    public void onClick(View view) {
        switch (view.getId()) {
            //查看服务项目列表
            case R.id.tv_look_project:
                // Acts only when a detail has arrived and it lists services; otherwise the tap
                // does nothing.
                if (mEntity != null && mEntity.hasServiceList()) {
                    // Rewrites discount strengths in place before handing over the list. An item
                    // whose value is exactly "0" takes the card's discount on a recharge discount
                    // card and becomes empty otherwise. With a card discount of "8.5", an item
                    // showing "0" is passed on as "8.5". The change stays in mEntity, so a later
                    // tap finds no "0" left to replace.
                    if (mEntity.isRechargeDiscountCard()) {
                        for (ICustomCardDetailEntity.IServiceList serviceListBean : mEntity.serviceList()) {
                            // The cast assumes each item is a
                            // Net_CustomCardDetailEntity.ServiceListBean, since the interface
                            // offers no setter; any other implementation would throw
                            // ClassCastException here.
                            if (!TextUtil.isEmpty(serviceListBean.getDiscountStrength()) && serviceListBean.getDiscountStrength().equals("0")) {
                                ((Net_CustomCardDetailEntity.ServiceListBean) serviceListBean).setDiscountStrength(mEntity.getCardDiscount());
                            }
                        }
                    } else {
                        for (ICustomCardDetailEntity.IServiceList serviceListBean : mEntity.serviceList()) {
                            if (!TextUtil.isEmpty(serviceListBean.getDiscountStrength()) && serviceListBean.getDiscountStrength().equals("0")) {
                                ((Net_CustomCardDetailEntity.ServiceListBean) serviceListBean).setDiscountStrength("");
                            }
                        }
                    }
                    CustomCardServiceListAty.start(this, mEntity.serviceList());
                }
                break;
            case R.id.tv_recharge_record:
                // Uses the user card id carried by the loaded detail, not mUserCardId from the
                // intent.
                CustomCardRechargeRecordAty.start(this, mEntity.getUserCardId());
                break;
            case R.id.tv_usage_details:
                // Passes the stored header, which is null if showCardDetailHeader has not yet
                // received one.
                CustomCardUsedDetailAty.start(CustomCardDetailAty.this, cardDetailHeader);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and title go in first so the views that initView and the callbacks touch already
        // exist.
        setContentView(R.layout.activity_custom_card_detail, "卡项信息");
        initData();
        initView();
        loadData();
    }

    /**
     * 服务端返回的卡详情
     */
    @Override
    public void showCardDetail(ICustomCardDetailEntity entity) {
        // A null result leaves the screen and mEntity as they were.
        if (entity == null) {
            return;
        }

        mEntity = entity;

        tvCardType.setText(mEntity.getCardTypeName());
        tvCardValue.setText(mEntity.getCardPrice());
        tvCardPrice.setText(mEntity.getCardAccount());
        tvCardCreateTime.setText(mEntity.getCreatetime());
        // Range text follows hasServiceList: a service list means 指定项目, none means 全部项目.
        tvCardEnableRange.setText(mEntity.hasServiceList() ? "指定项目" : "全部项目");

        if (mEntity.hasServiceList()) {
            findViewById(R.id.tv_look_project).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_look_project).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the entry's space, so the row layout does not
            // shift.
            findViewById(R.id.tv_look_project).setVisibility(View.INVISIBLE);
            findViewById(R.id.iv_look_project).setVisibility(View.INVISIBLE);
        }

        tvCardValidity.setText(mEntity.getExpiryTime());
        mTvUserDescription.setText(mEntity.getUserDesc());
        if (TextUtil.isEmpty(entity.getUserDesc())) {
            mTvUserDescription.setVisibility(View.GONE);
        }
        // Checks run in this order and the first match wins, so an entity that answers true to
        // several is shown as the earliest. If none match, the money, discount, hint and record
        // views keep their current visibility. Gift cards show none of the balance views.
        if (mEntity.isRechargeGiftCard()) {//赠送卡
            mLlCardDiscount.setVisibility(View.GONE);
            mLlCardMoney.setVisibility(View.GONE);
            mTvCardRemainMoneyHint.setVisibility(View.GONE);
            mTvRechargeRecord.setVisibility(View.GONE);

        } else if (mEntity.isRechargeDiscountCard()) {//充值折扣卡
            mLlCardDiscount.setVisibility(View.VISIBLE);
            mTvCardDiscount.setText(mEntity.getCardDiscount());
            mLlCardMoney.setVisibility(View.VISIBLE);
            mTvCardMoney.setText(mEntity.getCardMoney());
            mTvCardRemainMoneyHint.setVisibility(View.VISIBLE);
            mTvCardRemainMoneyHint.setText(mEntity.getCardRemainMoneyHint());
            mTvRechargeRecord.setVisibility(View.VISIBLE);

        } else if (mEntity.isRechargeCard()) { // 充值卡
            mLlCardDiscount.setVisibility(View.GONE);
            mLlCardMoney.setVisibility(View.VISIBLE);
            mTvCardMoney.setText(mEntity.getCardMoney());
            mTvCardRemainMoneyHint.setVisibility(View.VISIBLE);
            mTvCardRemainMoneyHint.setText(mEntity.getCardRemainMoneyHint());
            mTvRechargeRecord.setVisibility(View.VISIBLE);

        } else if (mEntity.isRechargeDiscount()) { // 折扣卡
            mLlCardDiscount.setVisibility(View.VISIBLE);
            mTvCardDiscount.setText(mEntity.getCardDiscount());
            mLlCardMoney.setVisibility(View.VISIBLE);
            mTvCardMoney.setText(mEntity.getCardMoney());
            mTvCardRemainMoneyHint.setVisibility(View.VISIBLE);
            mTvCardRemainMoneyHint.setText(mEntity.getCardRemainMoneyHint());
            mTvRechargeRecord.setVisibility(View.GONE);
        }

        // Runs after the branches so an empty hint is hidden even where a branch has just made it
        // visible.
        if (TextUtil.isEmpty(mEntity.getCardRemainMoneyHint())) {
            mTvCardRemainMoneyHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCardDetailHeader(ICustomCardDetailEntity.ICardDetailHeader info) {
        // A null header leaves the previous header and views unchanged.
        if (info == null) {
            return;
        }
        this.cardDetailHeader = info;
        tvHeaderCardName.setText(cardDetailHeader.getCardName());
        tvHeaderCardPrice.setText(cardDetailHeader.getCardPrice());
        // Type name and discount are joined with no separator; for "A" and "B" the label reads
        // "AB".
        tvHeaderCardType.setText(String.format("%s%s", cardDetailHeader.getCardTypeName(), cardDetailHeader.getCardDiscount()));
        tvHeaderCardValidity.setText(cardDetailHeader.getCardExpiryTime());
        // INVISIBLE keeps the validity line's space when there is no expiry text.
        tvHeaderCardValidity.setVisibility(TextUtil.isEmpty(cardDetailHeader.getCardExpiryTime())?View.INVISIBLE:View.VISIBLE);
        // getCardTypeBg supplies a drawable resource id that becomes the card's background.
        mLlCardParent.setBackgroundResource(cardDetailHeader.getCardTypeBg());
    }
}
