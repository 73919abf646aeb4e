/*
 * Shows the detail page for one group-buy order: it fetches the order by id, fills in prices,
 * member slots and a state-dependent action button, and runs a countdown while the group is still
 * open. onCreate calls initView before loadData. initView binds the views, reads the order id from
 * the Intent and wires the button. loadData sends its result to bingData. bingData stores the
 * collage id and state, which the button click and getShareData read later. When the countdown
 * ends, loadData runs again so the page redraws with the state the server now reports.
 */
package com.zennerel.client.mvp.ui.aty.collage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennerel.baselib.utils.ABViewUtil
import com.zennerel.baselib.utils.SpannableStringUtils
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.TextUtil
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.CollageDetailBean
import com.zennerel.client.bean.NetEntity.CollageShareBean
import com.zennerel.client.bean.NetEntity.CurrentCollPersHeaderArrBean
import com.zennerel.client.bean.NetEntity.ShareContentBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.adapter.detail.NormalCollageDetailMemberAdapter
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.mine.MineServiceListAty
import com.zennerel.client.mvp.ui.aty.tab.TabActivity
import com.zennerel.client.mvp.ui.dialog.ShareDialog
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.ImageHelper
import com.zennerel.client.utils.TimeDiffUtils
import com.zennerel.client.view.recyclerView.layoutmanager.DeviceGridListLayoutManager
import com.zennerel.client.view.textview.FormatTextView
import rx.android.schedulers.AndroidSchedulers

/**
 * 拼团：组团详情页面
 */
class NormalCampaignDetailAty : BaseStateTitleAty() {
    private var TAG = "NormalCampaignDetailAty"
    private var mRvList: RecyclerView? = null
    private var mAdapter: NormalCollageDetailMemberAdapter? = null
    private var mImgPic: ImageView? = null
    private var mTvOriginalPrice: TextView? = null
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Read in initView under the key "orderId", the same key ORDER_ID that start writes, and sent
     * with every loadData call.
     */
    private var mOrderId: String = ""// 拼团订单id，通过Intent传入

    /**
     * Set by each bingData. The share branch of the button only runs when it is non-empty, and
     * getShareData sends it as "collageId".
     */
    private var mCurrentCollageId: String? = "" // 拼团活动（发起拼团）id，详情 -collageDetailNew接口回调
    /**
     * Stays -1 until the first bingData, so a click before data arrives matches no branch and does
     * nothing.
     */
    private var mState: Int? = -1

    /**
     * Repeats the whole fetch; mOrderId is already set because initView ran in onCreate.
     */
    protected override fun onRetry(view: View?) {
        loadData()
    }

    fun initView() {
        mImgPic = findViewById(R.id.iv_normal_detail_img)
        mTvOriginalPrice = findViewById(R.id.tv_original_price)
        mRvList = findViewById(R.id.rv_normal_campaign_members)
        mOrderId = intent.getStringExtra("orderId").toString()
        val gridListLayoutManager = DeviceGridListLayoutManager(this)
        mRvList?.layoutManager = gridListLayoutManager
        mAdapter = NormalCollageDetailMemberAdapter()
        mRvList?.adapter = mAdapter
        // mState is read when the click happens, so the button always acts on the state from the
        // most recent load.
        findViewById<TextView?>(R.id.tv_action_button)?.setOnClickListener { //1拼团中 2拼团成功 3拼团失败
            when (mState) {
                1 -> {//分享
                    // Without a collage id the share request could not name a group, so a toast is
                    // shown instead.
                    if (!TextUtil.isEmpty(mCurrentCollageId)) {
                        this.getShareData()
                    } else T.s("分享参数获取失败！")
                }

                2 -> {//查看项目
                    MineServiceListAty.start(mCxt)
                }

                3 -> {//重新拼团
                    TabActivity.reStartTask(mCxt, 0)
                }
            }
        }
    }

