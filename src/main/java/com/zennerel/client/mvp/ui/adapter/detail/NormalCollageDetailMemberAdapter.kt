/*
 * Binds the member slots of a group purchase: each CurrentCollPersHeaderArrBean supplies a head
 * image and a tag view that marks one slot.
 */
package com.zennerel.client.mvp.ui.adapter.detail

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.bean.NetEntity.CurrentCollPersHeaderArrBean
import com.zennerel.client.utils.ImageHelper
import com.zennerel.jlfty001.android.client.R

/**
 * <p>
 * 详情-拼团成员-列表适配器
 * </p>
 */
class NormalCollageDetailMemberAdapter :BaseQuickAdapter<CurrentCollPersHeaderArrBean, BaseViewHolder>(R.layout.item_member_of_group){

    override fun convert(holder: BaseViewHolder, item: CurrentCollPersHeaderArrBean) {
        println("过来得的值是嗯嘛 ===========" + item.headerimg)
        // Only member entries load an avatar; a non-member row clears the image view.
        if (item.isMember) {
            ImageHelper.displayDef(holder.getView(R.id.sri_member_head), item.headerimg, R.drawable.list_store)
        } else {
            // Clearing with null matters because holders are reused; without it, a non-member slot
            // would keep a previous member's image.
            holder.setImageDrawable(R.id.sri_member_head, null)
        }
        // The tag view shows only when grouper is the string "1". It is reset on every bind, so
        // recycled rows don't keep it.
        holder.getView<TextView>(R.id.tv_member_type).visibility = if ("1" == item.grouper) View.VISIBLE else View.GONE
    }
}
