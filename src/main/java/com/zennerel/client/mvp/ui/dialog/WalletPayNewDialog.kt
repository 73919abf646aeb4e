/*
 * Collects a wallet payment password for an order and sends it as a wallet payment notification.
 * newInstance stores the order id, order number and paid amount in the arguments bundle. initView
 * focuses the password grid, and when the grid reports a full entry, payOrder builds the request
 * from those arguments and the current user and posts it through HttpUtilV2.OrderPayNotify. On
 * success the listener set by setPayListener receives the order data and the dialog closes. On
 * error, errorHint turns the response code into an inline hint or a recharge prompt; typing again
 * clears the hint, and dismiss clears the entered password.
 */
package com.zennerel.client.mvp.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zennerel.baselib.utils.encryption.MD5Utils
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.OrderSuccessBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.mine.MineRechargeAty
import com.zennerel.client.mvp.ui.aty.mine.MineResetPayPassAty
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.view.gridpasswordview.GridPasswordView

class WalletPayNewDialog : BaseDialogFragment() {

    /**
     * Set through setPayListener before showing; if it is never set, a successful payment only
     * closes the dialog.
     */
    private var payListener: OnWalletPayListener? = null

    /**
     * tvHint is made visible before the code is checked, and the else branch hides it again, so an
     * unlisted code such as 500 ends with no hint shown.
     */
    private fun errorHint(errorCode: Int) {
        requireView().findViewById<TextView>(R.id.tvHint)?.visibility = View.VISIBLE
        when (errorCode) {
            2101 -> {
                requireView().findViewById<TextView>(R.id.tvHint)?.text = "支付密码错误，去修改 >"
                // Tapping the hint leaves this dialog for the pay-password screen; the 2104 branch
                // calls the same start with false instead of true.
                requireView().findViewById<TextView>(R.id.tvHint)?.setOnClickListener {
                    MineResetPayPassAty.start(activity, true, 997)
                    dismiss()
                }
            }
            2104 -> {
                requireView().findViewById<TextView>(R.id.tvHint)?.text = "未设置支付密码，去设置 >"
                requireView().findViewById<TextView>(R.id.tvHint)?.setOnClickListener {
                    MineResetPayPassAty.start(activity, false, 997)
                    dismiss()
                }
            }
            2105 -> {
                requireView().findViewById<TextView>(R.id.tvHint)?.text = "钱包余额不足"
                // An insufficient balance also opens a message dialog in childFragmentManager;
                // only its right button is wired, and it opens recharge and then closes this
                // dialog.
                CommonMsgDialog.newInstance("", "钱包余额不足", "更改支付", "充值").setOnRightClickListener {
                    MineRechargeAty.start(activity, 997)
                    dismiss()
                }.show(childFragmentManager, "wallet_pay_dialog_tag")
            }
            else -> {
                requireView().findViewById<TextView>(R.id.tvHint)?.visibility = View.GONE
            }
        }
    }


    /**
     * Each order value is read back from the arguments written by newInstance, and any missing
     * value is sent as an empty string rather than omitted.
     */
    private fun payOrder(pwd: String?) {
        val orderId = arguments?.getString(PAY_ORDER_ID)
        val orderNumber = arguments?.getString(PAY_ORDER_NUMBER)
        //总的支付金额
        val orderPaidAmount = arguments?.getString(PAY_ORDER_PAID_AMOUNT)
        val map = mutableMapOf<String, Any>()
        val info = UserInfoManager.getInstance().info
        map["user_id"] = info?.userId ?: ""
        map["order_id"] = orderId ?: ""
        map["order_number"] = orderNumber ?: ""
        map["pay_code"] = 9000//固定值
        map["pay_result"] = "success"//固定值
        map["pay_method"] = 4//4为钱包支付
        // The password is hashed before it is put in the request; pwd is passed exactly as the
        // grid delivered it.
        map["pay_psw"] = MD5Utils.encryptMD5(pwd)
        map["price"] = orderPaidAmount ?: ""

        HttpUtilV2.OrderPayNotify(map)
                .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<OrderSuccessBean>>() {
                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        //需要提示特殊信息，如：支付密码错误 未设置支付密码 钱包余额不足
                        if (view != null) errorHint(code)
                    }

                    override fun onSuccess(bean: BaseEntity<OrderSuccessBean>?) {
                        payListener?.onSuccess(bean?.data)
                        // The listener is notified before the view check, so it still fires if the
                        // view is already destroyed; dismiss is skipped then because the override
                        // below needs the view.
                        if (view != null) dismiss()
                    }
                }))
    }

    /**
     * The grid is cleared after the parent dismiss through requireView, so this must only be
     * called while the view exists.
     */
    override fun dismiss() {
        super.dismiss()
        requireView().findViewById<GridPasswordView>(R.id.vPwd)?.clearPassword()

    }

    override fun initView() {
        super.initView()
        // Focus is requested after 300 ms; the inner lookup uses the nullable view, so a dialog
        // closed within that delay does nothing.
        requireView().findViewById<GridPasswordView>(R.id.vPwd)?.postDelayed({
            view?.findViewById<GridPasswordView>(R.id.vPwd)?.forceInputViewGetFocus()
        }, 300L)
        requireView().findViewById<ImageView>(R.id.ivClose)?.setOnClickListener { dismiss() }
        val pwd = requireView().findViewById<GridPasswordView>(R.id.vPwd)
        pwd?.setOnPasswordChangedListener(object : GridPasswordView.OnPasswordChangedListener {
            // Filling every cell of the grid is what submits the payment.
            override fun onInputFinish(psw: String?) {
                payOrder(psw)
            }

            // Any edit to the password removes the previous error hint, both its text and its
            // visibility.
            override fun onTextChanged(psw: String?) {
                requireView().findViewById<TextView>(R.id.tvHint)?.text = ""
                requireView().findViewById<TextView>(R.id.tvHint)?.visibility = View.GONE
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_pay_wallet
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun setPayListener(payListener: OnWalletPayListener): WalletPayNewDialog {
        this.payListener = payListener
        return this
    }

    interface OnWalletPayListener {
        fun onSuccess(bean: OrderSuccessBean?)
    }

    companion object {
        private const val PAY_ORDER_ID = "PAY_ORDER_ID"
        private const val PAY_ORDER_NUMBER = "PAY_ORDER_NUMBER"
        private const val PAY_ORDER_PAID_AMOUNT = "PAY_ORDER_PAID_AMOUNT"

        /**
         * Null arguments are stored as they are; payOrder later sends them as empty strings.
         */
        fun newInstance(orderId: String?, orderNumber: String?, orderPaidAmount: String?): WalletPayNewDialog {
            val dialog = WalletPayNewDialog()
            dialog.arguments = Bundle()
            dialog.arguments?.putString(PAY_ORDER_ID, orderId)
            dialog.arguments?.putString(PAY_ORDER_NUMBER, orderNumber)
            dialog.arguments?.putString(PAY_ORDER_PAID_AMOUNT, orderPaidAmount)
            return dialog
        }
    }
}
