/*
 * Shows the detail page of a group-buy lottery campaign and drives it from the campaign's server
 * state. onCreate calls initView first, which reads the two ids from the Intent and sets up the
 * member list, and then calls loadData. loadData fetches the campaign and hands it to bunData.
 * bunData sets mState and lotteryEnd, then calls getDrawUserList, whose result goes to
 * getDrawUserData, which may start the single CountDownTimer. When that countdown finishes,
 * reloadData shows a blocking spinner and starts ReloadDataHandler, whose Timer posts a reload
 * message every 500 ms until a result state arrives or the reload cap is reached.
 */
package com.zennerel.client.mvp.ui.aty.collage

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zennerel.baselib.activity.BasePermissionAty
import com.zennerel.baselib.utils.ABViewUtil
import com.zennerel.baselib.utils.SpannableStringUtils
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.TextUtil
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.CollageShareBean
import com.zennerel.client.bean.NetEntity.DrawCollageMoreBean
import com.zennerel.client.bean.NetEntity.DrawUserListBean
import com.zennerel.client.bean.NetEntity.ServiceProjectList
import com.zennerel.client.bean.NetEntity.ShareContentBean
import com.zennerel.client.bean.order.CollageIntentBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.adapter.detail.LotteryCampaignMemberAdapter
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty
import com.zennerel.client.mvp.ui.aty.login.LoginActivity
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.mine.MineServiceListAty
import com.zennerel.client.mvp.ui.aty.reservation.PurchaseActivity
import com.zennerel.client.mvp.ui.aty.tab.TabActivity
import com.zennerel.client.mvp.ui.dialog.ShareDialog
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.ImageHelper
import com.zennerel.client.utils.TimeDiffUtils
import com.zennerel.client.view.textview.FormatTextView

import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.android.schedulers.AndroidSchedulers

/**
 * 拼团详情页面
 */
class LotteryCampaignDetailAty : BaseStateTitleAty() {
    /**
     * Created lazily, either by bunData when a result state arrives or by reloadData. Only one
     * instance exists per activity, and reloadData resets its reloadCount before every poll.
     */
    private var mHandler: ReloadDataHandler? = null
    /**
     * The handler's Timer sends this code and handleMessage compares against it; nothing in this
     * class reassigns it.
     */
    private var MSG_WHAT_RELOAD_DATA: Int? = 1
    /**
     * Cap on polling reloads. With 2, the handler calls loadData at most twice, and the next
     * message, when reloadCount equals 2, stops the timer and dismisses the spinner.
     */
    private var MAX_RELOAD_COUNT: Int = 2

    /**
     * Campaign act id from the Intent. It keys the detail, member-list and service requests.
     */
    private var mCollageActId = ""
    /**
     * Last state from the detail response. It stays -1 until the first bunData, and -1 matches no
     * branch of the click handler, so taps do nothing before data arrives.
     */
    private var mState:Int? = -1
    /**
     * personNums minus finalPersonNums. For example, 10 and 7 give 3, which the title shows as
     * "还差3人".
     */
    private var lackPersonNum:Int? = -1
    /**
     * Set by bunData for states 5 and 7 and cleared in getDrawUserData for member-list state 2. It
     * is separate from the handler's own flag, and only the handler's flag stops polling.
     */
    private var hasLotteryResult = false
    /**
     * Becomes true for detail states 4 to 8 and is never set back to false in this class, so every
     * later member-list result takes the post-end branch.
     */
    private var lotteryEnd = false


    /**
     * Only one countdown exists. startCountDownTimer does nothing while this is non-null, so a
     * later call with another time or suffix is ignored.
     */
    private var mCountDownTimer: CountDownTimer? = null
    private var mImgPic: ImageView? = null
    private var mTvOriginalPrice: TextView? = null
    private var mRvList: RecyclerView? = null
    private var mAdapter: LotteryCampaignMemberAdapter? = null



    /**
     * Retrying from the state view reruns the whole chain: detail, then member list, then
     * countdown.
     */
    override fun onRetry(v: View?) {
        loadData()
    }

