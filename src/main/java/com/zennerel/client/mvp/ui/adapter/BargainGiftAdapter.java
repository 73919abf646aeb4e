/*
 * Lists gift entries. Each row shows the gift name, its price in parentheses and its count
 * prefixed with "X", and the price is struck through.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.ABViewUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;

import java.util.List;

public class BargainGiftAdapter extends BaseQuickAdapter<IGiftEntity, BaseViewHolder> implements LoadMoreModule {

    public BargainGiftAdapter(@Nullable List<IGiftEntity> data) {
        super(R.layout.item_bargain_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IGiftEntity item) {
        helper
            .setText(R.id.item_git_TvMessage, item.getGiftsName())
            .setText(R.id.item_git_TvPrice, String.format("(%s)", item.getGiftsPrice()))
            .setText(R.id.item_git_TvNum, String.format("X %s", item.getGiftsNum()));
        TextView mTvPrice = helper.getView(R.id.item_git_TvPrice);
        // Applied on every bind, so a recycled price view is struck through again.
        ABViewUtil.middleStrike(mTvPrice);
    }
}
