/*
 * Shows each certificate image URL in a list row through a 1:1 image display helper.
 */
package com.zennerel.client.mvp.ui.adapter.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.utils.ImageHelper

class CertificateAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_certificate_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ImageHelper.display1Vs1(holder.getView(R.id.ivLogo), item)
    }
}
