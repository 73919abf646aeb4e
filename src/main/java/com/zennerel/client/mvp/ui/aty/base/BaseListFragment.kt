/*
 * Base fragment for paged lists, where a subclass supplies the adapter, the load-more switch and
 * the item click handling. initView wires the adapter into the list, and sets up pull-to-refresh
 * and, when enabled, load-more. Both listeners change pageNum and refresh and then call loadData.
 * The subscriber from httpCallBack reads the same two fields to choose its action: page 0 replaces
 * the rows and later pages append them. Empty results, errors and completion update the state
 * view, the load-more footer and the refresh layout.
 */
package com.zennerel.client.mvp.ui.aty.base

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.frag.base.BaseFragment
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import kotlinx.android.synthetic.main.fragment_base_list.*

abstract class BaseListFragment<T>:
    BaseFragment(R.layout.fragment_base_list) {

    val pageSize = 10
    // Zero-based page index, so 0 is the first page, and the success and empty callbacks branch on
    // it.
    var pageNum = 0
    // True only when a pull-to-refresh started the load, so onFinish stops the refresh animation
    // only in that case.
    var refresh = false
    // initAdapter must assign this before initView reads it, or lateinit access throws
    // UninitializedPropertyAccessException.
    lateinit var mAdapter: BaseQuickAdapter<T, BaseViewHolder>


    /**
     * 联网调用
     */
    fun httpCallBack(): SimpleNetSubscriberAdapter<BaseEntity<List<T>>> {
        return SimpleNetSubscriberAdapter(
            object:
                SimpleAbsCallback<BaseEntity<List<T>>>() {

                override fun onSuccess(t: BaseEntity<List<T>>?) {
                    stateView?.showContent()
                    t?.data?.let {
                        // After a refresh pageNum is 0, so setList swaps in the new rows; on page
                        // 2, addData appends them below the earlier ones.
                        if (pageNum == 0) mAdapter.setList(it) else mAdapter.addData(it)
                        // The load-more module is touched only when loadMore() is true, matching
                        // the listener registered in initView.
                        if (loadMore()) mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(
                    errCode: Int,
                    errMsg: String?,
                    data: Any?
                ) {
                    super.onError(errCode, errMsg, data)
                    stateView?.showError()
                    if (pageNum > 0) pageNum -= 1
                    if (loadMore()) mAdapter.loadMoreModule.loadMoreFail()
                }

                override fun onEmpty(
                    errCode: Int,
                    errMsg: String?,
                    data: Any?
                ) {
                    super.onEmpty(errCode, errMsg, data)
                    if (pageNum == 0) stateView?.showEmpty()
                    // An empty first page shows the empty view, while an empty later page, such as
                    // pageNum 3, ends load-more so no further page is requested.
                    if (loadMore() && pageNum > 0) mAdapter.loadMoreModule.loadMoreEnd()
                }

                override fun onFinish(
                    errCode: Int,
                    errMsg: String?,
                    data: Any?
                ) {
                    super.onFinish(errCode, errMsg, data)
                    // Both conditions are needed, because a load-more request or a first load
                    // never started the refresh animation.
                    if (pageNum == 0 && refresh) {
                        refreshLayout?.finishRefresh()
                    }
                }
            })
    }

    /**
     * 使能加载功能
     */
    abstract fun loadMore(): Boolean

    /**
     * 初始化适配器
     */
    abstract fun initAdapter()

    /**
     * 条目点击事件
     *
     * @param position
     */
    abstract fun clickItemView(position: Int)

    override fun initView() {
        super.initView()
        // 适配器
        initAdapter()
        // initAdapter runs just above, so mAdapter is assigned before it is attached here.
        recyclerView?.adapter = mAdapter
        // 下拉刷新
        refreshLayout?.setOnRefreshListener(OnRefreshListener {
            refresh = true
            // Resetting to page 0 makes onSuccess replace the list instead of appending to it.
            pageNum = 0
            loadData()
        })
        // 上拉加载
        if (loadMore()) {

            mAdapter.loadMoreModule.setOnLoadMoreListener {
                refresh = false
                // The page is advanced before loadData, so a load-more from page 0 requests page
                // 1.
                pageNum += 1
                loadData()
            }
        }
        // item点击事件
        mAdapter.setOnItemClickListener {
                // Only the position is passed on, and the adapter and view arguments are ignored.
                adapter: BaseQuickAdapter<*, *>, view: View,
                position: Int ->
            clickItemView(position)
        }
    }
}
