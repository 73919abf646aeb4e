/*
 * Shows one tab of the current user's collage order list, fetched page by page, and sends taps on
 * an order to a detail screen, a payment flow or a service list. A companion factory stores the
 * tab index and a type (1 or 2) in the arguments. onCreateView reads them in initView, wires the
 * list and its listeners in initRecycler, then requests page 0. loadData turns type and tab into
 * request codes and hands results to bingData, which replaces or extends the adapter's list and
 * records the page in mPage. Refresh and reload restart at page 0, while load-more asks for mPage
 * + 1.
 */
package com.zennerel.client.mvp.ui.frag.collage

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zennerel.baselib.activity.BasePermissionAty
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.TextUtil
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.CollageOrderListBean
import com.zennerel.client.bean.NetEntity.OrderSuccessBean
import com.zennerel.client.bean.order.OrderPayMsgBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.collage.LotteryCampaignDetailAty
import com.zennerel.client.mvp.ui.aty.collage.NormalCampaignDetailAty
import com.zennerel.client.mvp.ui.aty.login.PayOrderManager
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.mine.MineServiceListAty
import com.zennerel.client.mvp.ui.aty.order.OrderDetailActivity
import com.zennerel.client.mvp.ui.aty.order.OrderPaySuccessActivity
import com.zennerel.client.mvp.ui.aty.order.OrderTeamSuccessActivity
import com.zennerel.client.mvp.ui.dialog.PayDialog
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag
import com.zennerel.client.mvp.ui.frag.collage.adapter.CollageOrderListAdapter
import com.zennerel.client.mvp.ui.interfaces.base.IBaseStateView
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.view.recyclerView.CusLoadMoreView
import com.zennerel.client.view.recyclerView.ExRecyclerView

import org.greenrobot.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers

/**
 * Supplies its refresh layout and adapter to BaseRefreshStateFrag through getRefreshLayout and
 * getRefreshAdapter, and reloads page 0 through loadData3.
 */
class CollageCampaignSubFrag : BaseRefreshStateFrag(), OnRefreshListener, IBaseStateView, LoadMoreModule {

    /**
     * Last page bound to the adapter. Load-more asks for mPage + 1, and onRefresh resets it to 0.
     */
    private var mPage = 0

    /**
     * Assigned only in initRecycler, so touching it before that call throws.
     */
    private lateinit var mCollageOrderListAdapter : CollageOrderListAdapter
    private var mRecyclerList : ExRecyclerView? = null
    private var mSrlMain: SmartRefreshLayout? = null

    /**
     * Tab position read from FRAGMENT_INDEX in initView. It is null only when the fragment has no
     * arguments.
     */
    private var mIndex: Int? = 0
    /**
     * 1 when built by newInstanceNormal, 2 when built by newInstanceLottery, and -1 when the
     * argument is missing.
     */
    private var mCollageType : Int? = -1

    // 根据活动类型和页签位置得到接口所需的状态值
    fun getCollageState(index: Int?): Int {
        // Reads the type from mCollageType but the tab from the parameter. For example, type 1
        // with tab 1 gives 3, and type 2 with tab 2 gives 6. A null or unknown type or tab gives
        // -1.
        return when {
            (mCollageType != null && 1 == mCollageType)-> {
                when (index) {
                    0 -> 1
                    1 -> 3
                    2 -> 2
                    else -> -1
                }
            }
            (mCollageType != null && 2 == mCollageType)-> {
                when (index) {
                    0 -> 4
                    1 -> 5
                    2 -> 6
                    else -> -1
                }
            }
            else -> -1
        }
    }

    fun getCollageType(mType: Int?): Int {
        // Passes 1 and 2 through unchanged. Null or any other value becomes -1.
        return when (mType) {
            1 -> { 1 }
            2 -> { 2 }
            else -> {-1}
        }
    }

    fun bingData(page: Int, data: List<CollageOrderListBean>)
    {
        // Recording the page here is what lets the next load-more call ask for the page after it.
        mPage = page
        if (page == 0)
        {
            mCollageOrderListAdapter.setList(data)
            showDataView()
        }
        else
        {
            mCollageOrderListAdapter.addData(data)
        }
    }

