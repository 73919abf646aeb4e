/*
 * Order-placing screen built on ReserveBaseActivity: it reads the reservation summary and
 * preselected services from the launching Intent, fills in the store, service list and
 * technician/time fields, and keeps the choices in fields inherited from the base class.
 * Technician and time come from TechnicianTimeDialog's callback, and service changes arrive as
 * EventMsg events on the main thread that replace the adapter list and rebuild ser_id. postMaps
 * then turns these inherited fields into request parameters, and it relies on initView having
 * created serAdapter first.
 */
package com.zennerel.client.mvp.ui.aty.reservation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.TimeUtils
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.BeauticianBean
import com.zennerel.client.bean.NetEntity.CityBean
import com.zennerel.client.bean.NetEntity.QuickAuthorityBean
import com.zennerel.client.bean.NetEntity.ServicePostBean
import com.zennerel.client.bean.NetEntity.ServiceProjectBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.ui.aty.reservation.adapter.ReserveAdapter
import com.zennerel.client.mvp.ui.aty.reservation.adapter.ReserveAdapterBean
import com.zennerel.client.mvp.ui.dialog.TechnicianTimeDialog

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 下单页面
 */
class ReserveActivity : ReserveBaseActivity() {

    companion object {
        /**
         * These extra keys are shared by start() and initView(). The order type and service ids
         * are written under literal keys in start().
         */
        const val RESERVATION_BASE_BEAN = "RESERVATION_BASE_BEAN"
        const val RESERVATION_SELECT_DATA = "RESERVATION_SELECT_DATA"

        const val RESERVATION_CID = "RESERVATION_CID"

        /**
         * 启动本页面
         */
        @JvmStatic
        fun start(
            mCxt: Context, bean: QuickAuthorityBean?, mServiceBean: ArrayList<ReserveAdapterBean>?, bs_type: Int,
            ser_id: ArrayList<String>?, cid: String? = ""
        ) {
            // Every argument goes into one Bundle. A null summary or list is stored as null, and
            // initView falls back to an empty list when the selection is missing.
            mCxt.startActivity(Intent(mCxt, ReserveActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putParcelable(RESERVATION_BASE_BEAN, bean)
                bundle.putInt("INTENT_ORDER_TYPE", bs_type)
                bundle.putStringArrayList("RESERVATION_SERVICE_ID", ser_id)
                bundle.putString(RESERVATION_CID, cid)
                bundle.putParcelableArrayList(
                    RESERVATION_SELECT_DATA,
                    mServiceBean
                )
                putExtras(bundle)
            })
        }
    }

    //预约信息汇总
    private var bean: QuickAuthorityBean? = null

    //项目选择
    private var mServiceList = arrayListOf<ReserveAdapterBean>()
    private lateinit var serAdapter: ReserveAdapter

