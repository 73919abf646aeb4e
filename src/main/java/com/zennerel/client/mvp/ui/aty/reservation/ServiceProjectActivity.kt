/*
 * Lets the user pick service items and packages for a reservation. It loads a paged list from the
 * server, re-ticks entries that were chosen before, shows the total service time of the ticks, and
 * on submit posts the chosen entries through EventBus and closes. onCreate reads the intent extras
 * and restores mSelectList, then initView builds the adapter, then initData loads the first page.
 * Refresh and retry set pages back to 0, while load-more increments it before fetching. The
 * success callback branches on pages, so pages must be set before initData runs. mSelectList is
 * both input (used to re-tick the first page) and output (rebuilt on submit).
 */
package com.zennerel.client.mvp.ui.aty.reservation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.luck.picture.lib.tools.StringUtils
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.CityBean
import com.zennerel.client.bean.NetEntity.ServiceProjectBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.reservation.adapter.ReserveAdapterBean
import com.zennerel.client.mvp.ui.aty.reservation.adapter.ServiceProjectAdapter
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter

import org.greenrobot.eventbus.EventBus

/**
 * @desc：套餐或项目
 */
class ServiceProjectActivity : BaseStateTitleAty() {

    /**
     * Ids read from the intent, kept as empty strings when absent and sent unchanged as request
     * parameters.
     */
    private var type_id = ""
    private var bt_id = ""
    private var bp_id = ""
    /**
     * Optional city override. Each of its fields falls back on its own to the value held by
     * UserInfoManager when that field is null or empty.
     */
    private var selectCityBean: CityBean? = null

    private lateinit var mProjectAdapter: ServiceProjectAdapter
    /**
     * Zero-based page index. 0 means the list is replaced and ticks are restored; any higher value
     * means the results are appended.
     */
    private var pages = 0

    /**
     * Filled from the intent on create and rebuilt from the adapter data on submit. Between those
     * two points it is what first-page loads re-tick against.
     */
    private var mSelectList = mutableListOf<ReserveAdapterBean>()//选中的套餐或者项目

    /**
     * A retry from the state view always restarts at the first page.
     */
    override fun reloadData(view: View?) {
        pages = 0
        initData()
    }

    private fun getIntentData() {
        type_id = intent.getStringExtra(SERVICE_PROJECT_TYPE_ID) ?: ""
        bt_id = intent.getStringExtra(SERVICE_PROJECT_BT_ID) ?: ""
        bp_id = intent.getStringExtra(SERVICE_PROJECT_BP_ID) ?: ""
        // This literal key must match the one used in start().
        selectCityBean = intent.getParcelableExtra("SELECT_CITY_BEAN")
    }

