/*
 * Shown after an order is paid or a service is booked; it draws its whole content from intent
 * extras and loads nothing on open. The start type chooses the branch. 2 is a reservation, and
 * also the default when the extra is missing. 1 is an order, sub-branched by pay method and the
 * bean's deposit and reserve flags. Each branch sets the hint texts and mPayAction, which the
 * submit button reads: 1 opens service detail, 2 opens order detail, 3 checks booking rights and
 * then opens reservation. The close button and the back key both restart TabActivity on tab 0 and
 * post a "PAY_SUCCESS" event.
 */
package com.zennerel.client.mvp.ui.aty.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.OrderSuccessBean
import com.zennerel.client.bean.NetEntity.QuickAuthorityBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.base.BaseStateAty
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.reservation.ReserveActivity
import com.zennerel.client.mvp.ui.aty.tab.TabActivity
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.TimeUtil

import org.greenrobot.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers

class OrderPaySuccessActivity : BaseStateAty() {
    companion object {
        const val ORDER_PAY_SUCCESS_BEAN: String = "ORDER_PAY_SUCCESS_BEAN"
        const val ORDER_PAY_SUCCESS_HINT: String = "ORDER_PAY_SUCCESS_HINT"
        const val ORDER_SUCCESS_PAY_METHOD = "ORDER_PAY_METHOD"
        fun start(
            mCxt: Context,
            bean: OrderSuccessBean?,
            start_type: Int,
            payMethod: String?,
            hintText:String?=""
        ) {
            val intent = Intent(mCxt, OrderPaySuccessActivity::class.java)
            // Stored under a literal key that getIntentData reads back with the same spelling.
            intent.putExtra("INTENT_ORDER_TYPE", start_type)
            intent.putExtra(ORDER_PAY_SUCCESS_BEAN, bean)
            intent.putExtra(ORDER_SUCCESS_PAY_METHOD, payMethod)
            intent.putExtra(ORDER_PAY_SUCCESS_HINT, hintText)
            mCxt.startActivity(intent)
        }
    }