    override fun initView() {
        // Base initialisation runs first. The fields used below, such as selectBpId, bs_type and
        // ser_id, are inherited rather than declared here.
        super.initView()
        bean =
            intent.getParcelableExtra(RESERVATION_BASE_BEAN)

        //门店是否可切换
        bean?.apply {
            findViewById<RelativeLayout>(
                R.id.rlStore)?.let {
                // The store row is clickable and its arrow icon is visible only when setBp is
                // exactly "1". A null bean skips both and leaves the views as laid out.
                it.isEnabled = bean?.setBp == "1"
            }
            findViewById<ImageView>(
                R.id.iv_store)?.let {
                it.visibility = if (bean?.setBp == "1") View.VISIBLE else View.GONE
            }
        }
        //选择门店
        selectBpId = "${bean?.bpId ?: ""}"
        findViewById<TextView>(R.id.tvStoreName)?.apply {
            text = bean?.bpName
        }
        //选择服务
        mServiceList = intent.getParcelableArrayListExtra(RESERVATION_SELECT_DATA) ?: arrayListOf()

        clickOk = true

        //选择服务
        serAdapter = ReserveAdapter()
        findViewById<RecyclerView>(R.id.rvProject)?.adapter = serAdapter
        // isService is set only when the Intent carried at least one service. An empty list leaves
        // the adapter empty and the flag untouched.
        if (mServiceList.isNotEmpty()) {
            serAdapter.setList(mServiceList)

            isService = true
        }

        findViewById<RelativeLayout>(R.id.rlTechnicianTime)?.setOnClickListener {
            // The picker needs a store first. With an empty selectBpId it only shows a message and
            // returns.
            if (selectBpId.isEmpty()) {
                T.s("请先选择门店")
                return@setOnClickListener
            }
            //技师时间选择
            TechnicianTimeDialog
                .newInstance(
                    selectAppCode,
                    selectBtId,
                    city_name,
                    "$bs_type",
                    selectBpId,
                    ser_id,
                    selectDayItem,
                    minTime,
                    maxTime
                )
                .setOnSelectListener(object : TechnicianTimeDialog.OnSelectListener {
                    override fun selectCallBack(
                        selectUserBean: BeauticianBean, select_day: Long, select_time: String,
                        select_day_item: Int, min_time: Int, max_time: Int, post_unit: String, reserve_time: String
                    ) {
                        // The day index and min/max times are stored so they are passed back into
                        // newInstance the next time the dialog opens, keeping the previous choice.
                        selectBtId = selectUserBean.btId ?: ""
                        selectDayItem = select_day_item
                        minTime = min_time
                        maxTime = max_time
                        postUnit = post_unit
                        reserveTime = reserve_time
                        //展示天数
                        val selectDate = TimeUtils.date2String(
                            Date(select_day),
                            SimpleDateFormat("MM月dd日", Locale.CHINA)
                        )
                        // For a range such as "10:00~11:00", only the text after the tilde
                        // ("11:00") is kept, so the deadline sentence names the end time. A time
                        // without a tilde is used whole.
                        val showDate =
                            if (select_time.contains("~")) select_time.substring(select_time.indexOf("~") + 1) else select_time
                        intentDay = "请在$selectDate$showDate" + "完成到店服务。"
                        //展示时间
                        findViewById<TextView>(R.id.tvTechnicianTime)?.text =
                            "${selectUserBean.btName}" + "（$selectDate$select_time" + "）"
                    }
                }).show(supportFragmentManager, TAG)
        }
        //选择城市
        if (bean != null && selectCityBean == null) {
            // The city is seeded from the summary only when none has been chosen yet. A null
            // cityName falls back to the default city name.
            selectCityBean = CityBean(bean!!.bpId, bean!!.cityName, bean!!.bpAppcode)
            city_name = bean?.cityName ?: "广州市"
        }

        //选择服务、项目
        findViewById<LinearLayout>(R.id.ll_select)?.setOnClickListener {
            // The current adapter list is handed to ServiceProjectActivity as the existing
            // selection, together with the chosen city, technician and store.
            ServiceProjectActivity.start(
                this,
                selectCityBean,
                "",
                selectBtId,
                selectBpId,
                1, serAdapter.data as ArrayList<ServiceProjectBean>
            )
        }
    }

    /**
     * 列表发生变化的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsg(msg: EventMsg) {
        when (msg.key) {
            "SERVICE_PROJECT_SELECT_LIST" -> {
                // A selection event replaces the whole list. ser_id is cleared only when the new
                // list is non-empty, so an empty selection keeps the old ids.
                serAdapter.setList(msg.obj as List<ReserveAdapterBean>)
                //添加参数
                if (serAdapter.data.isNotEmpty()) {
                    ser_id.clear()
                }
                serAdapter.data.forEach {
                    // Each id is appended as a string. For example, items with serId 3 and 7 leave
                    // ser_id as ["3", "7"] after the clear.
                    ser_id.add("${it.serId}")
                }
            }
            "PAY_SUCCESS",
            "MODIFY_ORDER_REFUND_SUCCESS",
            "CLOSE_RESERVE_ACTIVITY" -> finish()
        }
    }

    /**
     * 下单的配置
     */
    override fun postMaps(): MutableMap<String, Any> {
        val paramsMaps = mutableMapOf<String, Any>()
        // Only order type 2 with at least one service gets a JSON entity. Every other case sends
        // an empty string, and the result is also kept in the inherited reserveEntity.
        reserveEntity = if (bs_type == 2) {
            if (serAdapter.data.size > 0) {
                val mPro = arrayListOf<ServicePostBean>()
                // Every item is posted with type "1" plus its serId and packageId, and Gson
                // serialises the whole list into one array.
                serAdapter.data.forEach { bean ->
                    //服务 1项目 2 套餐
                    mPro.add(ServicePostBean("1", bean.serId, bean.packageId))
                }
                Gson().toJson(mPro)
            } else {
                ""
            }
        } else ""
        // unit and reserve_time hold the values from the last technician/time selection, or their
        // initial values if the dialog was never confirmed.
        paramsMaps["unit"] = postUnit
        paramsMaps["reserve_entity"] = reserveEntity
        paramsMaps["reserve_time"] = reserveTime
        // These keys are sent with constant values whatever the user selected.
        paramsMaps["group_id"] = "0"
        paramsMaps["is_with"] = "0"
        paramsMaps["is_deposit"] = ""
        return paramsMaps
    }

    /**
     * 是否师点预约
     */
    override fun isReserve(): Boolean {
        // Returns true unconditionally for this screen.
        return true
    }
}
