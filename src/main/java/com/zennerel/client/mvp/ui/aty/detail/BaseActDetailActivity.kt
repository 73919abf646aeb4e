package com.zennerel.client.mvp.ui.aty.detail

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.zennerel.baselib.utils.DeviceUtil
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.ServiceProjectList
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.ui.adapter.detail.CollageAdapter
import com.zennerel.client.mvp.ui.adapter.detail.DetailProjectCommentAdapter
import com.zennerel.client.mvp.ui.adapter.detail.DetailProjectGiftAdapter
import com.zennerel.client.mvp.ui.adapter.detail.ExplanationAdapter
import com.zennerel.client.mvp.ui.adapter.detail.IncludeAdapter
import com.zennerel.client.mvp.ui.adapter.detail.ProductAdapter
import com.zennerel.client.mvp.ui.aty.AppraiseListActivity
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty
import com.zennerel.client.mvp.ui.aty.detail.adapter.DetailBannerAdapter
import com.zennerel.client.mvp.ui.aty.detail.adapter.DetailBannerBean
import com.zennerel.client.mvp.ui.aty.order.OrderServiceDetailActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base screen for a detail page: binds list adapters, a square media banner and a collapsible
 * section, and leaves loading and state display to subclasses through the two abstract hooks.
 */
abstract class BaseActDetailActivity : BaseTitleAty() {
    val TAG: String = "===--->拼团 "
    lateinit var giftAdapter: DetailProjectGiftAdapter
    lateinit var includeAdapter: IncludeAdapter
    lateinit var productAdapter: ProductAdapter
    lateinit var explanationAdapter: ExplanationAdapter
    lateinit var commentAdapter: DetailProjectCommentAdapter

    lateinit var collageAdapter: CollageAdapter
    /**
     * Stays null if the layout has no view with this id, in which case the banner setup and
     * lookups below are skipped.
     */
    var mBannerView: Banner<DetailBannerBean, DetailBannerAdapter>? = null
    var mBannerAdapter: DetailBannerAdapter? = null
    /**
     * Filled lazily by stopVideo on the first page change; until then the pause and resume calls
     * in the lifecycle methods do nothing.
     */
    var player: StandardGSYVideoPlayer? = null
    /**
     * Starts true, matching the down icon and the visible ll_hied_view section that the expand
     * click toggles.
     */
    var isExpanded = true
    var serId: String = ""
    var serType = ""
    var serviceID = ""

    var intentPurchaseBean: ServiceProjectList? = null

