/*
 * Shows the header of a single card and embeds an order list fragment for that card. start()
 * passes the header as a Parcelable extra. onCreate sets the layout and a white status bar, reads
 * the header in initData, and then initView fills the header views and adds the fragment. When the
 * extra is missing, both of those steps are skipped and the bound views stay as the layout defines
 * them.
 */
package com.zennerel.client.mvp.ui.aty.mycustomcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardDetailEntity;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.frag.mycustomcard.CardOrderListFrag;
import com.zennerel.client.mvp.ui.interfaces.ICustomCardUsedDetailView;

/**
 * 卡已使用明细
 */
public class CustomCardUsedDetailAty extends BaseTitleAty implements ICustomCardUsedDetailView {

    /**
     * Key shared by start(), which writes the header, and initData(), which reads it.
     */
    private static final String BUNDLE_CARD_DETAIL = "cardDetail";
    @BindView(R.id.item_custom_card_TvRightTop)
    TextView tvCardTypeName;
    @BindView(R.id.item_custom_card_TvCardName)
    TextView tvCardName;
    @BindView(R.id.item_custom_card_TvPrice)
    TextView tvCardPrice;
    @BindView(R.id.item_custom_card_TvValidity)
    TextView tvCardValidity;
    @BindView(R.id.item_custom_card_LlParent)
    View llParent;
    /**
     * Null when the activity was started without the extra; showCardInfo and
     * showCustomListfragment both dereference it.
     */
    private ICustomCardDetailEntity.ICardDetailHeader mCard;

    private void initData() {
        mCard = getIntent().getParcelableExtra(BUNDLE_CARD_DETAIL);
    }

    private void initView() {
        // This guard is the only null check before mCard is used.
        if (mCard != null) {
            showCardInfo();
            showCustomListfragment();
        }
    }

    public static void start(Context context, ICustomCardDetailEntity.ICardDetailHeader cardDetail) {
        Intent intent = new Intent(context, CustomCardUsedDetailAty.class);
        // getParcelableExtra in initData can only read this value back if the header is
        // Parcelable.
        intent.putExtra(BUNDLE_CARD_DETAIL, cardDetail);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_card_used_detail, "使用明细");

        StatusBarManager.newBuilder(this)
                .darkRes(R.color.white)
                .build();

        initData();
        initView();
        loadData();
    }

    private void loadData() {

    }

    @Override
    public void showCardInfo() {
        tvCardTypeName.setText(mCard.getCardTypeName());
        tvCardName.setText(mCard.getCardName());
        tvCardValidity.setText(mCard.getCardExpiryTime());
        // INVISIBLE, unlike GONE, keeps the validity line's space, so the card layout stays the
        // same whether or not an expiry time is shown.
        tvCardValidity.setVisibility(TextUtil.isEmpty(mCard.getCardExpiryTime()) ? View.INVISIBLE : View.VISIBLE);
        tvCardPrice.setText(mCard.getCardPrice());
        // getCardTypeBg supplies a drawable resource id, which becomes the card's background.
        llParent.setBackgroundResource(mCard.getCardTypeBg());
    }

    @Override
    public void showCustomListfragment() {
        // The fragment receives only the user card id, not the header object, and is added into
        // the layout's custom_card_FlFragmentContent container.
        if (getSupportFragmentManager().findFragmentById(R.id.custom_card_FlFragmentContent) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.custom_card_FlFragmentContent, CardOrderListFrag.getNewInstance(mCard.getUserCardId())).commit();
        }
    }
}
