/*
 * Binds each GiftBean to a gift row: the name, the quantity prefixed with x, and the price in
 * parentheses after a ¥ sign, drawn struck through.
 */
package com.zennerel.client.mvp.ui.adapter.detail

import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.bean.NetEntity.GiftBean
import com.zennerel.jlfty001.android.client.R

/**
 * <p>
 * 详情-项目礼包-列表适配器
 * </p>
 */
class DetailProjectGiftAdapter :
    BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.item_detail_project_gift) {

    override fun convert(holder: BaseViewHolder, item: GiftBean) {
        holder.setText(R.id.tv_name, item.giftName)
            .setText(R.id.tv_num, "x" + item.giftNum)
        val view = holder.getView<TextView>(R.id.tv_price)
        view.text = "(￥" + item.giftPrice + ")"
        val textPaint = view.paint
        // OR-ing the flag keeps the paint's other flags, and because each bind sets it again,
        // every row's price stays struck through.
        textPaint.flags = textPaint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
