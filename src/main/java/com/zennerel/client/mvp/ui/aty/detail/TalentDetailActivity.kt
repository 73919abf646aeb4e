/*
 * Shows a detail screen that opens with an image banner fed from a fixed list of four image paths,
 * plus a "current/total" counter and back and share buttons. onCreate sets the layout and status
 * bar colour and shows the data view, then looks up the banner before calling initView. initView
 * fills mPathList, sets the counter and binds the banner through bingBanner, but only when the
 * banner was found. initListener then wires the back and share buttons.
 */
package com.zennerel.client.mvp.ui.aty.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.mvp.ui.aty.base.BaseStateAty
import com.zennerel.client.mvp.ui.dialog.ShareDialog
import com.zennerel.client.view.convenientbanner.ConvenientBanner
import com.zennerel.client.view.convenientbanner.holder.CBViewHolderCreator
import com.zennerel.client.view.convenientbanner.holder.NetWorkImageHolderView
import com.zennerel.client.view.convenientbanner.listener.OnBannerItemClickListener

class TalentDetailActivity : BaseStateAty() {

    private val TAG = "TalentDetailActivity"

    companion object {
        fun start(mCox: Context) {
            val intent = Intent(
                mCox,
                TalentDetailActivity::class.java
            )
            mCox.startActivity(intent)
        }
    }

    //data
    private var mDirectBannder: ConvenientBanner<String>? = null
    /**
     * The share button shows this dialog only when it is non-null.
     */
    private var shareDialog: ShareDialog? = null
    private var mCurrentItemPosition: Int? = 0
    private var mPathList: ArrayList<String> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.item_talent_recommend_details)

        //顶部状态栏
        StatusBarManager.newBuilder(this)
            .darkRes(R.color.home_title_message)
            .build()
        showDataView()
        mDirectBannder = findViewById(R.id.iv_banner)
        initView()
        initViewPage()
        initListener()


    }


    /**
     * 图片banner绑定
     */
    fun bingBanner(bannerList: List<String>?, banner: ConvenientBanner<String>) {
        // With exactly one image the page dots are hidden; a null or longer list keeps them
        // visible.
        if (bannerList != null && bannerList.size == 1) {
            banner.setPointViewVisible(View.INVISIBLE)
        }
        banner.setPages(object : CBViewHolderCreator<NetWorkImageHolderView?> {
            override fun createHolder(): NetWorkImageHolderView {
                // Each time the banner creates a holder, the counter is rewritten as the banner's
                // current item plus one over mPathList's size; e.g. item 0 of four images shows
                // "1/4".
                val currentItem = banner.currentItem
                val tv_pic_number = findViewById<TextView>(R.id.tv_pic_number)
                if (tv_pic_number != null) {
                    tv_pic_number.text =
                        String.format("%s/%s", currentItem + 1, mPathList.size)
                }

                return NetWorkImageHolderView()
            }
        }, bannerList)
            .setOnItemClickListener(object : OnBannerItemClickListener {
                override fun onItemClick(position: Int) {
                }
            })
            .setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Each page change rewrites the counter with the shown image, e.g. "2/4".
                override fun onPageSelected(position: Int) {
                    findViewById<TextView>(R.id.tv_pic_number)?.text =
                        String.format("%s/%s", position + 1, mPathList.size)
                }
            })
        banner.setCanLoop(bannerList)
        banner.setStartTurning(bannerList)
    }

    fun initListener() {
        val backBtn = findViewById<ImageView>(R.id.iv_back)
        backBtn?.setOnClickListener {
            finish()
        }

        val shareBtn = findViewById<ImageView>(R.id.iv_share)
        // Tapping share does nothing while shareDialog is null.
        shareBtn?.setOnClickListener {
            if (shareDialog != null) {
                shareDialog?.show(supportFragmentManager, TAG)
            }
        }
    }

    fun initView() {
        mPathList.add("http://images.example/uploads/Index/Banner/494181f3bc14d12c9a3df60ed86204b3e3fe1cf4.png")
        mPathList.add("http://images.example/uploads/Index/Banner/aee61e774d10361db3a38e2cb587858e9a28528f.png")
        mPathList.add("http://images.example/uploads/Service/Cover/a1056acb899917106d6e7d32c619b3a5f6ea5701.png")
        mPathList.add("http://images.example/uploads/Beauty/Banner/8aa3193317017484cee8256f9999050ec1eeaad0.png")
        if (mPathList != null) {
            val tv_pic_number = findViewById<TextView>(R.id.tv_pic_number)
            if (tv_pic_number != null) {
                // The counter starts at "1" over the list size, so it reads "1/4" before the
                // banner creates any holder.
                tv_pic_number.text = String.format("%s/%s", 1, mPathList.size)
            }
        }

        // Manual paging is enabled and looping turned off before the pages are bound in
        // bingBanner.
        mDirectBannder?.setManualPageable(true)
        mDirectBannder?.setCanLoop(false)

        // The banner is bound only when findViewById found it; otherwise the counter is set but no
        // pages are shown.
        mDirectBannder?.let { bingBanner(mPathList, it) }
    }

    fun initViewPage() {
    }


    override fun onStateViewReady(view: View?) {
    }
}
