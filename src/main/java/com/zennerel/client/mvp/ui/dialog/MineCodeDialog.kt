/*
 * Shows a page from a URL in a transparent WebView inside a dialog. newInstance stores the URL
 * under code_url, and initView reads it, applies initWvSettings and loads the page. Tapping the
 * web view or the outer layout closes the dialog.
 */
package com.zennerel.client.mvp.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.webkit.WebSettings

import com.zennerel.client.R
import kotlinx.android.synthetic.main.dialog_mine_code.*

/**
 * @explain 我的二维码
 */
class MineCodeDialog : BaseDialogFragment() {

    companion object {
        /**
         * Shared key, written by newInstance and read back in initView.
         */
        private const val code_url = "code_url"

        @JvmStatic
        fun newInstance(url: String) =
            MineCodeDialog().apply {
                arguments = Bundle().apply {
                    putString(code_url, url)
                }
            }
    }

    override fun getLayoutId(): Int = R.layout.dialog_mine_code

    override fun initView() {
        super.initView()
        val url = arguments?.getString(code_url)
        initWvSettings()
        mWebView?.setBackgroundColor(Color.TRANSPARENT)
        mWebView?.background?.alpha = 1
        // With no URL argument nothing is loaded, but the dialog still shows.
        if (null != url) {
            mWebView.loadUrl(url)
        }
        initWvSettings()
        mWebView?.setOnClickListener {
            dismiss()
        }

        fl_main?.setOnClickListener {
            dismiss()
        }
    }

    // useWideViewPort together with loadWithOverviewMode lets the page's viewport width apply and
    // zooms out to fit, while textZoom 100 keeps text at its unscaled size.
    private fun initWvSettings() {
        val wvSetting: WebSettings = mWebView.settings
        //支持javascript
        wvSetting.javaScriptEnabled = true
        wvSetting.domStorageEnabled = true
        // 设置WebView是否使用预览模式加载界面。
        wvSetting.loadWithOverviewMode = true
        wvSetting.loadsImagesAutomatically = true // 支持自动加载图片
        wvSetting.useWideViewPort = true // 关键点
        wvSetting.defaultTextEncodingName = "UTF-8" // 设置编码格式
        wvSetting.textZoom = 100
        wvSetting.setSupportZoom(true) // 支持缩放
        wvSetting.allowFileAccess = true // 允许访问文件
        wvSetting.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
