/*
 * Lets the user pick service projects from a paged list and hands the picks on, either back to the
 * caller through EventBus or forward to PurchaseActivity. onCreate reads the launch extras into
 * fields, builds the list and its listeners, then loads page 0. getPurchaseData is the only
 * loader, and pageNum, which refresh, retry and load-more all share, decides whether a reply
 * replaces or extends the adapter. Selection state lives on each ServiceProjectList item
 * (selectItem, selectNum) and is mirrored in mSelectList, whose first element is the reference for
 * the reservation check. setMoneyText recomputes the displayed total from the adapter after every
 * change.
 */
package com.zennerel.client.mvp.ui.aty.reservation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennerel.baselib.utils.BigDecimalUtil
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.CityBean
import com.zennerel.client.bean.NetEntity.ServiceProjectList
import com.zennerel.client.bean.order.SerBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.reservation.adapter.ServicePurchaseAdapter
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter

import org.greenrobot.eventbus.EventBus

/**
 * The page-0 replies below call showEmptyView, showErrorView and showDataView on
 * BaseStateTitleAty, and onRetry overrides its retry hook.
 */
class PurchaseSelectActivity : BaseStateTitleAty() {
    private var selectCityBean: CityBean? = null
    private lateinit var mPurchaseAdapter: ServicePurchaseAdapter
    private var bt_id: String? = ""
    private var bp_id: String? = ""
    /**
     * Zero-based page index sent as pages; 0 means a first load or a refresh that replaces the
     * list, and anything higher appends.
     */
    private var pageNum = 0
    private var cId: String? = ""
    private var cType: String? = ""
    private var cMoneyMax: String? = "0"

    //已选择的项目
    private var mSelectList: MutableList<ServiceProjectList> = ArrayList()
    /**
     * Preselected entries from the caller: serId marks which loaded items start selected, and
     * serType, parsed as an Int, becomes their starting selectNum.
     */
    private var selectedIds: ArrayList<SerBean> = ArrayList()
    /**
     * Copies launch extras into fields and fills in missing values: bt_id and bp_id become empty
     * strings, cId and cType become "0", and cMoneyMax becomes "0" when it is absent or empty.
     */
    private fun getIntentData() {
        selectCityBean = intent.getParcelableExtra(SELECT_CITY_BEAN)
        bt_id = intent.getStringExtra("SERVICE_PROJECT_BT_ID")
        if (bt_id == null) bt_id = ""
        //商品二级分类
        bp_id = intent.getStringExtra("SERVICE_PROJECT_BP_ID")
        if (bp_id == null) bp_id = ""


        selectedIds = intent.getParcelableArrayListExtra(PURCHASE_SELECT_IDS) ?: ArrayList()

        cId = intent.getStringExtra(PURCHASE_COUPON_CID)
        if (cId == null) cId = "0"
        cType = intent.getStringExtra(PURCHASE_COUPON_CTYPE)
        if (cType == null) cType = "0"
        cMoneyMax = intent.getStringExtra(PURCHASE_COUPON_CMONEYMAX)
        cMoneyMax = cMoneyMax ?: "0"
        if (cMoneyMax!!.isEmpty()) {
            cMoneyMax = "0"
        }

    }

