/*
 * Renders each sub-item as one "name(model)" line with the bracketed model part greyed by a colour
 * span, plus an "x"-prefixed count.
 */
package com.zennerel.client.mvp.ui.adapter.detail

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.SubBean

/**
 * 项目或者产品的子项
 */
class ProductChildAdapter : BaseQuickAdapter<SubBean, BaseViewHolder>(R.layout.item_detail_service_product_child) {

    /**
     * Greys characters from start (inclusive) to end (exclusive); end must not exceed the text
     * length, or setSpan throws.
     */
    private fun setTextColorState(text:String,start:Int,end:Int):SpannableString{
        val spannableString = SpannableString(text)
        val colorState = ForegroundColorSpan(Color.parseColor("#999999"))
        spannableString.setSpan(colorState, start,end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannableString
    }

    override fun convert(holder: BaseViewHolder, item: SubBean) {
        // With subProName "Oil" and subProModel "5L", the title is "Oil(5L)" and the span runs
        // from 3 to 7, greying "(5L)"; a null name gives a span start of 0.
        val title = item.subProName +"("+item.subProModel+")"
        holder.setText(R.id.tvName, setTextColorState(title,item.subProName?.length?:0,title.length)).setText(
            R.id.tvNum,"x" + item.subProNum
        )
    }
}
