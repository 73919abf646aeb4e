/*
 * Shows goods in a quick-adapter list with load-more support. Each BannerHotGood row binds only
 * its serName into tvName on a fixed item layout.
 */
package com.zennerel.client.mvp.ui.aty.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.bean.NetEntity.BannerHotGood
import com.zennerel.client.R

class GoodsAllAdapter :
    BaseQuickAdapter<BannerHotGood, BaseViewHolder>(R.layout.item_store_item_layout), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: BannerHotGood) {
        holder.setText(R.id.tvName, item.serName)
    }

}
