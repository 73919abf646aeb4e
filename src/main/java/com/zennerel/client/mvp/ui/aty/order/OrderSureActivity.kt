/*
 * Shows an order confirmation screen for an order id passed in the launch Intent, then handles
 * coupon choice, reservation time and payment. onCreate reads the extras and calls initView to
 * create the two adapters. It then calls getData, whose callback hands the detail to setViewData
 * and stores the ids that later dialogs need. The coupon dialog updates couponId and calls
 * getPriceAmount to refresh the totals. The submit button passes orderId, couponId and reserveTime
 * to PayOrderManager and then to PayDialog. Mutable fields carry state between the network
 * callbacks and the click handlers, and EventBus events finish the screen once payment ends.
 */
package com.zennerel.client.mvp.ui.aty.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennerel.baselib.activity.BasePermissionAty
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.TextUtil
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.OrderDetailBean
import com.zennerel.client.bean.NetEntity.OrderSuccessBean
import com.zennerel.client.bean.NetEntity.PriceAmountBean
import com.zennerel.client.bean.NetEntity.UserOrderCouponBean
import com.zennerel.client.bean.order.OrderPayMsgBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty
import com.zennerel.client.mvp.ui.aty.login.PayOrderManager
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.order.adapter.OrderMsgAdapter
import com.zennerel.client.mvp.ui.aty.order.adapter.OrderMsgBean
import com.zennerel.client.mvp.ui.aty.order.adapter.OrderMsgListBean
import com.zennerel.client.mvp.ui.aty.order.adapter.OrderShopAdapter
import com.zennerel.client.mvp.ui.dialog.ClipCouponDialog
import com.zennerel.client.mvp.ui.dialog.PayDialog
import com.zennerel.client.mvp.ui.dialog.ReserveTimeDialog
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.TimeUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 订单确认界面
 */
class OrderSureActivity : BaseTitleAty() {

    /**
     * Created in initView, which onCreate runs before getData, so the detail callback can safely
     * set isServiceOrder on it.
     */
    private lateinit var mShopAdapter: OrderShopAdapter
    private lateinit var mOrderMsgAdapter: OrderMsgAdapter
    /**
     * Optional bean from the launcher; when it has an orderId, getData uses that instead of the
     * orderId field.
     */
    private var orderBean: OrderSuccessBean? = null
    private var showReserve: Boolean = false
    private val msgList = ArrayList<OrderMsgListBean>()
    private var bt_id = ""
    private var bpId = ""
    private var orderId = ""
    /**
     * "0" means no coupon is applied; it is sent as coupon_id and reset to "0" when the user
     * clears the coupon choice.
     */
    private var couponId = "0"
    /**
     * Filled from the detail's couponNum and passed to ClipCouponDialog.
     */
    private var orderNum = ""
    /**
     * The last reservation choice and its two day indexes are passed back into ReserveTimeDialog,
     * so it reopens with the previous pick; the day indexes stay -1 until a first choice is made.
     */
    private var select_time = ""
    private var s_day1 = -1
    private var s_day2 = -1
    /**
     * Position of the selected coupon in the dialog, -1 until one is picked; it is fed back to the
     * dialog on the next open.
     */
    private var selectedCouponPosition = -1
    /**
     * Coupon count from the detail, used in the "您有N优惠券" text both on first render and after a
     * coupon is cleared.
     */
    private var hasCouponNum = -1
    /**
     * Order price kept so the total can be restored when the coupon is cleared.
     */
    private var price = ""
    /**
     * Reservation as a Unix timestamp in seconds, held as text; it stays empty until a time is
     * parsed successfully.
     */
    private var reserveTime = ""
    /**
     * False for orderSellType 2; it is passed to PayDialog.
     */
    private var showTimer: Boolean = true
    /**
     * Chooses the success screen after a wallet payment: 3 opens the team success page, and any
     * other value opens the normal one.
     */
    private var intentOrderSellType: Int = 1


