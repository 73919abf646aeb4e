/*
 * Shows one reservation order's details and lets the user cancel, delete, confirm, change or
 * review it. onCreate reads the order id and a list key from the Intent, wires the views in
 * initView, then getData loads the detail. On success setViewData fills the screen and sets
 * clickType and dialogText, which the two bottom buttons read when tapped. Every server action
 * goes through delOrder with a type string, which posts a list-refresh event and then either
 * finishes the page or reloads it. The phone list, btPhone and btName are rebuilt from the latest
 * load and used by the call buttons.
 */
package com.zennerel.client.mvp.ui.aty.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zennerel.baselib.activity.BasePermissionAty
import com.zennerel.baselib.utils.CallPhoneUtil
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.OrderDetailServiceBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.mine.MineOrderAppraiseActivity
import com.zennerel.client.mvp.ui.aty.order.adapter.OrderServiceDetailAdapter
import com.zennerel.client.mvp.ui.aty.order.adapter.TrackAdapter
import com.zennerel.client.mvp.ui.dialog.CallPhoneDialog
import com.zennerel.client.mvp.ui.dialog.CommonMsgDialog
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter

import org.greenrobot.eventbus.EventBus

/**
 * @describe 套餐预约详情页
 */
class OrderServiceDetailActivity : BaseTitleAty() {
    //订单id
    private var orderID = ""
    /**
     * Numbers offered by the phone icon, rebuilt on each load: the store telephone first, then the
     * technician mobile, and only those that are non-empty.
     */
    private val phoneDialogList = ArrayList<String>()
    private lateinit var mShopAdapter: OrderServiceDetailAdapter
    private lateinit var mTrackAdapter: TrackAdapter
    /**
     * Technician mobile dialed from the change-reservation dialog; it stays empty until a load
     * succeeds.
     */
    private var btPhone = ""
    /**
     * True only when the store telephone is non-empty; passed to CallPhoneDialog together with the
     * list.
     */
    private var showStore = true
    /**
     * Chosen by setViewData from the order state: 2 for states 4 and 0, 3 for states 9, 10 and 1,
     * 4 or 5 for state 4 depending on isComment, and 6 for an invited reservation in state 2. Both
     * bottom buttons branch on it.
     */
    private var clickType = 1 //1 订单已确认 2 订单已取消 3底部回显预约变更 4查看评价
    private var btName = ""
    /**
     * Word placed into the dialog texts; setViewData switches it to 邀约 for invited reservations.
     */
    private var dialogText = "预约"
    /**
     * Appended to "MODIFY_ORDER_LIST_DATA" so the refresh event name carries the caller's key; it
     * is empty when start was called without one.
     */
    private var eventBusKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_service_detail, "订单详情")
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build()
        // Posted on every creation of this page, before the Intent extras are read.
        EventBus.getDefault().post(EventMsg("CLOSE_RESERVE_ACTIVITY", true))
        // Missing extras become empty strings, so the detail request is still sent, with an empty
        // id.
        eventBusKey = intent.getStringExtra("ORDER_FRAGMENT_KEY") ?: ""
        orderID = intent.getStringExtra("INTENT_ORDER_ID") ?: ""
        // Must run before getData, because setViewData calls setList on the lateinit adapters
        // created here.
        initView()
        getData()
    }

    private fun initView() {
        mShopAdapter = OrderServiceDetailAdapter()
        mTrackAdapter = TrackAdapter()
        findViewById<RecyclerView>(R.id.rvProject)?.adapter = mShopAdapter
        findViewById<RecyclerView>(R.id.rvTrack)?.adapter = mTrackAdapter
        // Only hides the row; a later reload shows it again if remind is non-empty.
        findViewById<ImageView>(R.id.ivCloseHint)?.setOnClickListener {
            findViewById<RelativeLayout>(R.id.rl_reserve)?.visibility = View.GONE
        }
        findViewById<ImageView>(R.id.ivPhone)?.setOnClickListener {
            // Two numbers open a chooser, one is dialed directly, and with none, as before the
            // first load, the tap does nothing.
            if (phoneDialogList.size > 1) {
                CallPhoneDialog.newInstance(showStore, this.phoneDialogList)
                    .show(supportFragmentManager, BasePermissionAty.TAG)
            } else if (phoneDialogList.size == 1) {
                CallPhoneUtil.toCall(this, this.phoneDialogList[0])
            }

        }
        findViewById<TextView>(R.id.tvSubmit)?.setOnClickListener {
            when (clickType) {
                // Values 1 and 2 share one confirmation dialog; its left button runs cancel for 1
                // and delete for 2.
                1, 2 ->
                    CommonMsgDialog.newInstance(
                        "",
                        if (clickType == 1) "确定取消该订单吗？" else "确定删除该订单吗？",
                        if (clickType == 1) "取消订单" else "删除订单",
                        "考虑一下"
                    ).setOnLeftClickListener {
                        if (clickType == 1) {
                            delOrder("cancel") //取消订单
                        } else {
                            delOrder("delete")//删除订单
                        }
                    }.show(supportFragmentManager, BasePermissionAty.TAG)

                // The message names the technician from btName, and the right button dials
                // btPhone.
                3 ->
                    CommonMsgDialog.newInstance(
                        "如您需要变更$dialogText", "请联系${dialogText}您的技师$btName", "取消变更", "联系技师"
                    ).setOnRightClickListener { CallPhoneUtil.toCall(this, btPhone) }
                        .show(supportFragmentManager, BasePermissionAty.TAG)

                4 ->
                    CommentSeeActivity.start(this, orderID, 2)

                5 -> MineOrderAppraiseActivity.start(this, orderID, 2)
                // The loading dialog opened here is the one dismissed in delOrder's onFinish.
                6, 7 -> {
                    //确认邀约
                    showLoadDialog()
                    delOrder("sure")
                }
            }
        }
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            // Values 0, 2, 4 and 5 delete, and every other value cancels. For example, state 4 with
            // isComment 1 gives clickType 4, so this button deletes, while an invited order gives
            // 6, so it cancels the 邀约.
            CommonMsgDialog.newInstance(
                "", if (clickType != 0 && clickType != 2 && clickType != 4 && clickType != 5) "取消本次$dialogText" + "吗？" else "确定删除该订单吗？",
                if (clickType != 0 && clickType != 2 && clickType != 4 && clickType != 5) "取消$dialogText" else "删除订单",
                "考虑一下"
            ).setOnLeftClickListener {
                if (clickType != 0 && clickType != 2 && clickType != 4 && clickType != 5) {
                    delOrder("cancel") //取消订单
                } else {
                    delOrder("delete")//删除订单
                }
            }.show(supportFragmentManager, BasePermissionAty.TAG)
        }
    }

    private fun getData() {
        // Without user info the request sends an empty user id.
        HttpUtilV2.getReserveOrderDetail(orderID, UserInfoManager.getInstance().info?.userId ?: "")
            .subscribe(SimpleNetSubscriberAdapter(object :
                SimpleAbsCallback<BaseEntity<OrderDetailServiceBean>>() {
                override fun onSuccess(t: BaseEntity<OrderDetailServiceBean>?) {
                    // Cleared before the null check, so a response without data leaves nothing to
                    // call, while btName and btPhone keep their previous values.
                    phoneDialogList.clear()
                    t?.data?.let { bean ->
                        setViewData(bean)
                        btName = bean.btName ?: ""
                        showStore = bean.telphone?.isNotEmpty() == true
                        if (bean.telphone?.isNotEmpty() == true) {
                            phoneDialogList.add(bean.telphone)
                        }
                        if (bean.staffMobile?.isNotEmpty() == true) {
                            phoneDialogList.add(bean.staffMobile)
                        }

                        btPhone = bean.staffMobile ?: ""
                    }
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    T.s(msg)
                }
            }))
    }

    /**
     * type is sent as the action: "cancel", "delete" or "sure".
     */
    private fun delOrder(type: String) {
        HttpUtilV2.getPostReserveAction(
            orderID, UserInfoManager.getInstance().info?.userId, type
        ).subscribe(SimpleNetSubscriberAdapter(object :
            SimpleAbsCallback<BaseEntity<*>>() {
            override fun onSuccess(t: BaseEntity<*>) {
                // Posted for every successful action, before the type-specific step, so the list
                // refreshes even when this page then closes.
                EventBus.getDefault().post(EventMsg("MODIFY_ORDER_LIST_DATA" + eventBusKey, true))
                // delete shows the server text and closes the page, sure reloads without a
                // message, and any other type shows the cancelled message and then reloads.
                if (type == "delete") {
                    showTips(t.respContent)
                    finish()
                } else if (type == "sure") {
                    getData()
                } else {
                    showTips("订单已取消")
                    getData()
                }
            }

            // An empty result is handled the same way as success, with msg standing in for
            // respContent.
            override fun onEmpty(code: Int, msg: String?, data: Any?) {
                super.onEmpty(code, msg, data)
                EventBus.getDefault().post(EventMsg("MODIFY_ORDER_LIST_DATA" + eventBusKey, true))

                if (type == "delete") {
                    showTips(msg)
                    finish()
                } else if (type == "sure") {
                    getData()
                } else {
                    showTips("订单已取消")
                    getData()
                }
            }

            override fun onError(code: Int, msg: String?, data: Any?) {
                super.onError(code, msg, data)
                showTips(msg)
            }

            // Dismisses the loading dialog that the confirm-invitation path opened before calling
            // here.
            override fun onFinish(code: Int, msg: String?, data: Any?) {
                super.onFinish(code, msg, data)
                dismissDialog()
            }
        }))
    }

    @SuppressLint("SetTextI18n")
    private fun setViewData(bean: OrderDetailServiceBean) {
        findViewById<TextView>(R.id.tvHint)?.text = "提示：${bean.remind}"

        // The row shows only when remind is non-empty, so a null remind keeps it hidden.
        findViewById<RelativeLayout>(R.id.rl_reserve)?.visibility =
            if (bean.remind?.isNotEmpty() == true) View.VISIBLE else View.GONE


        findViewById<TextView>(R.id.tvOrderNum)?.text = bean.orderNumber
        findViewById<TextView>(R.id.tvOrderType)?.text = bean.stateName
        findViewById<TextView>(R.id.tvUserName)?.text = bean.nickname
        findViewById<TextView>(R.id.tvPhone)?.text = "联系电话：${bean.mobile}"
        findViewById<TextView>(R.id.tvServiceTime)?.text = "服务时间：${bean.serviceTime}分钟"
        // Hidden when serviceTime is null or empty.
        findViewById<TextView>(R.id.tvServiceTime)?.visibility =
            if (bean.serviceTime.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvServiceDate)?.text = bean.startDay
        findViewById<TextView>(R.id.tvStartOrEndTime)?.text =
            setStrText("${bean.startTime} 至 ${bean.endTime}")
        findViewById<TextView>(R.id.tvStoreName)?.text = bean.bpName
        findViewById<TextView>(R.id.tvSerName)?.text = "服务技师：${bean.btName}"
        findViewById<TextView>(R.id.tvAddress)?.text = "门店地址：${bean.address}"
        mShopAdapter.setList(bean.serviceList)
        // The title, list and divider of the project section are hidden together when the list is
        // empty.
        if (bean.serviceList.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_project)?.visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvProject)?.visibility = View.GONE
            findViewById<View>(R.id.v_project)?.visibility = View.GONE
        }
        mTrackAdapter.setList(bean.stateList)
        // This first pass sets up tv_cancel: states 4 and 0 turn it into delete with clickType 2,
        // and state 9 hides it.
        when (bean.state) {
            4, 0 -> {
                //删除订单
                (findViewById<TextView>(R.id.tv_cancel))?.text = "删除订单"
                clickType = 2
                (findViewById<TextView>(R.id.tvOperate))?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.order_details_del),
                    null,
                    null,
                    null
                )
            }
            9 -> {
                findViewById<TextView>(R.id.tv_cancel)?.visibility = View.GONE
            }
            else -> {
                //不处理
            }
        }
        // State 0 hides the main button, which leaves only delete.
        if (bean.state == 0) {
            findViewById<TextView>(R.id.tvSubmit)?.visibility = View.GONE
        }
        //底部按钮显示
        when (bean.state) {
            // These states can only be changed through the technician, so the main button opens
            // the contact dialog.
            9, 10, 1 -> {
                findViewById<TextView>(R.id.tvSubmit)?.text = "预约变更"
                clickType = 3
            }
            // Runs after the first pass and overwrites its clickType 2. For example, state 4 with
            // isComment 0 shows 去评价 and sets 5, while tv_cancel still deletes.
            4 ->
                // 查看评价  去评价
                if (bean.isComment == 1) {
                    findViewById<TextView>(R.id.tvSubmit)?.text = "查看评价"
                    clickType = 4
                } else if (bean.state == 4 && bean.isComment == 0) {
                    findViewById<TextView>(R.id.tvSubmit)?.text = "去评价"
                    clickType = 5
                }
            else ->
                if (bean.reserveType == 2 && bean.state == 2) {
                    dialogText = "邀约"
                    findViewById<TextView>(R.id.tvSubmit)?.text = "确认邀约"
                    findViewById<TextView>(R.id.tv_cancel)?.text = "取消邀约"
                    clickType = 6

                }
        }

    }

    /**
     * 把“至”显示为灰色小字
     */
    private fun setStrText(text: String): SpannableStringBuilder {
        // Styles the first 至 in grey at 12sp. For "09:00 至 10:00" the index is 6, so the spans
        // cover 6 to 7.
        val builder = SpannableStringBuilder()
        builder.append(text)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#999999"))
        // Converted with the system display metrics from the companion extensions, not with this
        // activity's resources.
        val smallTextSize = AbsoluteSizeSpan(12f.sp.toInt())
        val start = text.indexOf("至")
        val end = start + 1
        builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        builder.setSpan(smallTextSize, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }

    companion object {
        /**
         * COMPLEX_UNIT_PX returns the value unchanged.
         */
        val Float.px: Float
            get() = android.util.TypedValue.applyDimension(
                android.util.TypedValue.COMPLEX_UNIT_PX, this,
                Resources.getSystem().displayMetrics
            )

        /**
         * dp转px
         */
        val Float.dp: Float
            get() = android.util.TypedValue.applyDimension(
                android.util.TypedValue.COMPLEX_UNIT_DIP, this,
                Resources.getSystem().displayMetrics
            )
        /**
         * Unlike dp, this includes the system font scale.
         */
        val Float.sp: Float
            get() = android.util.TypedValue.applyDimension(
                android.util.TypedValue.COMPLEX_UNIT_SP, this,
                Resources.getSystem().displayMetrics
            )

        /**
         * 套餐预约详情页
         *
         * @param eventBusKey 订单列表eventBusKey
         */
        @JvmStatic
        fun start(mCxt: Context, orderId: String, eventBusKey: String = "") {
            // Extra names match those read in onCreate, and eventBusKey defaults to empty.
            val intent = Intent(mCxt, OrderServiceDetailActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            intent.putExtra("ORDER_FRAGMENT_KEY", eventBusKey)
            mCxt.startActivity(intent)
        }
    }
}
