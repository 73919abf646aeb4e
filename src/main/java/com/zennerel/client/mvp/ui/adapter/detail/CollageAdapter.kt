/*
 * Binds ongoing group-buy entries in a detail list with avatar, phone, time left, missing people
 * count and group price. Both coloured texts go through setTextColorState, which paints one range
 * red. The range ends are worked out from the lengths of the same string pieces that build the
 * text. The join button's background turns grey when canBuy is "0".
 */
package com.zennerel.client.mvp.ui.adapter.detail

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.CurrentCollageBean
import com.zennerel.client.utils.ImageHelper

class CollageAdapter : BaseQuickAdapter<CurrentCollageBean, BaseViewHolder>(R.layout.item_collage_layout){

    /**
     * start is inclusive and end is exclusive, so the range is [start, end) of text.
     */
    private fun setTextColorState(text: String, start: Int, end: Int): SpannableString {
        val styledText = SpannableString(text)
        styledText.setSpan(ForegroundColorSpan(Color.parseColor("#FF4D4D")), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return styledText
    }

    override fun convert(holder: BaseViewHolder, item: CurrentCollageBean) {
        ImageHelper.displayUser(holder.getView(R.id.ivAvatar),item.userAvatar)
        holder.setText(R.id.tvPhone,item.userMobile)
            .setText(R.id.tvEndTime,"剩余："+item.remainTime)//剩余：21:58:59
        val lackText = "还差"+item.lackPersonNum+"人拼成"
        // The range runs from after "还差" through "人", so the whole count and its unit are coloured.
        holder.setText(R.id.tvNum,setTextColorState(lackText,2,("还差"+item.lackPersonNum+"人").length))
        // For personNum "3" and reservePrice "59" this is "3人团/￥59", the span starts at
        // length("3人团/") = 4 and ends at 7, so only "￥59" is red.
        val priceText = item.personNum+"人团/￥"+ item.reservePrice
        holder.setText(R.id.tvType,setTextColorState(priceText,(item.personNum+"人团/").length,priceText.length))
        // Set on every bind so recycled rows do not keep the previous state.
        holder.setBackgroundResource(R.id.tv_do_grouping, if(item.canBuy == "0") R.color.btn_unEnable else R.color.btn_normal)
    }
}
