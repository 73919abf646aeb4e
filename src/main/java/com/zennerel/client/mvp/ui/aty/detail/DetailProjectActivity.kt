/*
 * Shows the detail page of one service project and turns the loaded detail into a purchase
 * request. getData sends the city, location, service id and user id; on success setViewState fills
 * the banner, prices, store, coupons, included items, products, gifts, comments, features and
 * usage steps, and setIntentPurchaseBean stores a ServiceProjectList. The commit button checks the
 * service state and then opens PurchaseActivity with that bean, the store bean and bs_type, all
 * taken from the last successful load. Coupons and steps past the first three are held in
 * couponList and stepList, and the "look more" handlers add them to their adapters. The banner's
 * video player is cached on the first page change, so onPause and onResume can pause and resume
 * it.
 */
package com.zennerel.client.mvp.ui.aty.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zennerel.baselib.utils.DeviceUtil
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.html.HtmlUtil
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.GetCouponsBean
import com.zennerel.client.bean.NetEntity.ObtainCouponBean
import com.zennerel.client.bean.NetEntity.QuickAuthorityBean
import com.zennerel.client.bean.NetEntity.ServiceDetailBean
import com.zennerel.client.bean.NetEntity.ServiceProjectList
import com.zennerel.client.bean.NetEntity.Step
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.adapter.detail.CouponAdapter
import com.zennerel.client.mvp.ui.adapter.detail.DetailProjectCommentAdapter
import com.zennerel.client.mvp.ui.adapter.detail.DetailProjectGiftAdapter
import com.zennerel.client.mvp.ui.adapter.detail.ExplanationAdapter
import com.zennerel.client.mvp.ui.adapter.detail.IncludeAdapter
import com.zennerel.client.mvp.ui.adapter.detail.InstructionsForUseAdapter
import com.zennerel.client.mvp.ui.adapter.detail.ProductAdapter
import com.zennerel.client.mvp.ui.aty.AppraiseListActivity
import com.zennerel.client.mvp.ui.aty.detail.adapter.DetailBannerAdapter
import com.zennerel.client.mvp.ui.aty.detail.adapter.DetailBannerBean
import com.zennerel.client.mvp.ui.aty.login.LoginActivity
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.reservation.PurchaseActivity
import com.zennerel.client.mvp.ui.dialog.SelectMakeUpDialog
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.ImageHelper
import com.zennerel.client.view.flowlayout.FlowLayout
import com.zennerel.client.view.flowlayout.TagAdapter
import com.zennerel.client.view.flowlayout.TagFlowLayout
import com.zennerel.client.view.stateview.StateView
import com.zennerel.client.view.textview.FormatTextView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.android.schedulers.AndroidSchedulers

/**
 * Supplies DetailsBaseActivity with this page's layout and the fixed "services" collect and share
 * types, and fills the views from a ServiceDetailBean.
 */
