/*
 * Runs the package-consumption booking screen. One of the two start overloads packs the caller's
 * data into intent extras, and initView reads them back. initView fills a single ProjectAdapter
 * and wires up the technician picker, the package re-selection screen and the per-row quantity
 * buttons. selectedIds, ser_id and the adapter's data are kept in step by three paths: the initial
 * load, the quantity clicks and the SERVICE_PROJECT_SELECT_LIST event posted back after
 * re-selection. postMaps then checks the multi-select packages and turns the adapter rows into the
 * request map, using clickOk to report whether the result may be submitted.
 */
package com.zennerel.client.mvp.ui.aty.reservation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.TextUtil
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.BeauticianBean
import com.zennerel.client.bean.NetEntity.QuickAuthorityBean
import com.zennerel.client.bean.NetEntity.ServiceProjectList
import com.zennerel.client.bean.order.CollageIntentBean
import com.zennerel.client.bean.order.OrderBean
import com.zennerel.client.bean.order.SerBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.ui.aty.reservation.adapter.ProjectAdapter
import com.zennerel.client.mvp.ui.dialog.PurchaseTechnicianDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseActivity : ReserveBaseActivity() {
    //套餐消费

    private val selectedIds: ArrayList<SerBean> = ArrayList() // 存储选中的套餐 ID

    companion object {

        const val RESERVATION_PURCHASE_BEAN = "RESERVATION_PURCHASE_BEAN"

        const val GROUP_ID_KEY = "GROUP_ID_KEY"

        const val ORDER_ID_KEY = "ORDER_ID_KEY";

        const val IS_DEPOSIT_KEY = "IS_DEPOSIT_KEY"

        //套餐列表
        const val RESERVATION_SELECT_DATA = "RESERVATION_SELECT_DATA"

        //选择的套餐id列表
        const val RESERVATION_SERVICE_ID = "RESERVATION_SERVICE_ID"

        const val RESERVATION_COLLAGE_ID = "RESERVATION_COLLAGE_ID"


        const val WITH_ID = "WITH_ID"

        // Copies every argument into one Bundle and starts the screen. With a null context nothing
        // is started. The base bean, order type and cid go under the literal keys
        // "RESERVATION_BASE_BEAN", "INTENT_ORDER_TYPE" and "RESERVATION_CID" rather than constants
        // of this class. This overload never writes "PURCHASE_SELECT_SER_TYPE", so initView falls
        // back to "all" for it.
        @JvmStatic
        fun start(
            mCxt: Context?,
            bean: QuickAuthorityBean?,
            purchaseBean: ServiceProjectList?,
            bs_type: Int,
            ser_id: ArrayList<String>?,
            mSelectBean: ArrayList<ServiceProjectList>?,
            withId: String? = "",
            cid: String? = "",
            group_id: String? = "0",
            is_deposit: Int = 0,
            order_id: String? = "0",
            collage_id: ArrayList<CollageIntentBean>? = ArrayList(),
        ) {

            val intent = Intent(mCxt, PurchaseActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("RESERVATION_BASE_BEAN", bean)
            bundle.putParcelable(RESERVATION_PURCHASE_BEAN, purchaseBean)
            bundle.putInt("INTENT_ORDER_TYPE", bs_type)
            bundle.putStringArrayList(RESERVATION_SERVICE_ID, ser_id)
            bundle.putParcelableArrayList(RESERVATION_SELECT_DATA, mSelectBean)
            bundle.putString("RESERVATION_CID", cid)
            bundle.putString(GROUP_ID_KEY, group_id)
            bundle.putString(ORDER_ID_KEY, order_id)
            bundle.putInt(IS_DEPOSIT_KEY, is_deposit)
            bundle.putParcelableArrayList(
                RESERVATION_COLLAGE_ID, collage_id
            )
            bundle.putString(WITH_ID, withId)
            intent.putExtras(bundle)
            mCxt?.startActivity(intent)

        }


        const val intent_key_collageActId = "intent_key_collageActId"
        const val intent_key_collageId = "intent_key_collageId"
        const val intent_key_cppId = "intent_key_cppId"

        // Writes the same extras as the shorter overload, plus three string ids under the
        // intent_key_* constants and the ser_type under "PURCHASE_SELECT_SER_TYPE". That last key
        // is the one initView reads to choose the selection type passed on to
        // PurchaseSelectActivity.
        @JvmStatic
        fun start(
            mCxt: Context?,
            bean: QuickAuthorityBean?,
            purchaseBean: ServiceProjectList?,
            bs_type: Int,
            ser_id: ArrayList<String>?,
            mSelectBean: ArrayList<ServiceProjectList>?,
            withId: String? = "",
            cid: String? = "",
            group_id: String? = "0",
            is_deposit: Int = 0,
            order_id: String? = "0",
            collage_id: ArrayList<CollageIntentBean>? = ArrayList(),
            collageActId: String? = "",
            collageId: String? = "",
            cppId: String? = "",
            ser_type: String = "all",
        ) {

            val intent = Intent(mCxt, PurchaseActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("RESERVATION_BASE_BEAN", bean)
            bundle.putParcelable(RESERVATION_PURCHASE_BEAN, purchaseBean)
            bundle.putInt("INTENT_ORDER_TYPE", bs_type)
            bundle.putStringArrayList(RESERVATION_SERVICE_ID, ser_id)
            bundle.putParcelableArrayList(RESERVATION_SELECT_DATA, mSelectBean)
            bundle.putString("RESERVATION_CID", cid)
            bundle.putString(GROUP_ID_KEY, group_id)
            bundle.putString(ORDER_ID_KEY, order_id)
            bundle.putInt(IS_DEPOSIT_KEY, is_deposit)
            bundle.putParcelableArrayList(RESERVATION_COLLAGE_ID, collage_id)
            bundle.putString(WITH_ID, withId)
            bundle.putString(intent_key_collageActId, collageActId)
            bundle.putString(intent_key_collageId, collageId)
            bundle.putString(intent_key_cppId, cppId)
            bundle.putString("PURCHASE_SELECT_SER_TYPE", ser_type)
            intent.putExtras(bundle)

            mCxt?.startActivity(intent)

        }

    }


    private lateinit var mProjectAdapter: ProjectAdapter // 只需要一个适配器实例
    private var selectList: MutableList<ServiceProjectList> = mutableListOf()
    /**
     * The rows shown first: the single purchase bean, when present, then the
     * RESERVATION_SELECT_DATA list in its given order.
     */
    private var mSelectDisList: ArrayList<ServiceProjectList> = arrayListOf()
    private var collage_id: ArrayList<CollageIntentBean> = arrayListOf()
    /**
     * Starts empty, but initView replaces it with the extra or with "0", so postMaps never sends
     * it empty.
     */
    private var group_id: String = "";
    private var order_id: String = "0";

    private var is_deposit: Int = 0;
    private var mWithId: String = "";


    override fun initView() {
        super.initView()

        findViewById<TextView>(R.id.tv_hint)?.visibility = View.GONE
        is_deposit = intent.getIntExtra(IS_DEPOSIT_KEY, 0)
        group_id = intent.getStringExtra(GROUP_ID_KEY) ?: "0"
        order_id = intent.getStringExtra(ORDER_ID_KEY) ?: "0"
        // A missing extra falls back to an empty string, so postMaps then sends is_with as 0.
        mWithId = intent.getStringExtra(WITH_ID) ?: ""
        collage_id = intent.getParcelableArrayListExtra(RESERVATION_COLLAGE_ID) ?: arrayListOf()
        intentPurchaseBean = intent.getParcelableExtra(RESERVATION_PURCHASE_BEAN)
        if (bs_type > 5) {
            findViewById<TextView>(R.id.tvSelectName)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_select)?.isEnabled=false
        }


        // 使用单个 Adapter 实例
        mProjectAdapter = ProjectAdapter(bs_type < 5)

        // A null purchase bean is skipped, so the list can consist only of the select-data extra.
        intentPurchaseBean?.let {
            mSelectDisList.add(it) // 确保不为空
        }

        mSelectDisList.addAll(intent.getParcelableArrayListExtra(RESERVATION_SELECT_DATA) ?: arrayListOf())

        mProjectAdapter.setList(mSelectDisList)

        findViewById<RecyclerView>(R.id.rvProject)?.adapter = mProjectAdapter


        // A technician can only be picked once a store id is set. The dialog receives the current
        // technician, store, ser_id, city and app code. A pick updates the label and selectBtId,
        // and a null btId is stored as an empty string.
        findViewById<RelativeLayout>(R.id.rlTechnicianTime)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (selectBpId.isEmpty()) {
                    T.s("请先选择门店")
                } else {
                    PurchaseTechnicianDialog.newInstance(
                        "1",
                        selectBtId,
                        selectBpId,
                        ser_id,
                        city_name,
                        selectAppCode
                    ).setOnSelectUserListener(object : PurchaseTechnicianDialog.OnSelectUserListener {
                        override fun onSelect(bean: BeauticianBean) {
                            findViewById<TextView>(R.id.tvTechnicianTime)?.text = bean.btName
                            selectBtId = bean.btId ?: ""
                        }
                    }).show(
                        supportFragmentManager, TAG
                    )
                }
            }
        })


        // Seeds selectedIds from the initial rows with each row's own selectNum. ser_id is not
        // touched at this point.
        for (projectBean in mSelectDisList) {
            selectedIds.add(

                SerBean(
                    projectBean.serId.toString(), projectBean.selectNum.toString(), null
                )

            )
        }


        // Read once here. Every later click on the selector reuses this value, defaulting to
        // "all".
        val type = getIntent().getStringExtra("PURCHASE_SELECT_SER_TYPE") ?: "all"


        findViewById<LinearLayout>(R.id.ll_select)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                PurchaseSelectActivity.start(
                    this@PurchaseActivity,
                    type,
                    selectBtId,
                    selectBpId,
                    "",
                    "",
                    "",
                    selectedIds,
                    selectCityBean
                )
            }
        })


        // 设置子控件点击事件
        mProjectAdapter.addChildClickViewIds(R.id.ivDel, R.id.ivAdd)
        // Quantity changes only apply while the adapter's clickItem is true. ivDel lowers the
        // count only when it is above 0, and ivAdd has no upper bound. A row whose count drops
        // below 1 is removed. For example, selectNum 1 plus ivDel gives 0, so removeAt drops the
        // row instead of redrawing it.
        mProjectAdapter.setOnItemChildClickListener { _, view, position ->
            if (mProjectAdapter.clickItem) {
                val item = mProjectAdapter.getItem(position)
                if (view.id == R.id.ivDel && item.selectNum > 0) {
                    item.selectNum -= 1
                } else if (view.id == R.id.ivAdd) {
                    item.selectNum += 1
                }
                if (item.selectNum < 1)
                    mProjectAdapter.removeAt(position)
                else
                    mProjectAdapter.notifyItemChanged(position)


                // Both lists are rebuilt from the remaining rows that have a positive count.
                // Unlike the event handler, no contains check is made here, so two rows with the
                // same serId add that id twice.
                selectedIds.clear()
                ser_id.clear()

                for (projectItemBean in mProjectAdapter.data) {
                    if (projectItemBean.selectNum > 0) {
                        selectedIds.add(
                            SerBean(
                                projectItemBean.serId.toString(), projectItemBean.selectNum.toString(), null
                            )
                        )

                        ser_id.add(projectItemBean.serId.toString())

                    }

                }

            }
        }

        findViewById<LinearLayout>(R.id.ll_select)?.isEnabled = bs_type<5

        if(bs_type >= 5){
            findViewById<TextView>(R.id.tvSelectName)?.visibility=View.GONE
        }
    }


    /**
     * Runs on the main thread for each posted EventMsg. Keys other than the three handled here are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsg(msg: EventMsg) {
        when (msg.key) {
            "SERVICE_PROJECT_SELECT_LIST" ->{
                selectedIds.clear()
                selectList.clear()
                ser_id.clear()
                // The posted list replaces the old one, and this same list object is later handed
                // to the adapter. Every quantity chosen before is lost because each row is reset
                // to 1.
                selectList = msg.obj as MutableList<ServiceProjectList>
                for (projectItemBean in selectList) {

                    projectItemBean?.selectNum = 1   //默认设置数量为1

                    // ser_id is cleared above and rebuilt from the new pick. The contains check
                    // only stops duplicates.
                    if(!ser_id.contains(projectItemBean.serId.toString()))
                    ser_id.add(projectItemBean.serId.toString())

                    selectedIds.add(
                        SerBean(
                            projectItemBean.serId.toString(), projectItemBean.selectNum.toString(), null
                        )
                    )
                }

                //赋值
                mProjectAdapter.setList(selectList)

            }
            "PAY_SUCCESS" -> {
                // A successful payment closes this screen. A successful refund of a modified
                // order, handled below, closes it the same way.
                finish()
            }
            "MODIFY_ORDER_REFUND_SUCCESS" -> {
                finish()
            }
        }
    }


    override fun isReserve(): Boolean {
        return false
    }

    /**
     * Returns an empty map with clickOk false as soon as one multi-select package is incomplete.
     * Otherwise it returns the filled map, even when the order list is empty. In that case clickOk
     * is false but order_entity is still present as an empty JSON list.
     */
    override fun postMaps(): MutableMap<String, Any> {

        // combListNum first counts selected sub-services across all packages. The check below
        // recounts it for each package before comparing with that package's nNumber.
        var combListNum: Int = 0

        //===================== 套餐>项目 多选逻辑 begin =====================

        mProjectAdapter.data.forEach { projectItem ->

            //项目
            projectItem.subServiceList?.forEach { subItem ->
                if (subItem.selectItem) {
                    combListNum++
                }
            }

            //产品
            projectItem.salProductList?.forEach { combProductListBean ->
                combProductListBean.selectItem
            }

        }


        // Reset before validation so a failed earlier attempt does not block this one. Each
        // failing check below sets it back to false.
        clickOk = true
        //验证是否选定了对应的项目 如果项目数量与选择的数量不同请求值的时候就不会进行
        mProjectAdapter.data.forEach { projectItem ->

            //项目多选验证
            if (projectItem.subServiceList != null && projectItem.subServiceList?.isNotEmpty() == true && projectItem.isMselectN.toString() == "1") {

                if (TextUtil.isNumeric(projectItem?.nNumber)) {
                    val requiredCount: Int = if (projectItem.nNumber != null) {
                        Integer.parseInt(projectItem.nNumber!!)
                    } else {
                        0
                    }

                    // Recounted for this package alone, replacing the total from the first loop.
                    combListNum = projectItem.subServiceList?.count { it.selectItem } ?: 0
                    if (requiredCount > 0 && combListNum != -1) {
                        if (combListNum.toString() != projectItem.nNumber) {
                            T.s("“多选操作”套餐还未完成选定项目，请先选择完成再提交")
                            clickOk = false;
                            return mutableMapOf()
                        }
                    }
                }
            }

            //产品多选验证
            if (projectItem.salProductList != null && projectItem.salProductList?.isNotEmpty() == true && projectItem.isMselectNPro.toString() == "1") {

                if (TextUtil.isNumeric(projectItem?.nNumberPro)) {
                    val requiredCount: Int = if (projectItem.nNumberPro != null) {
                        Integer.parseInt(projectItem.nNumberPro!!)
                    } else {
                        0
                    }

                    val proNum = projectItem.salProductList?.count { it.selectItem } ?: 0
                    if (requiredCount > 0 && proNum != -1) {
                        if (proNum.toString() != projectItem.nNumberPro) {
                            T.s("“多选操作”套餐还未完成选定产品，请先选择完成再提交")
                            clickOk = false;
                            return mutableMapOf()
                        }
                    }
                }
            }

        }


        //===================== 套餐>项目 多选逻辑 end =====================
        val maps = mutableMapOf<String, Any>()

        val orderList = mutableListOf<OrderBean>()

        // Builds one OrderBean per adapter row. Services are tagged "1" and carry their itemId,
        // while products are tagged "2" with a null itemId. An unselected entry is still sent when
        // its flag is "0". For example, three sub-services with one selected yield one SerBean
        // when isMselectN is "1" and three when it is "0".
        mProjectAdapter.data.forEach { projectItem ->

            val serBeans = mutableListOf<SerBean>()

            //项目
            projectItem.subServiceList?.forEach { subItem ->
                if (subItem.selectItem) {
                    serBeans.add(
                        SerBean(
                            subItem.serId, "1", subItem.itemId
                        )
                    )
                } else {
                    //添加其他多选内容。
                    if (projectItem.isMselectN.toString() == "0") {
                        serBeans.add(
                            SerBean(
                                subItem.serId, "1", subItem.itemId
                            )
                        )
                    }
                }
            }

            //产品
            projectItem.salProductList?.forEach { submProductListBean ->
                if (submProductListBean.selectItem) {
                    serBeans.add(
                        SerBean(
                            submProductListBean.productId, "2", null
                        )
                    )
                } else {
                    //添加其他多选内容。
                    if (projectItem.isMselectNPro.toString() == "0") {
                        serBeans.add(
                            SerBean(
                                submProductListBean.productId, "2", null
                            )
                        )
                    }
                }
            }


            // The with-id is attached only to rows whose isWith is 1, and other rows get an empty
            // string. The row's count is sent as text after the fixed "1".
            val bean = OrderBean(
                if(projectItem.isWith==1) mWithId else "",
                projectItem.ismajor,
                serBeans,
                projectItem.serId,
                "1",
                projectItem.selectNum.toString()
            )

            orderList.add(bean)
        }


        // Only shows a toast and clears clickOk. The map below is still built and returned.
        if (orderList.isEmpty()) {
            T.s("请选择项目")
            clickOk = false

        }
        // The collage list is serialised to JSON and added only when it has entries, so
        // collage_entity is absent otherwise.
        if (collage_id.isNotEmpty()) {
            var collage_id_json = Gson().toJson(this@PurchaseActivity.collage_id)
            maps.put("collage_entity", collage_id_json)
        }
        maps.put("order_id", order_id)
        maps.put("group_id", group_id)
        val orderEntity = Gson().toJson(orderList)
        maps.put("order_entity", orderEntity)
        // Set from whether any with-id was passed in, not from the rows' isWith values.
        maps.put("is_with", if (mWithId.isEmpty()) 0 else 1)
        maps.put("is_deposit", is_deposit)

        return maps
    }


    /**
     * Set in initView from the RESERVATION_PURCHASE_BEAN extra. It may stay null, in which case it
     * adds no row.
     */
    private var intentPurchaseBean: ServiceProjectList? = null
}
