/*
 * Shows a paged list of technicians, optionally topped by a banner and region/store pickers and
 * followed by a footer grid of hot goods. onCreate reads the store id and title from the intent,
 * creates both adapters, wires the views in initView, then calls getData for page 0 and
 * getDistrict for the picker choices. getData serves first load, pull-to-refresh, load-more and
 * picker changes alike; the shared pageNum and isRefresh fields decide whether results replace or
 * append and which loading indicator is closed. Picker choices write district or bp_id, which
 * getData sends as request filters.
 */
package com.zennerel.client.mvp.ui.aty.detail

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zennerel.baselib.activity.BasePermissionAty
import com.zennerel.baselib.utils.AppUtil
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.BannerBean
import com.zennerel.client.bean.NetEntity.BpMsgBean
import com.zennerel.client.bean.NetEntity.BtBannerBean
import com.zennerel.client.bean.NetEntity.DistrictList
import com.zennerel.client.bean.NetEntity.SearchCriteria
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.WebAty
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty
import com.zennerel.client.mvp.ui.aty.detail.adapter.TechnicianListAdapter
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.search.adapter.HomeProductAdapter
import com.zennerel.client.mvp.ui.dialog.SingleSelectDialog
import com.zennerel.client.mvp.ui.frag.HomeProductFragment
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.ImageHelper
import com.zennerel.client.view.stateview.StateView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen state lives in fields shared by the network callbacks, the click listeners and the picker
 * dialog, so every request reads the latest filters.
 */
class TechnicianListActivity :BaseTitleAty(){

    private var tv_store :TextView?=null
    /**
     * Stays null unless initView inflates the header, so every banner call goes through a safe
     * call.
     */
    private var mBannerView : Banner<BannerBean, BannerImageAdapter<BannerBean>?>? = null
    private var mBannerAdapter:BannerImageAdapter<BannerBean>? = null

    /**
     * mRegionList and showRegionList are kept index-aligned, as are mStoreList and showStoreList,
     * because the picker returns only a position and onSelect looks the entity up by that same
     * index.
     */
    private val mRegionList: MutableList<DistrictList> = ArrayList()
    private val mStoreList: MutableList<BpMsgBean> = ArrayList()

    private val showRegionList = ArrayList<String>()
    private val showStoreList = ArrayList<String>()

    /**
     * Set by pull-to-refresh and cleared in onFinish; while true, page 0 skips the loading dialog
     * and the refresh layout is closed instead.
     */
    private var isRefresh = false
    /**
     * Zero-based page index sent as "pages"; 0 replaces the list, anything larger appends to it.
     */
    private var pageNum = 0

    private lateinit var btAdapter: TechnicianListAdapter
    private lateinit var goodsAdapter: HomeProductAdapter
    private var footerView: View? = null
    private var rl_state: RelativeLayout? = null

    /**
     * Filter values sent verbatim with every getData request; bp_id may come from the intent and
     * is later overwritten by the pickers.
     */
    private var bp_id = ""
    private var brandcode = ""
    private var industryId = ""
    private var ser_id = ""
    private var district = ""