    /** 订单信息 */
    private fun getData() {
        // Falls back to an empty user id when no login info is stored.
        val userId = UserInfoManager.getInstance().info?.userId ?: ""
        HttpUtilV2.getSellOrderDetail(userId, orderBean?.orderId ?: orderId)
            .subscribe(SimpleNetSubscriberAdapter(object :
                SimpleAbsCallback<BaseEntity<OrderDetailBean>>() {
                override fun onSuccess(t: BaseEntity<OrderDetailBean>?) {
                    t?.data?.let {
                        // Only a detail that already carries a numeric, positive userCouponId
                        // triggers a price refresh. That request reads the orderId and couponId
                        // fields as they stand from the launch Intent, because the fields below
                        // are assigned after this call.
                        if (TextUtil.isNumeric(it.userCouponId) && it.userCouponId?.toInt() ?: 0 > 0) {
                            getPriceAmount()
                        }
                        // Type 2 orders hide the timer in PayDialog and render the shop list as a
                        // service order.
                        showTimer = it.orderSellType != 2
                        setViewData(it)
                        mShopAdapter.isServiceOrder = it.orderSellType == 2
                        bpId = it.bpId ?: ""
                        bt_id = it.btId ?: ""
                        orderId = it.orderId ?: ""
                        // The detail's couponNum becomes orderNum, which ClipCouponDialog
                        // receives.
                        orderNum = it.couponNum ?: ""
                        intentOrderSellType = it.orderSellType ?: 1
                    }
                }
            }))
    }

    /** 获取项目商品实际支付金额 */
    private fun getPriceAmount(){
        val userId = UserInfoManager.getInstance().info?.userId ?: ""
        // A LinkedHashMap keeps the parameters in insertion order.
        val maps: MutableMap<String, Any> = LinkedHashMap()
        maps["user_id"] = userId
        maps["order_id"] = orderId
        maps["coupon_id"] = couponId
        HttpUtilV2.getPriceAmount(maps)
            .subscribe(SimpleNetSubscriberAdapter(object :
                SimpleAbsCallback<BaseEntity<PriceAmountBean>>() {
                override fun onSuccess(t: BaseEntity<PriceAmountBean>?) {
                    // Shows the server-computed reduction and the amount still to pay.
                    findViewById<TextView>(R.id.tvCouponNum)?.text =
                        "-￥${t?.data?.reduceMoney}"
                    findViewById<TextView>(R.id.tvMoney)?.text =
                        "￥${t?.data?.orderPaidAmount}"
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    // On failure only the reduction text is cleared; tvMoney keeps its previous
                    // amount.
                    findViewById<TextView>(R.id.tvCouponNum)?.text = ""
                }
            }))

    }

