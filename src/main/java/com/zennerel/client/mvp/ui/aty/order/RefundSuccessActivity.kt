/*
 * Shows the refund details of one order. onCreate reads the order id, builds the views and then
 * requests the detail, with the state view showing loading until the request ends. A successful
 * reply fills the amounts, the services and the pay info. It also stores the link that the right
 * title button opens. An optional hint extra switches between a plain detail title and a success
 * title with a hint banner.
 */
package com.zennerel.client.mvp.ui.aty.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.OrderRefundSuccessBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.WebAty
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.order.adapter.OrderShopAdapter
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.view.stateview.StateView

/**
 * @desc 退款详情
 */
class RefundSuccessActivity : BaseTitleAty() {
    /**
     * Created in initView and read in setViewData, so initView must run before any reply can
     * arrive.
     */
    private lateinit var mShopAdapter: OrderShopAdapter
    /**
     * Read from the intent extra; an absent extra leaves it empty, and the empty id is still sent.
     */
    private var orderID = ""
    /**
     * Stays empty until a reply carries a link; while empty, the right button does nothing.
     */
    private var loadUrl = ""

    private fun getData() {
        // With no logged-in info, the request goes out with an empty user id.
        val userId = UserInfoManager.getInstance().info?.userId ?: ""
        HttpUtilV2.getOrderRefundDetail(userId, orderID).subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<OrderRefundSuccessBean>>() {
            override fun onError(code: Int, msg: String?, data: Any?) {
                super.onError(code, msg, data)
                findViewById<StateView>(R.id.stateView)?.showError()
            }

            override fun onSuccess(t: BaseEntity<OrderRefundSuccessBean>?) {
                // A reply without data still reveals the content, with the views left as laid out.
                if (t?.data != null) {
                    setViewData(t.data!!)
                    loadUrl = t.data!!.refundUrl ?: ""
                }
                findViewById<StateView>(R.id.stateView)?.showContent()
            }
        }))
    }

    private fun initView() {
        val orderHintStr = intent.getStringExtra("INTENT_ORDER_HINT")
        // A null or empty hint hides the banner and keeps the "退款详情" title; any text shows the
        // banner and the "申请成功" title.
        findViewById<LinearLayout>(R.id.ll_top)?.visibility =
                if (orderHintStr.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvOrderHint)?.text = orderHintStr
        findViewById<TextView>(R.id.tvTitle)?.text = if (orderHintStr.isNullOrEmpty()) "退款详情" else "申请成功"

        mShopAdapter = OrderShopAdapter()
        findViewById<RecyclerView>(R.id.rvProject)?.adapter = mShopAdapter

        findViewById<TextView>(R.id.tvRight)?.setOnClickListener {
            if (loadUrl.isNotEmpty()) {
                WebAty.start(this, loadUrl)
            }
        }

        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
    }

    private fun setViewData(bean: OrderRefundSuccessBean) {
        findViewById<TextView>(R.id.tvOrderNum)?.text = bean.orderNumber
        // The list reaches the adapter first; a null or empty list then also hides the section
        // label, the list and its divider.
        mShopAdapter.setList(bean.serviceList)
        if (bean.serviceList.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_project)?.visibility = View.GONE
            findViewById<ViewGroup>(R.id.rvProject)?.visibility = View.GONE
            findViewById<View>(R.id.v_project)?.visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvPayType)?.text = bean.payMethod
        // Kotlin turns a null amount into the text "null" after the sign, so the checks below hide
        // an amount view whose value is null or empty.
        findViewById<TextView>(R.id.tvMoney1)?.text = "￥" + bean.orderPaidAmount
        findViewById<TextView>(R.id.tvMoney2)?.text = "￥" + bean.refundAmount
        if (bean.orderPaidAmount.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvMoney1)?.visibility = View.GONE
        }
        if (bean.refundAmount.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvMoney2)?.visibility = View.GONE
        }
        // Only pay method states 1 and 2 show the account block; any other value hides it.
        if (bean.payMethodState == 1 || bean.payMethodState == 2) {
            findViewById<TextView>(R.id.tvUserName)?.text = bean.userName
            findViewById<TextView>(R.id.tvBlackNum)?.text = bean.carNumber
            findViewById<TextView>(R.id.tvBlack)?.text = bean.bankName
            findViewById<RelativeLayout>(R.id.ll_user_msg)?.visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.ll_user_msg)?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund_success)
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build()
        // onSuccess or onError later replaces this with content or an error.
        findViewById<StateView>(R.id.stateView)?.showLoading()
        orderID = intent.getStringExtra("INTENT_ORDER_ID") ?: ""
        initView()
        getData()
    }

    companion object {
        /**
         * A null context starts nothing, and a null hint gives the detail-title layout.
         */
        fun start(mCxt: Context?, orderId: String, hintStr: String?) {
            val intent = Intent(mCxt, RefundSuccessActivity::class.java)
                .putExtra("INTENT_ORDER_ID", orderId)
                .putExtra("INTENT_ORDER_HINT", hintStr)
            mCxt?.startActivity(intent)
        }
    }
}
