/*
 * Binds product rows for a home list with cover image, title, struck-through market price, selling
 * price, sales count and a row of tags. The adapter also implements LoadMoreModule, which adds the
 * library's load-more support. For hot items the title gets an icon: the text starts with a
 * placeholder character, and an image span drawn over it replaces that character. Each bind gives
 * the row's TagFlowLayout a fresh TagAdapter over the item's labels.
 */
package com.zennerel.client.mvp.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.SpannableStringUtils
import com.zennerel.baselib.utils.TextUtil
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.BannerHotGood
import com.zennerel.client.mvp.ui.aty.order.OrderServiceDetailActivity
import com.zennerel.client.utils.CenterAlignImageSpan
import com.zennerel.client.utils.ImageHelper
import com.zennerel.client.view.flowlayout.FlowLayout
import com.zennerel.client.view.flowlayout.TagAdapter
import com.zennerel.client.view.flowlayout.TagFlowLayout

class ProductListHomeAdapter : BaseQuickAdapter<BannerHotGood, BaseViewHolder>(R.layout.item_product_layout), LoadMoreModule {
    /**
     * A light grey rectangle with 3dp corners; the dp conversion comes from an extension reached
     * through the OrderServiceDetailActivity scope.
     */
    val drawableColor = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(Color.parseColor("#efefef"))
        cornerRadius =  with(OrderServiceDetailActivity) { (3.0f).dp }
    }
    override fun convert(holder: BaseViewHolder, item: BannerHotGood) {
        ImageHelper.displayDef(holder.getView(R.id.ivLogo), item.serCoverPic, R.drawable.list_store)
        val spanBuilder = SpannableStringBuilder()
        // The leading "1" only reserves position 0 for the icon span; the space keeps the icon
        // apart from the name.
        spanBuilder.append("1 ${item.serName}")
        val icDrawable = context.resources.getDrawable(R.drawable.ic_hot_text)
        // An image span draws the drawable inside its bounds, so without this step the icon would
        // have no size.
        icDrawable.setBounds(0, 0, icDrawable.minimumWidth, icDrawable.minimumHeight)
        // 用热门图标替换首字符占位
        spanBuilder.setSpan(CenterAlignImageSpan(icDrawable),0,1, 1)
        // Only isHot == 1 uses the icon title; any other value shows serName without the
        // placeholder.
        holder.getView<TextView>(R.id.tvTitle).text = if (item.isHot==1) {
            spanBuilder
        }else {
            item.serName
        }
        holder.setText(R.id.tv_old_price,
           SpannableStringUtils.addStrikethrough(TextUtil.getPriceStr(item.marketPrice, "0.00"))
        )
            .setText(R.id.tv_price,"￥"+item.sellingPrice)
            .setText(R.id.tv_num,"已售"+item.saleNum+"单")
        val tagLayout = holder.getView<TagFlowLayout>(R.id.tagLayout)
        // A null or empty label list gives the layout no tags to draw.
        tagLayout.adapter = object : TagAdapter<String?>(item.label) {
            @SuppressLint("SetTextI18n")
            override fun getView(parent: FlowLayout?, position: Int, bean: String?): View {
                // Passing tagLayout with attachToRoot false lets the inflated view get layout
                // params from the parent while TagFlowLayout adds it itself; the cast needs
                // item_product_tag to have a TextView as its root.
                val descriptor: TextView =  LayoutInflater.from(context)
                    .inflate(R.layout.item_product_tag, tagLayout, false) as TextView
                descriptor.text =  bean
                return descriptor
            }
        }
    }
}
