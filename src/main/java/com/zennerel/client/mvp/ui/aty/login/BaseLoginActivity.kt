/*
 * Base screen for login flows that send and then check a verification code for a phone number
 * entered in the account field. Subclasses supply the layout, the code type string used by both
 * requests, and the submit action. onCreate sets the layout, registers with EventBus and then
 * calls initView, which binds the views and wires their listeners. A code can be sent only while
 * the account holds a valid mobile number, and a sent code starts a countdown that locks the send
 * button. onDestroy cancels the timer and both requests, then unregisters from EventBus.
 */
package com.zennerel.client.mvp.ui.aty.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.TextUtil
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.constant.Constans
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.AfterTextChangedListener
import com.zennerel.client.utils.CloseKeyBoardUtil
import org.greenrobot.eventbus.EventBus
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

abstract class BaseLoginActivity : BaseTitleAty() {
    /**
     * Created on the first successful send and reused after that; each later send restarts the
     * same timer from its full length.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Both subscriptions are kept so that onDestroy can unsubscribe them and stop callbacks from
     * reaching views after the screen is gone.
     */
    private var sendCodeSubscription: Subscription? = null
    private var checkCodeSubscription: Subscription? = null
    var etAccount: EditText? = null
    var etMsgCode: EditText? = null
    var btnSubmit: Button? = null
    var btnSendCode: TextView? = null
    var mAnnounceUrl: String = "http://android.app.example/index.php/v2.2.0/Html/getServiceCenter?appcode=YOUR_APP_CODE&scene=disclaimer"


    abstract fun getLayout(): Int
    /**
     * Set by the account watcher: true only while the trimmed account text passes
     * TextUtil.isMobileNumber. It gates both sending a code and enabling submit.
     */
    var inputPhoneNum = false
    var inputCode = false

    abstract fun clickSubmit()

    /**
     * 发送验证码
     */
    private fun sendCode() {
        // The account is trimmed before sending, and setSendCodeType tells the server which flow
        // the code belongs to.
        sendCodeSubscription = HttpUtilV2.getVerifyCode(etAccount?.text.toString().trim(), setSendCodeType())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<*>>() {
                    override fun onSuccess(t: BaseEntity<*>?) {
                        T.s("验证码发送成功")
                        startTimer()
                    }

                    // An empty response counts as a sent code, so the countdown still starts.
                    override fun onEmpty(code: Int, msg: String?, data: Any?) {
                        super.onEmpty(code, msg, data)
                        T.s("验证码发送成功")
                        startTimer()
                    }

                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        T.s(msg)
                    }

                }))
    }

    /**
     * 开始 60 秒倒计时，期间不可重新获取验证码
     */
    private fun startTimer() {

        if (countDownTimer == null) {
            // Runs for Constans.COUNT_DOWN_TIMER seconds and ticks every second. The label
            // truncates to whole seconds, so 59999 ms left shows "59 S".
            countDownTimer = object : CountDownTimer(Constans.COUNT_DOWN_TIMER * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    btnSendCode?.setText((millisUntilFinished / 1000).toString() + " S")
                    // Disabled on every tick, so the button stays locked until onFinish enables it
                    // again.
                    btnSendCode?.isEnabled = false
                }

                override fun onFinish() {
                    btnSendCode?.setText("重新获取")
                    btnSendCode?.isEnabled = true
                }
            }
            countDownTimer?.start()
        } else {
            countDownTimer?.start()
        }
    }

    abstract fun setSendCodeType(): String

    /**
     * 验证码校验成功后调用
     */
    open fun checkCodeSuccess(){

    }

    /**
     * Sends the trimmed account, the same type as sendCode, and the entered code without trimming.
     * Both a success and an empty response count as a passed check.
     */
    fun checkCode() {
        checkCodeSubscription = HttpUtilV2.checkCode(etAccount?.text.toString().trim(), setSendCodeType(), etMsgCode?.text.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<*>>() {
                    override fun onSuccess(t: BaseEntity<*>?) {
                        checkCodeSuccess()
                    }

                    override fun onEmpty(code: Int, msg: String?, data: Any?) {
                        super.onEmpty(code, msg, data)
                        checkCodeSuccess()
                    }

                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        T.s(msg)
                    }
                }))
    }



    open fun initView() {
        etAccount = findViewById(R.id.etAccount)
        etMsgCode = findViewById(R.id.etMsgCode)
        // btnSubmit is looked up through a different R class than the other views.
        btnSubmit = findViewById(com.zennerel.jlfty001.android.client.R.id.btnSubmit)
        btnSendCode = findViewById(R.id.btnSendCode)
        etAccount?.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable?) {
                inputPhoneNum = TextUtil.isMobileNumber(s.toString().trim())
                // Submit is enabled only when both flags are true; inputCode is public and is not
                // updated in this class.
                btnSubmit?.isEnabled = inputPhoneNum && inputCode
            }
        })
        btnSendCode?.setOnClickListener {
            if (inputPhoneNum) {
                sendCode()
            } else {
                T.s("请输入正确的手机号")
            }
        }
        btnSubmit?.setOnClickListener {
            clickSubmit()
            // The keyboard is closed after the subclass's clickSubmit has run.
            CloseKeyBoardUtil.CloseKeyBoard(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        // This registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        initView()
    }




    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        sendCodeSubscription?.unsubscribe()
        checkCodeSubscription?.unsubscribe()
        EventBus.getDefault().unregister(this)
    }
}
