/*
 * Shows a group-buy project's detail page and drives its buy, join and pay buttons. getData loads
 * a CollageProjectDetailBean, and setViewData fills the banner, prices, countdown, avatars,
 * adapters and section visibility. setIntentData then builds the bean that a single purchase sends
 * on. setViewState calls setControlView first, switches the layout between serType "1"/"2" and
 * "3", and attaches click handlers that read mState, mOrderId, mCollageAtId and mCurrentCollageId
 * as stored by the last load. Joining runs checkCollage, bunCheckData and getCollageService before
 * PurchaseActivity, while single buying runs getCheckServiceState first. A sticky login event
 * reloads the page, and onDestroy cancels the countdown and unregisters.
 */
package com.zennerel.client.mvp.ui.aty.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zennerel.baselib.utils.AppUtil
import com.zennerel.baselib.utils.SpannableStringUtils
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.html.HtmlUtil
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.CheckCollageBean
import com.zennerel.client.bean.NetEntity.CollageProjectDetailBean
import com.zennerel.client.bean.NetEntity.ServiceProjectList
import com.zennerel.client.bean.order.CollageIntentBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.adapter.detail.CouponAdapter
import com.zennerel.client.mvp.ui.aty.collage.CollageProRuldActy
import com.zennerel.client.mvp.ui.aty.collage.LotteryCampaignDetailAty
import com.zennerel.client.mvp.ui.aty.collage.NormalCampaignDetailAty
import com.zennerel.client.mvp.ui.aty.detail.adapter.DetailBannerBean
import com.zennerel.client.mvp.ui.aty.login.LoginActivity
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.order.OrderSureActivity
import com.zennerel.client.mvp.ui.aty.reservation.PurchaseActivity
import com.zennerel.client.mvp.ui.dialog.OpenGroupDialog
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.ImageHelper
import com.zennerel.client.view.GroupingCampaignPopupWindow
import com.zennerel.client.view.PileLayout
import com.zennerel.client.view.stateview.StateView
import com.warkiz.widget.IndicatorStayLayout

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.android.schedulers.AndroidSchedulers

/**
 * @desc 拼团项目详情
 */
class CollageProjectDetailActivity : BaseActDetailActivity() {
    // 新拼团布局
    private var mStubLotteryCampaignInfo: ViewStub? = null // 抽奖布局
    /**
     * Created in setControlView and given obtainCouponList in setViewData, but only when that list
     * is non-empty; otherwise the whole rlCard section is hidden instead.
     */
    private var mCouponAdapter: CouponAdapter? = null

    // 普通拼团开始
    private var tvSuccessNum: TextView? = null // 已有几人拼团成功
    private var tvMaxPrice: TextView? = null // 最高价
    private var tvNumNew: TextView? = null // 几人拼团
    private var tvNewPriceNew: TextView? = null // 拼团价格
    private var tvOldPriceNew: TextView? = null // 市场价格
    private var tvGroupNum: TextView? = null // 已拼团几人成功
    private var rl_time: RelativeLayout? = null // 拼团时间
    /**
     * Rebuilt by each startTimer call that has an end time, and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    private var tvTimeCountDown: TextView? = null
    /**
     * Root under which the price, count and timer views of the header are looked up; if a lookup
     * finds nothing, the field stays null and every later safe-call write to it does nothing.
     */
    private var mPriceHeaderView: View? = null
    // 拼团状态
    private var mState = -1

    // 订单ID
    private var mOrderId = ""

    // 拼团活动ID
    private var mCollageAtId = ""
    private var mStubNormalCampaignInfo: ViewStub? = null // 普通正在拼团布局
    /**
     * Holds the shared instance returned by GroupingCampaignPopupWindow.getInstance, reassigned on
     * every showPopupWindow call.
     */
    private var mPopupWindow: GroupingCampaignPopupWindow? = null
    private var mStubNormalCampaign: ViewStub? = null // 普通拼团布局

    // 从自己的拼团详情进入当前id
    private var mCurrentCollageId = ""
    // 当前活动拼团的传递参数
    private var mCollageIdBean: ArrayList<CollageIntentBean> = ArrayList()

    // 项目id
    private var cppId = ""

    /**
     * 设置控件视图
     */
    private fun setControlView() {
        // 新拼团布局
        mStubLotteryCampaignInfo = findViewById(R.id.stub_lottery_campaign_info) // 抽奖布局
        mStubNormalCampaignInfo = findViewById(R.id.stub_normal_campaign_info2) // 普通拼团正在进行中布局
        mStubNormalCampaign = findViewById(R.id.stub_normal_campaign_info) // 普通拼团布局
        // contentView comes from the base activity, so the header fields below are only valid
        // after setControlView has run, which setViewState does before anything else.
        mPriceHeaderView = contentView
        // Three of these lookups use the R class of com.zennerel.jlfty001.android.client rather than
        // com.zennerel.client.R, so moving or renaming those ids means changing that package reference
        // too.
        tvNewPriceNew = mPriceHeaderView?.findViewById(com.zennerel.jlfty001.android.client.R.id.tvNewPrice_collage)
        tvMaxPrice = mPriceHeaderView?.findViewById(R.id.tv_max_price)
        tvNumNew = mPriceHeaderView?.findViewById(com.zennerel.jlfty001.android.client.R.id.tvNum_collage)
        tvOldPriceNew = mPriceHeaderView?.findViewById(com.zennerel.jlfty001.android.client.R.id.tvOldPrice_collage)
        tvGroupNum = mPriceHeaderView?.findViewById(R.id.tv_group_num)
        rl_time = mPriceHeaderView?.findViewById(R.id.rl_time)
        tvTimeCountDown = mPriceHeaderView?.findViewById(R.id.tvTimeCountDown)
        tvSuccessNum = mPriceHeaderView?.findViewById(R.id.tvSuccessNum)

        // 卡项优惠券列表
        findViewById<TextView>(R.id.tvCouponLookMore)?.visibility = View.GONE
        // The "look more" link is hidden and the coupon list is laid out vertically in full, so
        // every coupon in obtainCouponList shows at once.
        findViewById<RecyclerView>(R.id.rvCouponCard)?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mCouponAdapter = CouponAdapter()
        findViewById<RecyclerView>(R.id.rvCouponCard)?.adapter = mCouponAdapter
    }