    /**
     * Builds the request from the user, location and filter fields plus pageNum, then routes the
     * response by page: page 0 resets the technician list and empty view, later pages append and
     * finish load-more.
     */
    private fun getData(){
        // Only a fresh first load shows the dialog; a pull-to-refresh already shows the refresh
        // header, and later pages show the load-more footer.
        if (0 == pageNum && !isRefresh) {
            showLoadDialog()
        }
        val map: MutableMap<String, Any?> = LinkedHashMap()
        val userId = UserInfoManager.getInstance().info?.userId ?: ""
        map["user_id"] = userId
        map["bs_type"] = 3
        map["bp_id"] = bp_id
        map["brandcode"] = brandcode
        map["ser_id"] = ser_id
        map["industryId"] = industryId
        map["city_name"] = UserInfoManager.getInstance().cityName
        map["district"] = district
        map["longitude"] = UserInfoManager.getInstance().location.longitude
        map["latitude"] = UserInfoManager.getInstance().location.latitude
        map["pages"] = pageNum
        map["api_type"] = 1
        // Page size of 10 items per request.
        map["nums"] = 10
        val requestPage = pageNum
        HttpUtilV2.getBtBanner(map)
            .subscribe(SimpleNetSubscriberAdapter<BaseEntity<BtBannerBean?>?>(
                object : SimpleAbsCallback<BaseEntity<BtBannerBean?>?>() {
                    override fun onSuccess(t: BaseEntity<BtBannerBean?>?) {
                        findViewById<StateView>(R.id.stateView)?.showContent()
                        if(t != null) {
                            val btBannerBean = t.data
                            if (btBannerBean != null) {
                                // For example, a refresh resets pageNum to 0 and the returned list
                                // replaces the old one; after two load-mores pageNum is 2 and
                                // results are added after the earlier 20 items.
                                if (0 == requestPage) {
                                    btAdapter.setList(btBannerBean.btList)
                                    // The empty-state view is shown only when there are no technicians
                                    rl_state?.visibility =  if (btBannerBean.btList != null && btBannerBean.btList!!.isNotEmpty()) View.GONE else View.VISIBLE
                                }else {
                                    if (requestPage == pageNum) btBannerBean.btList?.let { btAdapter.addData(it) }
                                    btAdapter.loadMoreModule.loadMoreComplete()
                                }

                                // Whenever hot goods arrive, the footer grid is filled and
                                // load-more is ended, so no further technician pages are requested
                                // after that.
                                if (btBannerBean.hotGoods != null && btBannerBean.hotGoods!!.isNotEmpty()) {
                                    footerView?.visibility = View.VISIBLE
                                    goodsAdapter.setList(btBannerBean.hotGoods)
                                    btAdapter.loadMoreModule.loadMoreEnd(false)
                                }else {
                                    footerView?.visibility = if (rl_state?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                                }
                                // Banner data is swapped into the existing adapter rather than
                                // creating a new one, keeping the click listener set in initView.
                                if(btBannerBean.bannerList != null && btBannerBean.bannerList!!.isNotEmpty()){
                                    mBannerView?.visibility = View.VISIBLE
                                    mBannerAdapter?.setDatas(btBannerBean.bannerList)
                                    mBannerAdapter?.notifyDataSetChanged()
                                }else {
                                    mBannerView?.visibility = View.GONE
                                }

                            }
                        }
                    }

                    // Runs before onFinish, so the error state is shown and then the dialog and
                    // refresh indicator are still cleaned up.
                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        if (0 == requestPage) {
                            findViewById<StateView>(R.id.stateView)?.showError()
                        } else {
                            if (requestPage == pageNum) pageNum -= 1
                            btAdapter.loadMoreModule.loadMoreFail()
                        }
                    }

                    // Called after both success and error, so this is the one place the loading
                    // dialog is dismissed and isRefresh is reset.
                    override fun onFinish(code: Int, msg: String?, data: Any?) {
                        super.onFinish(code, msg, data)
                        dismissDialog()
                        if (0 == requestPage && isRefresh) {
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                            isRefresh = false
                        }
                    }
                })
            )
    }