    private fun initData(){
        val params = mutableMapOf<String, Any?>()
        // The fallback is decided field by field, so a city bean that has a name but an empty
        // appcode sends its own name with the stored app code. The !! is reached only after the
        // non-empty check has passed.
        var city_name = if (selectCityBean?.cityName.isNullOrEmpty()){
            //城市为空，取当前选中城市
            UserInfoManager.getInstance().cityName
        }else{
            selectCityBean?.cityName!!
        }

        val city_id = if (selectCityBean?.cityId.isNullOrEmpty()){
            //城市为空，取当前选中城市
            UserInfoManager.getInstance().cityID
        }else{
            selectCityBean?.cityId!!
        }

        val city_appcode = if (selectCityBean?.appcode.isNullOrEmpty()){
            //城市为空，取当前选中城市
            UserInfoManager.getAppCode()
        }else{
            selectCityBean?.appcode!!
        }

        params["appcode"] = city_appcode
        params["city_name"] = city_name
        // Sends an empty user id when no user info is held.
        val user_id = UserInfoManager.getInstance().info?.userId ?: ""
        params["user_id"] = user_id
        params["type_id"] = type_id
        params["pages"] = pages
        // type is always sent as 1 here.
        params["type"] = 1
        params["bt_id"] = bt_id
        params["bp_id"] = bp_id

        HttpUtilV2.getServiceUsableProjectList(params).subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<MutableList<ServiceProjectBean>>>() {
            override fun onSuccess(t: BaseEntity<MutableList<ServiceProjectBean>>?) {
                showDataView()
                if (pages == 0){

                    //处理已勾选的项目，恢复列表中对应项目的勾选状态
                    if (mSelectList.isNotEmpty()){
                        if (t != null) {
                            for (index in 0 until (t.data?.size ?: 0)){
                                val item = t.data!![index] //总的套餐或者项目集合
                                // 子项目为空 说明是独立项目 或者独立套餐
                                if (item.subServiceList.isNullOrEmpty()){
                                    //勾选套餐集合或者独立项目的项目集合|ServiceProjectBean
                                    run breaking@{
                                        // Each comparison overwrites selectItem, so the loop has
                                        // to stop at the first match. With mSelectList [A, B] and
                                        // an item equal to A, the first pass sets true and breaks;
                                        // without the break, the B pass would reset it to false.
                                        mSelectList.indices.forEach { i ->
                                            //弹出集合的项目或者套餐
                                            val selected = mSelectList[i]
                                            //serId和packageId都相同则勾选
                                            item.selectItem = selected.serId == item.serId && selected.packageId == item.packageId
                                            if (item.selectItem){
                                                return@breaking
                                            }
                                        }
                                    }

                                }else{

                                    //勾选套餐的套餐子项目|ServiceChildBean
                                    for (index in 0 until item.subServiceList.size){
                                        // Throws if the server sends a null child entry.
                                        val subService = item.subServiceList[index]!!
                                        run breaking@{
                                            mSelectList.indices.forEach { i ->
                                                //弹出集合的项目或者套餐
                                                val bean = mSelectList[i]
                                                //serId和packageId都相同则勾选
                                                subService.selectItem =
                                                    bean.serId == subService.serId && bean.packageId == subService.packageId
                                                if (subService.selectItem){
                                                    return@breaking
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }

                    }

                    // The total time is recomputed straight away so that it reflects the restored
                    // ticks.
                    mProjectAdapter.setList(t?.data)
                    setTimeTextData()
                    if(pages == 0){
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                    }
                }else{
                    // Later pages are appended without any tick restoration.
                    t?.data?.let {
                        mProjectAdapter.addData(it)
                    }
                }
                // Marks the load-more request done on both the replace path and the append path.
                mProjectAdapter.loadMoreModule.loadMoreComplete()
            }

            override fun onFinish(code: Int, msg: String?, data: Any?) {
                super.onFinish(code, msg, data)
                // Also stops the pull-to-refresh spinner for first-page requests from this
                // callback.
                if (pages == 0){
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                }
            }

            override fun onError(code: Int, msg: String?, data: Any?) {
                super.onError(code, msg, data)
                showErrorView(msg)
                mProjectAdapter.loadMoreModule.loadMoreFail()
            }

            // An empty later page only ends load-more, which keeps the items already shown. An
            // empty first page also swaps in the empty view.
            override fun onEmpty(code: Int, msg: String?, data: Any?) {
                super.onEmpty(code, msg, data)
                if (pages == 0){
                    showEmptyView(msg)
                }
                mProjectAdapter.loadMoreModule.loadMoreEnd()// 设置加载结束
            }

        }))
    }

    private fun initView() {
        mProjectAdapter = ServiceProjectAdapter()
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mProjectAdapter

        // Tapping sl_service toggles the whole row, but only if it passes the region check below.
        mProjectAdapter.addChildClickViewIds(R.id.sl_service)
        mProjectAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mProjectAdapter.getItem(position)

            // Intersection of the appcode lists of the top-level rows that are already ticked.
            // Example: A with [x, y] and B with [y, z] give [y]. Ticked children are not
            // considered.
            val appCodes = arrayListOf<String>()//已选项目共同的appcode集合
            mProjectAdapter.data.forEach {
                if (it.selectItem && it.appcode != null){
                    if (appCodes.isEmpty()){
                        appCodes.addAll(it.appcode!!)
                    }else{
                        appCodes.retainAll(it.appcode!!)
                    }
                }
            }

            // The tap is allowed when appCodes is empty or the tapped row shares a code with it.
            // With [y], a row with [z] is rejected and a row with [y] is allowed. A ticked row is
            // in the intersection itself, so untying it is always allowed.
            val sameArea = appCodes.isEmpty() || appCodes.any { item.appcode?.contains(it) == true }
            // 集合为空，或当前项目包含其中任一值才返回true
            if (sameArea){
                item.selectItem = !item.selectItem
                mProjectAdapter.notifyDataSetChanged()
                setTimeTextData()
            }else{
                T.s("不同区域的项目不能同一单预约！")
            }
        }

        // Child taps are handled inside the adapter. Here a project-child tap only refreshes the
        // total time, and the package-child hook does nothing.
        mProjectAdapter.childListener = object : ServiceProjectAdapter.OnChildClickListener {

            override fun clickItemXm(position: Int) {
                setTimeTextData()
            }

            override fun clickItemCp(position: Int) {
            }
        }


        // pages is incremented before the fetch so that the callback takes the append branch.
        mProjectAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                pages++
                initData()
            }

        })
    }

