/*
 * Binds each gift row: the gift name followed by its price, which is run through
 * SpannableStringUtils.addStrikethrough, plus the gift count.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.SpannableStringUtils;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;

import java.util.List;

/**
 * 赠品适配器
 */
public class OrderBuyDetailGiftAdapter extends BaseQuickAdapter<IGiftEntity, BaseViewHolder> {

    public OrderBuyDetailGiftAdapter(@Nullable List<IGiftEntity> data) {
        super(R.layout.item_order_buy_gift_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IGiftEntity item) {
        // TextUtils.concat keeps any spans on its parts, so the price styling survives the join;
        // String.valueOf turns a null name into the text "null" instead of throwing.
        helper.setText(R.id.tv_gift_name, TextUtils.concat(String.valueOf(item.getGiftsName()), SpannableStringUtils.addStrikethrough(item.getGiftsPrice())))
                .setText(R.id.tv_gift_number, item.getGiftsNum());
    }
}
