/*
 * Binds each BannerHotGood into an item_search_recommend_list row: cover image with the list_store
 * placeholder, service name, a hot badge, a sales label chosen by saleNumType, the selling price
 * and a struck-through market price. Implementing LoadMoreModule gives the adapter the library's
 * load-more paging support.
 */
package com.zennerel.client.mvp.ui.aty.search.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.SpannableStringUtils
import com.zennerel.baselib.utils.TextUtil
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.BannerHotGood
import com.zennerel.client.utils.ImageHelper

class HomeProductAdapter() : BaseQuickAdapter<BannerHotGood, BaseViewHolder>(R.layout.item_search_recommend_list), LoadMoreModule {

    /**
     * tv_hot_type is hidden only when isHot is exactly 0; any other value leaves the badge
     * visible.
     */
    override fun convert(holder: BaseViewHolder, item: BannerHotGood) {
        val ivPic = holder.getView<ImageView>(R.id.iv_pic)
        ImageHelper.displayDef(ivPic,item.serCoverPic,R.drawable.list_store)
        // Only types 1 and 2 get their own prefix; every other value, including 0, takes the else
        // branch, which also appends a suffix, e.g. type 3 with saleNum 12 gives "已售12单".
        var  saleNum = when(item.saleNumType) {
            1-> "累计服务" + item.saleNum
            2-> "累计销量" + item.saleNum
            else-> "已售" + item.saleNum + "单"
        }
        //item.getSaleNumType  1-累计服务 2-累计销量 其他-已售
        holder.setText(R.id.tv_project_name, item.serName)
            .setGone(R.id.tv_hot_type, item.isHot == 0)
            .setText(R.id.tv_sale_number, saleNum)
            .setText(R.id.tv_sale_price, "￥" + item.sellingPrice)
            .setText(R.id.tv_cost_price, SpannableStringUtils.addStrikethrough(TextUtil.getPriceStr(item.marketPrice, "0.00")))
    }
}
