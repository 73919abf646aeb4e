/*
 * Runs the login screen, which offers password login, SMS code login and WeChat login, and reports
 * success through EventBus. initView wires the listeners, and loginType decides which input row is
 * shown and which rule enables btnSubmit. clickSubmit sends either a password or an SMS request,
 * and both share one callback that checks a per-user MMKV deletion flag before it caches the user
 * and closes the screen. WeChat authorization delivers a code to postWeChatLogin, which logs in
 * directly or, for error code 1001, opens the account binding screen. isComeReserve changes how
 * the title bar's back action and the back key leave the screen, and which event name a normal
 * login posts.
 */
package com.zennerel.client.mvp.ui.aty.login

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.JsonParser
import com.zennerel.baselib.utils.KeyBoardUtil
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.encryption.MD5Utils
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.LoginBean
import com.zennerel.client.bean.NetEntity.LoginWechatBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.tab.TabActivity
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.AfterTextChangedListener
import com.zennerel.client.utils.WxLoginUtil
import com.zennerel.client.utils.wxlogin.IWxLogin
import com.zennerel.client.view.titlebar.TitleBar
import com.tencent.mmkv.MMKV

import java.util.LinkedHashMap

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.android.schedulers.AndroidSchedulers

class LoginActivity : BaseLoginActivity() {
    companion object{
        const val IS_COME_RESERVE = "IS_COME_RESERVE"

        /**
         * 启动当前界面
         * @param mCxt Context
         */
        @JvmStatic
        fun start(mCxt: Context?, is_come_reserve: Boolean? = false){
            // A null context still builds the intent, but nothing is started. The reserve flag
            // defaults to false.
            val intent = Intent(mCxt, LoginActivity::class.java)
            intent.putExtra(IS_COME_RESERVE, is_come_reserve)
            mCxt?.startActivity(intent)
        }
    }
    /**
     * When true, leaving the screen restarts the tab task at index 0 instead of only finishing. A
     * successful password or SMS login then posts "LOGIN_RESERVE" instead of "LOGIN_SUCCESS".
     */
    private var isComeReserve: Boolean = false // 是否从预约进入
    private var showPwd : Boolean = false
    private var etPwd : EditText? = null
    private var titleBarNew : TitleBar? = null
    private var ivWeChat : ImageView? = null
    private var ivShowPwd : ImageView? = null
    private var tvForgetPwd : TextView? = null
    private var tvRegister : TextView? = null
    /**
     * Starts at SMS mode, so the title bar's right text first offers the switch to password login.
     */
    private var loginType : Int = 2 //当前的登录方式，1是密码登录，2是验证码登录
    /**
     * Holds the user built from the WeChat login response, just before it is cached and announced.
     */
    private var threeLoginBean: LoginBean? = null

