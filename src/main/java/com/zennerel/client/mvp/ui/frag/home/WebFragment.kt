/*
 * Hosts a single WebView page whose URL arrives in the fragment arguments. newInstance stores the
 * URL under LOAD_URL; onViewCreated reads it back, applies the WebView settings, attaches a
 * SimpleWebChromeClient and starts loading. The WebView is looked up by id each time it is used,
 * and onPause and onResume forward the fragment's lifecycle to it.
 */
package com.zennerel.client.mvp.ui.frag.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.zennerel.client.R
import com.zennerel.client.web.SimpleWebChromeClient

class WebFragment : Fragment() {

    var loadUrl = ""

    /**
     * Uses requireView, so it may only run once the view exists, as it does in onViewCreated.
     */
    private fun initWvSettings() {
        val wvSetting = requireView().findViewById<WebView>(R.id.web_WvMain).settings
        wvSetting.apply {
            /*五星必用系列*/
            javaScriptEnabled = true// 是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
            domStorageEnabled = true// 设置是否启用了DOM的APIs调用
            loadWithOverviewMode = true// 缩放至屏幕的大小
            useWideViewPort = true// 设置此属性，可任意比例缩放
            setRenderPriority(WebSettings.RenderPriority.HIGH)// 提高渲染的优先级
            defaultTextEncodingName = "UTF-8"// 设置编码格式

            /*十分必用系列*/
            setAppCacheMaxSize((1024 * 1024 * 8).toLong())//设置缓存大小，8M
            setTextZoom(100)// 设置文本缩放百分比，默认100

            /*重要控制系列*/
            setSupportZoom(true) // 是否支持缩放，默认为true
            allowFileAccess = true// 是否允许通过file协议读取文件，默认为true。本地HTML如果引用file内容，除非设置true否则无法加载external JavaScript

            setGeolocationEnabled(true)// 设置启用地理定位
            setAppCacheEnabled(true)// 是否启用应用缓存，默认为false。提供了相关 API 设置 AppCache 的保存路径
            setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE) //允许https页面加载http图片等被动内容，脚本等主动内容仍需https
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_web, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Lets the WebView pause extra processing, such as animations and geolocation, while the
        // fragment is paused.
        requireView().findViewById<WebView>(R.id.web_WvMain).onPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<WebView>(R.id.web_WvMain).onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty string when the fragment was not built through newInstance.
        loadUrl = arguments?.getString(LOAD_URL) ?: ""
        initWvSettings()
        val webView = requireView().findViewById<WebView>(R.id.web_WvMain)
        // Set after the settings and before loadUrl, so the first page load already uses both.
        webView.webChromeClient = SimpleWebChromeClient(requireContext())
        requireView()
            .findViewById<WebView>(R.id.web_WvMain)?.loadUrl(loadUrl)
    }

    companion object {
        const val LOAD_URL = "LOAD_URL"

        @JvmStatic
        fun newInstance(url: String) =
            WebFragment().apply {
                // Arguments survive fragment re-creation, unlike a field set directly, which is
                // why onViewCreated re-reads the URL from here.
                arguments = Bundle().apply {
                    putString(LOAD_URL, url)
                }
            }
    }
}
