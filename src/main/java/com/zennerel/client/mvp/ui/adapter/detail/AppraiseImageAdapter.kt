package com.zennerel.client.mvp.ui.adapter.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.utils.ImageHelper

/**
 * Thumbnails of a comment's image URLs, shown as squares in a horizontal row.
 */
class AppraiseImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_appraise_image) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ImageHelper.display1Vs1(holder.getView(R.id.iv_appraise_image), item)
    }
}