    companion object {
        const val FRAGMENT_INDEX = "FRAGMENT_INDEX"
        const val COLLAGE_TYPE = "COLLAGE_TYPE"

        //普通
        fun newInstanceNormal(index: Int?): CollageCampaignSubFrag {
            val fragment = CollageCampaignSubFrag()
            fragment.arguments = Bundle()
            // index must not be null, because the cast throws before the fragment is returned.
            fragment.arguments?.putInt(FRAGMENT_INDEX,index as Int)
            fragment.arguments?.putInt(COLLAGE_TYPE, 1)
            return fragment
        }

        //抽奖
        fun newInstanceLottery(index: Int?): CollageCampaignSubFrag {
            val fragment = CollageCampaignSubFrag()
            fragment.arguments = Bundle()
            fragment.arguments?.putInt(FRAGMENT_INDEX,index as Int)
            fragment.arguments?.putInt(COLLAGE_TYPE, 2)
            return fragment
        }
    }

    //发起订单支付
    fun goPay(orderId: String, reserveTime: String)
    {
        // The reserve time is sent wrapped in square brackets, and the second argument is always
        // empty here.
        PayOrderManager(orderId, "", "[$reserveTime]", object : PayOrderManager.OnPayOrderListener
        {
            override fun paySuccess(bean: OrderPayMsgBean)
            {
                // This overload shows a PayDialog for the returned payment message. Only a
                // successful wallet payment opens the team-success screen and posts PAY_SUCCESS
                // with true.
                PayDialog
                        .newInstance(bean)
                        .setOnWalletPayListener(object : PayDialog.OnWalletPayListener
                        {
                            override fun walletPaySuccess(bean: OrderSuccessBean?)
                            {
                                OrderTeamSuccessActivity.start(mContext, bean)
                                EventBus.getDefault().post(EventMsg("PAY_SUCCESS", true))
                            }

                            override fun walletPayError(msg: String?)
                            {
                                // One specific message posts PAY_SUCCESS with false, a second
                                // specific message is dropped silently, and any other message is
                                // shown as a toast.
                                if ("\u5173\u95ed\u652f\u4ed8" == msg)
                                {
                                    EventBus.getDefault().post(EventMsg("PAY_SUCCESS", false))
                                }
                                else if ("\u53d6\u6d88\u652f\u4ed8" != msg)
                                {
                                    T.s(msg)
                                }
                            }
                        })
                        .show(childFragmentManager, BasePermissionAty.TAG)
            }

            override fun paySuccess(orderNum: String)
            {
                // This overload skips the dialog. It builds the success bean from the order id and
                // returned number with a fixed "0.00" amount.
                val bean = OrderSuccessBean(orderId, orderNum, "", "", "0.00", 5.toString(), null, null)
                OrderPaySuccessActivity.start(mContext, bean, 1, 5.toString())
            }

            override fun payFail(msg: String?)
            {
                T.s(msg)
            }

        })
    }

    override fun loadData3(view: View?) {
        loadData(0)
    }
    override fun getRefreshLayout() :SmartRefreshLayout {
        // Throws if called before initView has found the layout.
        return mSrlMain!!
    }

    override fun getRefreshAdapter(): CollageOrderListAdapter {
        return mCollageOrderListAdapter!!
    }

