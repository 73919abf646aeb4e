/*
 * Each SpecialColumnBean becomes a section whose nested RecyclerView lists its serList through a
 * NursingProjectRightChildAdapter. Tapping a child row opens DetailProjectActivity with that
 * service's serId.
 */
package com.zennerel.client.mvp.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.SpecialColumnBean
import com.zennerel.client.mvp.ui.aty.detail.DetailProjectActivity

/**
 * 服务类目
 */
class NursingProjectRightAdapter :
    BaseQuickAdapter<SpecialColumnBean, BaseViewHolder>(R.layout.item_nursing_project_right) {

    override fun convert(helper: BaseViewHolder, item: SpecialColumnBean) {
        // The section divider is hidden only on the final section.
        helper.setGone(R.id.v_lines, helper.layoutPosition == data.size - 1)
        val rvProject = helper.getView<RecyclerView>(R.id.rvProject)
        // A new child adapter and click listener are made on each bind, so a recycled section
        // never shows or opens items from a previous section.
        val projectAdapter = NursingProjectRightChildAdapter()
        rvProject.adapter = projectAdapter
        projectAdapter.setList(item.serList)
        projectAdapter.setOnItemClickListener { _, _, position ->
            val serBean = projectAdapter.getItem(position)
            DetailProjectActivity.start(context, serBean.serId)
        }
    }
}
