/*
 * Collects a new password twice and sends its MD5 hash to the server, either to register a phone
 * number or to reset its password. start() puts the mode and phone number into the Intent, and
 * onCreate inflates the layout before initView reads them, sets the title and button text, and
 * attaches listeners. Text watchers copy both fields into pwd1 and pwd2, which gate the submit
 * button and are compared on click before submitPassword picks the request by intentType. On
 * success an EventMsg is posted on EventBus and the activity finishes.
 */
package com.zennerel.client.mvp.ui.aty.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.encryption.MD5Utils
import com.zennerel.baselib.views.edittext.ClearEditText
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.WebAty
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.AfterTextChangedListener
import com.zennerel.client.view.titlebar.TitleBar

import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers

class SetPwdActivity : BaseTitleAty() {
    /**
     * True while etPwd1 shows plain text. The click handler passes the old value to showOrHidePass
     * and only then flips it.
     */
    private var showPwd1 = false
    private var showPwd2 = false
    /**
     * Copies of the two fields, kept current by the text watchers and read by the enable check and
     * the equality check.
     */
    private var pwd1: String = ""
    private var pwd2: String = ""

    /**
     * Set by initView from intentType: mobileReg for 1, forgetPw for 2, and left empty for any
     * other value.
     */
    private var setSendCodeType: String = ""
    private var phoneNum: String = ""
    private var mAnnounceUrl: String =
        "http://api.example/index.php/v2.2.0/Html/getServiceCenter?appcode=GZJLF002&scene=disclaimer"
    /**
     * initView replaces this default with -1 when the extra is missing. -1 gives an empty title,
     * and submitPassword then takes its reset branch.
     */
    private var intentType: Int = 1


