/*
 * Binds group-buy entries into list rows showing the starter's avatar and phone, time left, how
 * many people are still missing, and the group size with price. convert builds the two coloured
 * texts with spans whose ranges come from searching the formatted strings. setListType stores a
 * type and a context, but convert reads neither and uses the adapter's own context. A click on a
 * row goes to the listener set through setOnActionClickListener, and only when canBuy is not "0".
 */
package com.zennerel.client.mvp.ui.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.StepCollageMoreBean
import com.zennerel.client.utils.ImageHelper

class PopGroupingNewListAdapter :BaseQuickAdapter<StepCollageMoreBean, BaseViewHolder>(R.layout.item_grouping_campaign_type1){
    private var mContext:Context ? = null
    private var mCollageType = -1

    override fun convert(holder: BaseViewHolder, item: StepCollageMoreBean) {
        holder.setText(R.id.tv_phone, item.userMobile)
            .setText(R.id.tv_time,"剩余："+item.remainTime)
        // Runs on every bind, so a recycled row never keeps the colour of the entry it showed
        // before.
        holder.setBackgroundResource(R.id.tv_do_grouping, if(item.canBuy == "0") R.color.btn_unEnable else R.color.btn_normal)
        val lackText = "还差"+item.lackPersonNum+"人拼成"
        val builder = SpannableStringBuilder(lackText)
        // The span covers index 2 through the first "人": for lackPersonNum 3 the text is "还差3人拼成",
        // "人" sits at index 3, so the range 2..4 colours "3人".
        builder.setSpan(ForegroundColorSpan(
            context.resources.getColor(R.color.txt_price)), 2,
            lackText.indexOf("人", 0, false)+1,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        holder.setText(R.id.tv_quota_available, builder)
        ImageHelper.displayUser(holder.getView<ImageView>(R.id.iv_header), item.userAvatar)
        // For personNum 5 and reservePrice 99 this gives "5人团/￥99", and the span below colours
        // everything after "/", which is "￥99".
        val priceText = String.format("%s人团/￥%s", item.personNum, item.reservePrice)
        val priceBuilder = SpannableStringBuilder(priceText)
        priceBuilder.setSpan(ForegroundColorSpan(
            context.resources.getColor(R.color.c_main)),
            priceText.indexOf("/", 0, false)+1,
            priceText.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        holder.setText(R.id.tv_group_campaign_price,priceBuilder)
        // A new listener replaces the old one on each bind, so the click always belongs to the
        // entry currently shown.
        holder.itemView.setOnClickListener(View.OnClickListener {
            if(item.canBuy != "0") { //"0"为不可购买
                onActionClickListener?.doJoningCollage(item.collageId,item.canBuy)
            }
        })
    }

    /**
     * 设置拼团类型
     *
     * @param collageType 当前类型 context：上下文环境
     */
    fun setListType(collageType: Int?, context: Context) {
        // A null collageType throws NullPointerException here.
        mCollageType = collageType!!
        mContext = context
    }

    /**
     * While this is null, row clicks do nothing.
     */
    private var onActionClickListener: OnActionClickListener? = null
    fun setOnActionClickListener(onActionClickListener: OnActionClickListener) {
        this.onActionClickListener = onActionClickListener
    }
    interface OnActionClickListener {
        /**
         * 发起或购买拼团当前拼团ID,是否可购买
         */
        fun doJoningCollage(currentCollageId: String?, canBuy: String?)
    }
}
