/*
 * Registration screen built on BaseLoginActivity: it requests codes of type "mobileReg", verifies
 * the code on submit, and on success opens SetPwdActivity in mode 1 with the typed account. It
 * closes itself when a SET_PWD_SUCCESS event arrives.
 */
package com.zennerel.client.mvp.ui.aty.login

import android.text.Editable
import android.widget.TextView
import com.zennerel.client.R
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.ui.aty.WebAty
import com.zennerel.client.utils.AfterTextChangedListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegisterActivity : BaseLoginActivity() {
    private var tvAnnounce: TextView?=null

    override fun getLayout(): Int {
        return R.layout.activity_register_new
    }

    override fun setSendCodeType(): String {
        return "mobileReg"
    }

    override fun clickSubmit() {
        checkCode()
    }

    override fun initView() {
        super.initView()
        etAccount=findViewById(R.id.etAccount)
        tvAnnounce=findViewById(com.zennerel.jlfty001.android.client.R.id.tvAnnounce)
        tvAnnounce?.setOnClickListener {
            // mAnnounceUrl comes from the base class and opens in WebAty.
            WebAty.start(this, mAnnounceUrl)
        }
        etMsgCode?.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable?) {
                // A code counts as entered only when it is longer than 4 characters: 4 keeps
                // submit disabled, and 5 enables it if inputPhoneNum is also true.
                inputCode = (s?.length ?: 0) > 4
                btnSubmit?.isEnabled=inputCode && inputPhoneNum
            }

        })
    }

    override fun checkCodeSuccess() {
        super.checkCodeSuccess()
        // Passes 1, where ResetPwdActivity passes 2, with the account text.
        SetPwdActivity.start(this, 1,etAccount?.text.toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsg(msg: EventMsg) {
        // obj must equal Boolean true, and any post with this key then finishes the screen.
        if (msg.obj == true && msg.key == "SET_PWD_SUCCESS") {
            finish()
        }
    }

}
