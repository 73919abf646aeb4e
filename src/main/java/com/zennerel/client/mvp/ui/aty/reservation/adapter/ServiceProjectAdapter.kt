/*
 * Binds service-project rows, each with its own nested list of sub-services shown by a
 * ServiceProjectChildAdapter. Tapping a child goes through two checks. First, the row's appcode
 * must overlap the appcodes shared by the selected rows, or nothing is shared yet. Second, the
 * number of selected children must stay within the row's remaining count. When both pass, the
 * child's selectItem is toggled and the parent row's selectItem is recomputed from its children.
 * OnChildClickListener then gets the parent row's position.
 */
package com.zennerel.client.mvp.ui.aty.reservation.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.T
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.ServiceProjectBean
import com.zennerel.client.utils.ImageHelper

/**
 * 服务项目适配器
 */
class ServiceProjectAdapter(var childListener: OnChildClickListener? = null) : BaseQuickAdapter<ServiceProjectBean, BaseViewHolder>(R.layout.item_service_project, null), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ServiceProjectBean) {
        holder.setText(R.id.tvAddTime,"添加时间：" + item.serCreateTime)
            .setText(R.id.tvSerTime,"服务时长：" + item.serTime + "分钟").setText(com.zennerel.jlfty001.android.client.R.id.tvName,item.serName)
            .setText(R.id.tvRegion,item.region)
            .setText(R.id.tvSerOverTime,"有效期至："+item.serOverTime).setGone(R.id.ivSelect, !item.subServiceList.isNullOrEmpty())
            .setGone(R.id.tvSerTime, !item.subServiceList.isNullOrEmpty()).setText(R.id.tvNum,item.serSurplus+"次").setText(R.id.tvAllNum,"（共"+item.serTotal+"次）")

        // The divider and both region views are hidden together when region is null or empty.
        holder.setGone(R.id.v_lines, item.region.isNullOrEmpty()).setGone(R.id.tv_region, item.region.isNullOrEmpty())
            .setGone(R.id.tvRegion, item.region.isNullOrEmpty())

        holder.setImageResource(R.id.ivSelect, if (item.selectItem) R.drawable.icon_chb_sel else R.drawable.icon_btn_radio_def)
        ImageHelper.display1Vs1(holder.getView(com.zennerel.jlfty001.android.client.R.id.ivLogo), item.serCoverPic)
        val rvView = holder.getView<RecyclerView>(R.id.rvChildView)
        // A new child adapter is built on every bind, so its click listener captures this row's
        // item and holder.
        val childAdapter = ServiceProjectChildAdapter()
        rvView.adapter = childAdapter
        childAdapter.setList(item.subServiceList)
        childAdapter.setOnItemClickListener { _, _, position ->
            var apply = true
            val appcodeList = arrayListOf<String>()
            // Builds the intersection of appcodes over selected rows. Example: A {1,2} and B {2,3}
            // give {2}. If the list is empty when a selected row is reached, that row's codes seed
            // it again.
            for (i in data){
                if (i.selectItem){
                    if (appcodeList.isNullOrEmpty()){
                        i.appcode?.let { appcodeList.addAll(it) }
                    }else{
                        i.appcode?.let { appcodeList.retainAll(it) }
                    }
                }
            }
            // 只要有一个区域相同即可一起预约
            for (code in appcodeList) {
                if (item.appcode?.contains(code) == true){
                    apply = true
                    break
                }
                apply = false
            }
            if (apply){
                val childBean = childAdapter.getItem(position)
                // The toggle is applied first so the count below includes it; it is undone if the
                // limit is exceeded.
                childBean.selectItem = !childBean.selectItem
                // 检查最多可以选择
                var itemNum = 0
                for (i in childAdapter.data) {
                    if (i.selectItem) {
                        itemNum++
                    }
                }
                // The limit is the remaining count, falling back to serTotal. Example: limit 3,
                // fourth child selected gives itemNum 4, so the toggle is reverted.
                val maxNum = item.serSurplus?.toIntOrNull() ?: item.serTotal!!
                if (maxNum >= itemNum){
                    childAdapter.notifyItemChanged(position)
                    if (childListener != null) {
                        // The parent row's layoutPosition is passed, not the child's position.
                        childListener?.clickItemXm(holder.layoutPosition)
                    }
                }else{
                    childBean.selectItem = !childBean.selectItem
                    T.s("次数卡最多可以用" + maxNum + "次")
                }
                // The parent counts as selected if any child is selected. This value feeds the
                // appcode intersection on later taps.
                var parentSelect = false
                for (i in childAdapter.data) {
                    if (i.selectItem) {
                        parentSelect = true
                        break
                    } else {
                        parentSelect = false
                    }
                }
                item.selectItem = parentSelect
            } else{
                T.s("不同区域的项目不能同一单预约！")
            }
        }
    }

    /**
     * Callbacks receive the parent row's adapter position.
     */
    interface OnChildClickListener {
        fun clickItemXm(parentPosition: Int)

        fun clickItemCp(parentPosition: Int)

    }

}