    companion object {
        /**
         * Intent extra keys that onCreate reads into serId and serType.
         */
        val COLLAGE_ID = "COLLAGE_ACT_ID"
        val COLLAGE_TYPE = "COLLAGE_TYPE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collage_project_detail2)
        EventBus.getDefault().unregister(this)
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build()
        // A missing extra becomes an empty string, so serId and serType are never null.
        serId = intent.getStringExtra(COLLAGE_ID) ?: ""
        serType = intent.getStringExtra(COLLAGE_TYPE) ?: ""
        collageAdapter = CollageAdapter()
        giftAdapter = DetailProjectGiftAdapter()
        includeAdapter = IncludeAdapter("累计服务:")
        productAdapter = ProductAdapter("累计销量:")
        explanationAdapter = ExplanationAdapter()
        commentAdapter = DetailProjectCommentAdapter(R.layout.item_user_comment_1)
        // The adapters must exist before initView, because it attaches these lateinit fields to
        // their RecyclerViews.
        initView()
        // Subclasses load data and apply view state only after every adapter and listener is
        // attached.
        getData(true)
        setViewState()

        findViewById<ImageView>(R.id.ivBack1)?.setOnClickListener {
            finish()
        }
        // The scroll listener is added only if the title bar is GONE when the screen is created.
        if (findViewById<RelativeLayout>(R.id.rl_title)?.visibility == View.GONE) {
            findViewById<NestedScrollView>(R.id.scv_main)?.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                val titleBarThreshold = with(OrderServiceDetailActivity) { (220f).dp }
                // With scrollY below the getDp(220f) threshold (at 0, for example), the title bar
                // stays hidden and the floating back button shows; past the threshold they swap.
                if (titleBarThreshold > scrollY) {
                    findViewById<RelativeLayout>(R.id.rl_title)?.visibility = View.GONE
                    findViewById<ImageView>(R.id.ivBack)?.visibility = View.VISIBLE
                } else {
                    findViewById<RelativeLayout>(R.id.rl_title)?.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivBack)?.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video player still held by the GSY video manager, including any player
        // the banner created.
        GSYVideoManager.releaseAllVideos()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        player?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        player?.onVideoResume()
    }

    fun initView() {
        // These non-null lookups throw if the layout lacks the id; only rvInstructionsForUse is
        // looked up null-safely.
        findViewById<RecyclerView>(R.id.rvNum).adapter = collageAdapter
        findViewById<RecyclerView>(R.id.rvGiveaway).adapter = giftAdapter
        findViewById<RecyclerView>(R.id.rvProject).adapter = includeAdapter
        findViewById<RecyclerView>(R.id.rvProduct).adapter = productAdapter
        findViewById<RecyclerView>(R.id.rvInstructionsForUse)?.adapter = explanationAdapter
        findViewById<RecyclerView>(R.id.rvUserComment).adapter = commentAdapter

        collageAdapter.addChildClickViewIds(R.id.tv_do_grouping)

        mBannerView = findViewById<Banner<DetailBannerBean, DetailBannerAdapter>>(R.id.mBannerView)
        mBannerView?.let {
            val params = it.layoutParams as LinearLayout.LayoutParams
            // Sets the banner height to the device width, so it is square; the cast requires the
            // banner's parent to be a LinearLayout.
            params.height = DeviceUtil.getDeviceWidth(this)
            it.layoutParams = params
        }
        mBannerAdapter = DetailBannerAdapter(arrayListOf())
        mBannerView?.apply {
            setAdapter(mBannerAdapter)
            addBannerLifecycleObserver(this@BaseActDetailActivity)
                ?.setIndicator(CircleIndicator(this@BaseActDetailActivity))
                ?.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                ?.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        Log.e("--onPageScrolled", "position:$position")
                    }

                    override fun onPageSelected(position: Int) {
                        Log.e("--onPageSelected", "position:$position")
                        // Each selected page is passed on so that any banner video can be paused
                        // once the user swipes away from the first page.
                        stopVideo(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
        }

        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.iv_expand)?.setOnClickListener {
            isExpanded = !isExpanded
            // Toggling from true to false shows the up icon and hides ll_hied_view; the next tap
            // restores the down icon and shows it again.
            findViewById<ImageView>(R.id.iv_expand).setImageResource(if (isExpanded) R.drawable.icon_details_dow_collage else R.drawable.icon_details_up_collage)
            findViewById<LinearLayout>(R.id.ll_hied_view)?.visibility =
                if (isExpanded) View.VISIBLE else View.GONE
        }
        findViewById<TextView>(R.id.tvCommentMore)?.setOnClickListener {
            // serviceID is empty unless a subclass assigns it before the tap.
            AppraiseListActivity.start(this, "service", serviceID)
        }
    }

    fun bindBanner(bannerList: List<DetailBannerBean>?) {
        // Replaces the banner contents and then forces a full redraw.
        mBannerAdapter?.setDatas(bannerList)
        mBannerAdapter?.notifyDataSetChanged()
    }

    private fun stopVideo(position: Int) {
        if (player == null) {
            // The !! operators are safe here only because this runs from the banner's own page
            // listener; the player is taken from whatever holder the adapter currently exposes.
            val viewHolder = mBannerView!!.adapter!!.viewHolder
            if (viewHolder is DetailBannerAdapter.VideoBannerViewHolder) {
                player = viewHolder.player
                // The video is assumed to be on page 0: selecting page 2 pauses it, while
                // returning to page 0 does not resume it.
                if (position != 0) {
                    player?.onVideoPause()
                }
            }
        } else {
            if (position != 0) {
                player?.onVideoPause()
            }
        }
    }

    /**
     * 支付成功-返回退出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsg(msg: EventMsg) {
        // Only the "PAY_SUCCESS" key is handled, and only an obj equal to true closes the screen;
        // false, null or a non-Boolean obj does nothing.
        when (msg.key) {
            "PAY_SUCCESS" -> {
                if (msg.obj == true) {
                    finish()
                }
            }
        }
    }

    /**
     * Subclass hook run after getData(true) in onCreate to set how the views look.
     */
    abstract fun setViewState()
    /**
     * Subclass hook that loads the page data; onCreate passes true for its first load.
     */
    abstract fun getData(showLoad: Boolean)
}