    /**
     * Turns a count of remaining seconds into days, hours, minutes and seconds, each number on a
     * rounded background. For serType "3" the prefix ends in a line break, the unit labels become
     * plain spaces, and the colours swap to txt_tip text on white; other types get white text on
     * txt_tip with the labels 天, 时, 分, 秒.
     */
    private fun setTimeText(time: Long): SpannableStringBuilder {
        // 当前是抽奖活动
        val textColor = if (serType == "3") resources.getColor(R.color.txt_tip) else Color.WHITE
        val solidColor = if (serType == "3") Color.WHITE else resources.getColor(R.color.txt_tip)
        // 秒数转时分秒
        val prefix = if (serType == "3") {
            "活动剩余\n "
        } else {
            "活动剩余 "
        }
        // Example for 90061 seconds: 90061 / 3600 is 25 hours, so day is 25 / 24 = 1 and hours is
        // 25 % 24 = 1. 90061 % 3600 is 61, so minute is 1 and second is 61 % 60 = 1, and the text
        // reads " 01 ", " 01 ", " 01 ", " 01 ".
        val day = time / 3600 / 24
        val hours = time / 3600 % 24
        val minute = time % 3600 / 60
        // Taking % 3600 before % 60 gives the same result as time % 60.
        val second: Long = time % 3600 % 60
        // Values under 10 get a leading zero, and every number is wrapped in spaces so its rounded
        // background has padding. A day count of 100 or more prints all of its digits.
        val dayText = if (day < 10) " 0$day " else " $day "
        val hourText = (if (hours < 10) " 0" else " ") + hours + " "
        val minuteText = (if (minute < 10) " 0" else " ") + minute + " "
        val secondText = (if (second < 10) " 0" else " ") + second + " "
        // 设置文本样式
        return SpannableStringUtils.Builder()
            .append(prefix)
            .append(dayText)
            .setRadiudBackground(textColor, solidColor, 5)
            .append((if (serType == "3") " " else " 天 "))
            .append(hourText)
            .setRadiudBackground(textColor, solidColor, 5)
            .append((if (serType == "3") " " else " 时 "))
            .append(minuteText)
            .setRadiudBackground(textColor, solidColor, 5)
            .append((if (serType == "3") " " else " 分 "))
            .append(secondText)
            .setRadiudBackground(textColor, solidColor, 5)
            .append((if (serType == "3") " " else " 秒 "))
            .create()
    }

    /**
     * 设置视图数据
     */
    @SuppressLint("SetTextI18n")
    private fun setViewData(bean: CollageProjectDetailBean) {
        // Fills the whole page from one detail response and stores the ids and state that the
        // click handlers use later. The banner gets the video first, as type 1, when there is one.
        // It then always gets exactly one image, as type 2: the first entry of serBannerList, or
        // serCoverPic when that list is empty, or an empty string when both are missing. Further
        // banner images are not used.
        val itemData = mutableListOf<DetailBannerBean>()
        // 若有视频，将其放在第一个位置
        if (!bean.serviceVideo.isNullOrEmpty()) {
            itemData.add(DetailBannerBean(bean.serviceVideo, 1))
        }
        // 封面图
        val bannerCover = if (bean.serBannerList.isNullOrEmpty()) bean.serCoverPic
            ?: "" else bean.serBannerList!![0].orEmpty()
        itemData.add(DetailBannerBean(bannerCover, 2))
        // 添加适配器
        bindBanner(itemData)
        // 项目ID
        serviceID = bean.serId ?: ""
        // 拼团状态
        mState = bean.collageState?.toInt() ?: -1
        // 订单ID
        mOrderId = bean.orderId ?: ""
        // 拼团活动ID
        mCollageAtId = bean.collageActId ?: ""
        //从自己拼团详情跳转当前详情的拼团id
        mCurrentCollageId = if (serType == "3") bean.collageId ?: "" else ""
        // 活动结束后隐藏 倒计时
        if (bean.isStart == "0") {
            // When isStart is "0", both buy buttons are disabled and the countdown row is hidden.
            // Values other than "0" and "1" leave the row and the buttons as the layout had them.
            findViewById<TextView>(R.id.tv_left_buy)?.isEnabled = false
            findViewById<TextView>(R.id.tv_right_buy)?.isEnabled = false
            rl_time?.visibility = View.GONE
        } else if (bean.isStart == "1") {
            rl_time?.visibility = View.VISIBLE
        }
        // 开启定时器
        if (serType == "3") {
            // endTime is passed as a count of seconds still remaining; startTimer multiplies it by
            // 1000 for the timer.
            startTimer(bean.endTime, tvTimeCountDown)
        } else {
            startTimer(bean.endTime, tvTimeCountDown)
        }
        tvNumNew?.text = bean.collagePersion
        tvOldPriceNew?.also { it.text = "￥" + bean.marketPrice }
        // 添加中划线
        val paint = tvOldPriceNew?.paint
        // Draws a line through the market price shown in tvOldPriceNew.
        paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }

