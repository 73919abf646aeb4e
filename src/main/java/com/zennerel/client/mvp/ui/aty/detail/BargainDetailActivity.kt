/*
 * Shows a bargain (price-cut) service detail page and lets a logged-in user start or reopen a
 * bargain order. getData requests the detail for serId, the current user id and city, and
 * setViewData fills the shared detail layout: banner, a price bar running from reserve price to
 * market price, card and coupon block, projects, products, features, explanations and comments,
 * hiding sections that have no data. setViewData also stores orderState, orderUrl and
 * descriptionUrl, which the click handlers set up in setViewState read only when clicked. A
 * LOGIN_SUCCESS EventBus message reloads with the loading view, and onResume reloads silently once
 * loadData shows a first request has finished.
 */
package com.zennerel.client.mvp.ui.aty.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.zennerel.baselib.utils.html.HtmlUtil
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.BargainCreateOrderBean
import com.zennerel.client.bean.NetEntity.BargainDetailBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.adapter.detail.CouponAdapter
import com.zennerel.client.mvp.ui.aty.WebAty
import com.zennerel.client.mvp.ui.aty.detail.adapter.DetailBannerBean
import com.zennerel.client.mvp.ui.aty.login.LoginActivity
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.view.stateview.StateView
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.IndicatorStayLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.android.schedulers.AndroidSchedulers

/**
 * 砍价
 */
class BargainDetailActivity : BaseActDetailActivity() {
    //是否已开团
    private var orderState: String = ""
    /**
     * Opened in WebAty when the confirm button is clicked while orderState is "1"; stays empty
     * until a detail response arrives.
     */
    private var orderUrl: String = ""
    /**
     * Opened by the tvRule click handler; empty until setViewData runs.
     */
    private var descriptionUrl: String = ""
    /**
     * Looked up and inflated in setControlView.
     */
    private var mStubNormalCampaign: ViewStub? = null
    private var mPriceHeaderView: View? = null
    private var mTvGroupNum: TextView? = null

    /**
     * Copies one detail response onto the screen; runs on every reload and also from the 6604
     * error path in getData. Empty sections are hidden here, but nothing in this method shows them
     * again if later data fills them.
     */
    @SuppressLint("SetTextI18n")
    private fun setViewData(bean: BargainDetailBean) {
        serviceID = bean.serId.orEmpty()
        this@BargainDetailActivity.orderState = bean.orderState.orEmpty()
        this@BargainDetailActivity.orderUrl = bean.url.orEmpty()
        this@BargainDetailActivity.descriptionUrl = bean.descriptionUrl.orEmpty()
        // The banner holds one or two entries: the video (type 1) first when present, then always
        // exactly one image (type 2).
        val dataList: MutableList<DetailBannerBean> = ArrayList<DetailBannerBean>()
        if (!bean.serviceVideo.isNullOrEmpty()) {
            // 1: video banner
            dataList.add(DetailBannerBean(bean.serviceVideo, 1))
        }
        // The image falls back from the first banner picture to the cover picture; if both are
        // missing, the entry is still added with an empty url.
        var url = ""
        val bannerList = bean.serBannerList
        if (bannerList.isNullOrEmpty()) {
            bean.serCoverPic?.let {
                url = it
            }
        } else {
            url = bannerList.get(0)
        }
        // 2: image banner
        dataList.add(DetailBannerBean(url, 2))
        bindBanner(dataList)

        findViewById<TextView?>(R.id.tvNum_collage)?.text = "限时砍价"
        val tvOldPriceCollage: TextView? = findViewById<TextView?>(R.id.tvOldPrice_collage)
        tvOldPriceCollage?.text = "￥" + bean.marketPrice
        // Assigning flags replaces every existing paint flag with strike-through alone.
        tvOldPriceCollage?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        mTvGroupNum?.visibility = View.GONE
        val progress = findViewById<IndicatorSeekBar>(R.id.progress)
        progress.setDecimalScale(2)
        // The bar spans reserve price to market price with the current price as progress; missing
        // values fall back to 100, 0 and 0. For example, marketPrice "199", reservePrice "99" and
        // nowPrice "150" place the thumb at 150 on a 99 to 199 range. A non-numeric string makes
        // toFloat throw NumberFormatException.
        progress.setMax(bean.marketPrice?.toFloat() ?: 100f)
        progress.setMin(bean.reservePrice?.toFloat() ?: 0f)
        progress.setProgress(bean.nowPrice?.toFloat() ?: 0f)
        // The backslash stops Kotlin string interpolation, so the seek bar receives the literal
        // ${PROGRESS} token.
        progress.setIndicatorTextFormat("已砍至\${PROGRESS} 元")
        findViewById<TextView?>(R.id.tvBarMax)?.text = bean.marketPrice + "元"
        findViewById<TextView?>(R.id.tvBarMin)?.text = bean.reservePrice + "元"
        progress.customTickTexts(arrayOf(String.format("%s元", bean.marketPrice), String.format("%s元", bean.reservePrice)))

        // reserveState "1" shows the selling price with 我要砍价, and "2" shows the reserve price with
        // 0元砍价. Any other value leaves both views unchanged.
        if ("1" == bean.reserveState) {
            findViewById<TextView?>(R.id.tvNewPrice_collage)?.text =
                String.format("￥%s", bean.sellingPrice)
            findViewById<TextView?>(R.id.tv_confirm)?.text = "我要砍价"
        } else if ("2" == bean.reserveState) {
            findViewById<TextView?>(R.id.tvNewPrice_collage)?.text =
                String.format("￥%s", bean.reservePrice)
            findViewById<TextView?>(R.id.tv_confirm)?.text = "0元砍价"
        }

        findViewById<TextView?>(R.id.tvSerName)?.text = bean.serName
        findViewById<TextView?>(R.id.tvValidity)?.text = bean.serExpiry
        val tvSerNum = findViewById<TextView?>(R.id.tvSerNum)

        // The sale count view is hidden for null, empty or "0"; otherwise this method neither sets
        // its text nor shows it.
        if (bean.saleNum.isNullOrEmpty() || (bean.saleNum == "0")) {
            tvSerNum?.visibility = View.GONE
        }
        findViewById<TextView?>(R.id.tvSerRemark)?.text = bean.effect
        findViewById<TextView?>(R.id.tvValidity)?.run {
            setVisibility(
                if (bean.serExpiry.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            )
        }

        // These quantity widgets are always hidden in bargain mode.
        findViewById<TextView>(R.id.tvMore).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rvNum).visibility = View.GONE
        findViewById<View>(R.id.v_num).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_more).visibility = View.GONE

