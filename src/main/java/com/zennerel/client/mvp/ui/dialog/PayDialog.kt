/*
 * Shows a payment dialog for one order, whose data arrives as an OrderPayMsgBean in the fragment
 * arguments, and lists the payment methods in OrderPayAdapter. The commit button sends the chosen
 * method to the WeChat (1), Alipay (2), offline (6) or wallet (4) flow. WeChat and Alipay first
 * submit the order to the server and then open the SDK; on SDK success, payByLine notifies the
 * server, reports walletPaySuccess and dismisses. Failures and cancels go to walletPayError, so
 * setOnWalletPayListener must be called before any flow can run. The WeChat receiver is registered
 * in initView and released in onCancel or onDestroyView.
 */
package com.zennerel.client.mvp.ui.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.pay.IPay
import com.zennerel.baselib.utils.pay.PayUtil
import com.zennerel.baselib.utils.pay.wxpay.WxPay
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.OrderPayByAliBean
import com.zennerel.client.bean.NetEntity.OrderPayByWxBean
import com.zennerel.client.bean.NetEntity.OrderSuccessBean
import com.zennerel.client.bean.NetEntity.PayMsgAli
import com.zennerel.client.bean.NetEntity.PayMsgWx
import com.zennerel.client.bean.order.OrderPayMsgBean
import com.zennerel.client.bean.order.PayMethod
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.mine.MineRechargeAty
import com.zennerel.client.mvp.ui.aty.mine.MineResetPayPassAty
import com.zennerel.client.mvp.ui.manager.OrderTimeCountManager
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.wx.WxPayRespReceiver
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import rx.android.schedulers.AndroidSchedulers

/**
 * @Notes: 支付处理弹窗
 */
class PayDialog : BaseDialogFragment() {
    /**
     * One log tag for every flow in this dialog, Alipay and wallet logs included.
     */
    private val TAG = "----->WxPay "
    /**
     * Every child dialog shown from here uses this single tag, including the cancel confirmation,
     * the wallet password dialog and the wallet error prompts.
     */
    private val FragmentTag = "pay_dialog_tag"

    // 记录选中的支付方式
    private var clickPayType = 1
    /**
     * Every use checks for null first, so results that arrive while no listener is set are dropped
     * without notice.
     */
    private var onWalletPayListener: OnWalletPayListener? = null
    /**
     * Filled in initView from the arguments; each request below reads ids and amounts from it and
     * falls back to null or "" when it is absent.
     */
    private var item: OrderPayMsgBean? = null
    private var payAdapter: OrderPayAdapter? = null

    //订单计时管理
    private var mOrderTimeCountManager: OrderTimeCountManager? = null

    //微信支付回调
    private var mWxPayRespReceiver: WxPayRespReceiver? = null

    override fun getLayoutId(): Int = R.layout.pay_order_dialog

    /**
     * Overwritten from the arguments in initView; false skips the countdown completely and enables
     * commit.
     */
    private var showTimer = true


    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // If the dialog was not built through newInstance this stays null, and the requests send
        // null or empty ids.
        item = arguments?.getParcelable(PAY_BEAN)
        showTimer = arguments?.getBoolean(show_timer, true) ?: true
        requireView().findViewById<TextView>(R.id.tvMoney)?.apply {
            text = item?.orderPaidAmount
        }
        requireView().findViewById<TextView>(R.id.orderNumber)?.apply {
            text = "订单号" + item?.orderNumber
        }
        // A missing remainTime becomes 0, which counts as already expired in the timer branch
        // below.
        val remainTime: Long = item?.remainTime?.toLong() ?: 0

        //微信回调
        mWxPayRespReceiver =
            WxPayRespReceiver.registerReceiver(context, object : IPay.Callback {
                override fun onSuccess() {
                    payByLine(1)
                    Log.e(TAG, "微信支付---->成功")
                }

                override fun onCancel() { //取消支付
                    if (onWalletPayListener != null) {
                        onWalletPayListener!!.walletPayError("取消支付")
                    }
                    Log.e(TAG, "微信支付---->失败onCancel")
                }

                override fun onError(code: Int, msg: String?) {
                    if (onWalletPayListener != null) {
                        onWalletPayListener!!.walletPayError(msg)
                    }
                    Log.e(
                        TAG,
                        "微信支付---->失败onError   $code  --$msg "
                    )
                }
            })

