/*
 * Edits a name and a phone number and returns them through a listener. initView fills both fields
 * from the arguments and focuses the name field. Text watchers on both fields update the shared
 * name and phone values and enable submit only while both are non-empty. Submit checks the phone
 * number, then hides the keyboard, calls the listener and dismisses.
 */
package com.zennerel.client.mvp.ui.dialog

import android.os.Bundle
import android.text.Editable

import com.zennerel.baselib.utils.KeyBoardUtil
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.TextUtil
import com.zennerel.client.R
import com.zennerel.client.utils.AfterTextChangedListener
import kotlinx.android.synthetic.main.dialog_modify_msg.*

/**
 * @explain 修改姓名和手机号
 */
class ModifyMsgDialog : BaseDialogFragment() {
    // May stay null, in which case submit still dismisses but the values reach no one.
    var listener: OnInputChangeListener? = null

    // Latest text of each field; each watcher reads both to decide whether submit is enabled.
    var name = ""
    var phone = ""

    companion object {
        const val MODIFY_NAME = "MODIFY_NAME"
        const val MODIFY_PHONE = "MODIFY_PHONE"

        fun newInstance(name: String?, phone: String?) =
            ModifyMsgDialog().apply {
                arguments = Bundle().apply {
                    putString(MODIFY_NAME, name)
                    putString(MODIFY_PHONE, phone)
                }
            }
    }

    override fun getLayoutId(): Int = R.layout.dialog_modify_msg

    override fun initView() {
        super.initView()
        // A null argument becomes an empty string, so a missing value does not count as
        // filled in.
        name = arguments?.getString(MODIFY_NAME).orEmpty()
        phone = arguments?.getString(MODIFY_PHONE).orEmpty()
        etName?.setText(name)
        etPhone?.setText(phone)
        etName?.isFocusable = true
        etName?.isFocusableInTouchMode = true
        //请求获得焦点
        etName?.requestFocus()
        // For example, name "A" with an empty phone leaves submit disabled until a phone is typed.
        tvSubmit?.isEnabled = name.isNotEmpty() && phone.isNotEmpty()

        etName?.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable?) {
                name = s.toString()
                tvSubmit?.isEnabled = name.isNotEmpty() && phone.isNotEmpty()
            }
        })
        etPhone?.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable?) {
                phone = s.toString()
                tvSubmit?.isEnabled = name.isNotEmpty() && phone.isNotEmpty()
            }
        })
        tvSubmit?.setOnClickListener {
            // The number is checked only on click, so a non-empty but invalid number shows a toast
            // and keeps the dialog open.
            if (!TextUtil.isMobileNumber(phone)) {
                T.s("请输入正确的手机号")
                return@setOnClickListener
            }
            KeyBoardUtil.hideKeybrd(etName)
            listener?.onInputText(name, phone)
            dismiss()
        }

        // Tapping outside closes without calling the listener, discarding edits.
        fl_main?.setOnClickListener {
            KeyBoardUtil.hideKeybrd(etName)
            dismiss()
        }
    }


    /**
     * @explain 提交回调
     */
    fun setOnInputChangeListener(listener: OnInputChangeListener): ModifyMsgDialog {
        // Returns the dialog so it can be chained after newInstance.
        this.listener = listener
        return this
    }

    // Called once per valid submit with both values exactly as typed.
    interface OnInputChangeListener {
        fun onInputText(name: String, phone:String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