class DetailProjectActivity : DetailsBaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context?, serviceId: String?) {
            // Defaults the service type to "all", the same fallback initView uses when the extra
            // is missing.
            start(context,serviceId,"all")
        }
        @JvmStatic
        fun start(context: Context?, serviceId: String?, ser_type: String) {
            val intent = Intent(context, DetailProjectActivity::class.java)
            intent.putExtra("DETAIL_SERVICE_ID", serviceId)
            intent.putExtra("DETAIL_SERVICE_TYPE", ser_type)
            context?.startActivity(intent)
        }
    }
    override fun getLayout(): Int {
        return R.layout.activity_project_detail
    }

    override fun setCollectType(): String {
        return "services"
    }

    override fun setShareType(): String {
        return "services"
    }

    /**
     * After the base update, shows the filled icon when collectTag is true and the outline icon
     * otherwise, matching the icon setViewState picks after a load.
     */
    override fun setFavoriteViewImage() {
        super.setFavoriteViewImage()
        findViewById<ImageView>(R.id.ivFavorite)
            ?.setImageResource(if (collectTag) R.drawable.details_favorited_b else R.drawable.details_favorite_b)
    }

    /** 商家项目数据对象 */
    private var intentPurchaseBean: ServiceProjectList? = null

    /**
     * Built in initView with an empty adapter; setViewState replaces its data once the detail
     * arrives.
     */
    private var mBannerView: Banner<DetailBannerBean, DetailBannerAdapter>? = null
    private var mBannerAdapter: DetailBannerAdapter? = null
    /**
     * Stays null until stopVideo finds a VideoBannerViewHolder on a page change; onPause and
     * onResume skip it while it is null.
     */
    private var player: StandardGSYVideoPlayer? = null //获取控制器

    /** 优惠券Adapter */
    private var couponAdapter: CouponAdapter? = null

    /** 赠品Adapter */
    private var giftAdapter: DetailProjectGiftAdapter? = null

    /** 使用说明Adapter */
    private var explanationAdapter: ExplanationAdapter? = null

    /** 包含项目Adapter */
    private var includeAdapter: IncludeAdapter? = null

    /*用户评价Adapter*/
    private var commentAdapter: DetailProjectCommentAdapter? = null

    /*累计销量*/
    private var productAdapter: ProductAdapter? = null

    /*使用说明*/
    private var instructionsForUseAdapter: InstructionsForUseAdapter? = null

    /**
     * Holds only the steps after the first three; the first three go straight into
     * instructionsForUseAdapter, and these are added when tvLookMore is tapped.
     */
    private var stepList: MutableList<Step> = ArrayList()

    /**
     * couponList3 holds the obtained coupons at indices 0–2, shown while collapsed; couponList
     * holds the coupons from index 3 on, added when expanded.
     */
    private var couponList3: MutableList<ObtainCouponBean> = ArrayList()
    private var couponList: MutableList<ObtainCouponBean> = ArrayList()

    /** 倒计时器 */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Passed as the third argument of ServiceProjectList. It is read only when
     * setIntentPurchaseBean runs, so the rlCompose handler's change to 0 reaches only a bean built
     * after that change.
     */
    private var ismajor = 1

    /*优惠券展开*/
    private var couponMoreClick: Boolean = false

    /**bs_type 定金类型 1：直接购买 6：定金预约*/
    private var bs_type = 1
    /**
     * Filled from the detail's withId and passed to getDiscountService on the first tap of
     * rlCollocation.
     */
    private var mWithId = ""
    /**
     * The LinkedHashMap keeps the keys in insertion order. user_id becomes an empty string when
     * there is no user info.
     */
    override fun getData() {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["city_name"] = UserInfoManager.getInstance().cityName
        map["latitude"] = UserInfoManager.getInstance().location.latitude
        map["longitude"] = UserInfoManager.getInstance().location.longitude
        map["ser_id"] = serviceID
        val userId: String = UserInfoManager.getInstance().info?.userId ?: ""
        map["user_id"] = userId
        HttpUtilV2.getServiceDetailNew(map)
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<ServiceDetailBean>?>() {
                // A failed request leaves the page on the empty state instead of the content.
                override fun onError(code: Int, message: String?, data: Any?) {
                    super.onError(code, message, data)
                    findViewById<StateView>(R.id.stateView)?.showEmpty()
                }

                // The content state is shown even when data is null, and then no view has been
                // filled. An accountState of "1008" clears the stored user info after rendering.
                override fun onSuccess(t: BaseEntity<ServiceDetailBean>?) {
                    t?.data?.let { data->
                        setViewState(data)
                        setIntentPurchaseBean(data)
                        if (data.accountState == "1008") {
                            UserInfoManager.getInstance().clearUserInfo()
                        }
                    }
                    findViewById<StateView>(R.id.stateView)?.showContent()
                }
            }))
    }

    /**
     * Maps the detail fields by position into ServiceProjectList. Each number wrapped in a string
     * template turns into text, and a null one becomes the string "null". The literal false, 1, 0
     * and empty strings fill positions the detail does not supply.
     */
    private fun setIntentPurchaseBean(data: ServiceDetailBean) = data.run {
        intentPurchaseBean = ServiceProjectList(false, 1, ismajor,
            0, serId, serName, serCoverPic,"${marketPrice}","${sellingPrice}",
            "${serType}","", serTypeTag, "${serSubType}", "", "", serCommentNum,
            "${purchase}", purchasePop, isReserve, "${isMselectN}","${mMumber}","${nNumber}",
            "${isMselectNPro}","${mMumberPro}","${nNumberPro}","${cardCount}","${rechargePrice}",
            "${obtainPrice}","${saleNum}",serExpiry, "", serTime, serTag,
            subServiceList, salProductList, obtainCouponList, giftList, groupList)
    }

    /**
     * Every findViewById goes through a safe call, so a layout without one of these ids simply
     * leaves that adapter unattached.
     */
    override fun initView() {
        ser_type = intent.getStringExtra("DETAIL_SERVICE_TYPE") ?: "all"
        couponAdapter = CouponAdapter()
        giftAdapter = DetailProjectGiftAdapter()
        explanationAdapter = ExplanationAdapter()

        // The label strings are prefixes the adapters show before each item's count.
        includeAdapter = IncludeAdapter("累计服务：")
        commentAdapter = DetailProjectCommentAdapter(R.layout.item_user_comment_1)
        productAdapter = ProductAdapter("累计销量：")
        instructionsForUseAdapter = InstructionsForUseAdapter()
        findViewById<RecyclerView>(R.id.rvProduct)?.adapter = productAdapter
        findViewById<RecyclerView>(R.id.rvGift)?.adapter = giftAdapter
        findViewById<RecyclerView>(R.id.rvProject)?.adapter = includeAdapter
        findViewById<RecyclerView>(R.id.rvExplanation)?.adapter = explanationAdapter
        findViewById<RecyclerView>(R.id.rvUserComment)?.adapter = commentAdapter
        findViewById<RecyclerView>(R.id.rvInstructionsForUse)?.adapter = instructionsForUseAdapter
        findViewById<RecyclerView>(R.id.rvCouponCard)?.adapter = couponAdapter

        // Sets the banner height to the device width so the slot is square. The cast needs the
        // banner's parent to be a LinearLayout and throws ClassCastException otherwise.
        mBannerView = findViewById(R.id.mBannerView)
        mBannerView?.run {
            val layoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams.height = DeviceUtil.getDeviceWidth(this@DetailProjectActivity)
            this.layoutParams = layoutParams
        }
        mBannerAdapter = DetailBannerAdapter(arrayListOf())
        mBannerView?.setAdapter(mBannerAdapter)
        // Ties the banner to the activity lifecycle and adds a centred circle indicator. Each page
        // selection goes to stopVideo.
        mBannerView?.addBannerLifecycleObserver(this)?.setIndicator(CircleIndicator(this))
            ?.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            ?.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    Log.e("--onPageScrolled", "position:$position")
                }

                override fun onPageSelected(position: Int) {
                    Log.e("--onPageSelected", "position:$position")
                    stopVideo(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
    }

    /**
     * On its first call, caches the player from the adapter's current holder if that holder is a
     * video holder. Any page other than 0 pauses the video, which setViewState always places first
     * when a video exists. For example, with a video and one image, selecting position 1 pauses
     * it. The !! calls need the banner and its adapter to exist, which initView ensures.
     */
    private fun stopVideo(position: Int) {
        if (player == null) {
            val viewHolder = mBannerView!!.adapter!!.viewHolder
            if (viewHolder is DetailBannerAdapter.VideoBannerViewHolder) {
                val videoBannerViewHolder = viewHolder
                player = videoBannerViewHolder.player
                if (position != 0) {
                    videoBannerViewHolder.player.onVideoPause()
                }
            }
        } else {
            if (position != 0 && player != null) {
                player?.onVideoPause()
            }
        }
    }
    /**
     * Shows the loading state until getData's callback replaces it, then wires every click
     * handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarManager
            .newBuilder(this)
            .darkRes(R.color.white)
            .build()
        findViewById<StateView>(R.id.stateView)?.showLoading()
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { view->
            finish()
        }
        // Collecting needs a logged-in user; otherwise the login screen opens and nothing is
        // collected.
        findViewById<ImageView>(R.id.ivFavorite)?.setOnClickListener { view->
            if (UserInfoManager.getInstance().isLogin) {
                setCollect(serviceID)
            } else {
                LoginActivity.start(this@DetailProjectActivity)
            }
        }
        // Purchasing goes through getCheckServiceState, and only its success opens
        // PurchaseActivity.
        findViewById<android.widget.Button>(R.id.btnCommit)?.setOnClickListener { view ->
            if (UserInfoManager.getInstance().isLogin) {
                getCheckServiceState()
            } else {
                LoginActivity.start(this@DetailProjectActivity)
            }
        }
        // The share content is fetched only while shareDialog is null; after that the same dialog
        // is shown again.
        findViewById<ImageView>(R.id.ivShare)?.setOnClickListener {
            if (shareDialog == null) {
                getShareContent(serviceID)
            } else {
                shareDialog?.show(supportFragmentManager, TAG)
            }
        }
        findViewById<RelativeLayout>(R.id.rl_bp_main)?.setOnClickListener {
            StoreDetailActivity.start(this@DetailProjectActivity, mBpId)
        }
        // Uses the group, cover, price, store bean, service id and deposit values that
        // setViewState stored through the base setters, so they are empty or default before a
        // load.
        findViewById<RelativeLayout>(R.id.rlCompose)?.setOnClickListener {
            ismajor  = 0
            selectDialog = SelectMakeUpDialog.newInstance(
                mGroupBean, serCoverPic, sellingPrice, bpSelectBean, mSerId, deposit)
            selectDialog?.show(supportFragmentManager, TAG)
        }
        findViewById<TextView>(R.id.tvCommentMore)?.setOnClickListener {
            AppraiseListActivity.start(this@DetailProjectActivity,"service", serviceID)
        }
        // Adds the held-back steps once and hides the button, so the same steps cannot be added
        // twice.
        findViewById<TextView>(R.id.tvLookMore)?.setOnClickListener { view->
            instructionsForUseAdapter?.apply {
                addData(stepList)
            }
            view.visibility = View.GONE
        }
        // Checks the flag before toggling it: false adds couponList after the first three and shows
        // the up arrow; true resets to couponList3 and shows the down arrow.
        findViewById<TextView>(R.id.tvCouponLookMore)?.setOnClickListener {
            if (!couponMoreClick) {
                findViewById<TextView>(R.id.tvCouponLookMore)?.text = "收起查看更多"
                couponAdapter?.apply {
                    addData(couponList)
                }
                findViewById<TextView>(R.id.tvCouponLookMore)?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, ContextCompat.getDrawable(this@DetailProjectActivity,
                        R.drawable.icon_arrow_up))
            } else {
                findViewById<TextView>(R.id.tvCouponLookMore)?.text = "点击查看更多"
                couponAdapter?.apply {
                    setList(couponList3)
                    notifyDataSetChanged()
                }
                findViewById<TextView>(R.id.tvCouponLookMore)?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, ContextCompat.getDrawable(this@DetailProjectActivity,
                        R.drawable.icon_arrow_dow))
            }
            couponMoreClick = !couponMoreClick
        }
        // The discount request runs only while discoutDialog is null; later taps show the same
        // dialog again.
        findViewById<RelativeLayout>(R.id.rlCollocation)?.setOnClickListener { view ->
            if (discoutDialog == null) {
                getDiscountService(mSerId, intentPurchaseBean, mWithId)
            } else {
                discoutDialog?.show(supportFragmentManager, TAG)
            }
        }

        // The coupon list is requested once with mSerId; later taps reuse mCollectCouponDialog.
        findViewById<RelativeLayout>(R.id.rlCoupon)?.setOnClickListener { view ->
            if (mCollectCouponDialog == null) {
                getCouponList(mSerId)
            } else {
                mCollectCouponDialog?.show(supportFragmentManager, TAG)
            }
        }
    }

    /**
     * Runs inside bean.run, so an unqualified name means the bean's field when the bean has one.
     * Activity fields with the same name need this@DetailProjectActivity.
     */
    @SuppressLint("SetTextI18n")
    private fun setViewState(bean: ServiceDetailBean) = bean.run {
        // A project counts as a deposit project only when isDeposit is 1 and the deposit text is
        // not empty; with isDeposit 1 and an empty deposit, bs_type stays 1.
        if (isDeposit == 1 && !deposit.isNullOrEmpty()) {
            bs_type = 6//1=>直接购买,6=>定金预约
            this@DetailProjectActivity.deposit = 1//是否是定金项目
            findViewById<android.widget.Button>(R.id.btnCommit)?.text = "支付定金￥$deposit"
        }
        // These base-class setters store the values that the compose, discount and collect
        // handlers read later.
        this@DetailProjectActivity.serCoverPic = serCoverPic ?: ""
        mSerId = serId ?: ""
        this@DetailProjectActivity.serName = serName ?: ""
        mWithId = withId ?: ""
        this@DetailProjectActivity.sellingPrice = "${sellingPrice}"
        mGroupBean = groupList
        collectTag = serCollect == 1

        // isSale 1 picks the activity background with a white share icon; any other value,
        // including null, picks the plain background with a dark icon.
        val topBgRes = when (isSale) {
            1 -> R.drawable.details_bg_activity
            else -> R.drawable.bg_service_detail_radius_8_ffffff
        }
        val shareIconRes = when (isSale) {
            1 -> R.drawable.details_share_w
            else -> R.drawable.details_share_b
        }

        findViewById<RelativeLayout>(R.id.rl_top_bg)?.setBackgroundResource(topBgRes)
        findViewById<ImageView>(R.id.ivShare)?.setImageResource(shareIconRes)

        // The banner list holds at most two entries: the video first (type 1) when serviceVideo is
        // not empty, then one image (type 2). For example, a video plus three banner images gives
        // [video, banner[0]]. The cover is used when the banner list is empty.
        val bannerImgs = mutableListOf<DetailBannerBean>()
        if (!serviceVideo.isNullOrEmpty()){
            bannerImgs.add(DetailBannerBean(serviceVideo, 1))
        }
        val serBannerImage = if (this.serBannerList.isNullOrEmpty()) {
            serCoverPic ?: ""
        } else {
            serBannerList[0] ?: ""
        }
        bannerImgs.add(DetailBannerBean(serBannerImage, 2))
        mBannerAdapter?.setDatas(bannerImgs)
        mBannerAdapter?.notifyDataSetChanged()

        // The activity price group and the regular price group are mutually exclusive, and isSale
        // 1 selects the activity group.
        if (isSale != 1) {
            findViewById<TextView>(R.id.tv_act_price)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_act_sym)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvActPrice)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvActDeposit)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvActDeposit1)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOldPrice)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvNowPrice)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvSymbol)?.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_act_price)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_act_sym)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvActPrice)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvActDeposit)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvActDeposit1)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvOldPrice)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvNowPrice)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvSymbol)?.visibility = View.GONE
        }

        // 预约 / 成交  活动时间
        when(isDeposit){
            1 -> {
                when (depositOverType) {
                    1 -> {
                        findViewById<LinearLayout>(R.id.rl_act_time)?.visibility = View.VISIBLE
                        // The time is read as seconds and multiplied by 1000 for Date. A null
                        // value falls back to "0", which is the epoch, and non-numeric text makes
                        // toLong throw NumberFormatException.
                        val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
                        val depositTime: String = depositOverTime ?: "0"
                        findViewById<TextView>(R.id.tv_act_time)?.text = dateFormat.format(Date(depositTime.toLong() * 1000))
                    }
                    2 -> {
                        findViewById<LinearLayout>(R.id.rl_act_time)?.visibility = View.VISIBLE
                        // The value is passed as seconds; startTimer converts it to milliseconds.
                        depositOverTime?.let { startTimer(it.toLong()) }
                    }
                    else -> findViewById<LinearLayout>(R.id.rl_act_time)?.visibility = View.GONE
                }
            }
            else -> findViewById<LinearLayout>(R.id.rl_act_time)?.visibility = View.GONE
        }

        findViewById<TextView>(R.id.tvActPrice)?.text = salePrice
        // For example, deposit "100" and deductPrice "30" give "定金:￥100 (抵￥30)"; with an empty
        // deductPrice it gives "定金:￥100".
        val actDeposit = when(!deductPrice.isNullOrEmpty()){
            true -> "定金:￥$deposit (抵￥$deductPrice)"
            else -> "定金:￥$deposit"
        }
        // For non-deposit projects, tvActDeposit shows the market price instead and is struck
        // through below.
        findViewById<TextView>(R.id.tvActDeposit)?.text = if (isDeposit == 1) {
            actDeposit
        } else {
            " ￥$marketPrice"
        }
        findViewById<TextView>(R.id.tvActDeposit1)?.text = if (isDeposit == 1) {
            actDeposit
        } else {
            ""
        }

        if (isDeposit != 1) { //是否是定金项目
            findViewById<TextView>(R.id.tvActDeposit)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        }

        findViewById<ImageView>(R.id.ivFavorite)?.setImageResource(when(collectTag){
            true -> R.drawable.details_favorited_b
            else -> R.drawable.details_favorite_b
        })

        findViewById<TextView>(R.id.tvNowPrice)?.text = "$sellingPrice"
        findViewById<TextView>(R.id.tvOldPrice)?.text = "￥$marketPrice"
        findViewById<TextView>(R.id.tvOldPrice)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }

        findViewById<TextView>(R.id.tvPackTag)?.text = serTypeTag
        findViewById<TextView>(R.id.tvProjectTitle)?.text = serName
        findViewById<TextView>(R.id.tvIntroduce)?.text = effect
        findViewById<FormatTextView>(R.id.tvServiceTime)?.text = serTime
        // Hidden when serTime is null, empty or "0".
        findViewById<FormatTextView>(R.id.tvServiceTime)?.visibility =
            if (serTime.isNullOrEmpty() || serTime == "0") View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvTotalNumber)?.text = serSalesNumsStr

        // The store block shows only when bpId is not empty. An empty score gives a 5-star rating,
        // and a non-numeric score makes toFloat throw.
        if (bpDataList?.bpId.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rl_bp_main)?.visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rl_bp_main)?.visibility = View.VISIBLE
            ImageHelper.displayDef(findViewById(R.id.ivStoreLogo),
                bpDataList?.bpCoverPic, R.drawable.list_store)
            findViewById<TextView>(R.id.tvStoreName)?.text = bpDataList?.bpName
            val score = if (!bpDataList?.bpScore.isNullOrEmpty()) {
                bpDataList?.bpScore?.toFloat()
            } else{
                5f
            }
            findViewById<RatingBar>(R.id.bpRatingBar)?.rating = score!!
            findViewById<TextView>(R.id.tvBpDistance)?.text = bpDataList?.bpDistance
            // This QuickAuthorityBean becomes the store passed to PurchaseActivity and
            // SelectMakeUpDialog.
            bpSelectBean = bpDataList?.run {
                QuickAuthorityBean(bpAddress, bpId, bpAppcode, bpName, cityName,"1", "1")
            }
        }
        // Set to an empty string when there is no store id, so rl_bp_main (hidden in that case)
        // would open StoreDetailActivity with an empty id.
        mBpId = when(bpDataList?.bpId.isNullOrEmpty()){
            true -> ""
            else -> bpDataList?.bpId.toString()
        }

        // serType 5 shows the first obtained coupon, or nothing when obtainCouponList is empty.
        // Types 3 and 4 show recharge text, and other types hide the card.
        when (serType) {
            5 -> {
                findViewById<TextView>(R.id.tvCardName)?.text = "购买后获得以下优惠券"
                findViewById<TextView>(R.id.tvCardMoney)?.text = obtainCouponList?.firstOrNull()?.moneyAmount
                findViewById<TextView>(R.id.tvCardType)?.text = obtainCouponList?.firstOrNull()?.couponTitle
            }
            4, 3 -> {
                findViewById<TextView>(R.id.tvCardName)?.text = "充${salePrice}元享${obtainPrice}元"
                findViewById<TextView>(R.id.tvCardMoney)?.text = rechargePrice
                findViewById<TextView>(R.id.tvCardType)?.text = "钱包充值本金"
            }
            else -> {
                findViewById<RelativeLayout>(R.id.rl_main_coupon)?.visibility = View.GONE
            }
        }

        // Runs only with two or more obtained coupons. For example, five coupons put indices 0–2
        // in couponList3 and 3–4 in couponList.
        if ((obtainCouponList?.size ?: 0) > 1) {
            findViewById<TextView>(R.id.tvCardUnit)?.text = "(${obtainPrice}元包含以下)"
            //优惠券
            obtainCouponList?.let { list ->
                couponList.clear()
                for (index in list.indices) {
                    if (index > 2) {
                        couponList.add(list[index])
                    } else {
                        couponList3.add(list[index])
                    }
                }
                couponAdapter?.setList(couponList3)
            }

            // The card stays visible only for serType above 2, so the list can show for types 3–5
            // only.
            findViewById<RelativeLayout>(R.id.rl_main_coupon)?.visibility =
                if((serType ?: 0) > 2) View.VISIBLE else View.GONE
            // The elvis operator binds tighter than >, so this reads (size ?: 0) > 3.
            findViewById<TextView>(R.id.tvCouponLookMore)?.visibility =
                if(obtainCouponList?.size ?: 0 > 3) View.VISIBLE else View.GONE
        } else {
            findViewById<TextView>(R.id.tvCardUnit)?.visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvCouponCard)?.visibility = View.GONE
            findViewById<TextView>(R.id.tvCouponLookMore)?.visibility = View.GONE
        }

        // The title, list and more button share one visibility, chosen from whether any comments
        // exist.
        val commentViewState = when(serCommentList.isNullOrEmpty()){
            true -> View.GONE
            else -> View.VISIBLE
        }
        findViewById<TextView>(R.id.tvComment)?.text = "用户评价($serCommentNum)"
        commentAdapter?.setList(serCommentList)
        setCommentViewState(commentViewState)

        //服务项目
        findViewById<LinearLayout>(R.id.ll_project)?.visibility =
            if (subServiceList.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<RecyclerView>(R.id.rvProject)?.visibility =
            if (subServiceList.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<View>(R.id.v_project)?.visibility =
            if (subServiceList.isNullOrEmpty()) View.GONE else View.VISIBLE
        includeAdapter?.setList(subServiceList)

        // The "m choose n" text wins over the card count; when both are 0 or null, tvProject keeps
        // its layout text.
        if ((mMumber ?: 0) > 0) {
            findViewById<TextView>(R.id.tvProject)?.text = "(以下项目${mMumber}选${nNumber})"
        } else if ((cardCount ?: 0) > 0){
            findViewById<TextView>(R.id.tvProject)?.text = "(以下项目任意组合${cardCount}次)"
        }

        //产品
        findViewById<LinearLayout>(R.id.ll_product)?.visibility =
            if (salProductList.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<RecyclerView>(R.id.rvProduct)?.visibility =
            if (salProductList.isNullOrEmpty()) View.GONE else View.VISIBLE
        productAdapter?.setList(salProductList)

        if ((mMumberPro ?: 0) > 0) {
            findViewById<TextView>(R.id.tvProduct)?.text = "(以下产品${mMumberPro}选${nNumberPro})"
        }
        //赠品
        findViewById<RelativeLayout>(R.id.rlGift)?.visibility =
            if (giftList.isNullOrEmpty()) View.GONE else View.VISIBLE
        giftAdapter?.setList(giftList)
        //优惠或折扣数据解析
        findViewById<RelativeLayout>(R.id.rl_layout_promotion)?.visibility =
            if (isDiscount == 1) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_promotion_name)?.text = discount
        //组合
        findViewById<RelativeLayout>(R.id.rlCompose)?.visibility = when(isGroup){
            1 -> View.VISIBLE
            else -> View.GONE
        }
        //多买多优惠
        findViewById<RelativeLayout>(R.id.rlCollocation)?.visibility = when(isWith){
            1 -> View.VISIBLE
            else -> View.GONE
        }
        // The combined price line is added only when withPrice is not empty.
        if (!withPrice.isNullOrEmpty()){
            findViewById<TextView>(R.id.tvDiscountValue)?.text = withSerName + "\n一起购买仅需${withPrice}元"
        } else {
            findViewById<TextView>(R.id.tvDiscountValue)?.text = withSerName
        }
        //优惠券
        findViewById<RelativeLayout>(R.id.rlCoupon)?.visibility =
            if ((getCouponsList?.size ?: 0) > 0) View.VISIBLE else View.GONE
        findViewById<TagFlowLayout>(R.id.tagCoupon)?.adapter = getCouponsList?.let {couponsList->
            setTagLayoutAdapter(findViewById(R.id.tagCoupon), couponsList)
        }

        serFunction?.let {
            HtmlUtil.loadData(findViewById(R.id.webFeature), it)
        }

        explanationAdapter?.setList(serDescList)

        findViewById<TextView>(R.id.tvInstructionsForUse)?.text = "(共${serTime}分钟 ${stepList?.size}步骤)"
        // The first three steps (indices 0–2) go straight into the adapter and the rest are held
        // back. For example, five steps show three and hold two.
        stepList?.let {
            this@DetailProjectActivity.stepList.clear()
            for (index in 0 until it.size) {
                if (index > 2) {
                    this@DetailProjectActivity.stepList.add(it[index])
                } else {
                    instructionsForUseAdapter?.apply {
                        addData(it[index])
                    }
                }
            }
        }

        // The button shows only with more than three steps, which is exactly when stepList has
        // something to add.
        findViewById<TextView>(R.id.tvLookMore)?.visibility =
            if (stepList?.size ?: 0 > 3) View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.tvFeature)?.visibility =
            if (serFunction.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<WebView>(R.id.webFeature)?.visibility =
            if (serFunction.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<View>(R.id.v_feature)?.visibility =
            if (serFunction.isNullOrEmpty()) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.tvExplanation)?.visibility =
            if (serDescList.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<RecyclerView>(R.id.rvExplanation)?.visibility =
            if (serDescList.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<View>(R.id.v_explanation)?.visibility =
            if (serDescList.isNullOrEmpty()) View.GONE else View.VISIBLE


        findViewById<RecyclerView>(R.id.rvInstructionsForUse)?.visibility =
            if (stepList.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<RelativeLayout>(R.id.rlInstructionsForUse)?.visibility =
            if (stepList.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Keeps the comment title, list and more button in one visibility state.
     */
    private fun setCommentViewState(visibility: Int) {
        findViewById<TextView>(R.id.tvComment)?.visibility = visibility
        findViewById<RecyclerView>(R.id.rvUserComment)?.visibility = visibility
        findViewById<TextView>(R.id.tvCommentMore)?.visibility = visibility
    }

    /**
     * Builds one TextView per coupon from tag_layout_textview1 with the coupon title. Passing
     * tagLayout with attach false gives layout params from the flow layout without adding the view
     * to it.
     */
    private fun setTagLayoutAdapter(tagLayout: TagFlowLayout, datas: List<GetCouponsBean>): TagAdapter<GetCouponsBean> {
        return object : TagAdapter<GetCouponsBean>(datas) {
            override fun getView(parent: FlowLayout?, position: Int, item: GetCouponsBean?): View {
                val view = LayoutInflater.from(this@DetailProjectActivity)
                    .inflate(R.layout.tag_layout_textview1, tagLayout, false) as TextView
                view.text = item?.couponTitle
                return view
            }
        }
    }

    /**
     * Splits seconds into zero-padded hours, minutes and seconds. For example, 3725 gives
     * 01:02:05. Hours are not capped, so 360000 gives 100:00:00.
     */
    private fun setTimerText(timer: Long): String {
        val h = timer / 3600
        val m = timer % 3600 / 60
        val s = timer % 60
        val hs = if (h < 10) "0$h" else h.toString()
        val ms = if (m < 10) "0$m" else m.toString()
        val ss = if (s < 10) "0$s" else s.toString()
        return "$hs:$ms:$ss"
    }

    /**
     * Converts seconds to milliseconds and ticks every second. The timer is created only once, so
     * a later call restarts the existing timer with its first duration and ignores the new value.
     */
    private fun startTimer(timer: Long) {
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(timer * 1000, 1000L) {
                override fun onFinish() {
                    findViewById<TextView>(R.id.tv_act_time)?.text = "00:00:00"
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds come from integer division. For example, 3725400 ms shows
                    // 01:02:05.
                    findViewById<TextView>(R.id.tv_act_time)?.text = setTimerText(millisUntilFinished / 1000)
                }
            }
            countDownTimer?.start()
        } else {
            countDownTimer?.start()
        }
    }
    /**
     * Cancelling the countdown stops onTick from updating a destroyed view, and all GSY players
     * are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * The result is observed on the main thread so the callbacks can start an activity and show
     * toasts. Empty and error results show the server message and do not open the purchase page.
     */
    private fun getCheckServiceState() {
        HttpUtilV2.checkServiceState(serviceID,UserInfoManager.getInstance().cityName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SimpleNetSubscriberAdapter(object :
                    SimpleAbsCallback<BaseEntity<*>?>() {
                    override fun onSuccess(t: BaseEntity<*>?) {
                        val depositBool = bs_type == 6
                        // Passes the values stored by the last load: the store bean, the purchase
                        // bean, bs_type with its derived deposit flag, and the type from the
                        // intent.
                        PurchaseActivity.start(
                            this@DetailProjectActivity,
                            bpSelectBean,
                            intentPurchaseBean,
                            bs_type,
                            arrayListOf(serviceID),
                            mSelectBean=null,
                            order_id="",
                            is_deposit = if (depositBool) 1 else 0,
                            ser_type = ser_type,
                        )
                    }

                    override fun onEmpty(code: Int, message: String?, data: Any?) {
                        super.onEmpty(code, message, data)
                        T.s(message)
                    }

                    override fun onError(code: Int, message: String?, data: Any?) {
                        super.onError(code, message, data)
                        T.s(message)
                    }
                }))
    }

    /**
     * Pauses only the cached player; it is null until the first page change.
     */
    override fun onPause() {
        super.onPause()
        player?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        player?.onVideoResume()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread. A payment success or refund success
     * closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(msg: EventMsg) {
        if (msg.key == "PAY_SUCCESS" || msg.key == "MODIFY_ORDER_REFUND_SUCCESS") {
            finish()
        }
    }
    /**
     * Set in initView from DETAIL_SERVICE_TYPE, with "all" as the fallback, and passed to
     * PurchaseActivity.
     */
    private var ser_type = ""
}
