/*
 * Binds each SearchHotBean with the same rules as HomeProductAdapter, but inflates a layout chosen
 * by the caller. That layout must contain iv_pic, tv_project_name, tv_hot_type, tv_sale_number,
 * tv_sale_price and tv_cost_price, because these IDs are resolved through the
 * com.zennerel.jlfty001.android.client R class.
 */
package com.zennerel.client.mvp.ui.aty.search.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.SpannableStringUtils
import com.zennerel.baselib.utils.TextUtil
import com.zennerel.client.bean.NetEntity.SearchHotBean
import com.zennerel.client.utils.ImageHelper
import com.zennerel.jlfty001.android.client.R

/**
 * layout is a layout resource ID passed straight to BaseQuickAdapter, which inflates it for every
 * row.
 */
class SearchHotAdapter(val layout: Int) : BaseQuickAdapter<SearchHotBean, BaseViewHolder>(layout), LoadMoreModule {

    /**
     * The badge is hidden only when isHot equals 0, and the market price is formatted with the
     * "0.00" pattern before the strikethrough span is added.
     */
    override fun convert(holder: BaseViewHolder, item: SearchHotBean) {


           // For example, type 2 with saleNum 40 gives "累计销量40", and an unknown type falls back to
           // the else label.
           var  saleNum = when(item.saleNumType) {
                1-> "累计服务" + item.saleNum
                2-> "累计销量" + item.saleNum
                else-> "已售" + item.saleNum + "单"
           }

            // The placeholder is taken from com.zennerel.client.R because the view IDs here come from a
            // different R class.
            ImageHelper.displayDef(holder.getView<ImageView>(R.id.iv_pic),item.serCoverPic,com.zennerel.client.R.drawable.list_store)
            //item.getSaleNumType  1-累计服务 2-累计销量 其他-已售
            holder.setText(R.id.tv_project_name, item.serName)
                .setGone(R.id.tv_hot_type, item.isHot == 0)
                .setText(R.id.tv_sale_number, saleNum)
                .setText(R.id.tv_sale_price, "￥" + item.sellingPrice)
                .setText(R.id.tv_cost_price, SpannableStringUtils.addStrikethrough(TextUtil.getPriceStr(item.marketPrice, "0.00")))


    }


}
