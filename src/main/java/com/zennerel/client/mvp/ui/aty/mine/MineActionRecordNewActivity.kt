/*
 * Shows the signed-in user's action records as a paged list with pull-to-refresh and a date
 * filter. loadData asks HttpUtilV2 for one page for the user id, an optional date and the default
 * page size. The reply is observed on the main thread, where it switches the StateView, updates
 * the adapter's load-more state and passes the rows to bunData, which replaces the list on page 0
 * and appends them otherwise. mPage and mSelectTime are shared. The date picker sets mSelectTime,
 * pull-to-refresh and load-more reuse it, and the load-more listener asks for the page after mPage.
 */
package com.zennerel.client.mvp.ui.aty.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zennerel.baselib.utils.TimeUtils
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.ActionListBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.adapter.ActionRecordNewAdapter
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.view.recyclerView.CusLoadMoreView
import com.zennerel.client.view.stateview.StateView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import rx.android.schedulers.AndroidSchedulers

/**
 * 行为记录
 */
class MineActionRecordNewActivity : BaseRefreshAty(), OnRefreshListener,
    LoadMoreModule {

    private var mRecyclerList: RecyclerView? = null
    private var mRecordAdapter: ActionRecordNewAdapter? = null
    private var timePickerView: TimePickerView? = null

    private var mSrlMain: SmartRefreshLayout? = null
    /**
     * Zero-based page index. A successful load writes it in bunData, and load-more asks for the
     * page after it.
     */
    private var mPage = 0
    /**
     * Written only by the date picker as "yyyy-MM-dd", then reused by refresh and load-more
     * requests.
     */
    private var mSelectTime = ""

    /**
     * 日期选择
     */
    private fun showChooseExpiryPop() {
        // The picker opens on the current date.
        val selectedDate = Calendar.getInstance()

        val startDate = Calendar.getInstance()
        // Indexed assignment compiles to set(2010, Calendar.FEBRUARY, 1), which sets the earliest
        // selectable date (Calendar months are zero-based).
        startDate[2010, Calendar.FEBRUARY] = 1
        val endDate = Calendar.getInstance()
        // Adding zero years leaves this unchanged, so the current date is the latest one
        // selectable.
        endDate.add(Calendar.YEAR, 0)

        //时间选择器
        timePickerView = TimePickerBuilder(this, object :OnTimeSelectListener{
            override fun onTimeSelect(date: Date?, view: View?) {
                val dataFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                // For example, picking 5 March 2021 gives "2021-03-05", which is shown in the time
                // label.
                mSelectTime = TimeUtils.date2String(date, dataFormat)
                findViewById<TextView>(R.id.mine_action_time)?.text = mSelectTime
            }
        })
            .setLayoutRes(R.layout.view_pop_choose_select_time_dialog, object :CustomListener{
                override fun customLayout(v: View?) {
                    // returnData hands the picked date to onTimeSelect, which writes mSelectTime.
                    // It must therefore run before loadSelectData reads that field.
                    v!!.findViewById<TextView>(com.zennerel.jlfty001.android.client.R.id.tv_confirm).setOnClickListener {
                        timePickerView!!.returnData()
                        loadSelectData(mSelectTime)
                        timePickerView!!.dismiss()
                    }
                }
            })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .build()
        timePickerView?.show()
    }
    /**
     * On page 0 the rows replace the list, even if they are null. On any later page, non-null rows
     * are appended, so page 2 with 20 rows adds 20 rows below the existing ones.
     */
    fun bunData(mPage: Int, data: List<ActionListBean>?) {
        this.mPage = mPage
        if (mPage == 0) {
            mRecordAdapter?.setList(data)
            showDataView()
        } else if (data != null) {
            mRecordAdapter?.addData(data)
        }
    }


    override fun onReload(v: View?) {
        // Retries the current page with no date argument.
        loadData(mPage, "")
    }

    fun initListener() {
        findViewById<TextView>(R.id.mine_action_select_data)?.setOnClickListener { v: View? ->
            showChooseExpiryPop()
        }
    }

    fun initRecyclerView() {
        // SmartRefreshLayout's own load-more is turned off. The layout only handles pull-down, and
        // paging goes through the adapter's load-more module.
        mSrlMain?.setEnableAutoLoadmore(false)
        mRecyclerList?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mRecordAdapter = ActionRecordNewAdapter()
        mRecyclerList?.adapter = mRecordAdapter
        /** 上拉加载 */
        mSrlMain?.setEnableLoadmore(false)
        /** 下拉刷新 */
        mSrlMain?.setOnRefreshListener(this)

        //加载更多
        mRecordAdapter?.loadMoreModule?.loadMoreView = CusLoadMoreView()
        mRecordAdapter?.loadMoreModule?.isEnableLoadMore = true

        // The field moves only when a page arrives, so a failed page is asked for again. After
        // page 0, for example, this requests page 1 with the current date filter.
        mRecordAdapter?.loadMoreModule?.setOnLoadMoreListener { loadData(mPage + 1, mSelectTime) }
    }

    override fun getListAdapter(): BaseQuickAdapter<*, *> {
        return mRecordAdapter!!
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mSrlMain!!
    }

    /**
     * 获取行为记录
     */
    fun loadData(mPage: Int, time: String?) {
        // If no login info exists, the userId passed on is null.
        val loginBean = UserInfoManager.getInstance().info
        HttpUtilV2.getActionListNew(
            loginBean?.userId, time, mPage,
            HttpUtilV2.PAGE_SIZE_DEF
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<List<ActionListBean>>>() {
                // An empty reply shows the empty state instead of the list.
                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    findViewById<StateView>(R.id.stateView)?.showEmpty()
                }

                override fun onError(
                    code: Int,
                    msg: String?,
                    data: Any?
                ) {
                    super.onError(code, msg, data)
                    findViewById<StateView>(R.id.stateView)?.showError()
                    // Marks the pending load-more as failed, so the footer does not stay in its
                    // loading state.
                    mRecordAdapter?.loadMoreModule?.loadMoreFail()
                }

                override fun onFinish(
                    code: Int,
                    msg: String?,
                    data: Any?
                ) {
                    super.onFinish(code, msg, data)
                    mRecordAdapter?.loadMoreModule?.loadMoreEnd()
                }

                override fun onSuccess(data: BaseEntity<List<ActionListBean>>?) {
                    findViewById<StateView>(R.id.stateView)?.showContent()
                    // mPage here is the parameter, the page that was requested. bunData copies it
                    // into the field.
                    bunData(mPage, data?.data)
                    refreshSuccess(mPage, HttpUtilV2.PAGE_SIZE_DEF)
                    mRecordAdapter?.loadMoreModule?.loadMoreComplete()
                }
            }))
    }

    fun loadSelectData(mSelectTime: String?) {
        // A new date always restarts at page 0, so the filtered rows replace the old list.
        loadData(0, mSelectTime)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarManager.newBuilder(this)
            .darkRes(R.color.white)
            .build()
        setContentView(R.layout.activity_action_record, "行为记录")
        mRecyclerList = findViewById<RecyclerView>(com.zennerel.jlfty001.android.client.R.id.recyclerView_list)
        mSrlMain = findViewById<SmartRefreshLayout>(R.id.orderqk_SrlMain)
        // The request is made before initRecyclerView. Its reply is delivered through the
        // main-thread scheduler after onCreate returns, by which time the adapter exists.
        loadData(0, "")
        initRecyclerView()
        initListener()
    }

    override fun onRefresh(refreshlayout: RefreshLayout?) {
        // Pull-to-refresh reloads from page 0 and keeps the chosen date filter.
        mPage = 0
        loadData(0, mSelectTime)
    }

    companion object {
        /**
         * JvmStatic lets Java callers use MineActionRecordNewActivity.start(context) without going
         * through Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MineActionRecordNewActivity::class.java))
        }
    }
}
