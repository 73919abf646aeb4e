/*
 * Binds custom cards into card rows. The card type picks background and icon, and the discount
 * strength decorates the type label. The index given at construction decides whether rows use the
 * card background or a shared failed-card background with a used or overdue stamp.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.SpannableStringUtils;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.MyCustomCardListBean;

import java.util.List;

public class MyCustomCardListAdapter extends BaseQuickAdapter<MyCustomCardListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Fixed per adapter: 0 draws active cards, and any other value draws every row as a failed
     * card.
     */
    private int mIndex;

    public MyCustomCardListAdapter(@Nullable List<MyCustomCardListBean> data, int index) {
        super(R.layout.include_custom_card, data);
        mIndex = index;

    }

    @Override
    protected void convert(BaseViewHolder helper, MyCustomCardListBean item) {
        TextView tvCardType = helper.getView(R.id.item_custom_card_TvRightTop);
        int bgResource;
        int iconResource;

        // Types 2 and 3 have their own background and icon; every other type falls back to the
        // top-up style.
        switch (item.getCardType()) {
            case 2:
                bgResource = R.drawable.card_filling_bg;
                iconResource = R.drawable.card_icon_filling;
                break;
            case 3:
                bgResource = R.drawable.card_discount_bg;
                iconResource = R.drawable.card_icon_discount;
                break;
            default:
                //选择储值页面卡样式
                bgResource = R.drawable.card_topup_bg;
                iconResource = R.drawable.icon_card_type;
                break;
        }

        // Loss type 1 stamps used and any other value stamps overdue; the stamp shows only when
        // mIndex is not 0.
        int typeResource = item.getLossType() == 1 ? R.drawable.list_label_used : R.drawable.list_label_overdue;

        tvCardType.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(iconResource),
                null, null, null);
        String strength = item.getDiscountStrength();
        //折扣局部标号
        if (!TextUtils.isEmpty(strength) && !strength.equals("0")) {
            tvCardType.setText(new SpannableStringUtils.Builder().append(item.getCardTypeName())
                    .append("（" + strength + "折）").setFontSize(AppUtil.sp2px(getContext(), 12)).create());
        } else {
            tvCardType.setText(item.getCardTypeName());
        }

        // An empty expiry makes the validity view invisible rather than gone, so the row layout
        // keeps its shape.
        helper.setText(R.id.item_custom_card_TvCardName, item.getCardName())
                .setText(R.id.item_custom_card_TvPrice, item.getCardAccount())
                .setText(R.id.item_custom_card_TvValidity, item.getExpiryTime())
                .setVisible(R.id.item_custom_card_TvValidity, !TextUtil.isEmpty(item.getExpiryTime()))
                .setImageResource(R.id.item_custom_card_IvFailedTag, typeResource)
                .setBackgroundResource(R.id.item_custom_card_LlParent, mIndex == 0 ? bgResource : R.drawable.card_failurebg)
                .setGone(R.id.item_custom_card_IvFailedTag, mIndex == 0);


    }
}
