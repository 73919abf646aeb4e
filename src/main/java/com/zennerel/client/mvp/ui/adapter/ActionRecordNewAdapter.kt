/*
 * Binds each ActionListBean to a record row showing the bp name with the bt name in brackets, the
 * pay time and an action label. LoadMoreModule adds paged loading to the list.
 */
package com.zennerel.client.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.ActionListBean

class ActionRecordNewAdapter : BaseQuickAdapter<ActionListBean, BaseViewHolder>(R.layout.item_action_record_list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ActionListBean) {
        holder.setText(R.id.tv_action_bp, "${item.bpName}(${item.btName})")
            .setText(R.id.tv_action_time, item.paytime)
        val actionName = holder.getView<TextView>(R.id.tv_action_name)
        // Type "1", "2" and "3" map to fixed labels; any other value sets nothing, so the view
        // keeps whatever text it already had.
        if (item.type == "1") {
            actionName?.text = "成交订单支付"
        } else if (item.type == "2") {
            actionName?.text = "服务订单完成"
        } else if (item.type == "3") {
            actionName?.text = "主动邀约确认"
        }
    }
}
