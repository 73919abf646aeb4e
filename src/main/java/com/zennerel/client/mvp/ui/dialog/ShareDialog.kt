/*
 * Shows a dialog that sends the ShareContentBean from its arguments to WeChat, either to a chat or
 * to Moments, through the WeChat open SDK. Either share button calls shareWeChat, which checks
 * that WeChat is installed and builds a mini-program or webpage message. It then loads the
 * thumbnail on a background thread with loadBitmapUrl and sends the request back on the main
 * thread. Sending sets shareClick. When onResume later sees that flag, it notifies the listener,
 * shows a success toast and closes the dialog. Because onResume clears the flag each time, the
 * listener fires once per send.
 */
package com.zennerel.client.mvp.ui.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zennerel.baselib.utils.T
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.ShareContentBean
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.jvm.JvmStatic

class ShareDialog : BaseDialogFragment() {
    private var bean: ShareContentBean? = null
    private var shareListener: OnShareListener? = null
    /**
     * Created again on every share button tap; shareApplet and the send callbacks use it only
     * after shareWeChat has set it.
     */
    private lateinit var wechatApi: IWXAPI
    /**
     * Set only inside the thumbnail callbacks, just before sendReq, and cleared by onResume.
     */
    private var shareClick = false

    interface OnShareListener {
        fun onShare()
    }

    override fun getLayoutId(): Int = R.layout.dialog_share_layout

    override fun initView() {
        super.initView()
        bean = arguments?.getParcelable(SHARE_CONTENT_BEAN)

        // 微信好友
        requireView().findViewById<TextView?>(R.id.tvWeChat)?.setOnClickListener {
            // targetScene 0 means a friend chat and 1 means Moments. Nothing happens if the
            // arguments held no bean.
            bean?.let { shareWeChat(SendMessageToWX.Req.WXSceneSession, it) }
        }

        // 朋友圈
        requireView().findViewById<TextView?>(R.id.tvPyq)?.setOnClickListener {
            bean?.let { shareWeChat(SendMessageToWX.Req.WXSceneTimeline, it) }
        }

        // 关闭按钮
        requireView().findViewById<ImageView?>(R.id.ivClose)?.setOnClickListener { dismiss() }

        // 点击背景关闭
        requireView().findViewById<FrameLayout?>(R.id.fl_main)?.setOnClickListener { dismiss() }
    }

    /**
     * Glide's submit().get() blocks until the picture loads, so it runs on a new Thread, and the
     * callback is posted back to the main looper with the bitmap, or with null on any exception.
     * Type 1 requests 200 by 200 pixels and any other type 100 by 100. Without a context nothing
     * runs and the callback is never called, so nothing is sent.
     */
    private fun loadBitmapUrl(type: Int, url: String, callback: (Bitmap?) -> Unit) {
        if (context != null) {
            Thread {
                try {
                    val size = if (type == 1) 200 else 100
                    val bitmap = Glide.with(requireContext())
                        .asBitmap()
                        .load(url)
                        .submit(size, size)
                        .get()

                    Handler(Looper.getMainLooper()).post {
                        callback(bitmap)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Handler(Looper.getMainLooper()).post {
                        callback(null)
                    }
                }
            }.start()
        }
    }

    private fun shareApplet(bean: ShareContentBean) {
        // 1.初始化小程序对象
        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = bean.shareUrl
        // A null appletsType falls back to 0.
        miniProgram.miniprogramType = bean.appletsType ?: 0
        miniProgram.userName = bean.appletsId // 小程序id
        miniProgram.path = bean.appletsPath // 小程序页面路径

        // 2.初始化WXMediaMessage对象，填写标题、描述，将小程序对象填充
        val wxMediaMessage = WXMediaMessage(miniProgram)
        wxMediaMessage.title = bean.shareTitle
        wxMediaMessage.description = bean.shareSubtitle

        // 3.构建请求，加载缩略图后发送
        val req = SendMessageToWX.Req().apply {
            // The current time in milliseconds makes the transaction string differ from one
            // request to the next.
            transaction = "${System.currentTimeMillis()} -->webpage"
            message = wxMediaMessage
        }

        // A missing picture loads as an empty URL, which fails and sends without a thumbnail.
        loadBitmapUrl(1, bean.sharePic.orEmpty()) { bitmap ->
            shareClick = true
            wxMediaMessage.setThumbImage(bitmap)
            wechatApi.sendReq(req)
        }
    }

    private fun shareWeChat(targetScene: Int, bean: ShareContentBean) {
        wechatApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        wechatApi.registerApp("YOUR_WECHAT_APP_ID")
        if (!wechatApi.isWXAppInstalled) {
            T.s("您还没有安装微信")
            return
        }

        // 分享类型为1且分享给好友时，以小程序形式分享
        if (bean.shareType == "1" && targetScene == SendMessageToWX.Req.WXSceneSession) {
            shareApplet(bean)
        } else {
            val webpage = WXWebpageObject().apply {
                webpageUrl = bean.shareUrl
            }

            val message = WXMediaMessage(webpage).apply {
                title = bean.shareTitle
                description = bean.shareSubtitle
            }

            val req = SendMessageToWX.Req().apply {
                transaction = "${System.currentTimeMillis()} -->webpage"
                this.message = message
                scene = if (targetScene == SendMessageToWX.Req.WXSceneSession) SendMessageToWX.Req.WXSceneSession
                else SendMessageToWX.Req.WXSceneTimeline
            }

            // Type 0 asks for the 100 by 100 thumbnail, smaller than the 200 by 200 used for the
            // mini-program.
            loadBitmapUrl(0, bean.sharePic.orEmpty()) { bitmap ->
                shareClick = true
                message.setThumbImage(bitmap)
                wechatApi.sendReq(req)
            }
        }
    }

    /**
     * Returns this, so it can be chained after newInstance.
     */
    fun setShareListener(listener: OnShareListener): ShareDialog {
        shareListener = listener
        return this
    }

    /**
     * Runs every time the dialog resumes, including on return from WeChat. The flag only records
     * that a request was sent, so any return after a send is reported as a successful share.
     */
    override fun onResume() {
        super.onResume()
        if (shareClick) {
            shareListener?.onShare()
            T.s("分享成功")
            dismiss()
        }
        shareClick = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val SHARE_CONTENT_BEAN = "SHARE_CONTENT_BEAN"

        @JvmStatic
        fun newInstance(bean: ShareContentBean?): ShareDialog = ShareDialog().apply {
            arguments = Bundle().apply {
                putParcelable(SHARE_CONTENT_BEAN, bean)
            }
        }
    }
}
