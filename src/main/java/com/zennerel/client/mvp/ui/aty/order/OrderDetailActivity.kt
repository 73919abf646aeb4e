/*
 * Shows the detail screen for one order: it reads the order id, an event-key suffix and a service
 * flag from the launching intent, fetches the order over the network and renders its status,
 * items, track, payment breakdown and action buttons. getData passes each response to setViewData.
 * setViewData rebuilds msgList and sets intentType and orderTypeClick. The click listeners
 * registered once in initView read those two fields at tap time to decide what the submit and
 * operate buttons do. Cancel or delete either re-fetches or closes the screen, and posts an event
 * ending in eventBusKey so the opening list can refresh. A countdown timer, created at most once,
 * shows the remaining hold time and is cancelled together with the EventBus registration in
 * onDestroy.
 */
package com.zennerel.client.mvp.ui.aty.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zennerel.baselib.utils.CallPhoneUtil
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.TextUtil
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.OrderDetailBean
import com.zennerel.client.bean.NetEntity.OrderSuccessBean
import com.zennerel.client.bean.order.OrderPayMsgBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty
import com.zennerel.client.mvp.ui.aty.login.PayOrderManager
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.mine.MineOrderAppraiseActivity
import com.zennerel.client.mvp.ui.aty.order.adapter.OrderMsgAdapter
import com.zennerel.client.mvp.ui.aty.order.adapter.OrderMsgBean
import com.zennerel.client.mvp.ui.aty.order.adapter.OrderMsgListBean
import com.zennerel.client.mvp.ui.aty.order.adapter.OrderShopAdapter
import com.zennerel.client.mvp.ui.aty.order.adapter.TrackAdapter
import com.zennerel.client.mvp.ui.dialog.CallPhoneDialog
import com.zennerel.client.mvp.ui.dialog.CommonMsgDialog
import com.zennerel.client.mvp.ui.dialog.PayDialog
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc   :订单详情
 */
class OrderDetailActivity : BaseTitleAty() {
    /**
     * Created lazily by startTimer and reused across re-fetches. onDestroy cancels it so later
     * ticks never touch a destroyed screen.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Read from the SERVICE_ORDER_TYPE extra and used only to build OrderShopAdapter.
     */
    private var isServiceOrder = false
    private lateinit var mShopAdapter: OrderShopAdapter

    /**
     * 订单轨迹
     */
    private lateinit var mTrackAdapter: TrackAdapter

    /**
     * 消息列表数据
     */
    private lateinit var mOrderMsgAdapter: OrderMsgAdapter

    /**
     * 订单详情bean
     */
    private var orderBean: OrderSuccessBean? = null

    /**
     * 订单类型
     */
    private var orderType = 1

    /*订单id*/
    private var orderID: String = ""

    /**
     * Suffix appended to the keys this screen posts, so only the listener that supplied the same
     * suffix reacts. It is empty when start was called without one.
     */
    private var eventBusKey = ""//接受eventBus

    /*预约订单id*/
    private var reserveOrderId = ""

    /**
     * 消息列表
     */
    private val msgList = ArrayList<OrderMsgListBean>()

    /**
     * 1 去支付 2 确认付款 3 查看评价 4 去评价 5 退款详情 999 支付尾款(可用优惠券)
     */
    private var intentType = -1

    /**
     * 拨打电话的list
     */
    private val phoneDialogList = ArrayList<String>()

    /**
     * 是否显示门店
     */
    private var showStore = true

    /**
     * 1 删除订单 2 取消订单
     */
    private var orderTypeClick = 1