    private var bean: OrderSuccessBean? = null
    private var intentType: Int = 0
    /**
     * 0 means no submit action. It stays 0 when the start type is neither 1 nor 2, and then the
     * submit button does nothing.
     */
    private var mPayAction: Int = 0
    private var mPayMethod: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_pay_success_new)
        // Must come first: the title, branches and order-number label below all read intentType,
        // mPayMethod and bean.
        getIntentData()
        findViewById<TextView>(R.id.tv_title_name)?.text = if (intentType == 2) {
            "预约成功"
        } else {
            "支付成功"
        }
        findViewById<ImageButton>(R.id.ib_back_title)?.setImageResource(R.drawable.ic_nav_close)

        val statusBarBuilder: StatusBarManager.Builder = StatusBarManager.newBuilder(this)
        statusBarBuilder.darkRes(R.color.white)
            .build()
        if (intentType == 2) {
            mPayAction = 1
            findViewById<TextView>(R.id.tvSubmit)?.text = "查看服务"
            findViewById<TextView>(R.id.tvHint)?.text = "预约服务成功"
            val placeholderInput: String? = getIntent().getStringExtra(ORDER_PAY_SUCCESS_HINT)
            // In the reservation branch the hint text comes straight from the caller's hint extra,
            // which defaults to "".
            findViewById<TextView>(R.id.tvHintText)?.text=placeholderInput
        } else if (intentType == 1) {
            findViewById<TextView>(R.id.tvHint)?.text = "您的订单提交成功"
            if (mPayMethod == "6") {
                mPayAction = 2
                findViewById<TextView>(R.id.tvSubmit)?.text = "查看订单"
                // The hint row is hidden with GONE when there is no reserve time. For example, a
                // null reserveTime gives GONE and "2024" gives VISIBLE.
                findViewById<LinearLayout>(R.id.ll_hit)?.visibility = if (bean?.reserveTime.isNullOrEmpty()) View.GONE else View.VISIBLE
                findViewById<TextView>(R.id.tvHintText)?.text = "您的订单未支付，请尽快到店完成支付。"
            } else if (mPayMethod == "3") {
                mPayAction = 1
                findViewById<TextView>(R.id.tvSubmit)?.text = "查看服务"
                findViewById<LinearLayout>(R.id.ll_hit)?.visibility = if (bean?.reserveTime.isNullOrEmpty()) View.GONE else View.VISIBLE
                findViewById<TextView>(R.id.tvHintText)?.text = "请在${TimeUtil.timeslash(bean?.reserveTime)}到店完成任务"
            } else {
                if (bean?.depositCheck == "1") {
                    mPayAction = 2
                    findViewById<TextView>(R.id.tvSubmit)?.text = "查看订单"
                    findViewById<TextView>(R.id.tvHintText)?.text = bean?.content
                    findViewById<LinearLayout>(R.id.ll_hit)?.visibility = View.VISIBLE
                } else if (bean?.isReserve == "1") {
                    mPayAction = 2
                    findViewById<TextView>(R.id.tvSubmit)?.text = "查看服务"
                    findViewById<LinearLayout>(R.id.ll_hit)?.visibility = if (bean?.reserveTime.isNullOrEmpty()) View.GONE else View.VISIBLE
                    findViewById<TextView>(R.id.tvHintText)?.text = "请在${TimeUtil.timeslash(bean?.reserveTime)}到店完成任务"
                } else {
                    // INVISIBLE rather than GONE, so the hint row keeps its space in the layout.
                    mPayAction = 3
                    findViewById<TextView>(R.id.tvSubmit)?.text = "现在预约"
                    findViewById<LinearLayout>(R.id.ll_hit)?.visibility = View.INVISIBLE
                }
            }
        }

        // Start type 1 is labelled as an order number; 2 and every other value are labelled as a
        // service number.
        findViewById<TextView>(R.id.tvOrderNumber)?.text = if (intentType == 1) {
            "订单编号：${bean?.orderNumber}"
        } else {
            "服务编号：${bean?.orderNumber}"
        }
        findViewById<ImageButton>(R.id.ib_back_title)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Returns to the first tab before finishing, and posts the event so subscribers
                // can react to the completed payment.
                TabActivity.reStartTask(this@OrderPaySuccessActivity, 0)
                EventBus.getDefault().post(EventMsg("PAY_SUCCESS", true))
                finish()
            }
        })
        findViewById<TextView>(R.id.tvSubmit)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (mPayAction) {
                    1 -> {
                        //查看服务
                        OrderServiceDetailActivity.start(
                            mCxt, bean?.orderId!!
                        )
                        finish()
                    }

                    2 -> {
                        //查看订单
                        OrderDetailActivity.start(mCxt, bean?.orderId!!)
                        finish()
                    }

                    3 -> {
                        //现在预约
                        checkQuickType()
                    }
                }
            }
        })

    }

    private fun checkQuickType() {
        val loginBean =
            UserInfoManager.getInstance().info
        // The third argument is always empty here. Only the logged-in user id, which may be null
        // when no info is stored, and the current city vary.
        HttpUtilV2.checkRevType(loginBean?.userId, UserInfoManager.getInstance().cityName, "")
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                SimpleNetSubscriberAdapter(object :
                    SimpleAbsCallback<BaseEntity<QuickAuthorityBean>>() {
                    override fun onEmpty(code: Int, msg: String?, data: Any?) {
                        super.onEmpty(code, msg, data)
                        // On an empty or error reply the user only sees a tip. The screen stays
                        // open, so submit can be tapped again.
                        showTips(msg)
                    }

                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)

                        showTips(msg)
                    }

                    override fun onSuccess(t: BaseEntity<QuickAuthorityBean>?) {
                        // The returned permission data is handed to ReserveActivity, and this
                        // screen closes so back does not return to it.
                        ReserveActivity.start(mCxt, t?.data, null, 2, null, "")
                        finish()
                    }
                })
            )
    }

    private fun getIntentData() {
        bean = getIntent().getParcelableExtra(ORDER_PAY_SUCCESS_BEAN)
        intentType = getIntent().getIntExtra("INTENT_ORDER_TYPE", 2)
        mPayMethod = getIntent().getStringExtra(ORDER_SUCCESS_PAY_METHOD) ?: ""
        // Switches the state layout to content at once, since there is no request to wait for.
        showDataView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event != null) {
                // Only the first back event acts, so a held key does not restart the task or post
                // the event again; the key is still passed to super.
                if (event.repeatCount == 0) {
                    TabActivity.reStartTask(this, 0)
                    EventBus.getDefault().post(EventMsg("PAY_SUCCESS", true))
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Nothing to retry: no request is made when the screen opens.
     */
    override fun onRetry(view: View?) {
    }
}