    /**
     * Requests one page of 15 projects for the current pageNum and merges the reply into the
     * adapter; page 0 replaces the list and restores the preselection, while later pages append.
     */
    private fun getPurchaseData() {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        // Each city field falls back to UserInfoManager on its own when the passed CityBean is
        // null or holds an empty value for that field.
        val city_name: String = if (selectCityBean?.cityName.isNullOrEmpty())
            UserInfoManager.getInstance().cityName
        else
            selectCityBean?.cityName!!

        val city_id: String = if (selectCityBean?.cityId.isNullOrEmpty())
            UserInfoManager.getInstance().cityID
        else
            selectCityBean?.cityId!!

        val appcode: String? = if (selectCityBean?.appcode.isNullOrEmpty())
            UserInfoManager.getAppCode()
        else
            selectCityBean?.appcode!!


        map["city_name"] = city_name
        map["appcode"] = appcode
        map["city_id"] = city_id
        map["user_id"] = UserInfoManager.getInstance().info?.userId ?: ""
        map["bp_id"] = bp_id
        map["bt_id"] = bt_id
        map["ser_type"] = intent.getStringExtra(PURCHASE_SELECT_SER_TYPE) ?: ""
        //默认选中的数据
        if (!selectedIds.isNullOrEmpty()) {
            val selectedIdList = selectedIds.map { it.serId ?: "" }
            map["selectedIds"] = selectedIdList
        }
        map["cid"] = cId
        map["pages"] = pageNum
        map["nums"] = 15
        HttpUtilV2
            .getServiceProjectList(map)
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<List<ServiceProjectList>>?>() {
                // Any empty reply ends load-more, but only an empty reply for page 0 switches to
                // the empty view.
                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    if (pageNum == 0) {
                        showEmptyView("暂无数据")
                    }
                    mPurchaseAdapter.loadMoreModule.loadMoreEnd()
                }

                // A failed first page replaces the screen with the error view, and retry comes
                // back through onRetry; a failed later page only marks load-more as failed, so the
                // loaded items stay.
                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    if (pageNum == 0) {
                        showErrorView(msg)
                    } else {
                        pageNum--
                        mPurchaseAdapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onSuccess(t: BaseEntity<List<ServiceProjectList>>?) {
                    showDataView()
                    if (t?.data != null) {
                        if (pageNum == 0) {
                            //回显
                            val data = t.data!!
                            // For each returned item the preselection is scanned, and the first
                            // matching serId marks it selected and sets selectNum from serType (1
                            // if null). With an empty preselection the inner loop never runs and
                            // selectItem stays as received.
                            for (temp in data.indices) {
                                val serId = data[temp]!!.serId
                                for (k in selectedIds.indices) {
                                    data[temp]!!.selectItem = serId == selectedIds[k].serId
                                    if(data[temp]!!.selectItem) {
                                        data[temp]!!.selectNum = selectedIds[k].serType?.toInt() ?: 1
                                        break
                                    }
                                }
                            }
                            mPurchaseAdapter.setList(data)
                            // The total is recomputed here because restored selections carry
                            // quantities.
                            setMoneyText()
                        } else {
                            mPurchaseAdapter.addData(t.data!!)
                        }
                    }
                    if (pageNum > 0) {
                        mPurchaseAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        // After a first page with a preselection, mSelectList is reset to hold
                        // only the first loaded item, which the click handler then reads as its
                        // reservation reference.
                        if (mPurchaseAdapter.data.size > 0 && selectedIds.size > 0) {
                            mSelectList.clear()
                            mSelectList.add(mPurchaseAdapter.data[0]!!)
                        }
                        val smartRefreshLayout =
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        smartRefreshLayout?.finishRefresh()
                    }
                }
            }))
    }

    /**
     * Sets the static labels, creates the adapter and wires item clicks, load-more and
     * pull-to-refresh; it must run before getPurchaseData because the callback uses the lateinit
     * mPurchaseAdapter.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_title_name)?.text = "选择"
        findViewById<TextView>(R.id.tv_time)?.text = "合计："

        findViewById<TextView>(R.id.tvTime)?.text = "¥0.0"
        //项目
        mPurchaseAdapter = ServicePurchaseAdapter()
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mPurchaseAdapter
        mPurchaseAdapter.addChildClickViewIds(R.id.ll_layout_select)
        mPurchaseAdapter.setOnItemChildClickListener { _, _, position ->
            val serProject = mPurchaseAdapter.getItem(position)!!
            //需预约与无需预约的项目不能同时购买
            if (mSelectList.size > 0) {
                // Only the first element of mSelectList is compared: if its isReserve differs from
                // the tapped item's, the tap is rejected with a toast and nothing toggles.
                val projectKeep = mSelectList[0]
                if (projectKeep.isReserve != serProject.isReserve) {
                    T.s(
                        "`" + serProject.serName +
                                "` 项目购买时需要预约，不可与 `" + projectKeep.serName + "` 项目同时购买"
                    )
                    return@setOnItemChildClickListener
                }
            }
            // Toggling keeps mSelectList in step with the flags: selecting sets the quantity to 1
            // and adds the item, and deselecting sets it to 0 and removes the item.
            serProject.selectItem = !serProject.selectItem
            if (serProject.selectItem) {
                serProject.selectNum = 1
                mSelectList.add(serProject)
            } else {
                serProject.selectNum = 0
                serProject.selectNum = 0
                mSelectList.remove(serProject)
            }
            mPurchaseAdapter.notifyItemChanged(position)
            setMoneyText()
        }
        mPurchaseAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page advances before loading so that getPurchaseData sees pageNum > 0 and
            // appends.
            pageNum++
            getPurchaseData()
        }
        //刷新
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            // Resetting to 0 makes the next reply replace the list and apply the preselection
            // again.
            pageNum = 0
            getPurchaseData()
        }
    }


    /**
     * Sums selectNum × sellingPrice over the selected adapter items, treating a null price as "0",
     * passing 2 to each BigDecimalUtil call and converting back to Double after each item. For
     * example, 12.50 × 1 and 3.00 × 2 add up to 18.5, shown as "¥18.5 ".
     */
    private fun setMoneyText() {
        var moneyDouble = 0.0
        var moneyString: String?
        for (temp in mPurchaseAdapter.data) {
            if (temp!!.selectItem) {
                moneyString = temp.sellingPrice
                if (moneyString == null) {
                    moneyString = "0"
                }
                moneyString = BigDecimalUtil.multiply(temp.selectNum.toString(), moneyString, 2)
                moneyString = BigDecimalUtil.add(moneyString, moneyDouble.toString(), 2)
                moneyDouble = moneyString.toDouble()
            }
        }
        findViewById<TextView>(R.id.tvTime)?.text = "¥$moneyDouble "
    }

    //重试
    override fun onRetry(view: View?) {
        // Retry restarts from the first page so that the reply can replace the error view.
        pageNum = 0
        getPurchaseData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_project, "选择")

        //状态栏
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build()

        // Intent data must be read first, because both the view setup and the request use the
        // fields it fills.
        getIntentData()
        initView()
        getPurchaseData()

        findViewById<ImageButton>(R.id.ib_back_title)?.setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tvSubmit)?.setOnClickListener {
            // mSelectList is rebuilt from the adapter's selected flags, and every selected
            // quantity is reset to 1 before totalling.
            mSelectList.clear()
            //重新获取
            for (temp in mPurchaseAdapter.data) {
                if (temp!!.selectItem) {
                    temp.selectNum = 1
                    mSelectList.add(temp!!)
                }
            }

            if (mSelectList.isEmpty()) {
                T.s("选择商品后再确定")
            } else {
                // money is an Int and is truncated after each addition: prices 9.9 and 9.9 give 9,
                // then 18.
                var money = 0;
                for (temp in mSelectList) {
                    val sellingPrice = temp.sellingPrice ?: continue
                    money = (money + sellingPrice.toDouble() * (temp.selectNum)).toInt()
                }
                // With an empty coupon type, the selection is posted as
                // SERVICE_PROJECT_SELECT_LIST and the screen closes without opening the order
                // screen.
                if (cType.isNullOrEmpty()) {
                    if (!mSelectList.isEmpty()) {
                        //通知选择结果
                        EventBus.getDefault().post(
                            EventMsg(
                                "SERVICE_PROJECT_SELECT_LIST",
                                mSelectList
                            )
                        )
                    }
                    finish()
                    return@setOnClickListener
                } else if (cType == "1" || cType == "5") {
                    // Coupon types 1 and 5 require the truncated total to reach cMoneyMax; with
                    // cMoneyMax "100", a total of 99 shows a toast and keeps the screen open.
                    if (money < cMoneyMax!!.toDouble()) {
                        T.s("选择项目总金额不满足券的满" + cMoneyMax + "进行使用")
                        return@setOnClickListener
                    }
                }
                //去下单
                if (mSelectList.isEmpty()) {
                    T.s("选择商品后再确定")
                } else {
                    // Only non-null serIds are forwarded, and the project list is copied into a
                    // new ArrayList before it is passed on.
                    val selectedIds: ArrayList<String> = ArrayList()
                    for (temp in mSelectList) {
                        val serIdTmp = temp.serId
                        if (serIdTmp != null) {
                            selectedIds.add(serIdTmp)
                        }
                    }
                    PurchaseActivity.start(
                        this,
                        null,
                        null,
                        1,
                        selectedIds,
                        ArrayList(mSelectList),
                        "",
                        cId
                    )
                    finish()
                }
            }
        }
    }

    /**
     * Extra keys shared by start and getIntentData; the bt_id and bp_id keys are inline literals
     * that must stay identical in both places.
     */
    companion object {
        const val SELECT_CITY_BEAN = "SELECT_CITY_BEAN"
        const val PURCHASE_SELECT_IDS = "PURCHASE_SELECT_IDS"
        const val PURCHASE_SELECT_SER_TYPE = "PURCHASE_SELECT_SER_TYPE"
        const val PURCHASE_COUPON_CID = "PURCHASE_COUPON_CID"
        const val PURCHASE_COUPON_CTYPE = "PURCHASE_COUPON_CTYPE"
        const val PURCHASE_COUPON_CMONEYMAX = "PURCHASE_COUPON_CMONEYMAX"

        /**
         * 开始
         * @param mCxt
         * @param ser_type 商品类别 全部 all
         * @param bt_id 服务类型
         * @param bp_id 商品子类别
         * @param cId 优惠券ID
         * @param cType 优惠券类别
         * @param cMoneyMax 使用券所需的最低金额
         * @param selectedIds 默认选中的数据
         * @param selectCityBean 城市
         */
        @JvmStatic
        fun start(
            mCxt: Context,
            ser_type: String = "all",
            bt_id: String,
            bp_id: String,
            cId: String,
            cType: String,
            cMoneyMax: String?,
            selectedIds: ArrayList<SerBean>?,
            selectCityBean: CityBean?
        ) {
            // Every argument goes into the Intent unchanged, including a null cMoneyMax,
            // selectedIds or selectCityBean; getIntentData supplies the defaults on the receiving
            // side.
            mCxt.startActivity(
                Intent(mCxt, PurchaseSelectActivity::class.java)
                    .putExtra(PURCHASE_SELECT_SER_TYPE, ser_type)
                    .putExtra("SERVICE_PROJECT_BT_ID", bt_id)
                    .putExtra("SERVICE_PROJECT_BP_ID", bp_id)
                    .putExtra(PURCHASE_COUPON_CID, cId)
                    .putExtra(PURCHASE_COUPON_CTYPE, cType)
                    .putExtra(PURCHASE_COUPON_CMONEYMAX, cMoneyMax)
                    .putExtra(SELECT_CITY_BEAN, selectCityBean)
                    .putParcelableArrayListExtra(PURCHASE_SELECT_IDS, selectedIds)
            )
        }
    }

}
