/*
 * Shows the rule text passed in through an Intent as HTML in a WebView, with a confirm button that
 * closes the screen. start stores the text under SAVE_COLLAGE_DESC and launches the activity.
 * onCreate then sets the layout and titled bar, colours the status bar and title, shows the data
 * view and finally calls initView. initView reads the extra and renders it, so it must run after
 * setContentView has created the views it looks up.
 */
package com.zennerel.client.mvp.ui.aty.collage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import com.zennerel.baselib.utils.html.HtmlUtil
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty

/**
 * 拼团规则模块
 */
class CollageProRuldActy : BaseStateTitleAty() {
    /**
     * Filled from the launching Intent in initView and passed directly to HtmlUtil.showHtml2.
     */
    private var mCollageRule: String? = ""


    /**
     * 初始化控件参数
     */
    fun initView() {
        //数据
        mCollageRule = intent.getStringExtra(SAVE_COLLAGE_DESC)



        //设置数据
        HtmlUtil.showHtml2(
            findViewById<WebView>(R.id.webView),
            mCollageRule.orEmpty()
        )

        //确定
        findViewById<TextView?>(R.id.tv_confirm)?.setOnClickListener {
            // Confirming only closes the activity and returns nothing to the caller.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collage_rule, "规则说明")
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build()
        titleBar.setTitleColor(Color.parseColor("#ff4d4d"))
        showDataView()
        initView()
    }

    override fun onTitleRightClick(view: View?) {

    }

    companion object {
        /**
         * The same key is used by start to write the extra and by initView to read it, so both
         * must stay identical.
         */
        const val SAVE_COLLAGE_DESC = "collageDesc"

        /**
         * 启动拼单规则界面
         */
        fun start(mCoxt: Context, collageDesc: String?) {
            val intent = Intent(mCoxt, CollageProRuldActy::class.java).apply {
                putExtra(SAVE_COLLAGE_DESC, collageDesc)
            }
            mCoxt.startActivity(intent)
        }
    }
}
