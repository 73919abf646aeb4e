/*
 * Lists usage steps, each with a title and content.
 */
package com.zennerel.client.mvp.ui.adapter.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.TextUtil
import com.zennerel.client.bean.NetEntity.Step
import com.zennerel.jlfty001.android.client.R

/**
 * <p>
 * 详情-使用说明
 * </p>
 */
class InstructionsForUseAdapter : BaseQuickAdapter<Step, BaseViewHolder>(R.layout.item_instructions_layout) {
    override fun convert(holder: BaseViewHolder, item: Step) {
        // Titles whose first character TextUtil.isNumeric accepts are kept as they are; others get
        // the 1-based row position, e.g. row 0 titled "Book" becomes "1.Book".
        if (TextUtil.isNumeric(item.stepTitle?.take(1))){
            holder.setText(R.id.tv_title, item.stepTitle)
        }else{
            holder.setText(R.id.tv_title, "${holder.layoutPosition + 1}." + item.stepTitle)
        }
        holder.setText(R.id.tv_content, item.stepContent)
    }
}
