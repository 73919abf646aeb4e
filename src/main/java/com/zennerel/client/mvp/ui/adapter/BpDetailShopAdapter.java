/*
 * Lists a store's service items, each row with a square cover image, type tag, optional label,
 * name, sale price and cumulative sales count. getServiceId lets a caller map a tapped position
 * back to the service id of that row.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBpCommodityEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

/**
 * 功能概要：门店详情
 */

public class BpDetailShopAdapter extends BaseQuickAdapter<IBpCommodityEntity, BaseViewHolder> implements LoadMoreModule {

    public BpDetailShopAdapter(@Nullable List<IBpCommodityEntity> data) {
        super(R.layout.item_shop_detail_list, data);
    }

    /**
     * The position indexes the backing data list directly, so a value outside 0 to size minus one
     * throws IndexOutOfBoundsException.
     */
    public String getServiceId(int position) {
        return  getData().get(position).getWareSerId();
    }

    @Override
    protected void convert(BaseViewHolder helper, IBpCommodityEntity item) {
        ImageHelper.display1Vs1(helper.getView(R.id.item_btc_list_SRIvAvatar), item.getWareSerCoverPic());
        // The label view is hidden when its tag is empty; the sales count is formatted into
        // "累计销量%s", e.g. 120 gives "累计销量120".
        helper.setText(R.id.tv_type, item.getWareSerTypeTag())
                .setGone(R.id.tv_label, TextUtil.isEmpty(item.getWareSerTag()))
                .setText(R.id.tv_label, item.getWareSerTag())
                .setText(com.zennerel.jlfty001.android.client.R.id.tv_project_name, item.getWareSerName())
                .setText(R.id.tv_sale_price, item.getWareSellPrice())
                .setText(R.id.tv_sale_number, String.format("累计销量%s", item.getWareSerConsumeNum()));
    }
}