    /**
     * Order matters here. The layout must be set before any findViewById call. initView must run
     * before getData, because setViewData calls setList on the lateinit adapters that initView
     * creates; otherwise the first response would throw UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_order_service_detail)
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build()
        // Paired with unregister in onDestroy; onEventMsg only receives events while registered.
        EventBus.getDefault().register(this)
        isServiceOrder = intent.getBooleanExtra(SERVICE_ORDER_TYPE, false)
        // A missing extra becomes an empty string, and the detail request is then sent with an
        // empty id.
        orderID = intent.getStringExtra("INTENT_ORDER_ID").orEmpty()
        eventBusKey = intent.getStringExtra("ORDER_FRAGMENT_KEY").orEmpty()

        findViewById<ImageButton>(R.id.ib_back_title)?.setOnClickListener {
            finish()
        }

        // Hides the reminder banner for now; the next setViewData shows it again if remind is
        // non-empty.
        findViewById<ImageView>(R.id.ivCloseHint)?.setOnClickListener {
            findViewById<RelativeLayout>(R.id.rl_reserve)?.visibility = View.GONE
        }

        initView()
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 删除订单和取消订单
     * delete cancel
     */
    private fun delOrder(type:String){
       // type is "delete" or "cancel", chosen by the operate-button dialog. When no user info is
       // stored, a null userId is passed.
       HttpUtilV2.orderAction(UserInfoManager.instance.info?.userId,orderID,type).subscribe(SimpleNetSubscriberAdapter<BaseEntity<Any?>>(
           object :
               SimpleAbsCallback<BaseEntity<Any?>>() {
               override fun onSuccess(t: BaseEntity<Any?>) {
                   // Posted before either branch, so the opening list refreshes whether the order
                   // was deleted or cancelled.
                   EventBus.getDefault().post(EventMsg("MODIFY_ORDER_LIST_DATA${eventBusKey}", true))
                   // A deleted order can no longer be shown, so the screen closes. A cancelled
                   // order is fetched again so its new state and buttons appear.
                   if (type == "delete") {
                       finish()
                   }else{
                       getData()
                   }

               }

               override fun onError(code: Int, msg: String?, data: Any?) {
                   super.onError(code, msg, data)
                   // On failure the server message is shown and the screen keeps its current data.
                   showTips(msg)
               }

           }))
    }

    /**
     * 获取数据
     */
    private fun getData() {
        // Falls back to an empty user id when no user is logged in.
        val userId = UserInfoManager.instance.info?.userId ?: ""
        HttpUtilV2.getSellOrderDetail(userId, orderID).subscribe(
                SimpleNetSubscriberAdapter<BaseEntity<OrderDetailBean?>>(
                    object : SimpleAbsCallback<BaseEntity<OrderDetailBean?>>() {

                        override fun onSuccess(t: BaseEntity<OrderDetailBean?>?) {
                            // Cleared on every response, even one without data; the phone button
                            // then does nothing, since the list is empty.
                            phoneDialogList.clear()
                            t?.let { backData ->
                                backData.data?.let { orderMsg ->
                                    reserveOrderId = orderMsg.reserveOrderId ?: ""
                                    setViewData(orderMsg)
                                    setOrderBean(orderMsg)
                                    // True only when the order has a non-empty telphone; it is
                                    // passed to CallPhoneDialog along with the numbers.
                                    showStore =
                                        ((orderMsg.telphone != null && (orderMsg.telphone?.length
                                            ?: 0) > 0))
                                    // telphone is added before mobile, so the list holds 0, 1 or 2
                                    // numbers in that order. The phone button dials directly with
                                    // one and opens a chooser with two.
                                    if (orderMsg.telphone != null && (orderMsg.telphone?.length
                                            ?: 0) > 0
                                    ) {
                                        phoneDialogList.add(orderMsg.telphone ?: "")
                                    }
                                    if (orderMsg.mobile != null && (orderMsg.mobile?.length
                                            ?: 0) > 0
                                    ) {
                                        phoneDialogList.add(orderMsg.mobile ?: "")
                                    }
                                }

                            }


                        }
                    })
        )

    }

