/*
 * Shows one store's detail page: cover image, rating, contact details, services, technicians,
 * comments and an HTML description. The store is chosen by the bp id passed to start. initView
 * creates the three list adapters, and onCreate then wires the click and scroll listeners and
 * shows the loading state. getData asks the server for the store at the user's saved location, and
 * setViewState fills every view from the reply. Each list section is hidden when its data is
 * empty, and collectTag decides which favorite icon is shown.
 */
package com.zennerel.client.mvp.ui.aty.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennerel.baselib.utils.CallPhoneUtil
import com.zennerel.baselib.utils.DeviceUtil
import com.zennerel.baselib.utils.html.HtmlUtil
import com.zennerel.baselib.views.smartrefresh.layout.util.DensityUtil
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.StoreDetailBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.adapter.detail.DetailProjectCommentAdapter
import com.zennerel.client.mvp.ui.adapter.detail.StoreDetailUserAdapter
import com.zennerel.client.mvp.ui.aty.AppraiseListActivity
import com.zennerel.client.mvp.ui.aty.login.LoginActivity
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.search.adapter.SearchHotAdapter
import com.zennerel.client.mvp.ui.dialog.MapListDialog
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.ImageHelper
import com.zennerel.client.view.stateview.StateView

class StoreDetailActivity : DetailsBaseActivity() {

    /**
     * The three adapters are made in initView and reused for the whole life of the page, so every
     * data load only replaces their lists through setList.
     */
    private var userAdapter: StoreDetailUserAdapter? = null
    private var commodityAdapter: SearchHotAdapter? = null
    private var commentAdapter: DetailProjectCommentAdapter? = null
    private var bpTel: String? = null

    companion object {
        /**
         * Static so Java callers can use it without the Companion; bpId may be null and is put in
         * the extra as is.
         */
        @JvmStatic
        fun start(mCxt: Context, bpId: String?) {
            val intent = Intent(mCxt, StoreDetailActivity::class.java)
            intent.putExtra("DETAIL_BP_ID", bpId)
            mCxt.startActivity(intent)
        }
    }

    /**
     * 获取布局
     */
    override fun getLayout(): Int {
        // Every view id looked up in this class has to exist in this layout; findViewById returns
        // null otherwise and most calls here then silently do nothing.
        return R.layout.activity_store_detail
    }

    override fun setShareType(): String {
        return "beauty"
    }

    override fun setCollectType(): String {
        return "beauty"
    }

