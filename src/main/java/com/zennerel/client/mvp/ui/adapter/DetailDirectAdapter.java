/*
 * Shows purchasable services as cards with a cover image, an active tag, expiry text, a title, a
 * sale price and a struck-through market price, a buyer count and a comment count.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.SpannableStringUtils;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBpServiceEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

public class DetailDirectAdapter extends BaseQuickAdapter<IBpServiceEntity, BaseViewHolder> implements LoadMoreModule {

    public DetailDirectAdapter(@Nullable List<IBpServiceEntity> data) {
        super(R.layout.item_detail_direct, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IBpServiceEntity item) {

        ImageView serIcon = helper.getView(R.id.direct_purchase_Iv_service);
        TextView serTaggerTv = helper.getView(R.id.direct_purchase_TvServiceTag);
        ImageView packTag = helper.getView(R.id.direct_IvPacktag);
        TextView statusTv = helper.getView(R.id.direct_purchase_Tv_serviceEnd);
        TextView titleTv = helper.getView(R.id.direct_purchase_Tv_serviceTitle);

        ImageHelper.display(serIcon, item.getSerCoverPic());
        // The pack tag view is hidden in every row, though its image is still set from the item's
        // tag drawable.
        helper.setGone(R.id.direct_IvPacktag, true)
                .setImageResource(R.id.direct_IvPacktag, item.getTagDrawable());

        // The active tag view is shown only when the tag text is non-empty.
        serTaggerTv.setVisibility(!TextUtil.isEmpty(item.getActiveTag()) ? View.VISIBLE : View.GONE);
        serTaggerTv.setText(item.getActiveTag());
        statusTv.setText(item.getSerExpiry());
        titleTv.setText(item.getSerName());
        // Both prices go through TextUtil.getPriceStr with "0.00" as its second argument, and the
        // market price is then struck through with a span. The reserve number gets "人购买" appended,
        // so 12 shows as "12人购买".
        helper.setText(R.id.direct_purchase_Tv_serviceNewPrice, TextUtil.getPriceStr(item.getSellingPrice(), "0.00"))  //特价
                .setText(R.id.direct_purchase_Tv_serviceOldPrice, SpannableStringUtils.addStrikethrough(TextUtil.getPriceStr(item.getMarketPrice(), "0.00")))
                .setText(R.id.direct_purchase_Tv_serviceBuySum, item.getSerReserveNum() + "人购买")
                .setText(R.id.direct_purchase_TvCommentNum, item.getCommentNum());
    }
}