    /**
     * Adapters are created once here; every later response only replaces their lists via setList.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_title_name).text = "订单详情"
        findViewById<ImageView>(R.id.ivPhone)?.visibility = View.VISIBLE

        mShopAdapter = OrderShopAdapter(isServiceOrder)
        mTrackAdapter = TrackAdapter()
        mOrderMsgAdapter = OrderMsgAdapter()
        findViewById<RecyclerView>(R.id.rvProject)?.adapter = mShopAdapter
        findViewById<RecyclerView>(R.id.rvTrack)?.adapter = mTrackAdapter
        findViewById<RecyclerView>(R.id.rvPayMsg)?.adapter = mOrderMsgAdapter

        // orderTypeClick is read when tapped, so the wording and the action follow the last
        // setViewData: 2 means cancel, any other value means delete.
        findViewById<TextView>(R.id.tvOperate)?.setOnClickListener {
            val hintMsg = if (orderTypeClick == 2) "确定取消该订单吗？" else "确定删除该订单吗？"
            val btMsg = if (orderTypeClick == 2) "取消订单" else "删除订单"
            // Only the left button triggers the request; the other button just dismisses the
            // dialog.
            CommonMsgDialog.newInstance("", hintMsg, btMsg, "考虑一下").setOnLeftClickListener {
                if (orderTypeClick == 2) {
                    delOrder("cancel")
                } else {
                    delOrder("delete")
                }

            }.show(supportFragmentManager, TAG)
        }
        // With no collected numbers, a tap does nothing.
        findViewById<ImageView>(R.id.ivPhone)?.setOnClickListener {
            if (phoneDialogList.size > 1) {
                CallPhoneDialog.newInstance(showStore, phoneDialogList).show(supportFragmentManager, TAG)
            } else if (phoneDialogList.size == 1) {
                CallPhoneUtil.toCall(this, phoneDialogList[0])
            }
        }
        findViewById<TextView>(R.id.tvRefund)?.setOnClickListener {
            //退款界面
            OrderRefundActivity.start(this@OrderDetailActivity, orderID)
        }
        findViewById<TextView>(R.id.tv_reserve)?.setOnClickListener {
            OrderServiceDetailActivity.start(this@OrderDetailActivity,reserveOrderId)
        }


        // The when has no else branch. The initial -1, or any value other than 1–5 or 999, makes
        // the tap do nothing.
        findViewById<TextView>(R.id.tvSubmit)?.setOnClickListener {

            when (intentType) {
                1 -> {
                    // The order id and two empty strings go to PayOrderManager, and the outcome
                    // arrives through the listener below.
                    PayOrderManager(
                        orderID, "", "", object :
                            PayOrderManager.OnPayOrderListener {
                            // Left empty; only the OrderPayMsgBean overload opens the payment
                            // dialog.
                            override fun paySuccess(orderNum: String) {

                            }

                            override fun paySuccess(bean: OrderPayMsgBean) {
                                PayDialog.newInstance(bean).setOnWalletPayListener(object :
                                    PayDialog.OnWalletPayListener {
                                    override fun walletPaySuccess(bean: OrderSuccessBean?) {
                                        OrderPaySuccessActivity.start(
                                            this@OrderDetailActivity,
                                            bean,
                                            1,
                                            bean?.payMethod
                                        )
                                        // Notifies the keyed listener that payment succeeded,
                                        // after the success screen is launched and before this
                                        // screen closes.
                                        EventBus.getDefault().post(
                                            EventMsg(
                                                "PAY_SUCCESS" + eventBusKey,
                                                true
                                            )
                                        )
                                        finish()
                                    }

                                    override fun walletPayError(msg: String?) {
                                        // The close-payment message posts a refund-success event
                                        // with false and closes the screen. The cancel-payment
                                        // message is silent, and any other message is shown as a
                                        // toast.
                                        if ("关闭支付" == msg) {
                                            EventBus.getDefault().post(EventMsg("MODIFY_ORDER_REFUND_SUCCESS" + eventBusKey, false))
                                            finish()
                                        } else if ("取消支付" != msg) {
                                            T.s(msg)
                                        }
                                    }
                                }).show(supportFragmentManager, TAG)
                            }

                            override fun payFail(msg: String?) {
                                T.s(msg)
                            }

                        })
                }
                // Both 2 and 999 open OrderSureActivity with orderBean, which stays null until
                // setOrderBean has run for a successful fetch.
                2 -> {
                    OrderSureActivity.start(
                        this@OrderDetailActivity,
                        orderBean,
                        orderID,null
                    )
                }
                3 -> {
                    // mCxt is the context supplied by the base class.
                    CommentSeeActivity.start(mCxt, orderID, orderType)
                }
                4 -> {
                    MineOrderAppraiseActivity.start(
                        this@OrderDetailActivity,
                        orderID,
                        orderType
                    )
                }
                5 -> {
                    //退款详情
                    RefundSuccessActivity.start(this@OrderDetailActivity, orderID, null)
                }
                999 -> {
                    OrderSureActivity.start(this@OrderDetailActivity,orderBean,orderID,null)
                }
            }
        }
    }

    /**
     * Copies the order's id, number, reservation and deposit fields into the bean that
     * OrderSureActivity receives. A null isReserve becomes the text "null" through Kotlin's
     * nullable toString.
     */
    private fun setOrderBean(bean: OrderDetailBean) {
        orderBean = OrderSuccessBean(
            bean.orderId,
            bean.orderNumber,
            bean.reserveTime,
            bean.reserveOrderId,
            bean.isReserve.toString(),
            bean.payMethodState,
            bean.depositOrderState, ""
        )
    }