    private fun initView() {
        mShopAdapter = OrderShopAdapter(true)
        findViewById<RecyclerView>(R.id.rvProject)?.adapter = mShopAdapter
        mOrderMsgAdapter = OrderMsgAdapter()
        findViewById<RecyclerView>(R.id.rvOrderMsg)?.adapter = mOrderMsgAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun setViewData(bean: OrderDetailBean) {
        // Stored for the coupon-cleared case; it defaults to "0" when the detail has no price.
        price = bean.price ?: "0"
        findViewById<TextView>(R.id.tvSubmit)?.text = "确定支付"
        // Non-deposit orders show paidAmount. Deposit orders show balance when depositOrderState
        // is "2" and depositPrice otherwise. The deduction note appears only in state "1".
        if (bean.isDeposit != 1) {
            findViewById<TextView>(R.id.tvMoney)?.text = "￥${bean.paidAmount}"
            findViewById<TextView>(R.id.tvMoney1).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvMoney)?.text =
                "￥${if (bean.depositOrderState == "2") bean.balance else bean.depositPrice}"
            findViewById<TextView>(R.id.tvMoney1)?.text = " 抵￥${bean.deductPrice}"
            findViewById<TextView>(R.id.tvMoney1).visibility =
                if (bean.depositOrderState == "1") View.VISIBLE else View.GONE
        }
        findViewById<TextView>(R.id.tvUserName)?.text = bean.nickname
        findViewById<TextView>(R.id.tvPhone)?.text = "联系电话：${bean.mobile}"
        findViewById<TextView>(R.id.tvServerName)?.text =
            "${bean.bpName}(${bean.btName})"
        findViewById<TextView>(R.id.tvAddress).text = bean.address
        // The reservation row is shown only when isReserve() returns 1, so its click listener is
        // reachable only then.
        this.showReserve = bean.isReserve == 1
        findViewById<RelativeLayout>(R.id.rl_reserve).visibility =
            if (showReserve) View.VISIBLE else View.GONE
        mShopAdapter.setList(bean.serviceList)
        msgList.clear()
        // The first summary line's label and amount depend on orderSellType. Type 3 uses price and
        // type 4 uses bargainPrice. Any other type uses the price of the last payAction entry, or
        // allGoodsPrice when the list is null or empty.
        val title: String = when (bean.orderSellType) {
            3 -> "拼团金额"
            4 -> "砍掉金额"
            else -> "商品总额"
        }
        val amount: String? = when (bean.orderSellType) {
            3 -> bean.price
            4 -> bean.bargainPrice
            else -> if (bean.payAction.isNullOrEmpty()) bean.allGoodsPrice else bean.payAction.last().price
        }
        msgList.add(OrderMsgListBean(1, OrderMsgBean(title, "", "￥$amount")))
        // Card payment lines are added only for type 2, taken from the last payAction's cardInfo.
        // cardType 2 is tagged "充", 1 or 6 is tagged "赠", and any other value is tagged "折".
        if (!bean.payAction.isNullOrEmpty()&& bean.orderSellType == 2) {
            bean.payAction.last().cardInfo?.forEach {
                val tag = when (it.cardType) {
                    2 -> {
                        "充"
                    }
                    1,6 -> {
                        "赠"
                    }
                    else -> {
                        "折"
                    }
                }
                msgList.add(
                    OrderMsgListBean(
                        1,
                        OrderMsgBean("卡项支付", it.cardName, "-￥${it.price}", tag, true)
                    )
                )
            }
        }

        // Only one kind of reduction line is added. A deposit order whose state is not "1" gets a
        // deposit deduction, using deductPrice, or balance when deductPrice is empty. Otherwise a
        // positive numeric reductPrice with reduct flag "1" gives one line; for example "12.5"
        // becomes "-￥12.5". Failing both, one line is added per discountArr entry.
        if (bean.depositOrderState != "1" && bean.isDeposit == 1) {
            val deductAmount = if (!bean.deductPrice.isNullOrEmpty()) bean.deductPrice else bean.balance
            msgList.add(
                OrderMsgListBean(
                    1,
                    OrderMsgBean("立减", "定金抵扣", "-￥$deductAmount")
                )
            )
        } else if (bean.isReduct == "1" && TextUtil.isNumeric(bean.reductPrice) && bean.reductPrice?.toDouble() ?: 0.0 > 0) {
            msgList.add(
                OrderMsgListBean(
                    1,
                    OrderMsgBean("立减", "", "-￥${bean.reductPrice}")
                )
            )
        } else {
            bean.discountArr?.forEach {
                msgList.add(
                    OrderMsgListBean(
                        1,
                        OrderMsgBean("立减", it.discountTag, "-￥${it.osDiscountPrice}")
                    )
                )
            }
        }
        // msgList is cleared at the top of this method, so a repeat render replaces the lines
        // rather than adding to them.
        mOrderMsgAdapter.setList(msgList)
        // The coupon row takes clicks only when coupon is "1".
        findViewById<RelativeLayout>(R.id.rl_coupon)?.isEnabled = bean.coupon == "1"
        hasCouponNum = bean.couponNum?.toIntOrNull() ?: 0
        // Coupon "2" hides the coupon amount and name. Otherwise a preset couponName shows its
        // name and price, a positive numeric couponNum shows the count, and anything else shows
        // "暂无优惠券".
        if (bean.coupon == "2") {
            findViewById<TextView>(R.id.tv_coupon)?.text = "暂无优惠券"
            findViewById<TextView>(R.id.tvCouponNum)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvCouponName)?.visibility = View.GONE
        } else {
            if (!bean.couponName.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvCouponName)?.text = bean.couponName
                findViewById<TextView>(R.id.tvCouponNum)?.text =
                    "-￥${bean.couponPrice}"
                findViewById<TextView>(R.id.tvCouponNum)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvCouponName)?.visibility = View.VISIBLE
            } else {
                if (TextUtil.isNumeric(bean.couponNum) && bean.couponNum?.toInt() ?: 0 > 0) {
                    findViewById<TextView>(R.id.tvCouponNum)?.text =
                        "您有${hasCouponNum}优惠券"
                    findViewById<TextView>(R.id.tvCouponNum)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvCouponName)?.visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_coupon)?.text = "暂无优惠券"
                    findViewById<TextView>(R.id.tvCouponNum)?.visibility = View.GONE
                    findViewById<TextView>(R.id.tvCouponName)?.visibility = View.GONE
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_sure, "订单确认")
        // Paired with unregister in onDestroy; registration lets onEventMessage close this screen.
        EventBus.getDefault().register(this)
        StatusBarManager.newBuilder(this)
            .darkRes(R.color.white)
            .build()

        // Missing extras leave orderBean null and couponId "0".
        orderBean = intent.getParcelableExtra(ORDER_BEAN)
        orderId = orderBean?.orderId ?: intent.getStringExtra(ORDER_ID) ?: ""
        couponId = intent.getStringExtra(ORDER_COUPON_ID) ?: "0"
        initView()
        getData()
        findViewById<RelativeLayout>(R.id.rl_coupon)?.setOnClickListener {
            // Each click builds a new dialog seeded with the last selected position.
            ClipCouponDialog.newInstance(selectedCouponPosition, orderId, orderNum)
                .setOnSelectItemListener(object : ClipCouponDialog.OnSelectItemListener {
                    // A null bean means the coupon was deselected. couponId goes back to "0" and
                    // the total reverts to the stored price with no server call. A non-null bean
                    // instead triggers getPriceAmount with its cId.
                    override fun onSelect(bean: UserOrderCouponBean?, position: Int) {
                        selectedCouponPosition = position
                        if (bean != null) {
                            findViewById<TextView>(R.id.tvCouponName)?.text = bean.couponTitle
                            couponId = bean.cId
                            getPriceAmount()
                        } else {
                            couponId = "0"
                            findViewById<TextView>(R.id.tvMoney)?.text = "￥${price}"
                            findViewById<TextView>(R.id.tvCouponName)?.text = ""
                            findViewById<TextView>(R.id.tvCouponNum)?.text =
                                "您有${hasCouponNum}优惠券"
                        }
                    }
                })
                .show(supportFragmentManager, BasePermissionAty.TAG)
        }
        findViewById<RelativeLayout>(R.id.rl_reserve)?.setOnClickListener {
            ReserveTimeDialog.newInstance(bt_id, bpId, select_time, s_day1, s_day2)
                .setOnSelectClickListener(object : ReserveTimeDialog.OnSelectClickListener {
                    override fun onSelect(time: String, day1: Int, day2: Int) {
                        select_time = time
                        // Parses the picked text as "yyyy.MM.dd HH:mm" into milliseconds. Only a
                        // positive result replaces reserveTime, divided by 1000; for example
                        // 1700000000000 ms becomes "1700000000". The label and day indexes update
                        // either way.
                        val hopeTime = TimeUtil.date2TimeStamp(select_time, "yyyy.MM.dd HH:mm")
                        if (hopeTime > 0) {
                            reserveTime = (hopeTime / 1000).toString()
                        }
                        findViewById<TextView>(R.id.tv_select_reserve_time)?.text = time
                        s_day1 = day1
                        s_day2 = day2
                    }
                })
                .show(supportFragmentManager, BasePermissionAty.TAG)
        }
        findViewById<TextView>(R.id.tvSubmit)?.setOnClickListener {
            // Every PayOrderManager callback below dismisses this loading dialog.
            showLoadDialog()
            // The reservation is sent wrapped in brackets, for example "[1700000000]", or "[]"
            // when no time was chosen.
            PayOrderManager(
                orderId, couponId, "[$reserveTime]",
                object : PayOrderManager.OnPayOrderListener {
                    override fun payFail(msg: String?) {
                        T.s(msg)
                        dismissDialog()
                    }

                    override fun paySuccess(bean: OrderPayMsgBean) {
                        PayDialog.newInstance(bean, showTimer)
                            .setOnWalletPayListener(object : PayDialog.OnWalletPayListener {
                                override fun walletPayError(msg: String?) {
                                    dismissDialog()
                                    // "关闭支付" closes the screen and broadcasts
                                    // MODIFY_ORDER_REFUND_SUCCESS. "取消支付" and empty messages are
                                    // silent, and any other message is shown as a toast.
                                    if ("关闭支付" == msg) {
                                        finish()
                                        EventBus.getDefault()
                                            .post(
                                                EventMsg(
                                                    "MODIFY_ORDER_REFUND_SUCCESS",
                                                    true
                                                )
                                            )
                                    } else if ("取消支付" != msg && !msg.isNullOrEmpty()) {
                                        T.s(msg)
                                    }
                                }

                                override fun walletPaySuccess(bean: OrderSuccessBean?) {
                                    dismissDialog()
                                    // After a wallet payment, the success page is chosen by the
                                    // order's sell type.
                                    if (intentOrderSellType == 3) {
                                        OrderTeamSuccessActivity.start(this@OrderSureActivity, bean)
                                    } else {
                                        OrderPaySuccessActivity.start(
                                            this@OrderSureActivity,
                                            bean,
                                            1,
                                            bean?.payMethod
                                        )
                                    }
                                    // PAY_SUCCESS also reaches this activity's own subscriber,
                                    // which calls finish as well.
                                    EventBus.getDefault()
                                        .post(EventMsg("PAY_SUCCESS", true))
                                    finish()
                                }
                            }).show(supportFragmentManager, BasePermissionAty.TAG)
                    }

                    // Callback with only an order number. It builds a success bean with amount
                    // "0.00" and method "5" and opens the success page; unlike the wallet path, it
                    // neither posts an event nor finishes.
                    override fun paySuccess(orderNum: String) {
                        dismissDialog()
                        val bean = OrderSuccessBean(orderId, orderNum,"", "", "0.00", "5", null, null)
                        OrderPaySuccessActivity.start(this@OrderSureActivity, bean, 1, "5")
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(msg: EventMsg) {
        if ("PAY_SUCCESS" == msg.key ||
            "MODIFY_ORDER_REFUND_SUCCESS" == msg.key
        ) {
            finish()
        }
    }

    companion object {
        /**
         * Extra keys shared by start and onCreate.
         */
        const val ORDER_BEAN = "ORDER_Bean"
        const val ORDER_ID = "order_Id"
        const val ORDER_COUPON_ID = "ORDER_COUPON_ID"
        /**
         * All arguments may be null. A null context starts nothing, and null extras fall back to
         * the defaults in onCreate.
         */
        fun start(mCxt: Context?, orderBean: OrderSuccessBean?, orderId: String?, couponId: String?) {
            val intent = Intent(mCxt, OrderSureActivity::class.java)
            intent.putExtra(ORDER_BEAN, orderBean)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(ORDER_COUPON_ID, couponId)
            mCxt?.startActivity(intent)
        }
    }

}
