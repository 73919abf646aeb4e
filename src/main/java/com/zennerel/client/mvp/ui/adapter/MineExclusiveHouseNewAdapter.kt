/*
 * Fills each exclusive-housekeeper row from an ExclusiveManagerBean: the avatar loads from
 * profileImg, and the staff name, bp name and manage type name fill three text fields.
 */
package com.zennerel.client.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.ExclusiveManagerBean
import com.zennerel.client.utils.ImageHelper

/**
 * 专属管家列表
 */
class MineExclusiveHouseNewAdapter :
    BaseQuickAdapter<ExclusiveManagerBean, BaseViewHolder>(R.layout.item_exclusive_housekeeper_list) {

    override fun convert(helper: BaseViewHolder, item: ExclusiveManagerBean) {
        ImageHelper.display(helper.getView<ImageView>(R.id.user_info_SivAvatar), item.profileImg)
        // The animated tip icon is the same drawable on every row and does not depend on the item.
        ImageHelper.displayGif(helper.getView<ImageView>(R.id.home_IvMessageIcon),R.drawable.exclusive_tips)
        helper.setText(R.id.tv_user_name, item.staffName)
            .setText(R.id.tv_bp_name, item.bpName)
            .setText(R.id.tv_exclusive_name, item.manageTypeName)

    }
}
