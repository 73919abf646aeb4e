/*
 * Shows shops as chips and highlights the chosen one. select() records the chosen group id and
 * position and rebinds the affected rows, then convert() styles red any row whose groupId equals
 * the stored id and styles the rest grey.
 */
package com.zennerel.client.mvp.ui.adapter.detail

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.ResourceUtil
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.GroupBean

/**
 * 选择门店
 */
class SelectShopAdapter : BaseQuickAdapter<GroupBean,BaseViewHolder>(R.layout.item_service_detail_select_shop){

    /**
     * The highlight matches by id, so every row sharing this groupId is highlighted.
     */
    private var mGroupId:String?=null
    /**
     * -1 means nothing has been selected yet.
     */
    private var mSelectPos:Int=-1

    override fun convert(holder: BaseViewHolder, item: GroupBean) {
        holder.setText(R.id.tv_shop_name,item.groupName)
        // Both branches set the background and the text colour, because recycled views keep
        // whatever styling their last bind left.
        if (item.groupId == mGroupId) {
            holder.getView<TextView>(R.id.tv_shop_name).background = ResourceUtil.getDrawable(context,R.drawable.bg_select_shop_radius_18_ff3535)
            holder.getView<TextView>(R.id.tv_shop_name).setTextColor(ResourceUtil.getColor(context,R.color.color_ff3535))
        } else {
            holder.getView<TextView>(R.id.tv_shop_name).background = ResourceUtil.getDrawable(context,R.drawable.bg_select_shop_radius_18_e5e5e5)
            holder.getView<TextView>(R.id.tv_shop_name).setTextColor(ResourceUtil.getColor(context,R.color.color_font_1))
        }
    }

    fun select(position: Int) {
        // Positions at or past data.size are ignored and leave the current selection unchanged.
        if(position >= data.size) return
        mGroupId = getItem(position).groupId
        val lastSelect = mSelectPos
        mSelectPos = position
        // The old row is rebound as well so its highlight is cleared; on the first selection only
        // the new row is refreshed.
        if(lastSelect > -1){
            notifyItemChanged(lastSelect)
        }
        notifyItemChanged(mSelectPos)
    }

}
