/*
 * Drives a shared order screen whose subclasses decide, through isReserve and postMaps, whether it
 * books an appointment or starts a purchase. onCreate reads the launch intent and relabels the
 * layout for the chosen mode. It then seeds the store id and app code from the passed bean and
 * wires the views. The user row and the store dialog update mutable fields (name, phone, app code,
 * city, store and technician ids), which postOrder merges into the subclass's parameter map and
 * sends through HttpUtilV2.postNewOrder. A successful order opens a result or confirmation screen.
 */
package com.zennerel.client.mvp.ui.aty.reservation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.zennerel.baselib.utils.KeyBoardUtil
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.BeautyParlorBean
import com.zennerel.client.bean.NetEntity.CityBean
import com.zennerel.client.bean.NetEntity.OrderSuccessBean
import com.zennerel.client.bean.NetEntity.QuickAuthorityBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.base.BaseStateAty
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.order.OrderPaySuccessActivity
import com.zennerel.client.mvp.ui.aty.order.OrderSureActivity
import com.zennerel.client.mvp.ui.aty.tab.TabActivity
import com.zennerel.client.mvp.ui.dialog.ModifyMsgDialog
import com.zennerel.client.mvp.ui.dialog.ReservationStoreDialog
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.constants.RespCode
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_reservation_new.*
import org.greenrobot.eventbus.EventBus

abstract class ReserveBaseActivity : BaseStateAty() {


    /**
     * Bean read from the RESERVATION_BASE_BEAN extra; its id and app code seed selectBpId and
     * selectAppCode in onCreate, and its name fills the store field.
     */
    var bpBean: QuickAuthorityBean? = null

    var isService = false

    var selectCityBean: CityBean? = null

    /**
     * intentDay is handed to the success screen only in reserve mode; selectDayItem, minTime and
     * maxTime are reset to 0, -1 and -1 whenever a new store is picked.
     */
    var intentDay: String = ""
    var reserveEntity: String = ""
    var reserveTime: String = ""
    var selectDayItem = 0

    /**
     * getIntentData overwrites this default with the "INTENT_ORDER_TYPE" extra, or 0 when it is
     * absent; postOrder maps it to serType and the store dialog receives it as text.
     */
    var bs_type = 1
    var minTime = -1
    var maxTime = -1
    /**
     * Both ids must be non-empty before submit calls postOrder; picking a store clears selectBtId,
     * so a technician has to be chosen again.
     */
    var selectBpId = ""
    var selectBtId = ""
    /**
     * Null until the store row is first tapped, then the user's app code, and after a selection
     * the chosen store's app code, so a reopened dialog uses that store's code.
     */
    var storeDialogAppCode: String? = null

    //服务项目
    var ser_id = ArrayList<String>()

    var cid: String = ""
    var postUnit: String = ""
    /**
     * Read once when the activity is created, replaced by the city picked in the store dialog, and
     * sent as city_name.
     */
    var city_name: String = UserInfoManager.getInstance().cityName