    override fun initView() {
        super.initView()
        isComeReserve = intent.getBooleanExtra(IS_COME_RESERVE, false)
        etPwd = findViewById(R.id.etPwd)
        ivWeChat = findViewById(R.id.ivWeChat)
        tvForgetPwd = findViewById(R.id.tvForgetPwd)
        tvRegister = findViewById(R.id.tvRegister)
        ivShowPwd = findViewById(R.id.ivShowPwd)
        titleBarNew  = findViewById(R.id.titleBar_new)
        // Both branches finish the screen. The reserve case first relaunches the tab task at its
        // first tab, and clears the flag before finishing.
        titleBarNew?.setLeftClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (isComeReserve) {
                    TabActivity.reStartTask(this@LoginActivity, 0)
                    isComeReserve = false
                    this@LoginActivity.finish()
                } else {
                    this@LoginActivity.finish()
                }
            }

        })
        etPwd?.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable?) {
                inputCode = s?.length?:0 > 4
                // Elvis binds tighter than ">", so an empty field counts as length 0. Example: in
                // password mode with the phone entered, a 6-character password gives 6 > 5, which
                // enables the button. At 5 characters it stays disabled.
                btnSubmit?.isEnabled = (loginType == 1 && inputPhoneNum && s?.length?:0 > 5)
            }
        })
        etMsgCode?.run {
            addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(s: Editable?) {
                    // In SMS mode, a 5-digit code (5 > 4), together with an entered phone number,
                    // enables submit. Typing here while in password mode always disables the
                    // button.
                    inputCode = s?.length?:0 > 4
                    btnSubmit?.isEnabled = (loginType == 2 && inputCode && inputPhoneNum)
                }
            })
        }
        titleBarNew?.tvRight?.text = "密码登录"
        titleBarNew?.tvRight?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setLoginType()
            }

        })
        tvForgetPwd?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(this@LoginActivity, ResetPwdActivity::class.java))
            }
        })
        tvRegister?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(this@LoginActivity, RegisterActivity::class.java))
            }
        })
        ivShowPwd?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showOrHidePass()
            }
        })
        // Each tap makes a fresh isFirstClick captured by its own callback. Repeated onSuccess
        // calls for one request therefore post at most one login, and a null code is ignored.
        ivWeChat?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var isFirstClick = true // 每次点击只处理第一次授权成功回调
                WxLoginUtil.requestAuth(this@LoginActivity, object : IWxLogin.Callback {
                    override fun onSuccess(code: String?) {
                        if (isFirstClick) {
                            isFirstClick = false
                            if (code != null) {
                                postWeChatLogin(code)
                            }
                        }
                    }

                    // Cancel and error only show a toast; no login request is made.
                    override fun onCancel() {
                        T.s("授权被取消")
                    }

                    override fun onError(errcode: Int) {
                        T.s("授权失败")
                    }
                })
            }

        })
    }


    /**
     * 点击右上角，切换登录方式
     */
    private fun setLoginType() {
        // Toggles between the two modes. The right-hand text always names the mode the next tap
        // will switch to.
        if (loginType == 2) {
            loginType = 1
            titleBarNew?.tvRight?.text = "短信登录"
            // INVISIBLE keeps the hidden row's space, so the layout does not shift when modes
            // swap.
            findViewById<RelativeLayout?>(R.id.rl_code)?.visibility = View.INVISIBLE
            findViewById<RelativeLayout?>(R.id.rl_pwd)?.visibility = View.VISIBLE
            //输入手机号后，变更按钮状态
            btnSubmit?.run {
                isEnabled = (loginType == 1 && inputPhoneNum && (etPwd?.text?.length?:0 > 5))
            }


        } else {
            loginType = 2
            titleBarNew?.tvRight?.text = "密码登录"
            findViewById<RelativeLayout?>(R.id.rl_code)?.visibility = View.VISIBLE
            findViewById<RelativeLayout?>(R.id.rl_pwd)?.visibility = View.INVISIBLE
            //输入手机号后，变更按钮状态
            btnSubmit?.run {
                // The button is re-checked against the SMS code field, so text left in the other
                // field cannot keep it enabled after a switch.
                isEnabled = (loginType == 2 && inputPhoneNum && (etMsgCode?.text?.length?:0 > 5))
            }
        }
    }

    /**
     * 显示或隐藏密码
     */
    private fun showOrHidePass() {
        // showPwd starts false, so the first tap shows the password as plain text with the open
        // icon.
        if (showPwd) {
            ivShowPwd?.setImageResource(R.drawable.login_input_close)
            etPwd?.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            ivShowPwd?.setImageResource(R.drawable.login_input_open)
            etPwd?.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        showPwd = !showPwd
        //将光标移到末尾
        etPwd?.let {
            val editable = it.text
            it.setSelection(editable?.length?:0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsg(msg: EventMsg) {}

    override fun getLayout(): Int {
        return R.layout.activity_login_new
    }

    override fun clickSubmit() {
        // One callback serves both password and SMS login, so the deletion check, caching and
        // event are the same for each.
        val callback = object : SimpleAbsCallback<BaseEntity<LoginBean>?>() {
            override fun onError(code: Int, msg: String?, data: Any?) {
                T.s(msg)
            }

            override fun onSuccess(entity: BaseEntity<LoginBean>?) {
                //若该用户已被删除，则不允许登录
                val isDeleted = MMKV.defaultMMKV().decodeInt(entity?.data?.userId+"delete")
                //isDeleted为1，代表删除
                if (isDeleted == 1){
                    T.s("登录失败，账号已删除！")
                    return
                }
                T.s("登录成功")
                // The user is cached before the event is posted, and the screen closes only when
                // the response carries data.
                entity?.data?.let {
                    //存储缓存
                    UserInfoManager.getInstance().saveChange(it)
                    //发送事件
                    EventBus.getDefault().post(
                        EventMsg(
                            if (isComeReserve) "LOGIN_RESERVE" else "LOGIN_SUCCESS",it))
                    KeyBoardUtil.hideInputMethod(this@LoginActivity)
                    finish()
                }
                UserInfoManager.getInstance().saveUserPwd(etPwd?.text.toString())
            }

        }

        if (loginType == 1) {
            // The password is sent as an MD5 hash, while the SMS code below is sent as typed. Both
            // results are observed on the main thread because the callback shows toasts and
            // finishes the activity.
            HttpUtilV2.login(
                etAccount?.text.toString(),
                MD5Utils.encryptMD5(etPwd?.text.toString())
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleNetSubscriberAdapter<BaseEntity<LoginBean>?>(callback))
        } else {
            HttpUtilV2.quickLogin(etAccount?.text.toString(), etMsgCode?.text.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleNetSubscriberAdapter<BaseEntity<LoginBean>?>(callback))
        }
    }

    /**
     * 调取微信登录接口
     */
    private fun postWeChatLogin(code: String) {
        // LinkedHashMap keeps the keys in insertion order: code, city_name, city_id.
        val jsonParams: MutableMap<String, Any?> = LinkedHashMap()
        jsonParams["code"] = code
        jsonParams["city_name"] = UserInfoManager.getInstance().cityName
        jsonParams["city_id"] = UserInfoManager.getInstance().cityID
        HttpUtilV2.wechatLogin(jsonParams)
            .subscribe(SimpleNetSubscriberAdapter(object :
                SimpleAbsCallback<BaseEntity<LoginWechatBean>?>() {

                override fun onSuccess(entity: BaseEntity<LoginWechatBean>?) {
                    //若该用户已被删除，则不允许登录
                    val isDeleted = MMKV.defaultMMKV()
                        .decodeInt(entity?.data?.let { it.user_id }+"delete")
                    //isDeleted为1，代表删除
                    if (isDeleted == 1){
                        T.s("登录失败，账号已删除！")
                        return
                    }
                    // Missing WeChat fields become empty strings, and the last constructor
                    // argument is left null.
                    threeLoginBean = LoginBean(
                        entity?.data?.user_info?.headerimg ?: "",
                        entity?.data?.user_id ?: "",
                        entity?.data?.user_info?.mobile ?: "",
                        entity?.data?.user_info?.nickname ?: "",
                        null
                    )
                    threeLoginBean?.let {
                        UserInfoManager.getInstance().saveChange(loginBean = it)
                        // Unlike clickSubmit, this posts "LOGIN_SUCCESS" whatever isComeReserve
                        // is, and the event carries true instead of the user bean.
                        EventBus.getDefault().post(
                            EventMsg(
                                "LOGIN_SUCCESS",
                                true
                            )
                        )
                        finish()
                    }

                }

                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    // An empty result is shown to the user through showTips after the default
                    // handling.
                    showTips(msg)
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    // The error data is parsed as JSON, and data.weixin_user_id is read from it.
                    // That id is handed to BindAccountActivity so the WeChat account can be linked
                    // to a phone number.
                    if (code == 1001) {    //未绑定手机号
                        //data为json格式
                        val weixinuserid = JsonParser().parse(data.toString()).asJsonObject["data"].asJsonObject[
                            "weixin_user_id"].asString
                        BindAccountActivity.start(this@LoginActivity, weixinuserid)
                    }
                }
            }))
    }

    /**
     * Tells the shared code-sending logic to request a code of type "login".
     */
    override fun setSendCodeType(): String {
        return "login"
    }

    // 捕获返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // super.onKeyDown still runs after either branch, so the default back handling also
        // applies. In the reserve case, the tab task is restarted first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isComeReserve) {
                TabActivity.reStartTask(this, 0)
            } else {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