    /**
     * Splits seconds into days, hours of the day and minutes, dropping the seconds. Example: 90061
     * gives day 1, h = 25 % 24 = 1, m = 61 / 60 = 1, each padded as " 01 ".
     */
    private fun setTimeText(time: Long): String {
        val day = time / 3600 / 24
        val h = time / 3600 % 24
        val m = (time % 3600) / 60
        // Values under 10 get a leading zero, and every part is wrapped in spaces; larger values
        // are printed as they are.
        val day0 = if (day < 10) " 0$day " else " $day "
        val h0 = if (h < 10) " 0$h " else " $h "
        val m0 = if (m < 10) " 0$m " else " $m "
        return "订单保留$day0" + "天$h0:$m0"
    }

    /**
     * Only minutes and seconds are kept, since % 3600 discards whole hours. Example: 3725 s (1 h 2
     * m 5 s) shows as 02:05.
     */
    private fun setTimeTextMMss(time: Long): String {
        val m = (time % 3600) / 60
        val s = time % 60
        val m0 = if (m < 10) " 0$m " else " $m "
        val s0 = if (s < 10) " 0$s " else " $s "
        return "订单保留$m0:$s0"
    }

    @SuppressLint("SetTextI18n")
    private fun setViewData(bean: OrderDetailBean) {
        // The reservation link is visible only when isReserve is exactly 1; null or any other
        // value hides it.
        findViewById<TextView>(R.id.tv_reserve)?.visibility = if (bean.isReserve != null && bean.isReserve == 1) View.VISIBLE else View.GONE
        // A null or empty remind hides the banner; otherwise it is shown with a prefix.
        if (bean.remind == null || bean.remind?.isEmpty() == true) {
            findViewById<RelativeLayout>(R.id.rl_reserve)?.visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rl_reserve)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvHint)?.text = "提示：" + bean.remind
        }

        findViewById<TextView>(R.id.tvSubStateName)?.text = bean.subStateName
        // The sub-state text is hidden when empty. The countdown block below re-shows it whenever
        // the remaining time is positive.
        if (bean.subStateName == null || bean.subStateName?.isEmpty() == true) {
            findViewById<TextView>(R.id.tvSubStateName)?.visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvOrderNum)?.text = bean.orderNumber
        findViewById<TextView>(R.id.tvOrderType)?.text = bean.stateName

        findViewById<TextView>(R.id.tvUserName)?.text = bean.nickname
        findViewById<TextView>(R.id.tvPhone)?.text = "联系电话" + bean.mobile
        findViewById<TextView>(R.id.tvServerName)?.text = bean.bpName + "(" + bean.btName + ")"
        findViewById<TextView>(R.id.tvAddress).text = bean.address
        mShopAdapter.setList(bean.serviceList)
        // The payment rows are rebuilt from scratch on every response. In every branch, rows built
        // with 2 as the first argument carry the amount actually paid or due.
        msgList.clear()
        // The payment-status row is added first for every sell type, whenever the name is
        // non-empty.
        if (bean.payStateName != null && bean.payStateName?.isNotEmpty() == true) {
            msgList.add(
                OrderMsgListBean(
                    1,
                    OrderMsgBean("支付状态", "", bean.payStateName ?: "")
                )
            )
        }
        //砍价
        if (bean.orderSellType == 4) {
            // In the bargain branch (sell type 4), the floor-price and cut-amount rows are added
            // without any null check on their values.
            bean.reservePrice.also {
                msgList.add(
                    OrderMsgListBean(
                        1, OrderMsgBean("项目底价 ：", "", "￥$it")
                    )
                )
            }
            bean.bargainPrice.also {
                msgList.add(
                    OrderMsgListBean(
                        1, OrderMsgBean("砍掉金额 ：", "", "￥$it")
                    )
                )
            }

            // Only the first pay record is used. Its method row is inserted at index 0, ahead of
            // the payment-status row, and its paid row is appended at the end.
            if (bean.payAction != null && bean.payAction?.isNotEmpty() == true) {
                bean.payAction?.get(0).let {
                    msgList.add(
                        0, OrderMsgListBean(
                            1, OrderMsgBean(
                                "支付方式：", "",
                                it?.payName ?: ""
                            )
                        )
                    )
                    msgList.add(
                        OrderMsgListBean(
                            2, OrderMsgBean(
                                "", "",
                                "￥${it?.paidAmount}"
                            )
                        )
                    )
                }
            }

            //拼团
        } else if (bean.orderSellType == 3) {
            // In the group branch (sell type 3), every extra row depends on a non-empty
            // group-state name. Without it, only the payment-status row remains.
            if (bean.collageStateName != null && bean.collageStateName?.isNotEmpty() == true) {
                msgList.add(
                    OrderMsgListBean(
                        1,
                        OrderMsgBean("成团状态：", "", bean.collageStateName ?: "")
                    )
                )
                if (bean.payAction != null && bean.payAction?.isNotEmpty() == true) {
                    bean.payAction?.get(0).let {
                        msgList.add(
                            OrderMsgListBean(
                                1, OrderMsgBean(
                                    "支付方式：", "",
                                    it?.payName ?: ""
                                )
                            )
                        )
                        msgList.add(
                            OrderMsgListBean(
                                1, OrderMsgBean(
                                    "拼团金额：", "",
                                    "￥${it?.price}"
                                )
                            )
                        )
                        msgList.add(
                            OrderMsgListBean(
                                2, OrderMsgBean(
                                    "", "",
                                    "￥${it?.paidAmount}"
                                )
                            )
                        )
                    }
                }
            }

        }
        //预约
        else if (bean.orderSellType == 2) {
            //是否显示应付金额
            var isShowPayAmount = true
            // In the reservation branch (sell type 2), every pay record adds its own method, time
            // and card rows plus its own paid row. The payable-amount row appears only once, taken
            // from the first record with a non-empty price. Example: with two priced records, only
            // the first adds that row.
            bean.payAction?.forEach {
                if (it?.payName != null && it.payName?.isNotEmpty() == true) {
                    msgList.add(
                        OrderMsgListBean(
                            1,
                            OrderMsgBean("支付方式：", "", it.payName ?: "")
                        )
                    )
                }
                if (it?.payTime != null && it.payTime?.isNotEmpty() == true) {
                    msgList.add(
                        OrderMsgListBean(
                            1,
                            OrderMsgBean("支付时间：", "", it.payTime ?: "")
                        )
                    )
                }
                if (it?.price != null && it.price?.isNotEmpty() == true && isShowPayAmount) {
                    isShowPayAmount = false
                    msgList.add(
                        OrderMsgListBean(
                            1, OrderMsgBean(
                                "应付金额：", "",
                                "￥${it.price}"
                            )
                        )
                    )
                }
                if (it?.cardInfo != null && it.cardInfo?.isNotEmpty() == true) {
                    msgList.add(
                        OrderMsgListBean(1, OrderMsgBean("卡包支付：", "", ""))
                    )
                    // Each card gets a tag by cardType: 1 and 6 share one tag, 2 has its own, and
                    // every other value, null included, gets the third.
                    it.cardInfo?.forEach { card ->

                        val targetTag = if (card?.cardType == 1 || card?.cardType == 6) "赠"
                        else if (card?.cardType == 2) {
                            "充"
                        } else {
                            "折"
                        }
                        msgList.add(
                            OrderMsgListBean(
                                1, OrderMsgBean(
                                    card?.cardName ?: "",
                                    "",
                                    "-￥${card?.price}", targetTag
                                )
                            )
                        )

                    }
                }

                //实付金额
                msgList.add(
                    OrderMsgListBean(
                        2, OrderMsgBean(
                            "", "",
                            "￥${it?.paidAmount}"
                        )
                    )
                )
            }
        }
        //其他
        else {
            //改价
            if (bean.isChangePrice == "1" && bean.changePrice?.isNotEmpty() == true) {
                // In every other sell type, a change-price row is added only when isChangePrice is
                // "1" and the value is non-empty.
                bean.changePrice.also {
                    msgList.add(
                        OrderMsgListBean(
                            1, OrderMsgBean("改价总额：", "", "-￥$it")
                        )
                    )
                }
            }

            // Only the first pay record supplies the method and payable-amount rows.
            bean.payAction?.firstOrNull()?.let {
                msgList.add(
                    OrderMsgListBean(
                        1,
                        OrderMsgBean("支付方式：", "", it.payName)
                    )
                )
                msgList.add(
                    OrderMsgListBean(
                        1,
                        OrderMsgBean("应付金额：", "", "￥${it.price}")
                    )
                )
            }
            //已付定金
            if (bean.depositPrice?.isNotEmpty() == true && TextUtil.isNumeric(bean.depositPrice) && ((bean.depositPrice?.toDouble() ?: 0.0) > 0)) {
                // The deposit row needs a value that passes TextUtil.isNumeric and parses above
                // zero; "0" or non-numeric text adds nothing.
                msgList.add(
                    OrderMsgListBean(
                        1, OrderMsgBean(
                            "已付定金：",
                            "", "￥${bean.depositPrice}"
                        )
                    )
                )
            }
            if (bean.discountArr?.isNotEmpty() == true) {
                bean.discountArr?.forEach {
                    if (TextUtil.isNumeric(it?.osDiscountPrice))
                        msgList.add(
                            OrderMsgListBean(
                                1,
                                OrderMsgBean("立减金额：", it?.discountTag ?: "", "-￥${it?.osDiscountPrice}")
                            )
                        )
                }
            }else if (bean.isDeposit == 1 && TextUtil.isNumeric(bean.deductPrice) && (bean.deductPrice?.toDouble() ?: 0.0) > 0) {
                //定金优惠
                msgList.add(
                    OrderMsgListBean(
                        1,
                        OrderMsgBean("立减金额：", "定金优惠", "-￥${bean.deductPrice?.toDouble()}")
                    )
                )
            } else if (bean.reductPrice?.isNotEmpty() == true && TextUtil.isNumeric(bean.reductPrice) && (bean.reductPrice?.toDouble() ?: 0.0) > 0) {
                //立减
                msgList.add(
                    OrderMsgListBean(
                        1,
                        OrderMsgBean("立减金额：", "", "-￥${bean.reductPrice}")
                    )
                )
            }


            bean.payAction?.firstOrNull()?.let {
                // The coupon row comes from the first pay record and needs a numeric coupon price
                // above zero.
                if (it.couponPrice?.isNotEmpty() == true && TextUtil.isNumeric(it.couponPrice) && it.couponPrice!!.toDouble() > 0) {
                    msgList.add(
                        OrderMsgListBean(
                            1,
                            OrderMsgBean("优惠券：", it.couponName, "-￥${it.couponPrice}")
                        )
                    )
                }
            }

            // For deposit orders, the total's title depends on the deposit order state. States "1"
            // and "3" get one wording, "2" and "4" the other, and any other state keeps the
            // default.
            var payTitle = "实付款："
            if (bean.isDeposit == 1) {
                when (bean.depositOrderState) {
                    "1" -> payTitle = "实付尾款："
                    "2" -> payTitle = "应付尾款："
                    "3" -> payTitle = "实付尾款："
                    "4" -> payTitle = "应付尾款："
                }
            }
            // The total row needs at least one pay record. When the first record's paidAmount is
            // null or empty, the order-level paidAmount is used instead.
            if (bean.payAction?.isNotEmpty() == true) {
                //支付记录中没有实付金额时取订单的实付金额
                val paidAmount = bean.payAction?.get(0)?.paidAmount
                val payAmount = if (paidAmount.isNullOrEmpty()) bean.paidAmount else paidAmount
                msgList.add(
                    OrderMsgListBean(
                        2,
                        OrderMsgBean(payTitle, "", "￥$payAmount")
                    )
                )
            }
        }

        // The list and its heading appear only when there are rows and at least one pay record.
        // With no records, both stay hidden even if a payment-status row exists.
        if (msgList.size > 0 && (bean.payAction?.size ?: 0) > 0) {
            mOrderMsgAdapter.setList(msgList)
            findViewById<RecyclerView>(R.id.rvPayMsg).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_pay_msg).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rvPayMsg).visibility = View.GONE
            findViewById<TextView>(R.id.tv_pay_msg).visibility = View.GONE
        }

        mTrackAdapter.setList(bean.stateList)
        // The order state picks the submit label and intentType. State 2 is pending payment, state
        // 4 is split by isComment, and states 7 and 8 are refund states.
        when {
            //待支付
            bean.state == 2 -> {
                // Final payment applies to sell type 1 with isDeposit 1 and deposit state "2". The
                // button is hidden unless isFinalPayment is "1". canCoupon 1 routes the tap to
                // OrderSureActivity (999); otherwise it pays directly (1).
                if (bean.orderSellType == 1 && bean.isDeposit == 1 && bean.depositOrderState == "2") {
                    //待付尾款
                    if (bean.isFinalPayment != "1") {
                        findViewById<TextView>(R.id.tvSubmit)?.visibility = View.GONE
                    }
                    intentType = if (bean.canCoupon == 1) {
                        999
                    } else {
                        1
                    }
                    findViewById<TextView>(R.id.tvSubmit)?.text = "支付尾款"
                } else if (bean.orderSellType == 2) {
                    intentType = 2
                    findViewById<TextView>(R.id.tvSubmit)?.text = "确认付款"
                } else {
                    intentType = 1
                    findViewById<TextView>(R.id.tvSubmit)?.text = "去支付"
                }

            }
            //已完成and评论
            bean.state == 4 && bean.isComment == 1 -> {
                findViewById<TextView>(R.id.tvSubmit)?.text = "查看评价"
                intentType = 3
            }
            // An isComment other than 0 or 1 on a completed order falls through to the else
            // branch, which hides the button.
            bean.state == 4 && bean.isComment == 0 -> {
                findViewById<TextView>(R.id.tvSubmit)?.text = "去评价"
                intentType = 4
            }
            //退款状态
            bean.state == 7 || bean.state == 8 -> {
                intentType = 5
                findViewById<TextView>(R.id.tvSubmit)?.text = "退款详情"
                // Refund states restyle the submit button with black text and a grey background.
                findViewById<TextView>(R.id.tvSubmit)?.setTextColor(Color.BLACK)
                findViewById<TextView>(R.id.tvSubmit)?.setBackgroundResource(R.drawable.bg_shape_c15_999999)
            }

            else -> {
                findViewById<TextView>(R.id.tvSubmit)?.visibility = View.GONE
            }
        }
        // These rules override the when above. Reservation orders show submit only in state 2, and
        // group orders never show it.
        if (bean.orderSellType == 2) {
            findViewById<TextView>(R.id.tvSubmit)?.visibility =
                if (bean.state == 2) View.VISIBLE else View.GONE
        } else if (bean.orderSellType == 3) {
            findViewById<TextView>(R.id.tvSubmit)?.visibility = View.GONE
        }
        // The refund entry appears only for sell type 1 in state 4 with isRefund 1.
        if (bean.isRefund == 1 && bean.orderSellType == 1 && bean.state == 4) {
            findViewById<TextView>(R.id.tvRefund)?.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvRefund)?.visibility = View.GONE
        }


        // The operate button deletes unless the countdown or a deposit below makes it cancel, also
        // after a cancel re-fetch.
        orderTypeClick = 1
        findViewById<TextView>(R.id.tvOperate)?.text = "删除订单"
        findViewById<TextView>(R.id.tvOperate)?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        countDownTimer?.cancel()
        //倒计时处理
        if (TextUtil.isNumeric(bean.remainTime) && (bean.remainTime?.toInt() ?: 0) > 0) {
            // A positive numeric remainTime turns the operate button into cancel with an icon. It
            // also re-shows the sub-state text, which the timer then overwrites each second.
            orderTypeClick = 2
            findViewById<TextView>(R.id.tvOperate)?.text = "取消订单"
            findViewById<TextView>(R.id.tvOperate)?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    mCxt,
                    R.drawable.order_details_esc
                ), null, null, null
            )
            // A deposit order waiting for final payment uses the day/hour/minute format (type 1);
            // every other order uses minutes and seconds.
            var showDayHourCountdown = false
            if (bean.isDeposit == 1 && bean.depositOrderState == "2") {
                showDayHourCountdown = true
            }
            // Reservation orders get no timer, although the operate button still switched to
            // cancel above; that button is hidden at the end anyway.
            if (bean.orderSellType != 2) {
                startTimer(bean.remainTime!!.toInt(), if (showDayHourCountdown) 1 else 0)
            }
            findViewById<TextView>(R.id.tvSubStateName)?.visibility = View.VISIBLE
        }
        when {
            // In these states the operate button is shown, and deposit state "1" forces it to
            // cancel. In any other state it is hidden and orderTypeClick is set to 2.
            bean.state == 0 || bean.state == 2 || bean.state == 3 || bean.state == 5
                    || (bean.state == 4 && bean.orderSellType != null && bean.orderSellType == 1) -> {
                findViewById<TextView>(R.id.tvOperate)?.visibility = View.VISIBLE
                if (bean.isDeposit == 1 && bean.depositOrderState == "1") {
                    orderTypeClick = 2
                    findViewById<TextView>(R.id.tvOperate)?.text = "取消订单"
                }
            }
            else -> {
                findViewById<TextView>(R.id.tvOperate)?.visibility = View.GONE
                orderTypeClick = 2
            }
        }
        //预约订单隐藏操作按钮
        if (bean.orderSellType == 2) {
            findViewById<TextView>(R.id.tvOperate)?.visibility = View.GONE
        }
    }

    /**
     * time is in seconds. type 1 selects setTimeText and any other value selects setTimeTextMMss.
     */
    private fun startTimer(time: Int, type: Int) {
        // The first call fixes the duration and format. Later calls, such as after a cancel
        // re-fetch, restart that same timer, and their own arguments are ignored.
        if (countDownTimer == null && countDownTimer == null) {

            // Multiplying by the Long literal 1000L widens the product, so a large second count
            // does not overflow Int.
            countDownTimer = object : CountDownTimer(time * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    findViewById<TextView>(R.id.tvSubStateName)?.text =
                        if (type == 1) setTimeText(millisUntilFinished / 1000) else setTimeTextMMss(
                            millisUntilFinished / 1000
                        )
                }

                // On expiry the countdown and submit button are hidden and the state reads as
                // timed out; the operate button is left as it is.
                override fun onFinish() {
                    findViewById<TextView>(R.id.tvSubStateName)?.visibility = View.GONE
                    findViewById<TextView>(R.id.tvSubmit)?.visibility = View.GONE
                    findViewById<TextView>(R.id.tvOrderType)?.text = "支付超时"
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * Runs on the main thread because it finishes the activity. Keys are matched exactly, with no
     * suffix, so events posted with a non-empty eventBusKey never close this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsg(msg: EventMsg) {
        when (msg.key) {
            "MODIFY_ORDER_REFUND_SUCCESS",
            "PAY_SUCCESS" -> {//更改订单退款成功
                finish()
            }
        }
    }

    companion object {


        /**
         * Extra name shared by start and onCreate for the service-order flag.
         */
        const val SERVICE_ORDER_TYPE = "SERVICE_ORDER_TYPE"

        @JvmStatic
        fun start(mCxt: Context, orderId: String, isServiceOrder: Boolean = false, eventBusKey: String = "") {
            val intent = Intent(mCxt, OrderDetailActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            intent.putExtra("ORDER_FRAGMENT_KEY", eventBusKey)
            intent.putExtra(SERVICE_ORDER_TYPE, isServiceOrder)
            mCxt.startActivity(intent)
        }
    }
}
