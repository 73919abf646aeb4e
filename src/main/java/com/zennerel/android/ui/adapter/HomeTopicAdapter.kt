/*
 * Binds HomeDataSalesTopicBean items to rows built from item_home_sales_topic, setting only each
 * row's picture from the item's topicImg.
 */
package com.zennerel.android.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.HomeDataSalesTopicBean
import com.zennerel.client.utils.ImageHelper

class HomeTopicAdapter : BaseQuickAdapter<HomeDataSalesTopicBean, BaseViewHolder>(R.layout.item_home_sales_topic) {
    override fun convert(holder: BaseViewHolder, item: HomeDataSalesTopicBean) {
        // BaseQuickAdapter calls this for every row it binds, and the picture view is looked up
        // again through the holder each time.
        ImageHelper.display(holder.getView(R.id.home_pic), item.topicImg)
    }

}