    private fun initView() {
        phoneNum = intent.getStringExtra(INTENT_PHONE_NUM) ?: ""
        // Read after the phone number. A missing phone extra becomes "", so later requests never
        // receive null.
        intentType = intent.getIntExtra(INTENT_TYPE_PWD, -1)

        // 1: register, 2: reset password
        when (intentType) {
            1 -> {
                findViewById<TitleBar>(R.id.tb_title)?.setTitle("注册")
                findViewById<Button>(R.id.btnSubmit)?.text = "注册"
                setSendCodeType = "mobileReg"
                findViewById<LinearLayout>(R.id.llBottom)?.visibility = View.VISIBLE

            }
            2 -> {
                findViewById<TitleBar>(R.id.tb_title)?.setTitle("重置密码")
                findViewById<Button>(R.id.btnSubmit)?.text = "确定"
                setSendCodeType = "forgetPw"
                findViewById<LinearLayout>(R.id.llBottom)?.visibility = View.GONE

            }
            else -> {
                findViewById<TitleBar>(R.id.tb_title)?.setTitle("")
            }
        }

        findViewById<ClearEditText>(R.id.etPwd1)?.run {
            this.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(editable: Editable?) {
                    pwd1 = editable.toString()
                    // Length greater than 5 means at least six characters. With pwd2 at "abcdef",
                    // typing "abcde" keeps the button disabled, and "abcdef" enables it.
                    val canSubmit = pwd1.length > 5 && pwd2.length > 5
                    this@SetPwdActivity.findViewById<Button>(R.id.btnSubmit)?.isEnabled = canSubmit
                }
            })
        }

        findViewById<ClearEditText>(R.id.etPwd2)?.run {
            this.addTextChangedListener(object : AfterTextChangedListener() {
                override fun afterTextChanged(editable: Editable?) {
                    pwd2 = editable.toString()
                    val canSubmit = pwd1.length > 5 && pwd2.length > 5
                    this@SetPwdActivity.findViewById<Button>(R.id.btnSubmit)?.isEnabled = canSubmit
                }
            })
        }


        findViewById<Button>(R.id.btnSubmit)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The mirrored strings are compared exactly. A mismatch shows a toast and sends no
                // request.
                if (pwd1 == pwd2) {
                    submitPassword()
                } else {
                    T.s("两次输入的密码输入不一致")
                }
            }
        })

        findViewById<TextView>(R.id.tvAnnounce)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                WebAty.start(this@SetPwdActivity, mAnnounceUrl)
            }
        })
        findViewById<ImageView>(R.id.ivShowPwd1)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Passes the state from before the toggle, so false reveals the text and shows the
                // open icon.
                showOrHidePass(
                    findViewById<ImageView>(R.id.ivShowPwd1),
                    findViewById<ClearEditText>(R.id.etPwd1),
                    showPwd1
                )
                showPwd1 = !showPwd1
            }
        })

        findViewById<ImageView>(R.id.ivShowPwd2)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showOrHidePass(
                    findViewById<ImageView>(R.id.ivShowPwd2),
                    findViewById<ClearEditText>(R.id.etPwd2),
                    showPwd2
                )
                showPwd2 = !showPwd2
            }
        })


    }

    private fun submitPassword() {
        // The dialog and the disabled button block repeat submits until onFinish restores the
        // button.
        showLoadDialog()

        findViewById<Button>(R.id.btnSubmit)?.isEnabled = false
        when (intentType) {
            1 -> {
                // Sends the phone number, the hash of etPwd2's untrimmed text and two fixed region
                // strings. observeOn moves the callbacks to the main thread, where they touch
                // views.
                HttpUtilV2.regster(
                    phoneNum,
                    MD5Utils.encryptMD5(findViewById<ClearEditText>(R.id.etPwd2)?.text.toString()),
                    "广东省",
                    "广州市"
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<*>>() {

                        override fun onSuccess(data: BaseEntity<*>?) {
                            T.s("注册成功,请登录!")
                            // Lets other screens react to the new password before this one
                            // finishes.
                            EventBus.getDefault().post(EventMsg("SET_PWD_SUCCESS", true))
                            finish()
                        }

                        override fun onError(code: Int, message: String?, data: Any?) {
                            T.s(message)
                        }

                        // Hides the dialog and re-enables the button so the user can retry after
                        // onError.
                        override fun onFinish(code: Int, message: String?, data: Any?) {
                            super.onFinish(code, message, data)
                            dismissDialog()
                            findViewById<Button>(R.id.btnSubmit)?.isEnabled = true
                        }

                    })


                    )
            }

            else -> {
                // Reset branch, taken for intentType 2 and any other value, including -1.
                val map = mutableMapOf<String, Any>()
                map["user_mobile"] = phoneNum
                // user_psw is hashed from etPwd2 and user_repsw from etPwd1. Both are trimmed
                // before hashing.
                map["user_psw"] = MD5Utils.encryptMD5(
                    findViewById<ClearEditText>(R.id.etPwd2)?.text.toString().trim()
                )
                map["user_repsw"] = MD5Utils.encryptMD5(
                    findViewById<ClearEditText>(R.id.etPwd1)?.text.toString().trim()
                )

                HttpUtilV2.resetPw(map).subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<*>>() {

                    override fun onSuccess(data: BaseEntity<*>?) {
                        T.s("重置密码成功")
                        EventBus.getDefault().post(EventMsg("SET_PWD_SUCCESS", true))
                        finish()
                    }

                    override fun onError(code: Int, message: String?, data: Any?) {
                        T.s(message)
                    }

                    // Same cleanup as the register branch: dismiss the dialog and restore the
                    // button.
                    override fun onFinish(code: Int, message: String?, data: Any?) {
                        super.onFinish(code, message, data)
                        dismissDialog()
                        findViewById<Button>(R.id.btnSubmit)?.isEnabled = true
                    }

                })
                )

            }
        }
    }

    /**
     * showPwd is the state from before the toggle. true masks the field again with the closed
     * icon, and false switches to HideReturnsTransformationMethod, which shows the characters
     * plainly.
     */
    private fun showOrHidePass(ivShowPwd: ImageView?, etPwd: EditText?, showPwd: Boolean) {
        if (showPwd) {
            ivShowPwd?.setImageResource(R.drawable.login_input_close)
            etPwd?.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            ivShowPwd?.setImageResource(R.drawable.login_input_open)
            etPwd?.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Changing transformationMethod can move the cursor, so it is put back at the end of the
        // text. Null text gives position 0.
        if (etPwd != null) {
            etPwd.setSelection(etPwd.text?.length ?: 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_set_pwd)
        // Must run after setContentView, or every findViewById lookup returns null and the safe
        // calls silently skip setup.
        initView()
    }

    companion object {
        const val INTENT_PHONE_NUM = "INTENT_PHONE_NUM"
        const val INTENT_TYPE_PWD = "INTENT_TYPE_PWD"


        /**
         * phone may be null; initView turns a null phone into "". Callers pass 1 to register and 2
         * to reset.
         */
        fun start(mCxt: Context, intentType: Int, phone: String?) {
            val intent = Intent(mCxt, SetPwdActivity::class.java).putExtra(INTENT_TYPE_PWD, intentType)
                .putExtra(INTENT_PHONE_NUM, phone)
            mCxt.startActivity(intent)
        }

    }
}
