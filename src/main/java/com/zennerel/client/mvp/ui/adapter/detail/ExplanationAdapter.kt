/*
 * Shows each SerDesc as a title above a WebView whose HTML content is loaded through HtmlUtil.
 */
package com.zennerel.client.mvp.ui.adapter.detail

import android.webkit.WebView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.html.HtmlUtil
import com.zennerel.client.bean.NetEntity.SerDesc
import com.zennerel.client.R

/**
 * <p>
 * 详情-项目说明
 * </p>
 */
class ExplanationAdapter : BaseQuickAdapter<SerDesc, BaseViewHolder>(R.layout.item_explanation_layout) {
    override fun convert(holder: BaseViewHolder, item: SerDesc) {
        holder.setText(R.id.tvTitle,item.serDescTitle)
        val wvDesc = holder.getView<WebView>(R.id.webView)
        // Null content is passed as an empty string rather than null.
        HtmlUtil.loadData(wvDesc,item.serDescContent?:"")
    }
}
