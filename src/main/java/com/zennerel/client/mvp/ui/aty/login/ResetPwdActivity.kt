/*
 * Password reset screen on BaseLoginActivity: it requests "forgetPw" codes, verifies the code on
 * submit, opens SetPwdActivity in mode 2 with the account, and finishes on SET_PWD_SUCCESS.
 */
package com.zennerel.client.mvp.ui.aty.login

import android.text.Editable
import com.zennerel.client.R
import com.zennerel.client.event.EventMsg
import com.zennerel.client.utils.AfterTextChangedListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ResetPwdActivity : BaseLoginActivity() {

    override fun getLayout(): Int {
        return R.layout.activity_reset_pwd
    }

    override fun setSendCodeType(): String {
        return "forgetPw"
    }

    override fun clickSubmit() {
        checkCode()
    }

    override fun initView() {
        super.initView()
        etMsgCode?.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable?) {
                // Submit enables only for codes over 4 characters together with a valid phone
                // flag, so 5 digits and inputPhoneNum true enables it.
                inputCode=(s?.length?:0)>4
                btnSubmit?.isEnabled=inputCode&&inputPhoneNum
            }

        })
    }

    override fun checkCodeSuccess() {
        super.checkCodeSuccess()
        // Mode 2 distinguishes this flow from registration's mode 1.
        SetPwdActivity.start(this, 2, etAccount?.text.toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsg(msg: EventMsg) {
        // Both checks must pass: a false obj with the same key leaves the screen open.
        if (msg.obj == true && msg.key == "SET_PWD_SUCCESS") {
            finish()
        }
    }

}
