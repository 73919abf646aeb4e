/*
 * Provides a paged list screen whose subclasses supply the adapter, title, data request and item
 * handling, while this class wires pull-to-refresh, load-more and item clicks to them. pageNum and
 * refresh are shared between those listeners and the callback from httpCallBack. Refresh sets page
 * 0 with refresh true, load-more increments the page, and each getData result comes back through
 * the callback. The callback replaces the list on page 0, appends on later pages, and drives the
 * state view and the load-more footer.
 */
package com.zennerel.client.mvp.ui.aty.base

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.view.recyclerView.divider.RefreshUtil
import kotlinx.android.synthetic.main.activity_base_list.*

/**
 * 描述: 标准列表抽象类
 */
abstract class BaseListActivity<T> : BaseTitleAty() {
    // Zero means the first page: the callback replaces rather than appends, and an empty result
    // may show the empty view. Every load-more request adds one.
    var pageNum = 0 //当前请求页数
    // The refresh animation is finished in onSuccess only when this is true and pageNum is 0, so
    // the initial load never touches the refresh indicator.
    var refresh = false //是否刷新
    var pageSize = 15 //每页的条目数

    // Must be assigned in initAdapter, which onCreate calls before anything else touches it.
    lateinit var mAdapter: BaseQuickAdapter<T, BaseViewHolder>
    //网络请求回调
    fun httpCallBack(): SimpleNetSubscriberAdapter<BaseEntity<List<T>>> {
        return SimpleNetSubscriberAdapter<BaseEntity<List<T>>>(object : SimpleAbsCallback<BaseEntity<List<T>>>() {
            override fun onEmpty(code: Int, msg: String?, data: Any?) {
                super.onEmpty(code, msg, data)
                if (pageNum == 0 && refresh) {
                    RefreshUtil.onRefreshSuccess(refreshLayout)
                }
                // An empty later page only ends load-more. An empty first page, or any empty page
                // when load-more is off, shows the empty state.
                if (pageNum > 0 && loadMore()) {
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    stateView?.showEmpty()
                }
            }

            override fun onError(code: Int, msg: String?, data: Any?) {
                super.onError(code, msg, data)
                if (pageNum == 0 && refresh) {
                    RefreshUtil.onRefreshSuccess(refreshLayout)
                }
                if (pageNum > 0) {
                    pageNum--
                }
                // The error state is shown even for a failed later page, in addition to marking
                // the footer as failed.
                stateView?.showError()
                if (loadMore()) {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }

            override fun onSuccess(baseEntity: BaseEntity<List<T>>?) {
                stateView?.showContent()
                if (baseEntity != null) {
                    if (baseEntity.data != null) {
                        if (pageNum == 0) {
                            mAdapter.setList(baseEntity.data)
                        } else {
                            mAdapter.addData(baseEntity.data)
                        }
                    }
                }

                if (pageNum > 0) {
                    // For example, page 2 returning an empty list ends paging, while any non-empty
                    // page, even one shorter than pageSize, only completes the current load.
                    if (baseEntity?.data == null || baseEntity.data!!.isEmpty()) {
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

                if (pageNum == 0 && refresh) {
                    RefreshUtil.onRefreshSuccess(refreshLayout)
                }
            }
        })
    }
    //数据加载
    abstract fun getData()
    //标题设置
    abstract fun setTitle(): String
    //Adapter初始化
    abstract fun initAdapter()
    //Item点击事件
    abstract fun clickItemView(position: Int)
    //是否上拉加载更多
    abstract fun loadMore(): Boolean

    open fun initView() {
        recyclerView?.adapter = mAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_list)
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build()
        tv_title_name?.text = setTitle()
        // Order matters: initAdapter sets mAdapter, initView attaches it, then the first page is
        // requested with pageNum 0 and refresh false.
        initAdapter()
        initView()
        getData()
        ib_back_title?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

        refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh = true
                pageNum = 0
                getData()
            }
        })
        // The load-more listener is registered only when the subclass enables it, and the callback
        // consults loadMore() again for empty and error results.
        if (loadMore()) {
            mAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    refresh = false
                    // pageNum is advanced before the request, so the callback compares against the
                    // page it is handling.
                    pageNum++
                    getData()
                }
            })
        }
        mAdapter.setOnItemClickListener { adapter, view, position -> clickItemView(position) }
    }
}
