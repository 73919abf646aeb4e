/*
 * Binds each ServiceProjectList into an item_search_result row: logo with the list_store
 * placeholder, name, effect text, sale count, and market and selling prices, each prefixed with
 * the yuan sign. The old price is struck through. LoadMoreModule supplies paged loading.
 */
package com.zennerel.client.mvp.ui.aty.search.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.ABViewUtil
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.ServiceProjectList
import com.zennerel.client.utils.ImageHelper

class SearchResultAdapter :
BaseQuickAdapter<ServiceProjectList, BaseViewHolder>(R.layout.item_search_result), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ServiceProjectList) {
        ImageHelper.displayDef(holder.getView<ImageView>(R.id.ivLogo),item.serCoverPic,R.drawable.list_store)
        holder.setText(R.id.tvTitle, item.serName)
                .setText(R.id.tvRemarks, item.effect)
                .setText(R.id.tvNum, item.saleNum)
                .setText(R.id.tvOldPrice, "￥" + item.marketPrice)
                .setText(R.id.tvPrice, "￥" + item.sellingPrice)
        // Applied to tvOldPrice on every bind, after its text is set.
        ABViewUtil.middleStrike(holder.getView<TextView>(R.id.tvOldPrice))
    }

}
