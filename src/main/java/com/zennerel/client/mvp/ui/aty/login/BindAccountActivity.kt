/*
 * Links a WeChat user id, passed in through the start helper's intent extra, to an existing app
 * account. The user enters a phone number and a password, and submit logs in with the MD5 of that
 * password. A successful login keeps the returned LoginBean and its userId, and then bindAccount
 * sends that userId together with the WeChat id. Only after the binding succeeds is the kept bean
 * saved as the login, a LOGIN_SUCCESS event posted, the tab screen restarted and this screen
 * closed. Other links open password reset and registration, and an eye icon toggles password
 * visibility.
 */
package com.zennerel.client.mvp.ui.aty.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zennerel.baselib.utils.encryption.MD5Utils
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.BindAccountBean
import com.zennerel.client.bean.NetEntity.LoginBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty
import com.zennerel.client.mvp.ui.aty.tab.TabActivity
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.AfterTextChangedListener
import com.zennerel.jlfty001.android.client.R
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers

class BindAccountActivity : BaseTitleAty() {
    private var mTvHint: TextView? = null
    private var etPhone // 输入的手机号
    : EditText? = null
    private var bindEye //密码显示与隐藏切换的按钮
    : ImageView? = null
    /**
     * Starts as false, so the first tap on the eye icon shows the password as plain text.
     */
    private var showPwd = false //返回密码是否显示  其实是控制密码框的输入方式
    private var bindFoget //忘记密码
    : TextView? = null
    private var noAccount //注册，没有账号
    : TextView? = null
    private var btnSubmit // 绑定
    : Button? = null
    private var etPwd //输入的密码
    : EditText? = null
    /**
     * pwd2 and phone mirror the two fields through text watchers; the submit rules and requests
     * read these copies, not the views.
     */
    private var pwd2 //输入的密码
    : String = ""
    private var phone //输入的手机
    : String = ""
    var userId: String = ""
    /**
     * Holds the login response between postLogin and bindAccount; it is saved as the user's login
     * only after binding succeeds.
     */
    private var threeLoginBean: LoginBean? = null
    private fun initView() {
        // A missing extra becomes an empty string, and bindAccount sends it as it is.
        mWeChatUserId = intent.getStringExtra(KEY_WECHAT_USERID) ?: ""
        etPwd = findViewById(R.id.etPwd2)//密码输入框
        mTvHint = findViewById(com.zennerel.client.R.id.bind_account_TvHint)//描述提示文本
        btnSubmit = findViewById<Button>(R.id.btnSubmit)

        /*绑定微信账号的关键控件 */
        etPhone = findViewById(R.id.etPhone)//手机输入框
        bindFoget = findViewById(com.zennerel.client.R.id.bind_foget)//忘记密码跳转
        noAccount = findViewById(com.zennerel.client.R.id.bind_noAccount)//注册跳转
        bindEye = findViewById(com.zennerel.client.R.id.bind_eye)//显示密码图标

        /* 其他提示*/mTvHint?.text = "您的微信未绑定App账号，请先绑定账号后再使用App"
        btnSubmit?.text = "绑定"
        //设置关键输入监听，目前主要用来控制按钮可操作的状态
        etPhone?.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable?) {
                phone = s.toString()
                // Both watchers apply the same rule, because either field may be the last one
                // edited. For example, an 11-character phone with a 5-character password keeps
                // submit disabled, and a sixth password character enables it.
                btnSubmit?.isEnabled = phone.length >= 11 && pwd2.length > 5 //达到一定的长度就可以提交了
            }
        })
        etPwd?.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable?) {
                pwd2 = s.toString()
                btnSubmit?.isEnabled = phone.length >= 11 && pwd2.length > 5
            }
        })
        btnSubmit?.setOnClickListener {
            // These checks catch only empty fields; the length limits are applied through the
            // button's enabled state.
            val length = phone.length
            if (length == 0) {
                showTips("请输入账号")
                return@setOnClickListener
            }
            if (pwd2.length == 0) {
                showTips("请输入密码")
                return@setOnClickListener
            }
            postLogin()
        }
        bindEye?.setOnClickListener { showOrHidePass() }
        bindFoget?.setOnClickListener {
            val intent = Intent(this, ResetPwdActivity::class.java)
            startActivity(intent)
        }

        /*注册账号跳转*/noAccount?.setOnClickListener {
            val goRegister = Intent(this, RegisterActivity::class.java)
            startActivity(goRegister)
        }
    }

    /**
     * 发起网络请求，将当前账号与微信账号绑定
     */
    private fun bindAccount() {
        // Uses the userId set by a successful postLogin, which is the only caller.
        HttpUtilV2.bindAccount(userId, mWeChatUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<BindAccountBean>>() {
                    override fun onSuccess(t: BaseEntity<BindAccountBean>?) {
                        // If no login bean was kept, a successful binding does nothing visible.
                        val bean = threeLoginBean
                        if (bean != null) {
                            // 通过本地保存手机登录返回的实体来保存用户的登录信息
                            UserInfoManager.getInstance().saveChange(bean)
                            // 发出登录成功的事件信号
                            EventBus.getDefault().post(EventMsg("LOGIN_SUCCESS", true))
                            // Hands off to TabActivity.reStartTask with index 0, and then finish
                            // closes this screen.
                            TabActivity.reStartTask(this@BindAccountActivity, 0)
                            finish()
                        }
                    }

                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        showTips(msg)
                    }

                    // An empty response only shows the server message; no login is saved.
                    override fun onEmpty(code: Int, msg: String?, data: Any?) {
                        super.onEmpty(code, msg, data)
                        showTips(msg)
                    }
                }))
    }

    /**
     * 网络请求，账号密码登录，成功后发起绑定
     */
    private fun postLogin() {
        // The password goes out as the result of MD5Utils.encryptMD5, not as the typed text.
        HttpUtilV2.login(phone, MD5Utils.encryptMD5(pwd2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<LoginBean>>() {
                    override fun onSuccess(t: BaseEntity<LoginBean>?) {
                        // A success with a null entity or null data stops here, so no binding
                        // request is made.
                        if (t != null) {
                            val data = t.data
                            if (data != null) {
                                threeLoginBean = data
                                userId = data.userId
                                bindAccount()
                            }
                        }
                    }

                    // The loading dialog covers only the login request; bindAccount shows none.
                    override fun onStart() {
                        super.onStart()
                        showLoadDialog()
                    }
                    override fun onFinish(code: Int, msg: String?, data: Any?) {
                        super.onFinish(code, msg, data)
                        dismissDialog()
                    }

                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        showTips(msg)
                    }

                    override fun onEmpty(code: Int, msg: String?, data: Any?) {
                        super.onEmpty(code, msg, data)
                        showTips(msg)
                    }

                }))
    }

    /**
     * 显示或控制密码的显示与隐藏
     */
    private fun showOrHidePass() {
        // Swaps the icon and the transformation together; HideReturnsTransformationMethod displays
        // the password characters plainly.
        if (showPwd) {
            bindEye?.setImageResource(com.zennerel.client.R.drawable.login_input_close)
            etPwd?.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            bindEye?.setImageResource(com.zennerel.client.R.drawable.login_input_open)
            etPwd?.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        showPwd = !showPwd
        // Puts the cursor back at the end of the text after the transformation change.
        val pos = etPwd?.text?.length ?: 0
        etPwd?.setSelection(pos)
    }

    /**
     * Filled from the intent in initView before any request uses it.
     */
    private var mWeChatUserId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.zennerel.client.R.layout.activity_bing_acount_new)
        initView()
    }

    companion object {
        /**
         * The extra key shared by start and initView.
         */
        const val KEY_WECHAT_USERID = "weChat_userId"
        /**
         * A null weChatUserId is accepted; initView then falls back to an empty string.
         */
        fun start(mCxt: Context, weChatUserId: String?) {
            val intent = Intent(mCxt, BindAccountActivity::class.java)
            intent.putExtra(KEY_WECHAT_USERID, weChatUserId)
            mCxt.startActivity(intent)
        }
    }
}