        tvGroupNum?.also { it.text = "已有" + bean.peopleJoin + "人拼团成功" }
        // The "N people succeeded" line is hidden only when peopleJoin is exactly "0".
        if ("0" == bean.peopleJoin) {
            tvGroupNum?.visibility = View.GONE
        }
        // Records this detail's collageId, serId and collageActId with "0". getCheckServiceState
        // later passes this list to PurchaseActivity, and missing ids become empty strings.
        mCollageIdBean.clear()
        mCollageIdBean.add(CollageIntentBean(bean.collageId ?: "", bean.serId ?: "", bean.collageActId ?: "", "0"))
        // For serType "3" this text is replaced at the lottery branch below, where collageDesc is
        // rendered as HTML into the same view.
        findViewById<TextView>(R.id.tvLotteryRule)?.text = bean.effect

        // 添加复数用户头像
        val mInflater = LayoutInflater.from(this)
        // Inflates one item_lottery_user image per currentCollage entry and adds it to
        // pile_layout. Inflating with attachToRoot false uses the pile's layout parameters without
        // attaching, so the explicit addView is what puts the view on screen. A missing avatar is
        // shown from an empty string.
        findViewById<PileLayout>(R.id.pile_layout)?.removeAllViews()
        for (i in 0 until (bean.currentCollage?.size ?: 0)) {
            val avatar = bean.currentCollage?.get(i)?.userAvatar ?: ""
            val inflateView = mInflater.inflate(R.layout.item_lottery_user, findViewById<PileLayout>(R.id.pile_layout), false) as SelectableRoundedImageView
            ImageHelper.displayUser(inflateView, avatar)
            findViewById<PileLayout>(R.id.pile_layout).addView(inflateView)
        }

