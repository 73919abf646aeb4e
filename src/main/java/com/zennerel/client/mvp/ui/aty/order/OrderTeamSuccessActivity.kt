/*
 * Shows the payment-success screen for a group-buy order. It takes the order bean from the intent
 * extra and requests the group's completion info. It then renders either a grid of member avatars,
 * padded with empty slots for missing members, or a stacked avatar row, and counts down the
 * remaining time. The right button opens a share dialog while the group is in progress, fetching
 * the share content once and caching the dialog, or opens the service list once the group is
 * complete. The back key and the back button both restart the tab task at index 0, post a
 * PAY_SUCCESS event and finish.
 */
package com.zennerel.client.mvp.ui.aty.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.activity.BasePermissionAty
import com.zennerel.baselib.utils.T
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.CollageShareBean
import com.zennerel.client.bean.NetEntity.CurrentCollPersHeaderArr
import com.zennerel.client.bean.NetEntity.OrderFinishBean
import com.zennerel.client.bean.NetEntity.OrderSuccessBean
import com.zennerel.client.bean.NetEntity.ShareContentBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.base.BaseStateAty
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.mine.MineServiceListAty
import com.zennerel.client.mvp.ui.aty.tab.TabActivity
import com.zennerel.client.mvp.ui.dialog.ShareDialog
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.zennerel.client.utils.ImageHelper
import com.zennerel.client.view.PileLayout
import com.zennerel.client.view.stateview.StateView

import org.greenrobot.eventbus.EventBus

