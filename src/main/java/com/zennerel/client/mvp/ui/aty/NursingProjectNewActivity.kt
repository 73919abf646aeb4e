/*
 * Builds a two-pane catalogue screen from the cached home data. The left list shows each
 * special-column title followed by its sub-column titles, and the right list shows one entry per
 * sub-column that has services. Both lists are filled once in onCreate and are linked only by
 * matching title text. Tapping a left sub-row scrolls the right list to the entry with the same
 * subTitle, and scrolling the right list highlights and scrolls to the left row matching the first
 * visible entry. A sticky-header decoration receives the right entries' subtitles in rightList
 * order.
 */
package com.zennerel.client.mvp.ui.aty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.SpecialColumnBean
import com.zennerel.client.mvp.ui.adapter.LeftTitleBean
import com.zennerel.client.mvp.ui.adapter.NursingProjectLeftAdapter
import com.zennerel.client.mvp.ui.adapter.NursingProjectRightAdapter
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty
import com.zennerel.client.mvp.ui.controller.HomeDataController
import com.zennerel.client.view.TopItemDecoration
import kotlinx.android.synthetic.main.activity_nursing_project_new.*

/**
 * 护理项目新界面
 */
class NursingProjectNewActivity : BaseStateTitleAty() {
    private lateinit var leftAdapter: NursingProjectLeftAdapter
    private lateinit var rightAdapter: NursingProjectRightAdapter
    // Flat left-pane rows: one header row per column group, then one row per sub-column that was
    // also added to rightList, so this list is longer than rightList by the number of headers.
    private val leftList: MutableList<LeftTitleBean> = ArrayList()
    private val rightList: MutableList<SpecialColumnBean> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nursing_project_new, "护理项目")
        titleBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f7f7f7))
        StatusBarManager.newBuilder(this).darkRes(R.color.color_f7f7f7).build()

        showDataView()
        leftAdapter = NursingProjectLeftAdapter()
        rightAdapter = NursingProjectRightAdapter()
        // A null list skips the loop entirely and so ends in the empty state below.
        val specialColumnList = HomeDataController.getHomeData().indexSpecialColumn
        if (specialColumnList != null) {
            for (indexSpecialColumn in specialColumnList) {
                // Groups with a null cloumnList add nothing, but a group whose sub-columns all
                // lack services still adds its header row.
                val cloumnList = indexSpecialColumn.cloumnList ?: continue
                // Header rows pass true as the second flag, and the sub-column rows added below
                // pass false.
                leftList.add(LeftTitleBean(indexSpecialColumn.title ?: "", true, false,false))
                val lastIndex = cloumnList.indexOfLast { !it.serList.isNullOrEmpty() }
                for (index in cloumnList.indices) {
                    val specialColumn = cloumnList[index]
                    if (specialColumn.serList == null || specialColumn.serList.isEmpty()) {
                        continue
                    }
                    // The third flag is true only for the last sub-column that has services, so the
                    // last kept row of the group gets it.
                    leftList.add(
                        LeftTitleBean(specialColumn.subTitle ?: "",
                            false,
                            index == lastIndex,
                            false))
                    rightList.add(specialColumn)
                }
            }
        }
        val titleList: MutableList<String> = java.util.ArrayList()
        for (bean in rightList) {
            titleList.add(bean.subTitle ?: "")
        }
        // The guard keeps a second decoration from being stacked on the same RecyclerView if this
        // code runs again.
        if (rvRight.itemDecorationCount == 0) {
            val decoration = TopItemDecoration(this, titleList)
            rvRight?.addItemDecoration(decoration)
        }

        if (leftList.size == 0) {
            stateView?.showEmpty()
        } else {
            leftAdapter.setList(leftList)
            rightAdapter.setList(rightList)
            rvLeft?.adapter = leftAdapter
            rvRight?.adapter = rightAdapter
            // Assumes the layout gives rvRight a LinearLayoutManager; the cast throws otherwise.
            val manager = rvRight.layoutManager as LinearLayoutManager
            leftAdapter.setOnItemClickListener { adapter, _, position ->
                val bean = leftAdapter.getItem(position)
                // Header rows are not selectable. For sub-rows the first rightList entry with an
                // equal subTitle wins, so duplicate titles always jump to the earliest one.
                if (!bean.isHeader) {
                    leftAdapter.setSelectPosition(position)
                    val title = bean.title
                    for (i in rightList.indices) {
                        val item = rightList[i]
                        if (title == item.subTitle) {
                            manager.scrollToPositionWithOffset(i, 0)
                            return@setOnItemClickListener
                        }
                    }
                }
            }
            rvRight.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The loop below does not stop on a match, so with duplicate titles the last
                    // matching left row ends up selected.
                    val position = manager.findFirstVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION && position <= leftAdapter.data.size - 1){
                        val title = rightAdapter.getItem(position).subTitle
                        for (i in leftAdapter.data.indices) {
                            val item = leftAdapter.data[i]
                            if (item.isHeader) continue
                            if (title == item.title) {
                                rvLeft.smoothScrollToPosition(i)
                                leftAdapter.setSelectPosition(i)
                            }
                        }
                    }

                }
            })
        }
    }

    override fun onViewClick(view: View?) {

    }

    companion object {
        /**
         * 调用方法
         *
         * @param mCxt 启动Aty对应的上下文
         */
        @JvmStatic
        fun start(mCxt: Context) {
            mCxt.startActivity(Intent(mCxt, NursingProjectNewActivity::class.java))
        }
    }
}