    fun initRecycler() {
        // The refresh layout's own load-more is turned off, and paging is driven by the adapter's
        // load-more module set up below.
        mSrlMain?.setEnableAutoLoadmore(false)
        mRecyclerList?.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mCollageOrderListAdapter = CollageOrderListAdapter()
        mRecyclerList?.adapter = mCollageOrderListAdapter

        // The fragment is handed to the adapter, and only the R.id.collage_order_list_TvAction
        // view raises child clicks.
        mCollageOrderListAdapter.setFragment(this)
        mCollageOrderListAdapter.addChildClickViewIds(R.id.collage_order_list_TvAction)

        mSrlMain?.setEnableLoadmore(false)
        mSrlMain?.setOnRefreshListener(this)
        mCollageOrderListAdapter.loadMoreModule?.loadMoreView = CusLoadMoreView()
        mCollageOrderListAdapter.loadMoreModule?.isEnableLoadMore = true
        mCollageOrderListAdapter.loadMoreModule.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore() {
                loadData(mPage + 1)
            }

        })


        mCollageOrderListAdapter.setOnItemClickListener { _, _, position ->
            val data = mCollageOrderListAdapter.getItem(position)
            // Throws if the tapped order has no orderId.
            OrderDetailActivity.start(mContext, data.orderId!!)
        }

        mCollageOrderListAdapter.setOnItemChildClickListener { _, _, position ->
            val adapter = mCollageOrderListAdapter
            val item = adapter.getItem(position)
            var collageState = 0
            // An empty state does nothing. A non-numeric state makes toInt throw.
            if (!TextUtil.isEmpty(item.state))
            {
                collageState = item.state!!.toInt()
                // States 1, 7 and 8 route by collageType, and a collageType other than "1", "2" or
                // "3" opens nothing. State 5 opens the normal detail and states 3 and 43 the
                // lottery detail. State 2 starts payment with an empty reserve time, and state 4
                // opens the service list. Any other state is ignored.
                when (collageState) {
                    1, 7, 8-> {
                        when(item.collageType){
                            "1","2" -> {
                                NormalCampaignDetailAty.start(mContext, item.orderId)
                            }
                            "3" ->{
                                LotteryCampaignDetailAty.start(mContext, item.collageId, item.collageActId)
                            }
                        }
                    }

                    5->{
                        NormalCampaignDetailAty.start(mContext, item.orderId)
                    }
                    3, 43->{
                        LotteryCampaignDetailAty.start(mContext, item.collageId, item.collageActId)

                    }
                    2->{
                        //待支付
                        goPay(item.orderId!!, "")
                    }
                    4->{
                        MineServiceListAty.start(mContext)
                    }
                }
            }


        }

    }

    fun initView() {
        // A missing key falls back to -1. Null arguments leave both fields null, and
        // getCollageType and getCollageState then map them to -1.
        mIndex = arguments?.getInt(FRAGMENT_INDEX,-1)
        mCollageType = arguments?.getInt(COLLAGE_TYPE,-1)
        mSrlMain = findViewById(R.id.collage_normal_SrlMain) as SmartRefreshLayout
        mRecyclerList = findViewById(R.id.collage_normal_recycler_view) as ExRecyclerView
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        super.onCreateView(savedInstanceState)
        // The layout must be set before initView looks up its views, and initRecycler needs those
        // views and creates the adapter that loadData uses.
        setContentView(R.layout.fragment_collage_normal_campaign_sub)
        initView()
        initRecycler()
        loadData(mPage)
    }

    fun loadData(page: Int) {
        // userId is null when no user info is stored, and the request is still sent.
        val userId = UserInfoManager.getInstance().info?.userId
        HttpUtilV2.getMyCollageListNew(userId, getCollageType(mCollageType), getCollageState(mIndex), page, HttpUtilV2.PAGE_SIZE_DEF)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<List<CollageOrderListBean>>>() {
                    override fun onSuccess(data: BaseEntity<List<CollageOrderListBean>>?) {
                        // A null body or null list skips binding, but the refresh and load-more
                        // states below are still updated.
                        if (data != null) {
                            data?.data?.let {
                                // This passes the page that was requested. Page 0 replaces the
                                // list; any other page appends to it.
                                bingData(page, it)
                            }
                        }
                        refreshSuccess(page, HttpUtilV2.PAGE_SIZE_DEF)
                        mCollageOrderListAdapter.loadMoreModule.loadMoreComplete()

                    }

                    override fun onEmpty(code: Int, msg: String?, data: Any?) {
                        super.onEmpty(code, msg, data)
                        // Runs for every page, so an empty later page also switches to the empty
                        // view.
                        showEmptyView(msg)
                    }

                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        showErrorView(msg)
                        // Marks the load-more attempt as failed, so the adapter's load-more footer
                        // shows the failed state.
                        mCollageOrderListAdapter.loadMoreModule?.loadMoreFail()
                    }

                    override fun onFinish(code: Int, msg: String?, data: Any?) {
                        super.onFinish(code, msg, data)
                        // Ends load-more each time a request finishes, whatever its outcome.
                        mCollageOrderListAdapter.loadMoreModule?.loadMoreEnd()
                    }
                }))
    }

    override fun onRefresh(refreshlayout: RefreshLayout?) {
        // Resetting to 0 makes bingData replace the list instead of appending to it.
        mPage = 0
        loadData(mPage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy rather than in onDestroyView.
        mCollageOrderListAdapter?.timeCancel()
    }
}