    /**
     * 初始化视图
     */
    fun initView() {
        // toString on a missing extra gives the text "null", not an empty string.
        mCollageId = intent.getStringExtra(COLLAGE_ID).toString()
        mCollageActId = intent.getStringExtra(COLLAGE_ACT_ID).toString()
        mImgPic = findViewById(R.id.iv_lottery_detail_img)
        mTvOriginalPrice = findViewById<TextView>(R.id.tv_lottery_detail_original_price)
        mRvList = findViewById(R.id.rv_lottery_members)
        mRvList?.layoutManager = LinearLayoutManager(mCxt, RecyclerView.VERTICAL, false)

        mAdapter = LotteryCampaignMemberAdapter()
        mRvList?.adapter = mAdapter


        // Click dispatch on mState: 0 opens login, 1 fetches share content, 2 only shows a toast,
        // 3 fetches the service and opens purchase, 5 and 6 return to tab 0 and close this page,
        // and 7 opens the user's service list. States 4 and 8 hide the button, so they need no
        // branch.
        findViewById<RelativeLayout>(R.id.v_lottery_action)?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                when(mState){
                    0 -> {
                        LoginActivity.start(mCxt)
                    }
                    1 -> {
                        //邀请好友
                        getShareData()
                    }
                    2 -> {
                        //订单未支付，请支付订单
                        T.s("订单未支付，请支付订单")
                    }
                    3 -> {
                        getCollageService()

                    }
                    5,6->{
                        TabActivity.reStartTask(mCxt,0)
                        finish()
                    }
                    7->{
                        //我的项目
                        MineServiceListAty.start(mCxt)
                    }
                }
            }
        })

    }

    /**
     * 拼团后获取项目服务资料
     */
    fun getCollageService() {
        // The user may be null when not logged in; the request then gets a null user id.
        val user = UserInfoManager.getInstance().info

        HttpUtilV2.collageService(
            user?.userId,
            UserInfoManager.getInstance().cityName,
            mCollageActId,
            "",
            mCollageId
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<ServiceProjectList?>>() {
                override fun onSuccess(entity: BaseEntity<ServiceProjectList?>?) {
                    // Sets selectNum to 1 on the returned service before passing it to the
                    // purchase screen.
                    entity?.data?.selectNum = 1

                    // A single CollageIntentBean carries the collage id, the service id from the
                    // response, the act id and "0" into PurchaseActivity.
                    val mIntentInfoList = java.util.ArrayList<CollageIntentBean>()
                    mIntentInfoList.add(
                        CollageIntentBean(
                            mCollageId,
                            entity?.data?.serId.orEmpty(),
                            mCollageActId,
                            "0"
                        )
                    )

                    // Passes the service object, type 5, a one-item list holding only the service
                    // id, and the intent bean list; the other arguments are null, empty or 0.
                    PurchaseActivity.start(
                        mCxt,
                        null,
                        entity?.data,
                        5,
                        arrayListOf<String>().apply { add(  entity?.data?.serId.orEmpty()) },
                        null,
                        null,
                        "",
                        "",
                        0,
                        "",
                        mIntentInfoList
                    )
                }
            }))
    }

    /**
     * 绑定数据
     */
    fun bunData(data: DrawCollageMoreBean) {
        // Fills the fixed fields first, then maps the state to the action button and the title.
        ImageHelper.displayDef(mImgPic, data.serviceCover, R.drawable.list_store)
        findViewById<TextView>(R.id.tv_lottery_detail_name)?.text = data.collageName
        findViewById<FormatTextView?>(R.id.tv_lottery_detail_ser_time)?.text = data.serviceTime
        mTvOriginalPrice?.text = TextUtil.getPriceStr(data.originalPrice,"0.0")
        // Strikes through the original price so it reads as the old price next to reservePrice.
        ABViewUtil.middleStrike(mTvOriginalPrice)

        findViewById<FormatTextView>(R.id.tv_lottery_detail_winners)?.text = data.drawNums

        findViewById<TextView>(R.id.tv_lottery_detail_price)?.text = data.reservePrice



        // Stored before the branches so the click handler acts on the same state the button shows.
        mState = data.state
        // States 0, 2 and 3 share the label "我要参团", but the click handler treats each one
        // differently.
        when {
            //0:未登录
            //2:未支付，请支付订单
            data.state == 0 || data.state == 2 || data.state == 3 -> {
                findViewById<RelativeLayout>(R.id.v_lottery_action)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_lottery_action)?.text = "我要参团"
            }
            //1:邀请好友
            data.state == 1 -> {
                findViewById<RelativeLayout>(R.id.v_lottery_action)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_lottery_action)?.text = "邀请好友"
            }
            //4:已成团，没有操作按钮，展示开奖倒计时
            data.state == 4 -> {
                findViewById<RelativeLayout>(R.id.v_lottery_action)?.visibility = View.GONE
                findViewById<TextView>(R.id.tv_lottery_action)?.text = "已成团，马上开奖"
            }
            //7:已中奖
            data.state == 7 -> {
                findViewById<RelativeLayout>(R.id.v_lottery_action)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_lottery_action)?.text = "查看项目"

                findViewById<TextView?>(R.id.tv_lottery_title)?.text = "恭喜您，已中奖"

                findViewById<TextView?>(R.id.tv_lottery_list_head)?.visibility = View.VISIBLE
                findViewById<ConstraintLayout?>(R.id.rl_lottery_info)?.visibility = View.GONE
            }
            //5:未中奖
            data.state == 5 -> {
                findViewById<RelativeLayout>(R.id.v_lottery_action)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_lottery_action)?.text = "查看其它活动"


                findViewById<TextView?>(R.id.tv_lottery_title)?.text = "很遗憾，您没有中奖"

                findViewById<TextView?>(R.id.tv_lottery_list_head)?.visibility = View.VISIBLE
                findViewById<ConstraintLayout?>(R.id.rl_lottery_info)?.visibility = View.GONE
            }
            //6:拼团失败
            data.state == 6 -> {
                findViewById<RelativeLayout>(R.id.v_lottery_action)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_lottery_action)?.text = "查看其它活动"

                findViewById<TextView?>(R.id.tv_lottery_title)?.text = "时间到，拼团失败"

                findViewById<TextView?>(R.id.tv_lottery_list_head)?.visibility = View.GONE
                findViewById<ConstraintLayout?>(R.id.rl_lottery_info)?.visibility = View.VISIBLE
            }
            // State 8 hides the button and leaves its label unchanged.
            data.state == 8->{
                findViewById<RelativeLayout>(R.id.v_lottery_action)?.visibility = View.GONE

                findViewById<TextView?>(R.id.tv_lottery_title)?.text = "本轮抽奖已结束"

                findViewById<TextView?>(R.id.tv_lottery_list_head)?.visibility = View.VISIBLE
                findViewById<ConstraintLayout?>(R.id.rl_lottery_info)?.visibility = View.GONE
            }
        }

        when {
            // States 4 to 8 mark the lottery as ended, which makes getDrawUserData skip the "still
            // short" title and the end countdown.
            data.state == 4 || data.state == 5 || data.state == 6 || data.state == 7 || data.state == 8 -> {
                lotteryEnd = true
            }
        }

        // States 5 and 7 are final results. Telling the handler makes its next message take the
        // stop branch while reloadCount is below the cap.
        if (data.state == 5 || data.state == 7){
           hasLotteryResult = true
            if (null==mHandler){
                // The handler casts the context it receives to LotteryCampaignDetailAty, so
                // whatever is passed here must be this activity.
                mHandler = ReloadDataHandler(mCxt)
            }
           mHandler?.setHasLotteryResult()
        }

        // Every bunData call, including each polling reload, refetches the member list.
        getDrawUserList()
        showDataView()

    }

    /**
     * Fetches the member list and counts for this act. Errors only show a toast and leave the page
     * as it is.
     */
    fun getDrawUserList() {
        HttpUtilV2.drawUserListNew(
            UserInfoManager.getInstance().info?.userId,
            mCollageActId,
            UserInfoManager.getInstance().cityName
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<DrawUserListBean?>?>() {


                override fun onSuccess(entity: BaseEntity<DrawUserListBean?>?) {
                    entity?.data?.apply {
                        getDrawUserData(this)
                    }
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    T.s(msg)
                }
            }))
    }

    /**
     * Refreshes the adapter and the shortfall count. It then branches on lotteryEnd: it either
     * counts down to the end time or handles the member-list state, which is a separate field from
     * the detail state.
     */
    fun getDrawUserData(mData: DrawUserListBean) {
        mAdapter?.setList(mData.userList)
        // When personNums is present, finalPersonNums must be non-null for the subtraction.
        lackPersonNum = mData.personNums?.minus(mData.finalPersonNums!!)
        if (!lotteryEnd) {
            // endtime is in seconds and is turned into milliseconds, for example 120 becomes
            // 120000. Only a positive value starts the countdown, with the suffix "后结束".
            mData.endtime?.toLong()!!.apply {
                if (this > 0) {
                    startCountDownTimer(this * 1000, "后结束")
                }
            }
            // The coloured span runs from just after "差" to the first "人". In "还差3人…", "差" is at
            // index 1 and "人" at index 3, so the span covers "3". With "12" it covers indexes 2 to
            // 4.
            val resultStr =  String.format("还差%s人，人满就有机会中奖",lackPersonNum.toString())
            val spBuilder = SpannableStringBuilder(resultStr)
            spBuilder.setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.txt_font_lottery_title)
                ), resultStr.indexOf("差") + 1, resultStr.indexOf("人"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            findViewById<TextView?>(R.id.tv_lottery_title)?.text = spBuilder


            // The progress shows as the final count followed by "/total", for example "7" and
            // "/10".
            findViewById<LinearLayout?>(R.id.ll_lottery_person_info)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_lottery_finalpersonnum)?.text =
                mData.finalPersonNums.toString()
            findViewById<TextView>(R.id.tv_lottery_personnum)?.text =
                "/${mData.personNums}"
        } else {
            when {
                mData.state == 5 -> {
                    findViewById<LinearLayout?>(R.id.ll_lottery_person_info)?.visibility = View.GONE
                }
                // Member-list state 2 means waiting for the draw. It counts down drawtime with
                // "后开奖", and when that finishes, onFinish starts polling through reloadData.
                mData.state == 2 -> {
                    hasLotteryResult = false
                    mData.drawtime?.toLong()!!.apply {
                        if (this > 0) {
                            startCountDownTimer(this * 1000, "后开奖")
                        }
                    }
                    findViewById<LinearLayout?>(R.id.ll_lottery_person_info)?.visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.tv_lottery_finalpersonnum)?.text =
                        mData.finalPersonNums.toString()
                    findViewById<TextView>(R.id.tv_lottery_personnum)?.text =
                        "/${mData.personNums}"
                }
                //4已成团
                mData.state == 4 -> {
                    findViewById<LinearLayout?>(R.id.ll_lottery_person_info)?.visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.tv_lottery_finalpersonnum)?.text =
                        mData.finalPersonNums.toString()
                    findViewById<TextView>(R.id.tv_lottery_personnum)?.text =
                        "/${mData.personNums}"

                    findViewById<TextView>(R.id.tv_lottery_count_down)?.text =
                        getTimeSpannableBuilder("00", "00", "00", "00")
                }
            }
        }
        showDataView()
    }


    /**
     * Entry point for the page data, called from onCreate, onRetry, the login event and every
     * polling message. Errors and empty results show the base page's tips view.
     */
    fun loadData() {
        val user = UserInfoManager.getInstance().info
        HttpUtilV2.drawCollageMoreNew(
            user?.userId,
            UserInfoManager.getInstance().cityName,
            mCollageActId
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object :
                SimpleAbsCallback<BaseEntity<DrawCollageMoreBean?>?>() {

                override fun onSuccess(entity: BaseEntity<DrawCollageMoreBean?>?) {
                    entity?.data?.apply {
                        bunData(this)
                    }
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    showTips(msg)
                }

                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    showTips(msg)
                }
            }))
    }

    private var mProgressDialog: ProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lottery_campaign_detail, "拼团详情")
        // Because the subscriber is sticky, an already posted sticky event is delivered during
        // register, before initView runs.
        EventBus.getDefault().register(this)
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build()
        // initView must come before loadData because loadData reads mCollageActId, which initView
        // sets from the Intent.
        initView()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancelling stops onFinish from opening the spinner dialog after the page is gone.
        mCountDownTimer?.cancel()
        mHandler?.timer?.cancel()
        mHandler?.removeCallbacksAndMessages(null)
        mProgressDialog?.dismiss()
        mProgressDialog = null
    }


    /**
     * 活动ID
     */
    private var mCollageId: String = ""

    /**
     * 结果处理
     *
     * @param msg
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public fun onEvent(msg: EventMsg) {
        // Only LOGIN_SUCCESS reloads, so the page refreshes with the logged-in user's state; other
        // keys are ignored.
        when (msg.key) {
            "LOGIN_SUCCESS" -> {
               loadData()
            }
        }
    }

    /**
     * Handler() binds to the Looper of the thread that creates it. The creators, bunData and
     * reloadData, run on the main thread, so handleMessage also runs there and can touch views and
     * the dialog.
     */
    class ReloadDataHandler(mCoxt: Context) : Handler() {
        var weakReference: WeakReference<Context>? = WeakReference(mCoxt)

        /**
         * The weak reference is resolved once at construction, and the cast requires the context
         * to be this activity.
         */
        var lotteryCampaignDetailAty: LotteryCampaignDetailAty =
            weakReference?.get() as LotteryCampaignDetailAty
        var reloadCount = 0
        var hasLotteryResult = false
        var timer: Timer? = null
        var task: TimerTask? = null

        /**
         * Trace with cap 2 and no result: message 1 loads (count 1), message 2 loads (count 2),
         * message 3 cancels the timer and dismisses the spinner. If a result state arrives while
         * the count is below 2, the next message takes the last branch and stops early. Because
         * loads are asynchronous, messages keep arriving every 500 ms in between.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val what = msg.what
            if (what == lotteryCampaignDetailAty.MSG_WHAT_RELOAD_DATA) {
                if (reloadCount < lotteryCampaignDetailAty.MAX_RELOAD_COUNT && !hasLotteryResult) {
                    lotteryCampaignDetailAty.loadData()
                    reloadCount++
                } else if (reloadCount == lotteryCampaignDetailAty.MAX_RELOAD_COUNT) {
                    timer?.let { t ->
                        t.cancel()
                        timer = null
                    }
                    if (lotteryCampaignDetailAty.mProgressDialog != null && lotteryCampaignDetailAty.mProgressDialog!!.isShowing) {
                        lotteryCampaignDetailAty.mProgressDialog!!.dismiss()

                        lotteryCampaignDetailAty.mProgressDialog = null
                    }

                } else if (reloadCount < lotteryCampaignDetailAty.MAX_RELOAD_COUNT && hasLotteryResult) {
                    timer?.let { t ->
                        t.cancel()
                        timer = null
                    }
                    if (lotteryCampaignDetailAty.mProgressDialog != null && lotteryCampaignDetailAty.mProgressDialog!!.isShowing) {
                        lotteryCampaignDetailAty.mProgressDialog!!.dismiss()
                        lotteryCampaignDetailAty.mProgressDialog = null
                    }
                }
            }
        }

        /**
         * Called by bunData for states 5 and 7. It only affects messages that arrive after this
         * call.
         */
        fun setHasLotteryResult() {
            hasLotteryResult = true
        }

        /**
         * The TimerTask runs on the Timer's own thread and only posts a message, so all the work
         * happens in handleMessage on the handler's thread. The first message goes out at once and
         * then every 500 ms.
         */
        fun starTask() {
            task = object : TimerTask() {
                override fun run() {
                    val message = Message()
                    message.what = lotteryCampaignDetailAty.MSG_WHAT_RELOAD_DATA!!
                    this@ReloadDataHandler.sendMessage(message)
                }

            }
            timer = Timer()
            timer!!.schedule(task, 0, 500)
        }

    }

    /**
     * 倒计时结束后弹窗等待开奖结果并刷新
     */
    fun reloadData() {
        // A non-cancelable spinner blocks the page until the handler dismisses it, either on a
        // result or at the reload cap.
        mProgressDialog = ProgressDialog(this)
        mProgressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        mProgressDialog?.setMessage("等待开奖...");
        mProgressDialog?.setCancelable(false);
        mProgressDialog?.show()

        if (null == mHandler) {
            mHandler = ReloadDataHandler(this)
        }
        // Each call replaces the Timer on the same handler and resets reloadCount.
        mHandler?.timer?.cancel()
        mHandler?.reloadCount = 0
        mHandler?.starTask()
    }

    /**
     * 开启倒计时
     *
     * @param remainTime 剩余时间
     * @param appendStr  拼接字符串
     */
    fun startCountDownTimer(remainTime: Long, appendStr: String) {
        // The guard lets only one countdown run at a time.
        if (null == mCountDownTimer) {
            mCountDownTimer = object : CountDownTimer(remainTime, 1000) {

                // Converts the remaining milliseconds to seconds and lets TimeDiffUtils split them
                // into day, hour, minute and second strings. These become the boxed time followed
                // by the suffix.
                override fun onTick(millisUntilFinished: Long) {
                    val timeDiff = TimeDiffUtils.getInstance()
                    timeDiff.setCanShowingDay(true)
                    timeDiff.calTimeDHMS(millisUntilFinished / 1000)
                    val sBuilder: SpannableStringBuilder =
                        getTimeSpannableBuilder(timeDiff.dStr, timeDiff.hStr, timeDiff.mStr, timeDiff.sStr).append(" ").append(appendStr)
                    findViewById<TextView>(R.id.tv_lottery_count_down)?.text = sBuilder
                }

                // When the countdown ends, the page switches to waiting and polling for the draw
                // result.
                override fun onFinish() {
                    mCountDownTimer = null
                    reloadData()
                }
            }
            mCountDownTimer?.start()
        }
    }


    /**
     * Builds four boxes for day, hour, minute and second, each styled with setRadiudBackground
     * using the black and white colours and 5, separated by two spaces.
     */
    fun getTimeSpannableBuilder(d: String, h: String, m: String, s: String): SpannableStringBuilder {
        return SpannableStringUtils.Builder().append(d)
            .setRadiudBackground(resources.getColor(R.color.black), resources.getColor(R.color.white), 5)
            .append("  ")
            .append(h)
            .setRadiudBackground(resources.getColor(R.color.black), resources.getColor(R.color.white), 5)
            .append("  ")
            .append(m)
            .setRadiudBackground(resources.getColor(R.color.black), resources.getColor(R.color.white), 5)
            .append("  ")
            .append(s)
            .setRadiudBackground(resources.getColor(R.color.black), resources.getColor(R.color.white), 5)
            .create()
    }


    /**
     * 获取分享内容并弹出分享框
     */
    fun getShareData() {
        // LinkedHashMap keeps the parameters in insertion order.
        val mCollageShareParams: MutableMap<String, Any?> = LinkedHashMap()
        mCollageShareParams["city_id"] = UserInfoManager.getInstance().cityID
        mCollageShareParams["city_name"] = UserInfoManager.getInstance().cityName
        mCollageShareParams["collageId"] = mCollageId

        HttpUtilV2.collageShareNew(mCollageShareParams)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<CollageShareBean?>>() {
                override fun onSuccess(entity: BaseEntity<CollageShareBean?>?) {
                    entity?.data?.apply {
                        // Copies the share response into ShareContentBean with an empty second
                        // field, then shows it in ShareDialog.
                        val shareContent = ShareContentBean(
                            this.serviceCover, "",
                            this.collageContnet,
                            this.collageActName, this.url,
                            this.shareType, this.appletsId, this.appletsPath, this.appletsType
                        )
                        ShareDialog.newInstance(shareContent)
                            .show(supportFragmentManager, BasePermissionAty.TAG)
                    }
                }
            }))
    }

    companion object {
        /**
         * Intent extra keys that start writes and initView reads.
         */
        const val COLLAGE_ID = "collageId"


        const val COLLAGE_ACT_ID = "collageActId"

        /**
         * Either id may be null; initView then turns it into the text "null".
         */
        fun start(mCoxt: Context, collageId: String?, collageActId: String?) {
            val mIntent = Intent(mCoxt, LotteryCampaignDetailAty::class.java)
            mIntent.putExtra(COLLAGE_ID, collageId)
            mIntent.putExtra(COLLAGE_ACT_ID, collageActId)
            mCoxt.startActivity(mIntent)
        }
    }
}