        //赠品
        giftAdapter.setList(bean.giftList)
        if (bean.giftList.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rl_giveaway).visibility = View.GONE
            findViewById<View>(R.id.v_giveaway).visibility = View.GONE
        }

        // For example, salePrice "100" and obtainPrice "120" give 充100元享120元.
        findViewById<TextView?>(R.id.tvCardName)?.text =
            "充" + bean.salePrice + "元享" + bean.obtainPrice + "元"
        findViewById<TextView?>(R.id.tvCardUnit)?.text =
            "(" + bean.obtainPrice + "元包含以下)"
        findViewById<TextView?>(R.id.tvCardMoney)?.text = bean.rechargePrice
        val couponList = bean.obtainCouponList
        if (couponList != null) {
            couponAdapter?.setList(couponList)
        }
        // This visibility can be overridden below: any serType other than 3, 4 or 5 hides the
        // coupon block even when coupons exist.
        findViewById<RelativeLayout>(R.id.rl_main_coupon).visibility =
            if (couponList.isNullOrEmpty()) View.GONE else View.VISIBLE

        when (bean.serType) {
            3, 4 -> {
                findViewById<TextView?>(R.id.tvCardName)?.text =
                    "充" + bean.salePrice + "元享" + bean.obtainPrice + "元"
                findViewById<TextView?>(R.id.tvCardMoney)?.text = bean.rechargePrice
                findViewById<TextView?>(R.id.tvCardType)?.text = "钱包充值本金"
            }
            // Type 5 shows the first coupon's amount and title in place of the recharge amount.
            5 -> {
                findViewById<TextView?>(R.id.tvCardName)?.text =
                    "购买后获得以下优惠券"
                findViewById<TextView?>(R.id.tvCardMoney)?.text = bean.obtainCouponList?.firstOrNull()?.moneyAmount
                findViewById<TextView?>(R.id.tvCardType)?.text = bean.obtainCouponList?.firstOrNull()?.couponTitle
            }
            else -> {
                findViewById<RelativeLayout?>(R.id.rl_main_coupon)?.visibility = View.GONE
            }
        }

        // A null count is treated as 0. For example, mMumber 3 and nNumber 2 give (以下项目3选2).
        if ((bean.mMumber?:0) > 0) {
            findViewById<TextView?>(R.id.tvProject)?.text =
                "(以下项目" + bean.mMumber + "选" + bean.nNumber + ")"
        }
        includeAdapter.setList(bean.subServiceList)//组合项目
        if (bean.subServiceList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_project).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvProject).visibility = View.GONE
            findViewById<View>(R.id.v_project).visibility = View.GONE
        }

        if ((bean.mMumberPro?:0) > 0) {
            findViewById<TextView?>(R.id.tvProduct)?.text =
                "(以下项目" + bean.mMumberPro + "选" + bean.nNumberPro + ")"
        }
        // Plain let (not ?.let) runs even when the list is null, so the adapter receives null and
        // the section is hidden.
        bean.salProductList.let {
            productAdapter.setList(bean.salProductList)
            if (it.isNullOrEmpty()) {
               findViewById<LinearLayout>(R.id.ll_product).visibility = View.GONE
               findViewById<RecyclerView>(R.id.rvProduct).visibility = View.GONE
               findViewById<View>(R.id.v_product).visibility = View.GONE
            }
        }

        if (bean.serFunction.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_feature).visibility = View.GONE
            findViewById<View>(R.id.v_feature).visibility = View.GONE
        } else {
           // serFunction is treated as HTML and rendered in the feature WebView.
           HtmlUtil.loadData(findViewById<WebView?>(R.id.web_feature), bean.serFunction)
        }
        if (bean.serDescList.isNullOrEmpty()) {
           findViewById<LinearLayout>(R.id.ll_explain).visibility = View.GONE
        } else {
           explanationAdapter.setList(bean.serDescList)
        }

        //服务评价
        val serCommentVisibility =
            if (bean.serCommentList?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // The comment count text is set in every case, but the three comment views are visible
        // only when the list is non-null and non-empty.
        findViewById<TextView?>(R.id.tvCommentMore)?.text = "查看全部评价(" + bean.serCommentNum + ")"
        commentAdapter.setList(bean.serCommentList)
       findViewById<TextView?>(R.id.tvComment)?.visibility = serCommentVisibility
       findViewById<RecyclerView?>(R.id.rvUserComment)?.visibility = serCommentVisibility
       findViewById<TextView?>(R.id.tvCommentMore)?.visibility = serCommentVisibility
    }

    /**
     * Stays false until the first getData call finishes with success or error; it gates the silent
     * reload in onResume.
     */
    private var loadData = false

    /**
     * Created in setViewState and null before that, which is why uses go through ?.
     */
    private var couponAdapter: CouponAdapter? = null

    companion object {
        /**
         * Stores the service id and type under COLLAGE_ID and COLLAGE_TYPE, then starts the
         * activity from the given context.
         */
        @JvmStatic
        fun start(mCxt: Context, serID: String, serType: String) {
            val intent = Intent(mCxt, BargainDetailActivity::class.java)
            intent.putExtra(COLLAGE_ID, serID)
            intent.putExtra(COLLAGE_TYPE, serType)
            mCxt.startActivity(intent)
        }
    }

    /*
     *  砍价下单
     */
    fun createBargainOrder() {
        // Sends serId, the user id (null when there is no user info) and the city name. Results
        // come back on the main thread, where success opens the returned url in WebAty and failure
        // shows the server message.
        val user = UserInfoManager.getInstance().info
        val city = UserInfoManager.getInstance().cityName
        HttpUtilV2.createBargainOrderNew(serId, user?.userId, city)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object :
                    SimpleAbsCallback<BaseEntity<BargainCreateOrderBean>>() {
                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        this@BargainDetailActivity.showTips(msg)
                    }

                    override fun onSuccess(t: BaseEntity<BargainCreateOrderBean>?) {
                        WebAty.start(this@BargainDetailActivity, t?.data?.url)
                    }
                }))
    }

    /**
     * showLoad true switches the state view to loading; onResume passes false so the current
     * content stays up during the refresh. A logged-out user is sent as an empty user id.
     */
    override fun getData(showLoad: Boolean) {
        if (showLoad) {
           findViewById<StateView?>(R.id.stateView)?.showLoading()
        }
        val userId = UserInfoManager.getInstance().info?.userId.orEmpty()
        val cityName = UserInfoManager.getInstance().cityName
        HttpUtilV2.getBargainServiceDetail(serId, userId, cityName)
            .subscribe(SimpleNetSubscriberAdapter(object :
                SimpleAbsCallback<BaseEntity<BargainDetailBean?>>() {
                override fun onSuccess(t: BaseEntity<BargainDetailBean?>?) {
                    t?.data?.let { setViewData(it) }
                   findViewById<StateView?>(R.id.stateView)?.showContent()
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    // With code 6604 the error still carries a detail object under its "data" key,
                    // so the message is shown and the page is filled from it. If parsing fails,
                    // the trace is only printed and the state view is switched to neither content
                    // nor error.
                    if (code == 6604) {
                        this@BargainDetailActivity.showTips(msg)
                        try {
                            val bean: BargainDetailBean =
                                GsonBuilder().create()
                                    .fromJson(
                                        JsonParser().parse(data.toString() + "").asJsonObject
                                            .getAsJsonObject("data").toString(),
                                        BargainDetailBean::class.java
                                    )
                            this@BargainDetailActivity.setViewData(bean)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                       findViewById<StateView?>(com.zennerel.client.R.id.stateView)?.showError()
                    }
                }

                // onFinish sets the flag after either outcome, which enables refreshes on later
                // resumes.
                override fun onFinish(code: Int, msg: String?, data: Any?) {
                    super.onFinish(code, msg, data)
                    loadData = true
                }
            }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscriber is sticky, so if a matching EventMsg was posted as sticky before this
        // point, registering delivers it at once. Registration here is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only the LOGIN_SUCCESS key triggers a reload, shown with the loading view; every other
     * EventMsg key is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: EventMsg) {
        if (event.key == "LOGIN_SUCCESS") {
            getData(true)
        }
    }

    /**
     * Refreshes quietly when returning to the page, for example from WebAty or LoginActivity, so
     * orderState and orderUrl reflect the latest server data.
     */
    override fun onResume() {
        super.onResume()
        if (loadData) {
            getData(false)
        }
    }

    /**
     * After the first inflate the stub is replaced in the layout, so a later call finds null and
     * the ?. skips a second inflate.
     */
    fun setControlView() {
        mStubNormalCampaign = findViewById(R.id.stub_normal_campaign_info)
        mStubNormalCampaign?.inflate()
        mPriceHeaderView = getContentView()
        mTvGroupNum = mPriceHeaderView?.findViewById(R.id.tv_group_num)
    }

    /**
     * Switches the shared detail layout into bargain mode by hiding the timer, lottery and user
     * widgets, showing the price bar and confirm button, and setting the step image. It also
     * creates the coupon adapter and wires the two click handlers.
     */
    override fun setViewState() {
        setControlView()
        findViewById<TextView?>(com.zennerel.client.R.id.tvTypeName)?.text = "砍价流程"
        findViewById<TextView?>(R.id.tvTimeCount)?.visibility = View.GONE
        findViewById<TextView?>(R.id.tv_lottery_rule)?.visibility = View.GONE
        findViewById<View?>(R.id.v_lottery_lines)?.visibility = View.GONE
        findViewById<LinearLayout?>(R.id.ll_user)?.visibility = View.GONE
        findViewById<RelativeLayout?>(R.id.rl_time_collage)?.visibility = View.GONE
        findViewById<View?>(R.id.v_num)?.visibility = View.GONE
        findViewById<TextView?>(R.id.tv_lottery_rule)?.visibility = View.GONE
        findViewById<TextView?>(R.id.tvLotteryRule)?.visibility = View.GONE
        findViewById<View?>(R.id.v_lottery)?.visibility = View.GONE
        findViewById<RelativeLayout?>(R.id.rl_bar)?.visibility = View.VISIBLE
        findViewById<IndicatorStayLayout?>(R.id.ll_proBar)?.visibility = View.VISIBLE
        findViewById<TextView?>(R.id.tv_confirm)?.visibility = View.VISIBLE
        findViewById<ImageView?>(R.id.iv_detail_step)?.setImageResource(R.drawable.details_step_lottery1)

        couponAdapter = CouponAdapter()
        findViewById<RecyclerView?>(R.id.rvCouponCard)?.adapter = couponAdapter
        findViewById<TextView?>(R.id.tvCouponLookMore)?.visibility = View.GONE
        // orderState is read at click time; a logged-in user with any value other than "0" or "1",
        // including the empty default before data loads, gets no action.
        findViewById<TextView?>(R.id.tv_confirm)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //判断登录
                if (UserInfoManager.getInstance().isLogin) {
                    if ("1" == orderState) { //已开团
                        WebAty.start(this@BargainDetailActivity, orderUrl)
                    } else if ("0" == orderState) { //未开团
                        createBargainOrder()
                    }
                } else {
                    LoginActivity.start(this@BargainDetailActivity)
                }
            }
        })

        // descriptionUrl is read at click time, so clicking before the detail loads opens an empty
        // url.
        findViewById<TextView?>(R.id.tvRule)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                WebAty.start(this@BargainDetailActivity, descriptionUrl)
            }
        })
    }
}