    /**
     * Adds up serTime for ticked rows and ticked children, with each string converted through
     * StringUtils.stringToInt. Example: a ticked row of 30 plus one ticked child of 15 gives 45. A
     * ticked parent and its ticked children are both counted.
     */
    private fun setTimeTextData() {
        var totalTime = 0
        mProjectAdapter.data.forEach {
            if (it.selectItem){
                totalTime += StringUtils.stringToInt(it.serTime)
            }
            it.subServiceList?.forEach { c ->
                if (c?.selectItem == true) {
                    totalTime += StringUtils.stringToInt(c.serTime)
                }
            }
        }
        // The format here has a space ("45 分钟"), unlike the "0分钟" set in onCreate.
        findViewById<TextView>(R.id.tvTime)?.text = "$totalTime 分钟"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_project,"我的项目")

        getIntentData()

        findViewById<TextView>(R.id.tv_title_name)?.text = "选择"
        findViewById<TextView>(R.id.tv_time)?.text = "总时长："
        findViewById<TextView>(R.id.tvTime)?.text = "0分钟"

        findViewById<ImageButton>(R.id.ib_back_title)?.setOnClickListener {
            finish()
        }
        // 状态栏白色，黑色图标
        StatusBarManager.newBuilder(this)
            .darkRes(R.color.white)
            .build()

        //上个页面传递过来的已经被选中的项目或者套餐
        mSelectList = intent.getParcelableArrayListExtra(SERVICE_PROJECT_SELECT_LIST) ?: mutableListOf()

        // The order matters. The intent data and mSelectList must be set before initData, because
        // the first response re-ticks against them. initView must run first because the callbacks
        // use the lateinit adapter.
        initView()
        initData()

        findViewById<TextView>(R.id.tvSubmit)?.setOnClickListener {
            // The result is built only from rows that are currently loaded. Earlier picks that
            // were never loaded or were unticked are dropped.
            mSelectList.clear()
            mProjectAdapter.data.forEach {
                //独立项目||独立套餐
                if (it.subServiceList.isNullOrEmpty()) {
                    if (it.selectItem){
                        val bean = ReserveAdapterBean(
                            it.serCoverPic,it.serName,it.serTime,
                            it.serId,it.packageId
                        )
                        mSelectList.add(bean)
                    }
                }else{
                    //勾选套餐里面的子项目
                    it.subServiceList?.forEach { c ->
                        if (c?.selectItem == true) {
                            val subBean = ReserveAdapterBean(
                                c.serCoverPic,c.serName,c.serTime,
                                c.serId,c.packageId
                            )
                            mSelectList.add(subBean)
                        }
                    }
                }
            }

            // Receivers identify the result by the SERVICE_PROJECT_SELECT_LIST key. The screen
            // closes right after posting.
            EventBus.getDefault().post(EventMsg(SERVICE_PROJECT_SELECT_LIST, mSelectList))
            finish()
        }

        // 下拉刷新
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh reloads from the first page, which replaces the list and
                    // re-applies the ticks from mSelectList.
                    pages = 0
                    initData()
                }

            })
        }
    }

    companion object {

        const val SERVICE_PROJECT_TYPE = "SERVICE_PROJECT_TYPE"
        const val SERVICE_PROJECT_TYPE_ID = "SERVICE_PROJECT_TYPE_ID"
        const val SERVICE_PROJECT_BT_ID = "SERVICE_PROJECT_BT_ID"
        const val SERVICE_PROJECT_BP_ID = "SERVICE_PROJECT_BP_ID"
        const val SERVICE_PROJECT_SELECT_LIST = "SERVICE_PROJECT_SELECT_LIST" //已选的套餐或项目

        /**
         * Builds the launch intent. The ids and the city are read back in getIntentData, and
         * serList becomes the initial mSelectList.
         */
        fun start(
            mCxt: Context,
            selectCityBean: CityBean?,
            type_id: String,
            bt_id: String,
            bp_id: String,
            type: Int,
            serList: ArrayList<ServiceProjectBean>
        ) {
            val intent = Intent(mCxt, ServiceProjectActivity::class.java).apply {
                putExtra(SERVICE_PROJECT_TYPE_ID, type_id)
                putExtra("SELECT_CITY_BEAN", selectCityBean)
                putExtra(SERVICE_PROJECT_BT_ID, bt_id)
                putExtra(SERVICE_PROJECT_BP_ID, bp_id)
                putExtra(SERVICE_PROJECT_TYPE, type)
                putParcelableArrayListExtra(SERVICE_PROJECT_SELECT_LIST,serList)
            }
            mCxt.startActivity(intent)
        }

    }

}
