/*
 * Binds recommended-service rows: name, copy text, sold count, match percentage, selling price,
 * market price styled by ABViewUtil.middleStrike, and a cover image loaded with Glide.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.ABViewUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceRelationEntity;

import java.util.List;

public class GuessYouNeedMoreAdapter extends BaseQuickAdapter<IServiceRelationEntity, BaseViewHolder> implements LoadMoreModule {
    public GuessYouNeedMoreAdapter(@Nullable List<IServiceRelationEntity> data) {
        super(R.layout.item_guess_need_more_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IServiceRelationEntity item) {
        // Texts are built by concatenation. For example, a reserve count of 12 gives "已售12单" and
        // an effect of 90 gives "搭配效果90%".
        helper.setText(com.zennerel.jlfty001.android.client.R.id.tv_title, item.getSerName())
                .setText(R.id.tv_copy_write, item.getRContent())
                .setText(R.id.tv_sell_number, String.format("已售" + item.getSerReserveNum() + "单"))
                .setText(R.id.tv_match_effect, "搭配效果" + item.getREffect() + "%")
                .setText(com.zennerel.jlfty001.android.client.R.id.tv_price, "￥" + item.getSellingPrice());

        TextView tvPriceNumber = helper.getView(R.id.tv_price_number);
        tvPriceNumber.setText("￥" + item.getMarketPrice());
        ABViewUtil.middleStrike(tvPriceNumber);
        ImageView iv = helper.getView(R.id.iv_image);
        // Glide is tied to the adapter's context, so each load follows that context's lifecycle.
        Glide.with(getContext()).load(item.getSerImg()).into(iv);
    }
}