        // How the button state is chosen. If showTimer is false, commit is enabled. If time
        // remains and downShow is "1", the countdown starts and commit is enabled. If time remains
        // and downShow is anything else, the button keeps its layout state. With 0 left and
        // downShow "1", commit is disabled and the timeout text is shown. With 0 left and any
        // other downShow, commit is enabled.
        if (showTimer) {
            //计时或更新订单状态
            if (remainTime > 0) {
                if (item?.downShow == "1") {
                    timeCount(remainTime)
                    requireView().findViewById<Button>(R.id.btnCommit)?.isEnabled = true
                }
            } else {
                if (item?.downShow == "1") {
                    requireView().findViewById<Button>(R.id.btnCommit)?.isEnabled = false
                    requireView().findViewById<TextView>(R.id.tvShowTime)?.apply {
                        text = "支付超时，请重新下单"
                    }
                } else {
                    requireView().findViewById<Button>(R.id.btnCommit)?.isEnabled = true
                }
            }
        } else {
            requireView().findViewById<Button>(R.id.btnCommit)?.isEnabled = true
        }

        // When no balance is given, the wallet row shows "¥0".
        payAdapter = OrderPayAdapter(item?.balance ?: "0")
        payAdapter?.setList(item?.payMethodList)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = payAdapter
        }
        // The first method whose payState is 1 becomes the preselected one. If none has it,
        // clickPayType stays 1 (WeChat). If that method's payMethod is null, clickPayType becomes
        // -1, and commit then does nothing.
        payAdapter?.apply {
            for (i in data.indices) {//遍历找到选中的支付方式
                val bean = getItem(i)
                if (bean?.payState == 1) {
                    clickPayType = bean.payMethod ?: -1
                    break
                }
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_finish)?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    clickFinish()
                }
            })
        }
        // Only 1, 2, 6 and 4 are handled; any other value, -1 included, makes the click do
        // nothing. Offline (6) skips the SDK step and notifies the server at once.
        requireView().findViewById<Button>(R.id.btnCommit)?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    //选中的支付方式
                    when (clickPayType) {
                        1 -> payByWx()
                        2 -> payByAli()
                        6 -> payByLine(6)
                        4 -> payWallet()
                    }
                }
            })
        }
        // A tap updates both the value that commit dispatches on and the adapter's checked row,
        // which keeps the checkbox and the payment that is sent in step.
        payAdapter?.setOnItemClickListener { adapter, view, i ->
            clickPayType = payAdapter?.getItem(i)?.payMethod ?: -1
            payAdapter?.setClickPosition(i)
        }
    }

    /**
     * 取消支付
     */
    private fun clickFinish() {
        // Only the left button gets a listener here. It reports "关闭支付" and closes the pay dialog,
        // while the right button leaves payment open.
        CommonMsgDialog.newInstance(
            "确定取消支付？", "超时未支付订单将被自动取消", "残忍离开",
            "继续支付"
        ).setOnLeftClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (onWalletPayListener != null) {
                    onWalletPayListener!!.walletPayError("关闭支付")
                }
                dismiss()
            }
        }).show(childFragmentManager, FragmentTag)
    }


    //支付宝支付
    private fun payByAli() {
        // Asks the server for Alipay order info with method 2 and handles the result on the main
        // thread. A success whose payMsg is null only logs and never opens Alipay.
        HttpUtilV2.OrderPaySubmitByAli(
            UserInfoManager.getInstance().info?.userId,
            item?.orderId,
            2
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object :
                SimpleAbsCallback<BaseEntity<OrderPayByAliBean?>?>() {
                override fun onError(code: Int, msg: String?, `object`: Any?) {
                    super.onError(code, msg, `object`)
                    if (onWalletPayListener != null) {
                        onWalletPayListener!!.walletPayError(msg)
                    }
                    Log.e(TAG, "支付宝支付---->失败")
                }

                override fun onSuccess(t: BaseEntity<OrderPayByAliBean?>?) {
                    t?.data?.payMsg?.let { payByAliSuccess(it) }
                    Log.e(TAG, "支付宝支付---->成功")
                }
            }))
    }

    /**
     * 支付宝支付成功
     */
    private fun payByAliSuccess(bean: PayMsgAli) {
        // Only an SDK success goes on to notify the server with method 2; a cancel or an error is
        // only reported to the listener.
        PayUtil.payAli(activity, bean.orderInfo, object : IPay.Callback {
            override fun onSuccess() {
                Log.e(TAG, "支付宝支付---->成功啦啦啦啦")
                payByLine(2)
            }

            override fun onCancel() {
                if (onWalletPayListener != null) {
                    onWalletPayListener!!.walletPayError("取消支付")
                }
                Log.e(TAG, "支付宝支付---->取消支付啦啦啦啦")
            }

            override fun onError(code: Int, msg: String) {
                if (onWalletPayListener != null) {
                    onWalletPayListener!!.walletPayError(msg)
                }
                Log.e(TAG, "支付宝支付---->失败啦啦啦啦")
            }
        })
    }

    /**
     * 客户端回调通知后台
     */
    private fun payByLine(pay_method: Int) {
        // Builds the server notification. Missing user or order ids become "", the password is
        // always empty, pay_code and pay_result are fixed values, and price is the order's paid
        // amount.
        val map = mutableMapOf<String, Any>()
        map["user_id"] = UserInfoManager.getInstance().info?.userId ?: ""
        map["order_id"] = item?.orderId ?: ""
        map["order_number"] = item?.orderNumber ?: ""
        map["pay_code"] = 9000
        map["pay_result"] = "success"
        map["pay_method"] = pay_method
        map["pay_psw"] = ""
        map["price"] = item?.orderPaidAmount ?: ""
        // A successful notification forwards the returned data and closes the dialog. An empty
        // response is reported as an error and leaves the dialog open.
        HttpUtilV2.OrderPayNotify(map).subscribe(
            SimpleNetSubscriberAdapter(
                object : SimpleAbsCallback<BaseEntity<OrderSuccessBean?>?>() {
                    override fun onEmpty(code: Int, msg: String?, `object`: Any?) {
                        super.onEmpty(code, msg, `object`)
                        if (onWalletPayListener != null) {
                            onWalletPayListener!!.walletPayError(msg)
                        }
                    }

                    override fun onSuccess(t: BaseEntity<OrderSuccessBean?>?) {
                        if (onWalletPayListener != null) {
                            onWalletPayListener!!.walletPaySuccess(t?.data)
                        }
                        Log.e(TAG, "支付成功回调---->成功啦啦啦啦")
                        dismiss()
                    }
                })
        )
    }

    /**
     * 微信支付
     */
    private fun payByWx() {
        // The same pattern as payByAli but with method 1; a success whose payMsg is null stops
        // after the log.
        HttpUtilV2.OrderPaySubmitByWx(
            UserInfoManager.getInstance().info?.userId,
            item?.orderId,
            1
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object :
                SimpleAbsCallback<BaseEntity<OrderPayByWxBean?>?>() {
                override fun onError(code: Int, msg: String?, `object`: Any?) {
                    super.onError(code, msg, `object`)
                    if (onWalletPayListener != null) {
                        onWalletPayListener!!.walletPayError(msg)
                    }
                    Log.e(TAG + "payByWx", "微信支付---->失败")
                }

                override fun onSuccess(t: BaseEntity<OrderPayByWxBean?>?) {
                    t?.data?.payMsg?.let { payByWxSuccess(it) }
                    Log.e(TAG + "payByWx", "微信支付---->成功")
                }
            }))
    }

    /**
     * 微信支付成功
     *
     * @param bean
     */
    private fun payByWxSuccess(bean: PayMsgWx) {
        // When wxpay_type is "1", a mini program is launched with the given appid, id, path and
        // type (0 when the type is null). Nothing in this method waits for a result.
        if (bean.wxpay_type == "1") {
            val api = WXAPIFactory.createWXAPI(
                context, bean.appid
            )
            val req = WXLaunchMiniProgram.Req()
            req.userName = bean.applets_id //小程序id
            req.path = bean.applets_path
            req.miniprogramType = bean.applets_type ?: 0
            api.sendReq(req)
        } else {
            // For in-app payment, each null field becomes "" and the package string is fixed. The
            // outcome arrives later through mWxPayRespReceiver.
            val payConfig = WxPay.PayConfig(
                bean.appid ?: ""
            )
                .nonceStr(
                    bean.nonce_str ?: ""
                )
                .prePayId(bean.prepay_id ?: "")
                .partnerId(bean.mch_id ?: "")
                .packageStr(
                    "Sign=WXPay"
                )
                .sign(bean.sign ?: "")
                .timestamp(bean.timestamp ?: "")
            PayUtil.payWx(activity, payConfig)
        }
    }

    //钱包支付
    private fun payWallet() {
        // Wallet payment first submits the order with method 4. Only a success opens the password
        // dialog, whose own success reports to the listener and closes this dialog.
        HttpUtilV2.OrderPaySubmit(
            UserInfoManager.getInstance().info?.userId,
            item?.orderId,
            4,
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object :
                SimpleAbsCallback<BaseEntity<*>?>() {
                override fun onSuccess(t: BaseEntity<*>?) {
                    //输弹窗让用户输入密码
                    WalletPayNewDialog.newInstance(
                        item?.orderId,
                        item?.orderNumber,
                        item?.orderPaidAmount
                    )
                        .setPayListener(object : WalletPayNewDialog.OnWalletPayListener {
                            override fun onSuccess(bean: OrderSuccessBean?) {
                                if (onWalletPayListener != null) {
                                    onWalletPayListener!!.walletPaySuccess(bean)
                                }
                                dismiss()
                            }
                        }).show(childFragmentManager, FragmentTag)
                    Log.e(TAG, "钱包支付---->")
                }

                override fun onError(code: Int, msg: String?, `object`: Any?) {
                    super.onError(code, msg, `object`)
                    Log.e(TAG, "钱包支付---->失败")
                    // Wallet errors never reach walletPayError. Code 2104 shows the
                    // no-pay-password prompt and 2105 the insufficient-balance prompt, and any
                    // other code only shows msg as a toast.
                    when (code) {
                        2104 -> CommonMsgDialog.newInstance(
                            "", "未设置支付密码",
                            "其他支付方式", "设置密码"
                        )
                            .setOnRightClickListener(object : View.OnClickListener {
                                override fun onClick(view: View?) {
                                    // The right button opens the pay password screen and closes
                                    // the pay dialog, so the order has to be opened again after
                                    // the password is set.
                                    MineResetPayPassAty.start(
                                        activity,
                                        false,
                                        997
                                    ) //设置支付密码
                                    dismiss()
                                }
                            }).show(childFragmentManager, FragmentTag)

                        2105 -> CommonMsgDialog.newInstance(
                            "", "钱包余额不足",
                            "更改支付", "充值"
                        )
                            .setOnRightClickListener(object : View.OnClickListener {
                                override fun onClick(view: View?) {
                                    // The right button opens the recharge screen and closes the
                                    // pay dialog, just as in the password case.
                                    MineRechargeAty.start(
                                        activity,
                                        997
                                    ) //充值
                                    dismiss()
                                }
                            }).show(childFragmentManager, FragmentTag)

                        else -> T.s(msg)
                    }
                }
            }))
    }

    /**
     * Returns this, so the call can be chained after newInstance.
     */
    fun setOnWalletPayListener(listener: OnWalletPayListener): PayDialog {
        this.onWalletPayListener = listener
        return this
    }

    //订单支付时间倒计时
    private fun timeCount(time: Long) {
        // Each call creates a new manager; onDestroyView cancels the latest one.
        mOrderTimeCountManager = OrderTimeCountManager()
        mOrderTimeCountManager?.timeCount(time)
        mOrderTimeCountManager?.setOnTimeCount(
            object : OrderTimeCountManager.TimeCountCallback {
                // The manager supplies timeDiff already formatted, and it is shown after the
                // remaining-time label.
                override fun timeCountDown(timeDiff: String) {
                    requireView().findViewById<TextView>(R.id.tvShowTime)?.apply {
                        text = "剩余时间：${timeDiff}"
                    }
                }

                // When time runs out, commit is disabled for the rest of the dialog's life;
                // nothing here enables it again.
                override fun timeOut() {
                    requireView().findViewById<Button>(R.id.btnCommit)?.isEnabled = false
                    requireView().findViewById<TextView>(R.id.tvShowTime)?.apply {
                        text = "支付超时，请重新下单"
                    }
                }
            }
        )
    }

    /**
     * Clearing the field after unregistering makes the let in onDestroyView skip a second
     * unregister.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        WxPayRespReceiver.unRegister(context, mWxPayRespReceiver)
        mWxPayRespReceiver = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mOrderTimeCountManager?.timeCancel()
        mWxPayRespReceiver?.let { WxPayRespReceiver.unRegister(context, it) }
        mWxPayRespReceiver = null
    }

    /**
     * Balance is fixed when the adapter is built and appears only on the wallet row.
     */
    class OrderPayAdapter(val balance: String) :
        BaseQuickAdapter<PayMethod, BaseViewHolder>(R.layout.item_order_pay_type) {
        //选中赋值
        var clickPos = -1
        /**
         * The icon is chosen by payMethod. Any value other than 1, 2, 6 or 4 leaves the row
         * without an icon.
         */
        override fun convert(helper: BaseViewHolder, item: PayMethod) {
            val tvState = helper.getView<TextView>(R.id.order_TvPayType)
            tvState.text = item.payName
            //支付方式
            var drawable: Drawable? = null
            val payMethod = item.payMethod
            when (payMethod) {
                1 -> drawable =
                    ContextCompat.getDrawable(context, R.drawable.pay_weixin)
                2 -> drawable =
                    ContextCompat.getDrawable(context, R.drawable.pay_alipay)
                6 -> drawable =
                    ContextCompat.getDrawable(context, R.drawable.pay_offline)
                4 -> drawable =
                    ContextCompat.getDrawable(context, R.drawable.pay_wallet)
            }
            // setGone(true) hides the balance row on every non-wallet method.
            if (payMethod != 4) {//非钱包支付，余额不显示
                helper.setGone(
                    R.id.order_RlWallet,
                    true
                )
            } else {//更新余额
                helper.setGone(
                    R.id.order_RlWallet,
                    false
                )
                helper.setText(
                    R.id.order_TvWallet,
                    "¥$balance"
                )
            }
            tvState.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
            val cbPayType = helper.getView<CheckBox>(R.id.order_CbPayType)
            // Until the first tap, clickPos is -1 and each checkbox mirrors the server's payState.
            // After a tap, only the row at that position is checked. For example, after a tap on
            // row 2 only layoutPosition 2 is checked, even if another row has payState 1.
            if (clickPos == -1) {
                cbPayType.isChecked = item.payState == 1
            } else {
                cbPayType.isChecked = clickPos == helper.layoutPosition
            }
        }

        //设置选中项
        fun setClickPosition(position: Int) {
            // A full refresh rebinds every row, so the checkbox of the previously checked row is
            // cleared as well.
            clickPos = position
            notifyDataSetChanged()
        }
    }

    /**
     * 支付结果回调
     */
    interface OnWalletPayListener {
        /**
         * Called with the data from the server notification or the wallet dialog; it may be null.
         */
        fun walletPaySuccess(bean: OrderSuccessBean?)
        /**
         * Gets the SDK or server message, or a fixed text for a user cancel or close.
         */
        fun walletPayError(msg: String?)
    }

    companion object {
        const val PAY_BEAN = "PAY_BEAN"
        const val show_timer = "show_timer"

        /**
         * showTimer defaults to true, so a countdown applies unless the caller turns it off.
         */
        fun newInstance(item: OrderPayMsgBean, showTimer: Boolean = true): PayDialog {
            val fragment = PayDialog()
            fragment.arguments = Bundle()
            fragment.arguments?.putParcelable(PAY_BEAN, item)
            fragment.arguments?.putBoolean(show_timer, showTimer)
            return fragment
        }
    }
}