    /**
     * Loads the districts of the current city and flattens every district's stores into one list,
     * so the store picker can offer all stores until a region is chosen.
     */
    private fun getDistrict(){
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["city_name"] = UserInfoManager.getInstance().cityName
        HttpUtilV2.getDistrict(map)
            .subscribe(SimpleNetSubscriberAdapter<BaseEntity<SearchCriteria?>?>(
                object : SimpleAbsCallback<BaseEntity<SearchCriteria?>?>() {
                    override fun onSuccess(baseEntity: BaseEntity<SearchCriteria?>?) {
                        mRegionList.clear()
                        mStoreList.clear()
                        showRegionList.clear()
                        if (baseEntity != null) {
                            val searchBpEntity = baseEntity.data
                            if (searchBpEntity != null) {
                                val districList = searchBpEntity.districtList
                                if (districList != null) {
                                    mRegionList.addAll(districList)
                                    for (item in districList) {
                                        showRegionList.add(item.district ?: "")
                                        val storeEntities = item.bpList
                                        storeEntities?.forEach{
                                            mStoreList.add(it)
                                        }
                                    }
                                }
                            }
                        }
                        // Store names are added after the loop so each name sits at the same index
                        // as its entity in mStoreList.
                        for (school in mStoreList) {
                            showStoreList.add(school.bpName ?: "")
                        }
                    }
                })
            )
    }
    /**
     * Needs btAdapter and goodsAdapter already created, since it attaches them and registers their
     * listeners.
     */
    private fun initView(){
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.layoutManager = LinearLayoutManager(this@TechnicianListActivity)
            this.adapter = btAdapter
        }
        val tvTitleName = findViewById<TextView>(R.id.tv_title_name)
        // The header with banner and pickers is added only when the title set in onCreate equals
        // this exact text; for any other title tv_store and mBannerView stay null.
        if ("技师列表" == tvTitleName?.text) {
            val headerView: View = LayoutInflater.from(this@TechnicianListActivity)
                .inflate(R.layout.include_technician_list_top_view, findViewById(R.id.refreshLayout),false)
            val mAddressTv = headerView.findViewById<TextView>(R.id.tv_address)
            tv_store = headerView.findViewById(R.id.tv_store)
            mBannerView = headerView.findViewById(R.id.mBannerView)
            btAdapter.addHeaderView(headerView)

            tv_store?.setOnClickListener{
                // The lists are empty until getDistrict succeeds, so a tap before that only shows
                // a toast.
                if (showStoreList.isEmpty()) {
                    T.s("系统错误")
                } else {
                    showSingDialog(tv_store!!,showStoreList,false)
                }
            }
            mAddressTv?.setOnClickListener{
                if (showRegionList.isEmpty()) {
                    T.s("系统错误")
                } else {
                    showSingDialog(mAddressTv,showRegionList,true)
                }
            }
            btAdapter.setOnItemClickListener { _, _, position ->
                TechnicianDetailActivity.start(this@TechnicianListActivity,
                    btAdapter.getItem(position).btId)
            }
            goodsAdapter.setOnItemClickListener { _, _, position ->
                DetailProjectActivity.start(this@TechnicianListActivity,goodsAdapter.getItem(position).serId)
            }
        }
        // The footer is added for every title and holds both the hot-goods grid and the
        // empty-state view used by getData.
        footerView = LayoutInflater.from(this@TechnicianListActivity).inflate(
            R.layout.include_technician_list_bottom_view,
            findViewById(R.id.refreshLayout),
            false
        )
        footerView?.apply {
            btAdapter.addFooterView(this)
            // These ids come from a different generated R class than the rest of the file.
            val rvTechnician = findViewById<RecyclerView>(com.zennerel.jlfty001.android.client.R.id.rvTechnician)
            rl_state = findViewById(com.zennerel.jlfty001.android.client.R.id.rl_state)
            val tvTips = findViewById<TextView>(R.id.tv_empty)
            tvTips.text = "-暂无数据-"
            // Hot goods are laid out in two columns with the grid spacing decoration reused from
            // the home product fragment.
            rvTechnician.layoutManager = GridLayoutManager(this@TechnicianListActivity,2)
            rvTechnician.addItemDecoration(HomeProductFragment.GridLayoutItemDeco())
            rvTechnician.adapter = goodsAdapter


        }
        goodsAdapter.setOnItemClickListener { _, _, position ->
            DetailProjectActivity.start(this@TechnicianListActivity,goodsAdapter.getItem(position).serId)
        }

        // Starts with an empty list; getData later fills it through setDatas.
        mBannerAdapter = object : BannerImageAdapter<BannerBean>(ArrayList()){
            override fun onBindView(holder: BannerImageHolder?, data: BannerBean?, position: Int, size: Int) {
                ImageHelper.displayDef(holder?.imageView, data?.imgUrl, R.drawable.list_store)
            }
        }
        // When no header was inflated, mBannerView is null and these calls do nothing.
        mBannerView?.setAdapter(mBannerAdapter)
        mBannerView?.setIndicator(CircleIndicator(this@TechnicianListActivity))
        mBannerAdapter?.setOnBannerListener { _, position ->
            val bannerObj: BannerBean? = mBannerAdapter?.getData(position)
            // Only the "url" and "service" banner types navigate; any other type or a null banner
            // ignores the tap.
            when (bannerObj?.bannerType) {
                "url" -> {
                    WebAty.start(this@TechnicianListActivity,bannerObj?.bannerUrl)
                }
                "service" -> {
                    DetailProjectActivity.start(this@TechnicianListActivity,bannerObj?.serId)
                }
            }
        }

