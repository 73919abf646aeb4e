/*
 * Shows the refund application screen for one order. onCreate reads the order id, wires the views
 * in initView, then calls getData, which fetches the refund details and passes them to
 * setViewData. setViewData fills the views and sets two things that postOrderRefund later reads:
 * the scene field and whether the bank-card input block is visible, both derived from
 * payMethodState. On a successful submit it opens RefundSuccessActivity with the remark text,
 * posts an EventBus message and closes itself.
 */
package com.zennerel.client.mvp.ui.aty.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.LoginBean
import com.zennerel.client.bean.NetEntity.OrderRefundBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.order.adapter.OrderShopAdapter
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.view.stateview.StateView

import org.greenrobot.eventbus.EventBus

class OrderRefundActivity : BaseTitleAty() {
    /**
     * Falls back to an empty string when the intent extra is missing, and is sent to both requests
     * in that form.
     */
    private var orderID: String = ""
    private lateinit var mShopAdapter: OrderShopAdapter

    // 退款场景，由支付方式决定
    private var scene: String = ""

    private fun getData() {
        val info: LoginBean? = UserInfoManager.getInstance().info
        // With no logged-in user the id is an empty string and the request is still sent.
        val userId = info?.userId ?: ""
        findViewById<StateView>(R.id.stateView)?.showLoading()
        HttpUtilV2.getOrderRefundContent(userId, orderID)
            .subscribe(SimpleNetSubscriberAdapter(object :
                SimpleAbsCallback<BaseEntity<OrderRefundBean>>() {
                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    findViewById<StateView>(R.id.stateView)?.showError()
                }

                override fun onSuccess(t: BaseEntity<OrderRefundBean>?) {
                    findViewById<StateView>(R.id.stateView)?.showContent()
                    // A null body or null data leaves the views at their layout defaults even
                    // though the content state is shown.
                    t?.data?.let { setViewData(it) }
                }
            }))
    }

    private fun initView() {
        mShopAdapter = OrderShopAdapter()
        findViewById<RecyclerView?>(R.id.rvProject)?.adapter=mShopAdapter
        findViewById<TextView>(R.id.tvCancel)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                //取消
                finish()
            }
        })
        findViewById<TextView>(R.id.tvSubmit)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                //申请退款
                postOrderRefund()
            }
        })
    }

    private fun postOrderRefund() {

        var canCommit = true

        val info: LoginBean? = UserInfoManager.getInstance().info
        val userId = info?.userId ?: ""

        // These lookups have no null check, so activity_refund must contain et_ckr, et_kh, et_yh
        // and rl_input_msg.
        val cardHolder = findViewById<EditText>(R.id.et_ckr).text.toString()
        val cardNumber = findViewById<EditText>(R.id.et_kh).text.toString()
        val bankName = findViewById<EditText>(R.id.et_yh).text.toString()

        // Bank fields are only checked while the input block is visible, which happens for
        // payMethodState 1 or 2. The checks stop at the first empty field, so only one toast
        // appears. For example, with the holder filled and the card number empty, only the
        // card-number toast shows and the bank field is not checked.
        if (findViewById<RelativeLayout>(R.id.rl_input_msg).visibility== View.VISIBLE) {

            if (cardHolder.isEmpty()) {
                T.s("请输入持卡人信息")
                canCommit = false
            }
            else if (cardNumber.isEmpty()) {
                T.s("请输入银行卡号")
                canCommit = false
            }
            else if (bankName.isEmpty()) {
                T.s("请输入银行卡所属银行")
                canCommit = false
            }

        }

        if (canCommit) {
            showLoadDialog()
            // The three bank fields are sent whatever their content, including when the input
            // block is hidden.
            HttpUtilV2.applyOrderRefund(userId, orderID, scene, cardHolder, cardNumber, bankName)
                .subscribe(SimpleNetSubscriberAdapter(object :
                    SimpleAbsCallback<BaseEntity<*>?>() {
                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                    }

                    override fun onFinish(code: Int, msg: String?, data: Any?) {
                        super.onFinish(code, msg, data)
                        // Closes the dialog opened by showLoadDialog before the request.
                        dismissDialog()
                    }

                    override fun onSuccess(t: BaseEntity<*>?) {

                        // Passes the remark text that setViewData chose for the payment method, so
                        // the success screen shows the matching refund note.
                        RefundSuccessActivity.start(this@OrderRefundActivity,orderID,findViewById<TextView>(R.id.tvRemarks)?.text.toString())

                        //发送退款成功的eventbus
                        EventBus.getDefault().post(EventMsg("MODIFY_ORDER_REFUND_SUCCESS", true))
                        // The EventBus message is posted before finish, so listeners learn of the
                        // refund as this screen closes.
                        finish()
                    }
                }))



        }
    }

    @SuppressLint("SetTextI18n")
    private fun setViewData(bean: OrderRefundBean) {
        findViewById<TextView>(R.id.tvOrderNum)?.text= bean.orderNumber
        mShopAdapter.setList(bean.serviceList)
        // With no services, the heading, list and divider are hidden; nothing here ever shows them
        // again.
        if (bean.serviceList == null || bean.serviceList!!.isEmpty()){
            // 服务为空的时候不显示服务相关
            findViewById<TextView>(R.id.tv_project)?.visibility=View.GONE
            findViewById<RecyclerView>(R.id.rvProject)?.visibility=View.GONE
            findViewById<View>(R.id.v_project)?.visibility=View.GONE
        }
        findViewById<TextView>(R.id.tvPayType)?.text=bean.payMethod
        findViewById<TextView>(R.id.tv_money)?.text="￥"+bean.orderPaidAmount
        findViewById<TextView>(R.id.tvMoney)?.text="￥"+bean.refundAmount
        // States 1 and 2 require bank-card details. Every other state refunds to the wallet and
        // hides the inputs.
        when (bean.payMethodState) {
            1,2 ->{
                findViewById<RelativeLayout>(R.id.rl_input_msg).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvRemarks)?.text="*退款金额将在7~12个工作日返还您提交的银行账号上，请留意银行短信提醒"
            }

            else -> {
                findViewById<RelativeLayout>(R.id.rl_input_msg).visibility = View.GONE
                findViewById<TextView>(R.id.tvRemarks)?.text="*退款将直接退回您的钱包账号中，请留意钱包余额变化。"
            }
        }

        // For example, state 4 gives "pay", state 5 "freepay", and an unlisted state such as 3
        // gives an empty scene.
        scene = when (bean.payMethodState) {
            1, 2 -> "balance"
            4 -> "pay"
            5 -> "freepay"
            else -> ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund, "退款申请")
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build()
        // This key must match the one written by start.
        orderID = intent.getStringExtra("INTENT_ORDER_ID") ?: ""
        initView()
        getData()
    }

    companion object {
        fun start(mCxt: Context, orderId: String) {
            val intent = Intent(mCxt, OrderRefundActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            mCxt.startActivity(intent)
        }
    }
}