        // The member strip is shown only for serType "3", and the empty check just below hides it
        // again whenever currentCollage has no entries.
        if (serType == "3") {
            findViewById<LinearLayout>(R.id.ll_user)?.visibility = View.VISIBLE //参团信息
        } else {
            findViewById<LinearLayout>(R.id.ll_user)?.visibility = View.GONE
        }
        // 参团信息如果为空  就不显示
        if (bean.currentCollage.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_user)?.visibility = View.GONE
        }
        // 项目名
        findViewById<TextView>(R.id.tvSerName)?.text = bean.collageName
        // 有效期
        if (bean.serExpiry.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvValidity)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvValidity)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvValidity)?.text =
                "有效期：%s".format(bean.serExpiry)
        }
        // 抽奖拼团 （禁用库存）
        if (serType == "3") {
            findViewById<TextView>(R.id.tvSerNum)?.visibility = View.GONE
        }
        // 不限量时隐藏库存
        findViewById<TextView>(R.id.tvSerNum)?.visibility = if (bean.limitGroup == "0" || serType == "3") View.GONE else View.VISIBLE
        if (bean.limitGroup != "0") {
            findViewById<TextView>(R.id.tvSerNum)?.text = "剩余：%s份".format(bean.surpGroupNum)
        }
        if (bean.surpGroupNum.isNullOrEmpty() || bean.surpGroupNum == "0") {
            findViewById<TextView>(R.id.tvSerNum)?.visibility = View.GONE
        }
        // 项目描述
        findViewById<TextView>(R.id.tvSerRemark)?.text = bean.effect
        findViewById<TextView>(R.id.tvValidity)?.visibility = if (bean.serExpiry.isNullOrEmpty()) View.GONE else View.VISIBLE
        // 更多参团用户
        findViewById<TextView>(R.id.tvMore)?.visibility = if ("1" == bean.moreCollage) View.VISIBLE else View.GONE
        // 更多拼团
        if (bean.moreCollage == "1") {
            // The popup receives collageActId as its collageId argument, together with the bean's
            // own serType rather than the activity's.
            findViewById<RelativeLayout>(R.id.rl_more)?.setOnClickListener { showPopupWindow(bean.collageType, bean.collageActId, bean.serType) }
        }
        // 规则说明
        findViewById<TextView>(R.id.tvRule)?.setOnClickListener { CollageProRuldActy.start(this@CollageProjectDetailActivity, bean.collageDesc) }
        // 参团用户信息
        findViewById<LinearLayout>(R.id.ll_user)?.setOnClickListener { LotteryCampaignDetailAty.start(this@CollageProjectDetailActivity, bean.collageId, bean.collageActId) }
        // 当前拼团列表
        collageAdapter.setList(bean.currentCollage)
        // 如果拼团编号为空   就不显示
        if (bean.currentCollage.isNullOrEmpty()) {
            // These lookups use no safe call, so the layout must contain tvMore, rvNum, v_num and
            // rl_more, or hiding them throws.
            findViewById<TextView>(R.id.tvMore).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvNum).visibility = View.GONE
            findViewById<View>(R.id.v_num).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_more).visibility = View.GONE
        }
        // 满赠礼 项目
        giftAdapter.setList(bean.giftList)
        // 满赠礼为空时隐藏
        if (bean.giftList.isNullOrEmpty()) {
            // Like the block above, this needs rl_giveaway and v_giveaway to exist in the layout,
            // because they are accessed without a safe call.
            findViewById<RelativeLayout>(R.id.rl_giveaway).visibility = View.GONE
            findViewById<View>(R.id.v_giveaway).visibility = View.GONE
        }
        // 服务项目部分
        if ((bean.mMumber ?: 0) > 0) {
            // Builds the "choose N of M" note. With mMumber 3 and nNumber 2 it reads "(以下项目3选2)".
            // A null or zero mMumber leaves the layout's own text.
            findViewById<TextView>(R.id.tvProject)?.text = "(以下项目" + bean.mMumber + "选" + bean.nNumber + ")"
        }
        includeAdapter.setList(bean.subServiceList)
        if (bean.subServiceList.isNullOrEmpty()) {
            // An empty or null subServiceList hides the title row, the list and its divider
            // together; the adapter is still given the list first.
            findViewById<LinearLayout>(R.id.ll_project).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvProject).visibility = View.GONE
            findViewById<View>(R.id.v_project).visibility = View.GONE
        }
        // 服务商品部分
        if ((bean.mMumberPro ?: 0) > 0) {
            findViewById<TextView>(R.id.tvProduct)?.text = "(以下项目" + bean.mMumberPro + "选" + bean.nNumberPro + ")"
        }
        productAdapter.setList(bean.salProductList)
        if (bean.salProductList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_product).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvProduct).visibility = View.GONE
            findViewById<View>(R.id.v_product).visibility = View.GONE
        }
        // 项目介绍
        if (bean.serFunction.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_feature).visibility = View.GONE
            findViewById<View>(R.id.v_feature).visibility = View.GONE
        } else {
            // serFunction is loaded as HTML into the web_feature WebView. When it is empty, the
            // section and its divider are hidden instead.
            HtmlUtil.loadData(findViewById<WebView>(R.id.web_feature), bean.serFunction)
        }
        // 项目说明
        if (bean.serDescList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_explain).visibility = View.GONE
            findViewById<View>(R.id.v_explain).visibility = View.GONE
        } else {
            explanationAdapter.setList(bean.serDescList)
        }
        // 用户评价部分
        val commentVisibility = if (bean.serCommentList.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The total serCommentNum is written even when the list is empty, but the three comment
        // views are then hidden by commentVisibility.
        findViewById<TextView>(R.id.tvCommentMore)?.text = "查看全部评价(${bean.serCommentNum})"
        commentAdapter.setList(bean.serCommentList)
        findViewById<TextView>(R.id.tvComment)?.visibility = commentVisibility
        findViewById<RecyclerView>(R.id.rvUserComment)?.visibility = commentVisibility
        findViewById<TextView>(R.id.tvCommentMore)?.visibility = commentVisibility

        // 卡项
        if (bean.obtainCouponList.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rlCard)?.visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rlCard)?.visibility = View.VISIBLE
            // With rechargePrice 100 and obtainPrice 120 this shows "充100元享120元" and "
            // (120元包含以下)". tvCardMoney gets the bare recharge amount.
            findViewById<TextView>(R.id.tvCardName)?.text = "充%s元享%s元".format(bean.rechargePrice, bean.obtainPrice)
            findViewById<TextView>(R.id.tvCardUnit)?.text = " (%s元包含以下)".format(bean.obtainPrice)
            findViewById<TextView>(R.id.tvCardMoney)?.text = bean.rechargePrice
            mCouponAdapter?.setList(bean.obtainCouponList)
        }

        // 服务类型
        when (serType) {
            "1" -> {
                // For serType "1" the price is printed with the currency sign after the number,
                // for example "99￥", and sellingPrice is passed to bindBottomAction as the group
                // price.
                tvNewPriceNew?.text = String.format("%s￥", bean.sellingPrice)
                // 拼团类型：serType,拼团状态：collageState,拼团价格:collagePrice,市场单买价：marketPrice
                this.bindBottomAction(serType, mState, bean.sellingPrice?.toString(), bean.marketPrice)
            }
            "2" -> {
                // For serType "2" the header shows a range, for example "99￥" followed by "~￥199",
                // and the minimum price is what the join button shows.
                tvNewPriceNew?.text = String.format("%s￥", bean.collagePriceMin)
                tvMaxPrice?.visibility = View.VISIBLE
                tvMaxPrice?.text = "~￥%s".format(bean.collagePriceMax)
                // 拼团类型：serType,拼团状态：collageState,拼团最小价格:collagePriceMin,市场单买价：marketPrice
                this.bindBottomAction(serType, mState, bean.collagePriceMin, bean.marketPrice)
            }
            // 抽奖拼团
            "3" -> {
                // For serType "3", the rule text becomes collageDesc rendered as HTML, and the
                // two-button bar is hidden. The old-price line switches to "原价：…元" only when
                // subServiceList has entries. An empty market price is passed because no
                // single-buy button is shown for this type.
                HtmlUtil.showHtml(findViewById<TextView>(R.id.tvLotteryRule), bean.collageDesc)
                findViewById<TextView>(R.id.tv_user_text)?.text = bean.currentCollageInfoStr
                //判断是否有赠送列表,有送，显示原价
                if ((bean.subServiceList?.size ?: 0) > 0) {
                    tvOldPriceNew?.text = String.format("原价：%s元", bean.marketPrice)
                }
                tvNewPriceNew?.text = String.format("￥%s", bean.sellingPrice)
                findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.GONE
                this.bindBottomAction(serType, mState, bean.sellingPrice.toString(), "")
            }

            else -> {}
        }
        // collageState "8" is adjusted again after bindBottomAction. For collageType "3" the
        // confirm button is shown disabled with the selling price. For other types the right
        // button is hidden and the left single-buy button is enabled on white, which overrides the
        // disabling done when isStart is "0".
        if (bean.collageState == "8") {//结束了
            if (bean.collageType == "3") {//抽奖
                findViewById<TextView>(R.id.tv_confirm_action)?.isEnabled = false
                findViewById<TextView>(R.id.tv_confirm_action)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_confirm_action)?.background = resources.getDrawable(R.drawable.bg_shape_btn_unenable)
                findViewById<TextView>(R.id.tv_confirm_action)?.text = "%s￥参团".format(bean.sellingPrice)
            } else {
                findViewById<TextView>(R.id.tv_right_buy)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_left_buy)?.isEnabled = true
                findViewById<TextView>(R.id.tv_left_buy)?.setBackgroundColor(resources.getColor(R.color.white))
            }
        }
    }

    // 开启定时器
    private fun startTimer(endTime: String?, timeView: TextView?) {
        // 开启定时器
        if (!endTime.isNullOrEmpty()) {
            // endTime must be a decimal integer string, because toLong throws on anything else.
            // Any earlier timer is cancelled and a new one is built from the current endTime.
            countDownTimer?.cancel()
            countDownTimer = null
            if (countDownTimer == null) {
                // Example: endTime "3600" gives 3,600,000 ms ticking once a second, so the first
                // tick shows 0 days, 1 hour, 0 minutes and 0 seconds.
                countDownTimer = object : CountDownTimer(endTime.toLong() * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // 计时中
                        timeView?.text = setTimeText(millisUntilFinished / 1000)
                    }

                    // When the time runs out, the countdown is hidden, the left button disappears,
                    // and the right button is shown grey, labelled "已结束" and disabled. This
                    // happens regardless of the state the buttons were in.
                    override fun onFinish() {
                        // 计时结束
                        tvTimeCountDown?.apply {
                            text = "活动已结束"
                            visibility = View.GONE
                        }
                        findViewById<TextView>(R.id.tv_left_buy)?.visibility = View.GONE
                        findViewById<TextView>(R.id.tv_right_buy)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_right_buy)?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                        findViewById<TextView>(R.id.tv_right_buy)?.text = "已结束"
                        findViewById<TextView>(R.id.tv_right_buy)?.isEnabled = false
                    }
                }
            }
            countDownTimer?.start()
        } else {
            // With no end time no timer is created; the countdown shows a fixed all-zero text and
            // stays visible.
            tvTimeCountDown?.text = "活动剩余0天0时0分0秒"
            return
        }
    }


    /**
     * 拼团按钮处理
     * collageType 拼团类型
     * state 当前拼团状态
     * collagePrice 拼团价
     * marketPrice 市场价
     */
    fun bindBottomAction(
        collageType: String?,
        state: Int?,
        collagePrice: String?,
        marketPrice: String?,
    ) {
        //说明是抽奖拼团
        if (collageType == "3") {
            // For collageType "3" the two-button bar is swapped for the single tv_confirm_action
            // button before the state is handled. Every branch below therefore writes either to
            // the bar buttons or to tv_confirm_action depending on the type.
            findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_confirm_action)?.visibility = View.VISIBLE
        }
        // state comes from collageState; setViewData stores -1 when it is missing, and -1 or any
        // value not listed changes nothing here. Example for state 0 on a type other than "3",
        // with marketPrice "199" and collagePrice "99": the left button reads "￥199" over "单独购买"
        // and the right button reads "￥99" over "发起拼团". In each, the first line is 16sp and the
        // second 14sp.
        when (state) {
            0, 3 -> {//未参团,正在拼团 -- 未开奖
                if (collageType != "3") {
                    findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_left_buy)?.text = getBottomButtonMultiStyle(
                        "￥%s\n单独购买".format(
                            marketPrice
                        )
                    )
                    findViewById<TextView>(R.id.tv_right_buy)?.text = getBottomButtonMultiStyle(
                        "￥%s\n发起拼团".format(collagePrice)
                    )
                    findViewById<TextView>(R.id.tv_right_buy)?.isEnabled = true
                } else {
                    findViewById<TextView>(R.id.tv_confirm_action)?.text =
                        "￥%s参团".format(collagePrice)
                    findViewById<TextView>(R.id.tvInCollage)?.text = "正在拼团，可直接参与拼团"
                }
            }
            // State 1 sets the right button to the plain text "去分享" without the two-size styling.
            // Its click handler then opens NormalCampaignDetailAty with mOrderId.
            1 -> {
                if (collageType != "3") {
                    findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_left_buy)?.text = getBottomButtonMultiStyle(
                        "￥%s\n单独购买".format(
                            marketPrice
                        )
                    )
                    findViewById<TextView>(R.id.tv_right_buy)?.text = "去分享"
                } else {
                    findViewById<TextView>(R.id.tv_confirm_action)?.text = "邀请好友"
                    findViewById<TextView>(R.id.tvInCollage)?.text = "已参团"
                }
            }
            // State 2 labels the buttons "去支付". The click handlers send that state to
            // OrderSureActivity with mOrderId, or show a message when no order id was loaded.
            2 -> {
                if (collageType != "3") {
                    findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_left_buy)?.text = getBottomButtonMultiStyle(
                        "￥%s\n单独购买".format(
                            marketPrice
                        )
                    )
                    findViewById<TextView>(R.id.tv_right_buy)?.text = "去支付"
                } else {
                    findViewById<TextView>(R.id.tv_confirm_action)?.text = "去支付"
                    findViewById<TextView>(R.id.tvInCollage)?.text = "正在拼团，可直接参与拼团"
                }
            }
            // States 4 and 5 apply to every type: the bar is hidden and the single button is shown
            // unclickable on the disabled background.
            4 -> {//已结束
                findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_confirm_action)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_confirm_action)?.setClickable(false)
                findViewById<TextView>(R.id.tv_confirm_action)?.background = resources.getDrawable(
                    R.drawable.bg_shape_btn_unenable
                )
                findViewById<TextView>(R.id.tv_confirm_action)?.text = "已结束"
                findViewById<TextView>(R.id.tvInCollage)?.text = "已结束"
            }
            5 -> {//已下架
                findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_confirm_action)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_confirm_action)?.setClickable(false)
                findViewById<TextView>(R.id.tv_confirm_action)?.background = resources.getDrawable(
                    R.drawable.bg_shape_btn_unenable
                )
                findViewById<TextView>(R.id.tv_confirm_action)?.text = "已下架"
            }
            // State 6 does not change visibility, so it relies on the collageType "3" block above
            // having shown tv_confirm_action.
            6 -> {//待开奖
                findViewById<TextView>(R.id.tv_confirm_action)?.isClickable = false
                findViewById<TextView>(R.id.tv_confirm_action)?.background = resources.getDrawable(
                    R.drawable.bg_shape_btn_unenable
                )
                findViewById<TextView>(R.id.tv_confirm_action)?.text = "待开奖"
                findViewById<TextView>(R.id.tvInCollage)?.text = "待开奖"
            }
            // State 7 makes the button clickable with the winner-list background. Its click
            // handler opens LotteryCampaignDetailAty.
            7 -> {//已开奖
                findViewById<TextView>(R.id.tvInCollage)?.text = "已开奖"
                findViewById<TextView>(R.id.tv_confirm_action)?.isClickable = true
                findViewById<TextView>(R.id.tv_confirm_action)?.background = resources.getDrawable(
                    R.drawable.bg_selector_btn_winning_list
                )
                findViewById<TextView>(R.id.tv_confirm_action)?.text = "中奖名单"
            }
            // State 8 changes only types other than "3" here; the "3" case is styled afterwards in
            // setViewData.
            8 -> {//拼团结束了
                if (collageType != "3") {
                    findViewById<LinearLayout>(R.id.ll_bottom)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_left_buy)?.text = getBottomButtonMultiStyle(
                        "￥%s\n单独购买".format(
                            marketPrice
                        )
                    )
                    findViewById<TextView>(R.id.tv_right_buy)?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 处理拼团检查结果
     */
    fun bunCheckData(bean: CheckCollageBean, collageId: String?) {
        // Only a join value of exactly "1" goes on to place the join order; any other value ends
        // the flow without a message.
        if ("1" == bean.join) {//是
            getCollageService(collageId)
        }
    }

    /**
     * 检查拼团
     */
    fun checkCollage(collageId: String?) {
        // Asks the server whether the user may join the given group before ordering. The result is
        // delivered on the main thread, and empty or error replies show the server message through
        // showTips. The user id is read from UserInfoManager and may be null; the list-row caller
        // checks login first.
        val collageSubsc = HttpUtilV2.checkCollageNew(
            UserInfoManager.getInstance().info?.userId,
            serId, collageId
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object :
                SimpleAbsCallback<BaseEntity<CheckCollageBean>>() {
                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    showTips(msg)
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    showTips(msg)
                }

                // A reply with no data is ignored, so nothing follows.
                override fun onSuccess(t: BaseEntity<CheckCollageBean>?) {
                    t?.data?.let { bunCheckData(it, collageId) }
                }
            }))
    }

    /**
     * 设置底部按钮多样式
     *
     * @param text
     * @return
     */
    fun getBottomButtonMultiStyle(text: String): SpannableStringBuilder {
        // text must contain a line break, because indexOf returns -1 without one and setSpan then
        // rejects the range. For "￥199\n单独购买" the break is at index 4, so characters 0 to 4 get
        // 16sp and characters 4 to 9 get 14sp. Both spans are inclusive at the start and exclusive
        // at the end.
        val stringBuilder = SpannableStringBuilder(text)
        stringBuilder.setSpan(
            AbsoluteSizeSpan(AppUtil.sp2px(this@CollageProjectDetailActivity, 16f)),
            0, text.indexOf("\n"),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(
            AbsoluteSizeSpan(AppUtil.sp2px(this@CollageProjectDetailActivity, 14f)),
            text.indexOf("\n"),
            text.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return stringBuilder
    }

    /**
     * 检查是否预约-单买
     */
    fun getCheckServiceState() {
        //单独购买
        val checkServiceState =
            HttpUtilV2.checkServiceState(serviceID, UserInfoManager.getInstance().cityName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleNetSubscriberAdapter(object :
                    SimpleAbsCallback<BaseEntity<Any?>>() {
                    // Checks the service state for serviceID in the current city before a single
                    // purchase; the request is observed on the main thread. Empty and error
                    // replies pass their message to T.s and stop there, so no purchase page opens.
                    override fun onEmpty(code: Int, msg: String?, data: Any?) {
                        super.onEmpty(code, msg, data)
                        T.s(msg)
                    }

                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        T.s(msg)
                    }

                    override fun onSuccess(t: BaseEntity<Any?>?) {
                        // On success, opens PurchaseActivity with type 1, the single serviceID,
                        // and intentPurchaseBean as setIntentData filled it after the last
                        // successful load. It also passes mCollageIdBean, the id list that
                        // setViewData appended to.
                        PurchaseActivity.start(
                            mCxt,
                            null,
                            intentPurchaseBean,
                            1,
                            arrayListOf<String>(serviceID),
                            null,
                            "",
                            "",
                            "",
                            0,
                            "",
                            mCollageIdBean
                        );
                    }
                }))
    }

    /**
     * 参团下单
     */
    fun getCollageService(collageId: String?) {
        // Places the join order for the given group with the user id, city, serId and cppId.
        // Replies are observed on the main thread, and empty or error replies pass their message
        // to T.s.
        val collageJoinSubscribe =
            HttpUtilV2.collageService(
                UserInfoManager.getInstance().info?.userId,
                UserInfoManager.getInstance().cityName,
                serId,
                cppId,
                collageId
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleNetSubscriberAdapter(object :
                    SimpleAbsCallback<BaseEntity<ServiceProjectList?>>() {
                    override fun onEmpty(code: Int, msg: String?, data: Any?) {
                        super.onEmpty(code, msg, data)
                        T.s(msg)
                    }

                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        T.s(msg)
                    }

                    override fun onSuccess(t: BaseEntity<ServiceProjectList?>?) {
                        // The returned item is set to a quantity of 1 before it is handed to the
                        // purchase page.
                        t?.data?.selectNum = 1
                        var collageIdBean: ArrayList<CollageIntentBean> =
                            ArrayList<CollageIntentBean>()
                        // Builds a fresh one-entry id list from the group id and the returned
                        // serId, instead of reusing mCollageIdBean. A missing value becomes an
                        // empty string.
                        collageIdBean.add(
                            CollageIntentBean(
                                collageId ?: "",
                                t?.data?.serId ?: "", mCollageAtId, "0"
                            )
                        )
                        // Type 5 plus mOrderId, mCollageAtId and mCurrentCollageId tell the
                        // purchase page which group and activity this join belongs to.
                        PurchaseActivity.start(
                            this@CollageProjectDetailActivity,
                            null, t?.data,
                            5,
                            arrayListOf<String>(
                                t?.data?.serId ?: ""
                            ), null, "",
                            "", "", 0, mOrderId, collageIdBean, mCollageAtId,
                            mCurrentCollageId
                        )
                    }
                }))
    }

    /**
     * Shows the loading state, then fetches the detail for serId with the user id (empty when not
     * logged in) and the city. An error switches the page to the error view.
     */
    override fun getData(showLoad: Boolean) {
        findViewById<StateView>(R.id.stateView)?.showLoading()
        val detailSubscribe =
            HttpUtilV2.getCollageProjectDetail(
                serId,
                UserInfoManager.getInstance().info?.userId ?: "",
                UserInfoManager.getInstance().cityName
            )
                .subscribe(SimpleNetSubscriberAdapter(object :
                    SimpleAbsCallback<BaseEntity<CollageProjectDetailBean>>() {
                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        findViewById<StateView>(R.id.stateView)?.showError()
                    }

                    override fun onSuccess(t: BaseEntity<CollageProjectDetailBean>?) {
                        t?.data?.let {
                            setViewData(it)
                            // setViewData runs before setIntentData, and both use the same bean.
                            // The content view is shown even when the reply carries no data, in
                            // which case nothing is filled in.
                            setIntentData(it)//设置 详情类,供跳转使用
                        }
                        findViewById<StateView>(R.id.stateView)?.showContent()
                    }
                }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets onLoginSuccess receive login events. Because the subscription is
        // sticky, the last posted EventMsg is also delivered as soon as this registers.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the ticks from writing to views after the activity is gone.
        countDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    //登录成功后  刷新页面
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: EventMsg) {
        // Only the LOGIN_SUCCESS key triggers a reload, so the buttons and states reflect the
        // logged-in user.
        if (event.key == "LOGIN_SUCCESS") {
            getData(true)
        }
    }

    /**
     * Builds intentPurchaseBean for a single purchase of quantity 1 from the loaded detail.
     * marketPrice fills both price slots, the second as text. mMumber and mMumberPro are joined to
     * empty strings, so a null count becomes the text "null".
     */
    fun setIntentData(bean: CollageProjectDetailBean) {
        //拼团详情,属于单项目下单,数量为1
        intentPurchaseBean = ServiceProjectList(
            true,
            1,
            1,
            0,
            bean.serId,
            bean.serName, bean.serCoverPic,
            bean.marketPrice,
            "" + bean.marketPrice,
            bean.serType,
            "",
            bean.serTypeTag,
            bean.serSubType,
            "",
            bean.serReserveNum,
            bean.serConsumeNum, "", "", 2,
            bean.isMselectN,
            "" + bean.mMumber,
            bean.nNumber,
            bean.isMselectNPro,
            "" + bean.mMumberPro, bean.nNumberPro, "",
            bean.rechargePrice,
            bean.obtainPrice,
            "",
            bean.serExpiry,
            bean.serTypeTag,
            bean.serTime, null, bean.subServiceList, bean.salProductList, bean.obtainCouponList,
            bean.giftList,
            null,
        )
    }

    /**
     * Calls setControlView before anything else so the header fields exist, then applies the
     * layout for serType "1"/"2" or "3", and finally attaches the button listeners. Any other
     * serType gets only the field lookups and the listeners.
     */
    override fun setViewState() {
        setControlView()

        when (serType) {
            //普通拼团 1 和 2
            "2", "1" -> {
                //拼团
                findViewById<TextView>(R.id.tvTypeName)?.text = "拼团流程"
                findViewById<IndicatorStayLayout>(R.id.ll_proBar)?.visibility = View.GONE
                //抽奖拼团布局hide
                findViewById<LinearLayout>(R.id.ll_user)?.visibility = View.GONE
                //底部bar
                findViewById<RelativeLayout>(R.id.rl_bar)?.visibility = View.GONE
                findViewById<View>(R.id.v_lottery_lines).visibility = View.GONE
                findViewById<TextView>(R.id.tv_confirm)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_lottery_rule)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_left_buy)?.visibility = View.VISIBLE
                // 发起拼团
                findViewById<TextView>(R.id.tv_right_buy)?.visibility = View.VISIBLE
                findViewById<View>(R.id.v_num)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_lottery_rule)?.visibility = View.GONE
                findViewById<TextView>(R.id.tvLotteryRule)?.visibility = View.GONE
                findViewById<View>(R.id.v_lottery)?.visibility = View.GONE
                findViewById<ImageView>(R.id.iv_detail_step)?.setImageResource(R.drawable.details_step_lottery2)
                //点击参团按钮
                collageAdapter.addChildClickViewIds(R.id.tv_do_grouping)
                // The join button in each list row sends logged-out users to login. For logged-in
                // users it starts checkCollage only when that row's canBuy is "1"; other rows do
                // nothing.
                collageAdapter.setOnItemChildClickListener { adapter, view, i ->
                    if (UserInfoManager.getInstance().isLogin) {
                        val item = collageAdapter.getItem(i)
                        //只有可购买的才能点击
                        if (item.canBuy == "1") {
                            checkCollage(
                                item.collageId,
                            )
                        }
                    } else {
                        LoginActivity.start(this@CollageProjectDetailActivity, false)
                    }
                }
            }
            //抽奖拼团视图设置
            "3" -> {
                // For serType "3" the normal group list, progress bar, rule link and both buy
                // buttons are hidden, and the lottery rule, member strip and divider are shown
                // instead.
                findViewById<IndicatorStayLayout>(R.id.ll_proBar)?.visibility = View.GONE
                tvSuccessNum?.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_more)?.visibility = View.GONE
                findViewById<RecyclerView>(R.id.rvNum)?.visibility = View.GONE
                findViewById<View>(R.id.v_num)?.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_bar)?.visibility = View.GONE
                findViewById<TextView>(R.id.tvRule)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_left_buy)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_right_buy)?.visibility = View.GONE // 发起拼团
                findViewById<TextView>(R.id.tv_lottery_rule)?.visibility = View.VISIBLE
                findViewById<View>(R.id.v_lottery_lines)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvLotteryRule)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_user)?.visibility = View.VISIBLE
                findViewById<View>(R.id.v_num)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_lottery_rule)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvLotteryRule)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_detail_step)?.setImageResource(R.drawable.details_step_lottery)
            }
        }
        setOnActionListener()
    }


    /**
     * 展示更多拼团PopupView
     *
     * @param collageType 拼团方式
     * @param collageId   拼团ID
     * @param serType     项目类型
     *
     */
    fun showPopupWindow(collageType: String?, collageId: String?, serType: String?) {
        // Anchors the shared popup at rl_main. The caller passes the activity id collageActId as
        // collageId.
        mPopupWindow = GroupingCampaignPopupWindow.instance
        mPopupWindow?.start(this@CollageProjectDetailActivity, collageType, collageId, serType)
        mPopupWindow?.showPop(findViewById<RelativeLayout>(R.id.rl_main))
    }

    /**
     * 设置按钮监听器
     */
    fun setOnActionListener() {
        // Login is required here only when mState is 0 or 7, so other states reach the
        // single-purchase check even when logged out. The left button always leads to
        // getCheckServiceState.
        findViewById<TextView>(R.id.tv_left_buy)?.setOnClickListener(View.OnClickListener {
            if ((mState == 0 || mState == 7) && !UserInfoManager.getInstance().isLogin) {
                LoginActivity.start(this@CollageProjectDetailActivity)
                return@OnClickListener
            }
            // 单独购买
            getCheckServiceState()
        })
        // The right button acts on mState. 2 opens the order confirmation for mOrderId, or shows a
        // message if that id is empty. 3 joins directly with getCollageService for serType "1" and
        // opens OpenGroupDialog otherwise. 1 and 8 open NormalCampaignDetailAty with mOrderId, and
        // other states do nothing after the login check.
        findViewById<TextView>(R.id.tv_right_buy)?.setOnClickListener(View.OnClickListener {
            if ((mState == 0 || mState == 7) && !UserInfoManager.getInstance().isLogin) {
                LoginActivity.start(this@CollageProjectDetailActivity)
                return@OnClickListener
            }
            if (mState == 2) { // 待支付
                if (!TextUtils.isEmpty(mOrderId)) {
                    // 订单号
                    OrderSureActivity.start(this@CollageProjectDetailActivity, null, mOrderId, null)
                } else {                // 未正确获取到订单
                    T.s("未正确获取到订单!")
                }
            } else if (mState == 3) { // 待成团
                // 普通活动拼团
                if (serType == "1") {
                    getCollageService(mCurrentCollageId)
                } else {
                    val dialog =
                        OpenGroupDialog.newInstance(serId, mCurrentCollageId, serviceID)
                    dialog.show(this@CollageProjectDetailActivity.supportFragmentManager, TAG)
                }
            } else if (mState == 1 || mState == 8) { // 拼团成功
                NormalCampaignDetailAty.start(this@CollageProjectDetailActivity, mOrderId)
            }
        })
        // The single lottery button acts on mState. Login is required only for state 0. 3 joins
        // with mCurrentCollageId, 2 goes to payment, and 7 opens the winner detail with
        // mCurrentCollageId and mCollageAtId. The remaining states do nothing here.
        findViewById<TextView>(R.id.tv_confirm_action)?.setOnClickListener(View.OnClickListener {
            if (mState == 0 && !UserInfoManager.getInstance().isLogin) {
                LoginActivity.start(this@CollageProjectDetailActivity)
                return@OnClickListener
            }
            if (mState == 3) {
                getCollageService(mCurrentCollageId)
            } else if (mState == 2) {
                // 待支付
                if (!TextUtils.isEmpty(mOrderId)) {
                    // 去支付订单号
                    OrderSureActivity.start(this@CollageProjectDetailActivity, null, mOrderId, null)
                } else {
                    // 未正确获取到订单
                    T.s("未正确获取到订单!")
                }
            } else if (mState == 7) {
                LotteryCampaignDetailAty.start(
                    this@CollageProjectDetailActivity,
                    mCurrentCollageId,
                    mCollageAtId
                )
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(mCxt: Context, serID: String, serType: String) {
            // Puts the project id under COLLAGE_ID and the type under COLLAGE_TYPE, both keys
            // defined outside this class. It starts the activity from whatever Context is given.
            val collageIntent = Intent(mCxt, CollageProjectDetailActivity::class.java)
            collageIntent.putExtra(COLLAGE_ID, serID)
            collageIntent.putExtra(
                COLLAGE_TYPE,
                serType
            )
            mCxt.startActivity(collageIntent)
        }
    }
}