class OrderTeamSuccessActivity : BaseStateAty() {
    private var bean: OrderSuccessBean? = null
    private var mAdapter: TeamSuccessAdapter? = null
    private val mList: MutableList<CurrentCollPersHeaderArr> = ArrayList()
    private var collageId = ""
    private var shareDialog: ShareDialog? = null
    /**
     * Stays 1 until the response arrives, so a click on the right button before then takes the
     * sharing branch.
     */
    private var viewState = 1 //1进行中，2已完成
    /**
     * Built once in startTimer and cancelled in onDestroy, so ticks stop updating views after the
     * activity is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_team_success)
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build()
        findViewById<TextView>(R.id.tv_title_name)?.text = "拼团订单-支付成功"
        // The bean may be null when the extra is missing; later reads of orderId fall back to an
        // empty string.
        bean = intent.getParcelableExtra(ORDER_PAY_SUCCESS_BEAN)
        showDataView()
        // initView must run before getData because it creates mAdapter, which the response
        // callback fills through setList.
        initView()
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Acts only on the first down event of the back key; repeats from a held key are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
            TabActivity.reStartTask(this, 0)
            EventBus.getDefault().post(EventMsg("PAY_SUCCESS", true))
            this@OrderTeamSuccessActivity.finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 获取订单完成信息
     */
    private fun getData() {
        // LinkedHashMap keeps the parameters in insertion order; missing user and order ids are
        // sent as empty strings.
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["city_id"] = UserInfoManager.getInstance().cityID
        params["city_name"] = UserInfoManager.getInstance().cityName
        params["user_id"] = UserInfoManager.getInstance().info?.userId ?: ""
        params["order_id"] = bean?.orderId ?: ""
        findViewById<StateView>(R.id.stateView)?.showLoading()
        HttpUtilV2.getOrderFinishMsg(params)
            .subscribe(SimpleNetSubscriberAdapter(object :
                SimpleAbsCallback<BaseEntity<OrderFinishBean>?>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(baseEntity: BaseEntity<OrderFinishBean>?) {
                    if (baseEntity != null && baseEntity.data != null) {
                        val data = baseEntity.data
                        // A null state is treated as 1 (in progress), which keeps the right button
                        // in sharing mode.
                        viewState = data!!.state ?: 1
                        if (viewState == 2) {
                            findViewById<TextView>(R.id.tv_right)?.text = "查看项目"
                        }
                        collageId = data.collageId ?: ""
                        // Only a state of exactly 1 shows the missing-member count; any other
                        // value, including null, shows the group as formed.
                        if (data.state == null || data.state != 1) {
                            findViewById<TextView>(R.id.tvTeamText)?.text = "拼团立省${data.reduceMoney},已成团"
                        } else {
                            findViewById<TextView>(R.id.tvTeamText)?.text = "拼团立省${data.reduceMoney},还差${data.lackPersonNum}人"
                        }
                        // Types 1 and 2 use the grid. For example, 2 joined members and
                        // lackPersonNum 3 give 5 cells, which is one full row of the 5-column
                        // grid.
                        if (data.collageType?:0 == 1||data.collageType?:0 == 2) {
                            findViewById<LinearLayout>(R.id.ll_user)?.visibility = View.GONE
                            findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
                            mList.addAll(data.currentCollPersHeaderArr)
                            for (i in 0 until data.lackPersonNum!!) {
                                // The "----" marker is the value TeamSuccessAdapter.convert
                                // compares headerimg against to draw the default avatar instead of
                                // loading an image.
                                mList.add(CurrentCollPersHeaderArr("2", "----"))
                            }
                            mAdapter?.setList(mList)
                        } else {
                            findViewById<LinearLayout>(R.id.ll_user)?.visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
                            val inflater = LayoutInflater.from(this@OrderTeamSuccessActivity)
                            for (i in data.currentCollPersHeaderArr.indices) {
                                val imgUrl = data.currentCollPersHeaderArr[i].headerimg ?: ""
                                // Passing the pile layout with attachToRoot false gives the view
                                // that parent's layout params without attaching it; it is added
                                // explicitly below.
                                val roundImageView =
                                    inflater.inflate(R.layout.item_lottery_user,
                                        findViewById<PileLayout>(R.id.pile_layout),
                                        false) as SelectableRoundedImageView
                                ImageHelper.displayDef(
                                    roundImageView, imgUrl, R.drawable.details_avatar
                                )
                                findViewById<PileLayout>(R.id.pile_layout).addView(roundImageView)
                                findViewById<TextView>(R.id.tv_user_text)?.text = data.currentCollageInfoStr
                            }
                        }
                        // remainTime is in seconds and startTimer multiplies it by 1000; a null
                        // value gives a zero-length countdown that goes straight to the finished
                        // text.
                        startTimer(data.remainTime ?: 0L)
                    }
                }

                override fun onFinish(code: Int, msg: String?, data: Any?) {
                    super.onFinish(code, msg, data)
                    // Replaces the loading state shown before the request with the content view.
                    findViewById<StateView>(R.id.stateView)?.showContent()
                }
            }))
    }


    private fun getShareContent() {
        val params = mutableMapOf<String, Any?>()
        params["city_id"] = UserInfoManager.getInstance().cityID
        params["city_name"] = UserInfoManager.getInstance().cityName
        params["collageId"] = collageId
        HttpUtilV2.collageShareNew(params)
            .subscribe(SimpleNetSubscriberAdapter(object :
                SimpleAbsCallback<BaseEntity<CollageShareBean>?>() {
                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    T.s(msg)
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    T.s(msg)
                }

                override fun onSuccess(t: BaseEntity<CollageShareBean>?) {
                    // With no data the method returns without building a dialog, so shareDialog
                    // stays null and the next click requests the content again.
                    val data = t?.data ?: return
                    val shareBean = ShareContentBean(data.serviceCover,
                        null,
                        data.collageContnet,
                        data.collageActName,
                        data.url,
                        data.shareType,
                        data.appletsId,
                        data.appletsPath,
                        data.appletsType
                    )
                    // Cached so later clicks reuse this dialog without another request.
                    shareDialog = ShareDialog.newInstance(shareBean)
                    shareDialog?.show(supportFragmentManager, BasePermissionAty.TAG)
                }
            }))
    }

    private fun initView() {
        findViewById<TextView>(R.id.tvHint)?.text = "您的订单支付成功"
        // The order number line is written only when the bean carries one; otherwise the layout's
        // text is left as it is.
        if (bean?.orderNumber != null) {
            findViewById<TextView>(R.id.tvOrderNumber)?.text = "订单编号：${bean?.orderNumber}"
        }
        mAdapter = TeamSuccessAdapter()
        // Five columns, matching the grid of member slots built in getData.
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = GridLayoutManager(this, 5)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
        findViewById<ImageButton>(R.id.ib_back_title)?.setOnClickListener {
            TabActivity.reStartTask(this, 0)
            EventBus.getDefault().post(EventMsg("PAY_SUCCESS", true))
            this@OrderTeamSuccessActivity.finish()
        }
        findViewById<TextView>(R.id.tv_left)?.setOnClickListener {
            OrderDetailActivity.start(mCxt, bean?.orderId ?: "")
        }
        findViewById<TextView>(R.id.tv_right)?.setOnClickListener {
            // While in progress, the first click fetches the share content and later clicks reuse
            // the cached dialog; when complete, it opens the service list instead.
            if (viewState == 1) {
                if (shareDialog == null) {
                    getShareContent()
                } else {
                    shareDialog?.show(supportFragmentManager, BasePermissionAty.TAG)
                }
            } else {
                MineServiceListAty.start(this@OrderTeamSuccessActivity)
            }
        }
    }

    /**
     * Binds one member cell: a leader tag plus an avatar that is either the default icon for
     * placeholder entries or a circle-cropped remote image.
     */
    class TeamSuccessAdapter :
        BaseQuickAdapter<CurrentCollPersHeaderArr, BaseViewHolder>(R.layout.item_order_team_success) {
        override fun convert(holder: BaseViewHolder, item: CurrentCollPersHeaderArr) {
            // The leader tag is visible only when grouper equals "1", so placeholder entries never
            // show it.
            holder.setVisible(R.id.tv_boss, item.grouper == "1")
            if (item.headerimg == "----") {
                holder.setImageResource(R.id.sri_member_head, R.drawable.icon_avatar_user)
            } else {
                // A circle crop is applied, with details_avatar shown while the image loads and if
                // loading fails.
                Glide.with(context)
                    .load(item.headerimg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.drawable.details_avatar)
                    .placeholder(R.drawable.details_avatar)
                    .into(holder.getView<ImageView>(R.id.sri_member_head))
            }
        }
    }

    override fun onRetry(v: View?) {}

    private fun setTimerText(timer: Long): String {
        // For 3725 seconds: hours 1, minute 3725 % 3600 / 60 = 2 and second 5, giving "剩余 01:02:05
        // 结束". Hours are not capped, so 100 or more hours print in full.
        val hours = timer / 3600
        val minute = timer % 3600 / 60
        val second = timer % 60
        return "剩余 ${if (hours < 10) "0$hours" else "$hours"}:${if (minute < 10) "0$minute" else "$minute"}:${if (second < 10) "0$second" else "$second"} 结束"
    }

    /**
     * 开启倒计时
     * @param timer Long
     */
    private fun startTimer(timer: Long) {
        // The first call creates and starts the timer with the given length. Later calls restart
        // the existing timer, whose length was fixed at creation, so a new timer value has no
        // effect then.
        if (countDownTimer == null) {
            // Ticks every second; millisUntilFinished / 1000 truncates, so 4999 ms shows as 4
            // seconds.
            countDownTimer = object : CountDownTimer(timer * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    findViewById<TextView>(R.id.tv_act_time)?.text = setTimerText(millisUntilFinished / 1000)
                }

                override fun onFinish() {
                    // Replaces the countdown text once the time has run out.
                    findViewById<TextView>(R.id.tv_act_time)?.text = "已结束"
                }
            }.start()
        } else {
            countDownTimer!!.start()
        }
    }

    companion object {
        const val ORDER_PAY_SUCCESS_BEAN = "ORDER_PAY_SUCCESS_BEAN"

        /**
         * The bean is put into the intent under ORDER_PAY_SUCCESS_BEAN, the same key onCreate
         * reads it back with.
         */
        fun start(mCxt: Context, bean: OrderSuccessBean?) {
            val starter = Intent(mCxt, OrderTeamSuccessActivity::class.java)
            starter.putExtra(ORDER_PAY_SUCCESS_BEAN, bean)
            mCxt.startActivity(starter)
        }
    }
}