    /**
     * Only sets layout managers and adapters; the lists stay empty until setViewState calls
     * setList on each adapter.
     */
    override fun initView() {
        userAdapter = StoreDetailUserAdapter()
        commodityAdapter = SearchHotAdapter(R.layout.item_detail_shop_list)
        commentAdapter = DetailProjectCommentAdapter(R.layout.item_user_comment, false)
        findViewById<RecyclerView>(R.id.rvUser)?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvCommodity)?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvCommodity)?.adapter = commodityAdapter
        findViewById<RecyclerView>(R.id.rvUserComment)?.adapter = commentAdapter
        findViewById<RecyclerView>(R.id.rvUser)?.adapter = userAdapter
    }

    /**
     * 获取数据
     */
    override fun getData() {
        val longitude: String = UserInfoManager.getInstance().location.longitude
        val latitude: String = UserInfoManager.getInstance().location.latitude
        // Sends the user's longitude and latitude, probably so the server can work out bpDistance;
        // the user id is null when no one is logged in.
        HttpUtilV2.getBpDetail(
            mBpId,
            UserInfoManager.getInstance().info?.userId,
            longitude,
            latitude
        ).subscribe(
            SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<StoreDetailBean>>() {
                override fun onSuccess(t: BaseEntity<StoreDetailBean>?) {
                    // A success with null data leaves the views untouched but still switches the
                    // state view to content.
                    t?.data?.let {
                        setViewState(it)
                    }
                    findViewById<StateView>(R.id.stateView)?.showContent()
                }

                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    findViewById<StateView>(R.id.stateView)?.showEmpty()
                }

                // Errors show the same empty state as an empty reply, so the user cannot tell a
                // failed request from a store with no data.
                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    findViewById<StateView>(R.id.stateView)?.showEmpty()
                }
            })
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts in the loading state; only the callbacks in getData move it on to content or
        // empty.
        findViewById<StateView>(R.id.stateView)?.showLoading()
        //返回按钮
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }
        //设置背景图大小
        findViewById<ImageView>(R.id.ivBackGround)?.apply {
            val layoutParams = layoutParams as RelativeLayout.LayoutParams
            val width = DeviceUtil.getDeviceWidth(this@StoreDetailActivity)
            // Keeps the cover at a 5:3 ratio using integer math, for example a width of 1080 px
            // gives a height of 648 px.
            layoutParams.height = width * 3 / 5
            this.layoutParams = layoutParams
        }
        //收藏点击
        findViewById<ImageView>(R.id.ivFavorite)?.setOnClickListener {
            if (UserInfoManager.getInstance().isLogin) {
                // Only a logged-in user can collect; otherwise the login screen opens and the tap
                // is not replayed afterwards.
                setCollect(mBpId)
            } else {
                LoginActivity.start(this@StoreDetailActivity)
            }
        }
        //分享点击
        findViewById<ImageView>(R.id.ivShare)?.setOnClickListener {
            // The first tap only fetches the share content, and later taps reuse the dialog once
            // it exists.
            if (shareDialog == null) {
                getShareContent(mBpId)
            } else {
                shareDialog?.show(supportFragmentManager, TAG)
            }
        }
        //商品列表点击
        commodityAdapter?.setOnItemClickListener { adapter, view, position ->
            DetailProjectActivity.start(this, commodityAdapter?.getItem(position)?.serId)
        }
        //技师列表点击
        userAdapter?.setOnItemClickListener { adapter, view, position ->
            TechnicianDetailActivity.start(this, userAdapter?.getItem(position)?.btId)
        }
        //查看全部评价
        findViewById<TextView>(R.id.tvCommentMore)?.setOnClickListener {
            AppraiseListActivity.start(this, "bp", mBpId)
        }
        //查看全部商品
        findViewById<RelativeLayout>(R.id.rl_all_shop)?.setOnClickListener {
            ProjectListActivity.start(this, mBpId)
        }
        //查看全部技师
        findViewById<RelativeLayout>(R.id.rl_all_user)?.setOnClickListener {
            // Passes the store name as it is currently shown, which is empty text before the data
            // has loaded.
            TechnicianListActivity.start(
                this,
                mBpId,
                findViewById<TextView>(R.id.tvBpName)?.text.toString()
            )
        }
        //打电话
        findViewById<TextView>(R.id.tvCallPhone)?.setOnClickListener {
            // Dials the store number kept by setViewState, so it only works after setViewState
            // has filled it in.
            CallPhoneUtil.toCall(
                this@StoreDetailActivity,
                bpTel.orEmpty()
            )
        }
        //滑动监听
        if ((findViewById<View>(R.id.tvTitle)?.visibility == View.GONE)) {
            // The listener is registered only when the layout starts with the title hidden. The
            // title then shows once the scroll passes 280 dp, for example 840 px at a density of
            // 3.
            findViewById<NestedScrollView>(R.id.mScrollView)
                ?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    if (DensityUtil.dp2px(280.0f) > scrollY) {
                        findViewById<View>(R.id.tvTitle)?.visibility = View.GONE
                    } else {
                        findViewById<View>(R.id.tvTitle)?.visibility = View.VISIBLE
                    }
                }
        }
        //点击距离
        findViewById<View>(R.id.tvDistance)?.setOnClickListener {
            // The coordinates here are the store's, set by setViewState through setLongitude and
            // setLatitude, not the user location read in getData.
            MapListDialog.newInstance(
                latitude,
                longitude,
                findViewById<TextView>(R.id.tvBpName)?.text.toString()
            ).show(supportFragmentManager, TAG)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setViewState(bean: StoreDetailBean) {
        // The server sends the collected flag as the string "1"; any other value, or null, counts
        // as not collected.
        collectTag = bean.bpCollect == "1"
        // Writes the name into the title only when the title starts hidden; this is the same
        // condition that controls the scroll listener in onCreate.
        if (findViewById<TextView>(R.id.tvTitle)?.visibility == View.GONE) {
            findViewById<TextView>(R.id.tvTitle)?.text = bean.bpName
        }
        this.longitude = bean.longitude.orEmpty()
        this.latitude = bean.latitude.orEmpty()
        findViewById<ImageView>(R.id.ivFavorite)?.setImageResource(if (collectTag) R.drawable.details_favorited_b else R.drawable.details_favorite_b)
        ImageHelper.display(findViewById<ImageView>(R.id.ivBackGround), bean.bpCoverPic)
        findViewById<TextView>(R.id.tvBpName)?.text = bean.bpName
        findViewById<RatingBar>(R.id.ratingBarBp)?.rating =
            if (bean.bpScore.isNullOrEmpty()) 5f else bean.bpScore!!.toFloat()
        findViewById<TextView>(R.id.tvBpAddress)?.text = "门店地址：${bean.bpAddress}"
        findViewById<TextView>(R.id.tvPhone)?.text = "联系电话：${bean.bpTel}"
        bpTel = bean.bpTel
        findViewById<TextView>(R.id.tvDistance)?.text = bean.bpDistance
        findViewById<TextView>(R.id.tvWorkTime)?.text = bean.openWeeks
        findViewById<TextView>(R.id.tvDiTie)?.text = bean.subwayAddress
        // Each section below works the same way: it is visible only when its list is non-null and
        // non-empty, and the adapter is still given the list either way.
        var commentVis = View.GONE
        if (!bean.cmntList.isNullOrEmpty()) {
            commentVis = View.VISIBLE
        }
        // The count text is set even when the section is hidden, and cmntCount comes from the
        // server separately from cmntList, so the two may differ.
        findViewById<TextView>(R.id.tvComment)?.text = "用户评价  (${bean.cmntCount})"
        commentAdapter?.setList(bean.cmntList)
        setCommentViewState(commentVis)
        var commodityVis = View.GONE
        if (!bean.serList.isNullOrEmpty()) {
            commodityVis = View.VISIBLE
        }
        findViewById<RelativeLayout>(R.id.rl_all_shop)?.visibility = commodityVis
        findViewById<RecyclerView>(R.id.rvCommodity)?.visibility = commodityVis
        commodityAdapter?.setList(bean.serList)

        var userVis = View.GONE
        if (!bean.btList.isNullOrEmpty()) {
            userVis = View.VISIBLE
        }
        findViewById<RelativeLayout>(R.id.rl_all_user)?.visibility = userVis
        findViewById<RecyclerView>(R.id.rvUser)?.visibility = userVis
        userAdapter?.setList(bean.btList)

        var isVis = View.GONE
        // The description block shows if either the description or the environment text is
        // present.
        if (!bean.bpEnvironment.isNullOrEmpty() || !bean.bpDesc.isNullOrEmpty()) {
            isVis = View.VISIBLE
        }
        findViewById<WebView>(R.id.webStoreMsg).visibility = isVis
        findViewById<TextView>(R.id.tv_store_msg).visibility = isVis
        // Joins the description and the environment text, in that order, into a single HTML body
        // for the WebView.
        HtmlUtil.loadData(findViewById<WebView>(R.id.webStoreMsg), bean.bpDesc.orEmpty() + bean.bpEnvironment.orEmpty())
    }

    /**
     * Shows or hides the comment header, its list and the see-all link together, so the three
     * always match.
     */
    private fun setCommentViewState(status: Int) {
        findViewById<TextView>(R.id.tvComment)?.visibility = status
        findViewById<RecyclerView>(R.id.rvUserComment)?.visibility = status
        findViewById<TextView>(R.id.tvCommentMore)?.visibility = status
    }

    /**
     * Called after a collect toggle; it redraws the icon from the updated collectTag, using the
     * same drawables as setViewState.
     */
    override fun setFavoriteViewImage() {
        super.setFavoriteViewImage()
        findViewById<ImageView>(R.id.ivFavorite)?.setImageResource(if (collectTag) R.drawable.details_favorited_b else R.drawable.details_favorite_b)
    }
}
