/*
 * Runs one order's payment flow as soon as it is built: init posts the order, and the server's
 * answer picks the branch. A free order (freePay == 1) is submitted with method 5 and an in-store
 * one (isOfflinePay == 1) with method 6, each followed by a success notify. Any other order
 * fetches online payment info instead. Every stage reports to the same payListener, either with a
 * paySuccess overload or with payFail carrying the server message.
 */
package com.zennerel.client.mvp.ui.aty.login

import android.util.Log
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.OrderSuccessBean
import com.zennerel.client.bean.NetEntity.PostOrderPayBean
import com.zennerel.client.bean.order.OrderPayBean
import com.zennerel.client.bean.order.OrderPayMsgBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import rx.android.schedulers.AndroidSchedulers

class PayOrderManager(
    orderId: String,
    couponId: String,
    reserveTime: String,
    private var payListener: OnPayOrderListener,
) {
    /**
     * payListener is a primary-constructor property, so it is assigned before this block runs and
     * the request's callbacks can already reach it.
     */
    init {
        postPayOrder(orderId, couponId, reserveTime)
    }

    /**
     * The String overload carries an order number, or an empty string when online info came back
     * without data. The bean overload carries online payment info. msg may be null.
     */
    interface OnPayOrderListener {
        fun paySuccess(orderNum: String)
        fun paySuccess(bean: OrderPayMsgBean)
        fun payFail(msg: String?)
    }

    /**
     * 支付回调
     */
    private fun appPayNotify(orderId: String, orderNumber: String, payMethod: Int) {
        val map = mutableMapOf<String, Any>()
        // With no logged-in user the request still goes out, with an empty user id.
        val userId = UserInfoManager.getInstance().info?.userId ?: ""
        map["user_id"] = userId
        map["order_id"] = orderId
        map["order_number"] = orderNumber
        // The code, result, password and price values are fixed, so every notify reports the same
        // outcome and only payMethod varies.
        map["pay_code"] = 9000
        map["pay_result"] = "success"
        map["pay_method"] = payMethod
        map["pay_psw"] = ""
        map["price"] = "0.00"
        HttpUtilV2.OrderPayNotify(map)
            .subscribe(SimpleNetSubscriberAdapter(object :
                SimpleAbsCallback<BaseEntity<OrderSuccessBean?>>() {
                override fun onSuccess(t: BaseEntity<OrderSuccessBean?>?) {
                    // paySuccess fires only when the response carries an order number.
                    t?.data?.orderNumber?.let {
                        payListener.paySuccess(it)
                    }
                    Log.e("----->TAG免密支付2", "支付成功回调---->成功啦啦啦啦")
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    // super runs before the listener so that the base callback's own error
                    // handling comes first.
                    super.onError(code, msg, data)
                    payListener.payFail(msg)
                    Log.e("----->TAG免密支付2", "支付成功回调---->onError")
                }

                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    payListener.payFail(msg)
                    Log.e("----->TAG免密支付2", "支付成功回调---->onEmpty")
                }
            }))
    }

    /**
     * 在线支付，获取订单支付信息
     */
    private fun getOrderMsg(orderId: String) {
        val userId = UserInfoManager.getInstance().info?.userId ?: ""
        HttpUtilV2.getOrderPayMsg(userId, orderId)
            .subscribe(SimpleNetSubscriberAdapter(object :
                SimpleAbsCallback<BaseEntity<OrderPayMsgBean?>>() {
                override fun onSuccess(t: BaseEntity<OrderPayMsgBean?>?) {
                    // Null data still counts as success: the listener gets an empty string instead
                    // of the bean, so callers must handle both overloads.
                    t?.data?.let {
                        payListener.paySuccess(it)
                    } ?: run {
                        payListener.paySuccess("")
                    }
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    payListener.payFail(msg)
                }
            }))
    }

    /**
     * 免费、到店支付
     * payMethod=5=免费支付，6=到店支付
     */
    private fun postOrderPaySubmitByFree(orderId: String, orderNumber: String, payMethod: Int) {
        val userId = UserInfoManager.getInstance().info?.userId
        // Unlike the other requests, the user id is passed as it is and may be null.
        HttpUtilV2.OrderPaySubmit(userId, orderId, payMethod)
            .subscribe(SimpleNetSubscriberAdapter(object :
                SimpleAbsCallback<BaseEntity<PostOrderPayBean?>>() {
                override fun onSuccess(t: BaseEntity<PostOrderPayBean?>?) {
                    Log.e("----->TAG免密支付1", "支付成功回调---->成功啦啦啦啦")
                    // The notify is sent only after the submit succeeds, carrying the same
                    // orderNumber and payMethod forward.
                    appPayNotify(orderId, orderNumber, payMethod)
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    payListener.payFail(msg)
                    Log.e("----->TAG免密支付1", "支付成功回调---->onError")
                }

                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    payListener.payFail(msg)
                    Log.e("----->TAG免密支付1", "支付成功回调---->onEmpty")
                }
            }))
    }

    /**
     * 订单下单提交
     */
    private fun postPayOrder(orderId: String, couponId: String, reserveTime: String) {
        val info = UserInfoManager.getInstance().info
        HttpUtilV2.payOrder(info?.userId, orderId, couponId, reserveTime)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object :
                SimpleAbsCallback<BaseEntity<OrderPayBean?>?>() {
                override fun onSuccess(t: BaseEntity<OrderPayBean?>?) {
                    t?.data?.let {
                        when {
                            // freePay is checked first, so an order with both flags set to 1 goes
                            // as free payment with method 5.
                            it.freePay == 1 -> {
                                // A missing order number is sent on as an empty string.
                                postOrderPaySubmitByFree(orderId, it.orderNumber ?: "", 5)
                            }

                            it.isOfflinePay == 1 -> {
                                postOrderPaySubmitByFree(orderId, it.orderNumber ?: "", 6)
                            }

                            else -> {
                                // Reached when neither flag equals 1, for example both 0.
                                getOrderMsg(orderId)
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    payListener.payFail(msg)
                }
            }))
    }
}