        // Refresh returns to page 0 and marks isRefresh so onFinish closes the refresh header.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            isRefresh = true
            pageNum = 0
            getData()
        }

        btAdapter.setOnItemClickListener { _, _, position ->
            TechnicianDetailActivity.start(this@TechnicianListActivity,
                btAdapter.getItem(position).btId)
        }

        // Each load-more requests the next page; getData appends the result and calls
        // loadMoreComplete.
        btAdapter.loadMoreModule.setOnLoadMoreListener {
            isRefresh = false
            pageNum += 1
            getData()
        }
    }

    /**
     * Opens the single-choice dialog aligned with the tapped label and applies the choice either
     * as a region or as a store filter before reloading page 0.
     */
    private fun showSingDialog(editText: TextView, stringArrayList: ArrayList<String>, isRegion: Boolean){
        val rect = Rect()
        editText.getGlobalVisibleRect(rect)
        val x = rect.left.toFloat()
        // getGlobalVisibleRect returns window coordinates that include the status bar, so its
        // height is subtracted to place the dialog directly over the label.
        val y = rect.top.toFloat() - AppUtil.getStatusBarHeight(this)
        SingleSelectDialog.newInstance(stringArrayList,
            editText.text.toString(),
            x, y, editText.width).setOnSelectListener(object : SingleSelectDialog.OnSelectListener {
            // positions indexes into stringArrayList, which is showRegionList or showStoreList, so
            // it also indexes the matching entity list.
            override fun onSelect(positions: Int) {
                editText.text = stringArrayList[positions]

                // Choosing a region narrows the store picker to that region's stores, sets the
                // district filter and clears any store filter, resetting the store label.
                if (isRegion) {
                    val storeEntities: List<BpMsgBean>? = mRegionList[positions].bpList
                    if (storeEntities != null) {
                        mStoreList.clear()
                        showStoreList.clear()
                        mStoreList.addAll(storeEntities)
                        for (item in storeEntities) {
                            showStoreList.add(item.bpName ?: "")
                        }

                    }
                    district = stringArrayList[positions]
                    bp_id = ""
                    tv_store?.text = "门店"
                } else {
                    // Reads the store id at the chosen index, relying on mStoreList matching
                    // showStoreList.
                    bp_id = mStoreList[positions].bpId ?: ""
                }
                // Any filter change restarts at the first page so the new results replace the
                // list.
                pageNum = 0
                getData()
            }
        }).show(supportFragmentManager, BasePermissionAty.TAG)
    }

    /**
     * The adapters must be created before initView because they are lateinit and initView attaches
     * them; getData and getDistrict then start requests in parallel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_list)

        StatusBarManager.newBuilder(this)
            .darkRes(R.color.white)
            .build()

        // Registered here and unregistered in onDestroy so onEventMsg can finish this screen.
        EventBus.getDefault().register(this)

        val title = intent.getStringExtra("TECHNICIAN_LIST_TITLE")

        // A missing extra becomes an empty string, so bp_id is never null in requests.
        bp_id = intent.getStringExtra("DETAIL_BP_ID") ?:""

        findViewById<TextView>(R.id.tv_title_name)?.text = title

        btAdapter = TechnicianListAdapter()
        goodsAdapter = HomeProductAdapter()
        initView()
        getData()
        getDistrict()


        findViewById<ImageButton>(R.id.ib_back_title)?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread and closes this screen when a detail page asks to go home.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsg(msg: EventMsg) {
        when (msg.key) {
            "TECHNICIAN_DETAIL_GO_HOME" -> finish()
        }
    }

    companion object {
        /**
         * Puts the store id and title in the extras that onCreate reads; the title also decides
         * whether the header is shown.
         */
        @JvmStatic
        fun start(
            mCxt: Context,
            bp_id: String?,
            title: String
        ) {
            val intent = Intent(mCxt, TechnicianListActivity::class.java)
            intent.putExtra("DETAIL_BP_ID", bp_id)
            intent.putExtra("TECHNICIAN_LIST_TITLE",title)
            mCxt.startActivity(intent)
        }
    }
}
