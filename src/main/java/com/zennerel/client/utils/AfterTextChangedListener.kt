/*
 * Abstract TextWatcher with empty before and on-change callbacks, so subclasses implement only
 * afterTextChanged.
 */
package com.zennerel.client.utils

import android.text.TextWatcher

/**
 * 输入监听回调
 */
abstract class AfterTextChangedListener : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
