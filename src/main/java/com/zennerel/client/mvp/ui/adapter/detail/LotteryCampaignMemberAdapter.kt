/*
 * Binds each UserListBean of a lottery's participant list to a row with the mobile number,
 * creation time and a header image, passing R.drawable.details_avatar as the default to
 * ImageHelper.displayDef.
 */
package com.zennerel.client.mvp.ui.adapter.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.bean.NetEntity.UserListBean
import com.zennerel.client.utils.ImageHelper
import com.zennerel.jlfty001.android.client.R

/**
 * <p>
 * 详情-抽奖活动-参与成员列表适配器
 * </p>
 */
class LotteryCampaignMemberAdapter :
    BaseQuickAdapter<UserListBean, BaseViewHolder>(R.layout.item_lottery_members) {

    override fun convert(holder: BaseViewHolder, item: UserListBean) {
        holder.setText(R.id.tv_phone,item.mobile)
            .setText(R.id.tv_time,item.createtime)
        ImageHelper.displayDef(holder.getView(R.id.iv_header),
            item.headerimg, R.drawable.details_avatar)
    }
}
