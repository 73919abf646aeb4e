/*
 * Binds services into cards with a cover image, name, sale and struck-through market prices,
 * service time, reservation count, active tag and comment count.
 */
package com.zennerel.client.mvp.ui.adapter;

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

public class DetailServiceAdapter extends BaseQuickAdapter<IBpServiceEntity, BaseViewHolder> implements LoadMoreModule {


    public DetailServiceAdapter(@Nullable List<IBpServiceEntity> data) {
        super(R.layout.item_detail_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IBpServiceEntity item) {
        ImageView ivHeadImg = helper.getView(R.id.home_direct_IvImg);
        TextView tagTv = helper.getView(R.id.home_direct_Ivtag);
        ImageView packTag = helper.getView(R.id.home_direct_IvPacktag);
        ImageHelper.display(ivHeadImg, item.getSerCoverPic());

        // The pack tag view is hidden in every row, though its image is still set from the item's
        // tag drawable.
        helper.setGone(R.id.home_direct_IvPacktag, true)
                .setImageResource(R.id.home_direct_IvPacktag, item.getTagDrawable());
        // Prices go through TextUtil.getPriceStr with "0.00" as its second argument, and the
        // market price is struck through. The reservation count is copied as is.
        helper.setText(R.id.home_direct_TvServiceName, item.getSerName())
                .setText(R.id.item_bp_serList_TvSellPrice, TextUtil.getPriceStr(item.getSellingPrice(), "0.00"))
                .setText(R.id.item_bp_serList_TvOldPrice, SpannableStringUtils.addStrikethrough(TextUtil.getPriceStr(item.getMarketPrice(), "0.00")))
                .setText(R.id.item_bp_serList_TvServiceTime, item.getSerTime())
                .setText(R.id.item_bp_serList_TvAppoiNum, item.getSerReserveNum())
                .setText(R.id.home_direct_Ivtag, item.getActiveTag())
                .setText(R.id.item_bp_serList_TvCommentNum, item.getCommentNum());
        // The tag text is set first and then hidden when empty. Both steps run on every bind, so a
        // recycled row never shows the previous item's tag.
        helper.setGone(R.id.home_direct_Ivtag, TextUtil.isEmpty(item.getActiveTag()));
    }
}
