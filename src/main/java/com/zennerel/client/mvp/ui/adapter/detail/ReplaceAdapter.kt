/*
 * Lists technician replies. Each row gets the technician's name, a fixed "服务技师回复" label, the reply
 * text and time, and an avatar loaded through ImageHelper with list_store as the default image.
 */
package com.zennerel.client.mvp.ui.adapter.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.Reply
import com.zennerel.client.utils.ImageHelper

/**
 * 技师回复
 */
class ReplaceAdapter : BaseQuickAdapter<Reply, BaseViewHolder>(R.layout.item_replace_layout) {

    override fun convert(holder: BaseViewHolder, item: Reply) {

        // The v_lines divider is hidden only on the row at the last index of data, so with 3
        // replies, position 2 has no divider.
        holder.setText(R.id.tvUserName,item.btName).setText(R.id.tvPosition,"服务技师回复")
            .setText(
                R.id.tvContent,item.replyContent
            ).setText(R.id.tvTime,item.replyCreatetime)
            .setGone(R.id.v_lines,holder.layoutPosition==(data.size-1))
        val ivAvatar = holder.getView<SelectableRoundedImageView>(R.id.ivAvatar)
        ImageHelper.displayDef(ivAvatar, item.btAvatar, R.drawable.list_store)
    }
}