    val TAG = "Reservation_Activity"
    /**
     * postOrder sends the request only while this is true; otherwise it just re-enables the submit
     * button.
     */
    var clickOk = true
    var userOrderName: String = ""
    var selectAppCode: String = ""
    var orderPhone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reservation_new)

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        StatusBarManager.newBuilder(this)
            .darkRes(R.color.white)
            .build()

        getIntentData()

        // Each label depends on isReserve(); in purchase mode bs_type 5 gets its own item-type
        // label.
        tv_title_name?.text = if (isReserve()) "预约" else "购买"
        tvTypeName?.text = if (isReserve()) "预约项目" else
            if (bs_type == 5) "拼团项目" else "已选"
        tvStore?.text = if (isReserve()) "预约门店" else "选择门店"
        tvStoreName?.hint = if (isReserve()) "请选择您要预约的门店" else "请选择门店"
        tvSelectUser?.text = if (isReserve()) "预约技师与时间" else "选择技师"
        tvTechnicianTime?.hint = if (isReserve()) "请选择服务技师与时间" else "请选择服务人员"

        tvSelectName?.text = if (isReserve()) "选择项目" else "选择商品"
        btnSubmit?.text = if (isReserve()) "确认预约" else "去支付"

        ib_back_title?.setOnClickListener {
            backHome()
        }

        // Empty when no bean or no id was passed, which makes submit stop at the store prompt.
        selectBpId = if (bpBean != null && bpBean!!.bpId != null) bpBean!!.bpId!! else ""
        // Filled here only if still empty, falling back to the user's app code when the bean
        // carries no non-empty app code.
        if (selectAppCode.isEmpty()) {
            selectAppCode = if (bpBean != null
                && bpBean!!.bpAppcode != null
                && bpBean!!.bpAppcode!!.isNotEmpty()
            ) {
                bpBean!!.bpAppcode!!
            } else {
                UserInfoManager.getAppCode()
            }
        }
        // Runs after the ids are seeded, because the store dialog opened from initView is given
        // selectBpId.
        initView()
        showDataView()
    }

    abstract fun isReserve(): Boolean
    abstract fun postMaps(): MutableMap<String, Any>

    /**
     * cid falls back to "0" and ser_id to an empty list when those extras are missing.
     */
    private fun getIntentData() {
        bpBean = intent.getParcelableExtra(RESERVATION_BASE_BEAN)
        bs_type = intent.getIntExtra("INTENT_ORDER_TYPE", 0)
        cid = intent.getStringExtra(RESERVATION_CID) ?: "0"
        ser_id = intent.getStringArrayListExtra("RESERVATION_SERVICE_ID") ?: arrayListOf()
    }


    @SuppressLint("SetTextI18n")
    open fun initView() {
        // The greeting prefers the nickname, then the user name; userOrderName stays empty only
        // when both are missing, and submit then asks for a nickname.
        var name = UserInfoManager.getInstance().info?.nickName ?: ""
        val userName = UserInfoManager.getInstance().info?.userName
        this.userOrderName = name

        if (name.isNotEmpty()) {
            tvName?.text = "您好，$name"
        } else {
            name = userName ?: ""
            if (name.isNotEmpty()) {
                userOrderName = name
                tvName?.text = "您好，$name"
            } else {
                tvName?.text = "您好，请编辑昵称"
            }
        }
        val phone = UserInfoManager.getInstance().info?.userMobile ?: ""
        this.orderPhone = phone

        tvPhone?.text = "联系电话：$phone"
        tvStoreName?.text = bpBean?.bpName
        rlUserMsg?.setOnClickListener {
            ModifyMsgDialog.newInstance(userOrderName, orderPhone)
                .setOnInputChangeListener(object : ModifyMsgDialog.OnInputChangeListener {
                    // A blank name leaves the greeting and userOrderName unchanged, but the phone
                    // is always taken, and the stored user's nickName is set to a non-blank input
                    // and saved.
                    override fun onInputText(name: String, phone: String) {
                        if (name.trim().isNotEmpty()) {
                            tvName?.text = "您好，$name"
                            userOrderName = name
                        }
                        tvPhone?.text = "联系电话：$phone"
                        orderPhone = phone

                        var userinfo = UserInfoManager.getInstance().info
                        if (userinfo != null && name.trim().isNotEmpty()) {
                            userinfo.nickName = name
                        }
                        userinfo?.let {
                            UserInfoManager.getInstance().saveChange(it)
                        }
                        KeyBoardUtil.hideInputMethod(this@ReserveBaseActivity)
                    }
                }).show(supportFragmentManager, TAG)
        }

        rlStore?.setOnClickListener {
            if (storeDialogAppCode == null) {
                storeDialogAppCode = UserInfoManager.getAppCode()
            }
            ReservationStoreDialog.newInstance(
                selectBpId,
                ser_id,
                cid,
                bs_type.toString(),
                storeDialogAppCode
            ).setOnSelectListener(object : ReservationStoreDialog.OnStoreSelectListener {

                // With a city from the dialog, the app code and city name come from it; without
                // one, the store's own app code is used and copied into any earlier selected city
                // bean.
                override fun onSelect(selectBean: BeautyParlorBean, cityBean: CityBean?) {
                    if (cityBean != null) {
                        this@ReserveBaseActivity.selectCityBean = cityBean
                        selectAppCode = cityBean.appcode ?: ""
                        city_name = cityBean.cityName ?: ""
                    }
                    if (cityBean == null) {
                        selectAppCode = selectBean.bpAppcode ?: ""
                        selectCityBean?.appcode = selectBean.bpAppcode
                        selectCityBean?.cityName = selectBean.cityName
                        selectCityBean?.cityId = selectBean.cityId
                    }
                    storeDialogAppCode = selectBean.bpAppcode
                    tvStoreName?.text = selectBean.bpName
                    // Keeps the old id if the store has none; the technician, day and time range
                    // are cleared because they belonged to the previous store.
                    selectBpId = selectBean.bpId ?: selectBpId
                    selectBtId = ""
                    selectDayItem = 0
                    minTime = -1
                    maxTime = -1
                    tvTechnicianTime?.text = ""
                }
            }).show(supportFragmentManager, TAG)
        }

        btnSubmit?.let {
            it.setOnClickListener {
                // Checks run in the order name, store, technician, and only the first missing one
                // is shown as a tip.
                val length = userOrderName.length
                if (length == 0) {
                    showTips("请设置昵称")
                } else if (selectBpId.isEmpty()) {
                    showTips("请选择门店")
                } else if (selectBtId.isEmpty()) {
                    showTips("请选择技师")
                } else {
                    postOrder()
                }
            }
        }
    }

    private fun postOrder() {
        // Disabled so a second tap cannot send another order while this one is pending; each
        // callback below re-enables it.
        btnSubmit?.isEnabled = false
        // Example: bs_type 5 gives "serCollage", 6 to 8 share "serPackage" with 1, and any
        // unlisted type sends an empty string.
        val serType = when (bs_type) {
            1 -> "serPackage"
            5 -> "serCollage"
            2 -> "userPackage"
            6, 7, 8 ->
                "serPackage"
            9 -> "serBargain"
            else -> ""
        }
        // Shared keys are written after the subclass builds its map, so they replace any
        // same-named entries from postMaps.
        val maps = postMaps()
        maps["user_id"] = UserInfoManager.getInstance().info?.userId ?: ""
        maps["user_name"] = userOrderName
        maps["user_mobile"] = orderPhone
        maps["serType"] = serType
        maps["appcode"] = selectAppCode
        maps["city_name"] = city_name
        maps["bp_id"] = selectBpId
        maps["bt_id"] = selectBtId
        maps["cid"] = cid

        if (clickOk) {
            HttpUtilV2.postNewOrder(maps).subscribe(
                SimpleNetSubscriberAdapter(object :
                    SimpleAbsCallback<BaseEntity<OrderSuccessBean>?>() {
                    // onEmpty and onError behave alike: show the message and re-enable submit; for
                    // CODE_ERROR_LOGIN they also clear the stored user and finish the screen after
                    // 1500 ms through a Timer.
                    override fun onEmpty(code: Int, msg: String?, data: Any?) {
                        super.onEmpty(code, msg, data)
                        showTips(msg)
                        btnSubmit?.isEnabled = true
                        if (code == RespCode.CODE_ERROR_LOGIN) {
                            UserInfoManager.getInstance().clearUserInfo()
                            val timer = Timer()
                            timer.schedule(object : TimerTask() {
                                override fun run() {
                                    timer.cancel()
                                    finish()
                                }
                            }, 1500)
                        }
                    }

                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        showTips(msg)
                        btnSubmit?.isEnabled = true
                        if (code == RespCode.CODE_ERROR_LOGIN) {
                            UserInfoManager.getInstance().clearUserInfo()
                            val timer = Timer()
                            timer.schedule(object : TimerTask() {
                                override fun run() {
                                    timer.cancel()
                                    finish()
                                }
                            }, 1500)
                        }

                    }

                    // Reserve mode opens the payment-success screen with 2 and intentDay; purchase
                    // mode opens order confirmation with the returned order id and cid. The stored
                    // nickname then takes the name used for the order.
                    override fun onSuccess(t: BaseEntity<OrderSuccessBean>?) {
                        if (isReserve()) {
                            OrderPaySuccessActivity.start(
                                mCxt,
                                t?.data,
                                2,
                                "",
                                intentDay
                            )
                        } else {
                            OrderSureActivity.start(
                                mCxt,
                                t?.data,
                                t?.data?.orderId,
                                cid
                            )
                        }
                        UserInfoManager.getInstance().info?.nickName = userOrderName
                        btnSubmit?.isEnabled = true
                    }

                })
            )
        } else {
            btnSubmit?.isEnabled = true
        }
    }


    /**
     * A pending reserve value is cancelled before closing; otherwise reserve mode restarts the tab
     * task at index 0 first. finish runs on every path.
     */
    fun backHome() {
        if (!TextUtils.isEmpty(UserInfoManager.getInstance().reserve)) {
            finish()
            UserInfoManager.getInstance().cancelReserve()
        } else if (isReserve()) {
            TabActivity.reStartTask(this, 0)
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only the back key's down event is consumed and routed to backHome, so system back goes
     * through the same exit logic; other keys fall through to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event!!.action == KeyEvent.ACTION_DOWN) {
                    backHome()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Left empty because onCreate already sets the content view.
     */
    override fun onContentViewReady(view: View?) {
    }

    companion object {
        /**
         * Intent extra keys read by getIntentData.
         */
        const val RESERVATION_BASE_BEAN = "RESERVATION_BASE_BEAN"
        const val RESERVATION_CID = "RESERVATION_CID"
    }

}