    /**
     * Requests the detail with the current user's id and mOrderId. Callbacks are observed on the
     * main thread because every branch touches views. Error and empty replies switch to the
     * matching state view, and onRetry then calls this method again.
     */
    fun loadData() {
        val info = UserInfoManager.getInstance().info
        HttpUtilV2.collageDetailNew(info?.userId, mOrderId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter<BaseEntity<CollageDetailBean>>(object :
                SimpleAbsCallback<BaseEntity<CollageDetailBean>?>() {
                override fun onSuccess(t: BaseEntity<CollageDetailBean>?) {
                    // A reply with null data renders nothing and leaves the page in its current
                    // view state.
                    t?.data?.let {
                        bingData(it)
                    }
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    showErrorView(msg)
                }

                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    showEmptyView(msg)
                }
            }))
    }


    /**
     * Fills the fields shared by all states, then branches on state. Each branch sets the
     * struck-through original price, the saving text and the remaining-slot text before its own
     * button label.
     */
    fun bingData(bean: CollageDetailBean?) {
        mCurrentCollageId = bean?.collageId
        ImageHelper.displayDef(mImgPic, bean?.serviceCover, R.drawable.list_store)
        findViewById<TextView>(R.id.tv_normal_detail_name)?.text = bean?.collageActName
        findViewById<TextView>(R.id.tv_normal_detail_price)?.text = "￥" + bean?.reservePrice
        findViewById<TextView>(R.id.tv_normal_group_num)?.text =
            String.format("%s人拼团成功", bean?.peopleJoin)


        //1拼团中 2拼团成功 3拼团失败
        mState = bean?.state
        findViewById<FormatTextView>(R.id.tv_normal_detail_ser_time)?.text = bean?.serviceTime
        when (mState) {
            1 -> {//拼团中
                findViewById<RelativeLayout>(R.id.rl_price)?.visibility =
                    android.view.View.VISIBLE
                mTvOriginalPrice?.text = TextUtil.getPriceStr(bean?.servicePrice, "0.0")
                ABViewUtil.middleStrike(mTvOriginalPrice)
                findViewById<TextView>(R.id.tv_action_button)?.text = "邀请好友参团"
                findViewById<TextView>(R.id.tv_saving_money)?.text =
                    "拼团立省￥" + bean?.reduceMoney

                // Example: lackPersonNum 3 gives "仅剩3个名额"; '剩' is at index 1, so the span runs
                // from 2 up to the index of '个' (3) and colours only "3". For 12, the span covers
                // indices 2 to 4.
                val strInfo = "仅剩" + bean?.lackPersonNum + "个名额"
                val spannableInfo = SpannableStringBuilder(strInfo)
                spannableInfo.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.txt_red)),
                    strInfo.indexOf("剩") + 1,
                    strInfo.indexOf("个"),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                findViewById<TextView>(R.id.tv_grouping_remaining_info)?.text = spannableInfo

                // 加载倒计时
                val time = bean?.remainTime?.toLong()!!
                // When no time is left, the countdown text stays as the layout set it.
                if (time > 0L) {
                    startCountDown(time * 1000)
                }
            }

            // A successful group has no deadline or missing places, so the hint, timer, saving and
            // remaining-slot views are hidden.
            2 -> {//拼团成功
                findViewById<TextView>(R.id.tv_grouping_remaining_timeHint)?.visibility =
                    android.view.View.GONE
                findViewById<TextView>(R.id.tv_grouping_remaining_time)?.visibility =
                    android.view.View.GONE
                findViewById<TextView>(R.id.tv_saving_money)?.visibility =
                    android.view.View.GONE
                findViewById<TextView>(R.id.tv_grouping_remaining_info)?.visibility =
                    android.view.View.GONE
                mTvOriginalPrice?.text = TextUtil.getPriceStr(bean?.servicePrice, "0.0")
                ABViewUtil.middleStrike(mTvOriginalPrice)
                findViewById<TextView>(R.id.tv_saving_money)?.text =
                    "拼团立省￥" + bean?.reduceMoney

                val strInfo = "仅剩" + bean?.lackPersonNum + "个名额"
                val spannableInfo = SpannableStringBuilder(strInfo)
                spannableInfo.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.txt_red)),
                    strInfo.indexOf("剩") + 1,
                    strInfo.indexOf("个"),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                findViewById<TextView>(R.id.tv_grouping_remaining_info)?.text = spannableInfo

                findViewById<RelativeLayout>(R.id.rl_result)?.visibility =
                    android.view.View.GONE
                findViewById<ImageView>(R.id.iv_grouping_result)?.setImageResource(R.drawable.details_label3)
                findViewById<TextView>(R.id.tv_grouping_result)?.text = "拼团成功"
                findViewById<TextView>(R.id.tv_action_button)?.text = "查看项目"
                // Finished groups show fixed zeros in the same boxed style the live countdown
                // uses.
                findViewById<TextView>(R.id.tv_grouping_remaining_time)?.text =
                    getTimeSpannableBuilder("00", "00", "00", "00")
            }

            3 -> {//拼团失败
                mTvOriginalPrice?.text = TextUtil.getPriceStr(bean?.servicePrice, "0.0")
                ABViewUtil.middleStrike(mTvOriginalPrice)
                findViewById<TextView>(R.id.tv_saving_money)?.text =
                    "拼团立省￥" + bean?.reduceMoney

                val strInfo = "仅剩" + bean?.lackPersonNum + "个名额"
                val spannableInfo = SpannableStringBuilder(strInfo)
                spannableInfo.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.txt_red)),
                    strInfo.indexOf("剩") + 1,
                    strInfo.indexOf("个"),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                findViewById<TextView>(R.id.tv_grouping_remaining_info)?.text = spannableInfo

                findViewById<RelativeLayout>(R.id.rl_result)?.visibility =
                    android.view.View.GONE
                findViewById<ImageView>(R.id.iv_grouping_result)?.setImageResource(R.drawable.details_label2)
                findViewById<TextView>(R.id.tv_grouping_result)?.text = "拼团失败"
                findViewById<TextView>(R.id.tv_action_button)?.text = "重新开团"
                findViewById<TextView>(R.id.tv_grouping_remaining_time)?.text =
                    getTimeSpannableBuilder("00", "00", "00", "00")
            }
        }
        // The member grid is shown only when at least one member exists; personNums is the total
        // number of places, and empty slots fill the grid up to it.
        if (bean?.currentCollPersHeaderArr!!.size > 0) {
            mRvList?.visibility = android.view.View.VISIBLE
            setNewDataWithEmptyData(bean?.currentCollPersHeaderArr, bean?.personNums?.toInt())
        } else {
            mRvList?.visibility = android.view.View.GONE
        }
        // Switches from the loading or error view to the content once every field is set.
        showDataView()
    }

    /**
     * A timer is created only when none exists yet, so calls while mCountDownTimer is set do
     * nothing. It ticks every 1000 ms.
     */
    fun startCountDown(remainTime: Long) {
        if (mCountDownTimer == null) {
            // 总时间  倒计时间隔时间
            mCountDownTimer = object : CountDownTimer(remainTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val diffUtils = TimeDiffUtils.getInstance()
                    diffUtils.setCanShowingDay(true)
                    // Milliseconds left are turned into whole seconds (90500 becomes 90) before
                    // TimeDiffUtils splits them. Its dStr, hStr, mStr and sStr strings are then
                    // read for display.
                    diffUtils.calTimeDHMS(millisUntilFinished / 1000)
                    val builder = getTimeSpannableBuilder(
                        diffUtils.dStr,
                        diffUtils.hStr,
                        diffUtils.mStr,
                        diffUtils.sStr
                    )
                    findViewById<TextView>(R.id.tv_grouping_remaining_time)?.text = builder
                }

                // Calls loadData so the page shows the result the server now reports, usually a
                // failed group (state 3).
                override fun onFinish() {
                    // 拼团中 -》拼团失败 -》此处直接刷新数据显示结果 3
                    mCountDownTimer = null
                    loadData()
                }
            }
            mCountDownTimer!!.start()
        }
    }

    /**
     * @param d  例如"15"
     * @param h  例如"12"
     * @param m
     * @param s
     * @return：最终显示"15  12  56  18"
     */
    fun getTimeSpannableBuilder(
        d: String,
        h: String,
        m: String,
        s: String
    ): SpannableStringBuilder {
        // Each of the four values becomes its own segment styled through setRadiudBackground with
        // black, white and 5, and the segments are separated by two spaces, e.g. "00  00  00  00".
        return SpannableStringUtils.Builder()
            .append(d).setRadiudBackground(
                resources.getColor(R.color.black),
                resources.getColor(R.color.white),
                5
            ).append("  ")
            .append(h).setRadiudBackground(
                resources.getColor(
                    R.color.black
                ),
                resources.getColor(R.color.white),
                5
            ).append("  ")
            .append(m).setRadiudBackground(
                resources.getColor(
                    R.color.black
                ),
                resources.getColor(R.color.white),
                5
            ).append("  ")
            .append(s).setRadiudBackground(
                resources.getColor(
                    R.color.black
                ),
                resources.getColor(R.color.white),
                5
            ).create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This base-class overload takes the page title along with the layout.
        setContentView(R.layout.activity_normal_campaign_detail, "拼团详情")
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build()
        // Must run before loadData: loadData reads mOrderId, and bingData writes into the views
        // and adapter bound here.
        initView()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops a later onFinish from calling loadData for a destroyed page.
        mCountDownTimer?.cancel()
    }

    // 对外跳转方法
    companion object {
        const val ORDER_ID = "orderId"
        /**
         * The order id may be null; it is stored under ORDER_ID, which initView reads back.
         */
        fun start(mCoxt: Context, orderId: String?) {
            val intent = Intent(mCoxt, NormalCampaignDetailAty::class.java)
            intent.putExtra(ORDER_ID, orderId)
            mCoxt.startActivity(intent)
        }
    }

    /**
     * Builds the grid list: real members first, each flagged true, then placeholder entries
     * flagged false up to personNums. Example: 2 members and personNums 5 give 2 real entries plus
     * 3 placeholders. When data is null, the adapter receives an empty list.
     */
    fun setNewDataWithEmptyData(
        data: List<CurrentCollPersHeaderArrBean>?,
        personNums: Int?
    ) {
        val newDatas: MutableList<CurrentCollPersHeaderArrBean> = ArrayList()
        if (data != null) {
            // Each copy keeps only headerimg and grouper, with the flag forced to true to mark a
            // filled slot.
            for (i in 0 until data.size) {
                newDatas.add(
                    CurrentCollPersHeaderArrBean(
                        data[i].headerimg,
                        data[i].grouper,
                        true
                    )
                )
            }
            val emptyData = getEmptyData(data, personNums!!)
            newDatas.addAll(emptyData!!)
        }
        mAdapter?.setList(newDatas)
    }

    /**
     * Returns the placeholders needed to reach sum. It never returns null, only a list that may be
     * empty.
     */
    fun getEmptyData(
        data: List<CurrentCollPersHeaderArrBean>,
        sum: Int
    ): List<CurrentCollPersHeaderArrBean>? {
        val emptyData: MutableList<CurrentCollPersHeaderArrBean> = ArrayList()
        // When members already reach or exceed sum, no placeholders are added, so the grid just
        // shows the members.
        if (data.size < sum) {
            val num = sum - data.size
            for (i in 0 until num) {
                emptyData.add(
                    CurrentCollPersHeaderArrBean("", "", false)
                )
            }
        }
        return emptyData
    }

    /**
     * Sends the user's city id and name with the current collage id. On success, the reply's
     * fields are copied into a ShareContentBean with null as its second argument, and ShareDialog
     * opens with it.
     */
    fun getShareData() {
        val param: MutableMap<String, Any> = LinkedHashMap()
        param["city_id"] = UserInfoManager.getInstance().cityID
        param["city_name"] = UserInfoManager.getInstance().cityName
        param["collageId"] = mCurrentCollageId ?: ""
        HttpUtilV2.collageShareNew(param)
            .subscribe(
                SimpleNetSubscriberAdapter<BaseEntity<CollageShareBean>>(object :
                    SimpleAbsCallback<BaseEntity<CollageShareBean>?>() {
                    override fun onSuccess(t: BaseEntity<CollageShareBean>?) {
                        // A reply with null data opens no dialog.
                        t?.data?.let { content ->
                            val bean = ShareContentBean(
                                content.serviceCover,
                                null,
                                content.collageContnet,
                                content.collageActName,
                                content.url,
                                content.shareType,
                                content.appletsId,
                                content.appletsPath,
                                content.appletsType
                            )
                            // TAG is passed as the fragment tag when the dialog is added to
                            // supportFragmentManager.
                            ShareDialog.newInstance(
                                bean
                            ).show(supportFragmentManager, TAG)
                        }
                    }
                }))

    }
}
