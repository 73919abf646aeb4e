/*
 * Shows a finished order's review: the service or goods list on top and the single user comment
 * below, loaded from the server by order id. The order type from the launching intent decides
 * everything. 1 means goods, using the shop adapter and the "sell" request type. Any other value
 * means services, using the nested service adapter and "reserve". onCreate must run initView
 * before loadData, because the request reads mOrderId and mType and the success path fills
 * adapters that initView creates. Network results are turned into the base class's empty, error or
 * data states.
 */
package com.zennerel.client.mvp.ui.aty.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.statusBar.StatusBarManager
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.CommentDetailBean
import com.zennerel.client.bean.NetEntity.OrderSureService
import com.zennerel.client.bean.NetEntity.SerComment
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.adapter.detail.DetailProjectCommentAdapter
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty
import com.zennerel.client.mvp.ui.aty.order.adapter.OrderServiceDetailAdapter
import com.zennerel.client.mvp.ui.aty.order.adapter.OrderShopAdapter
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter

import kotlin.jvm.JvmStatic

import rx.android.schedulers.AndroidSchedulers

class CommentSeeActivity : BaseStateTitleAty() {

    companion object {
        const val KEY_ORDER_TYPE = "order_type"
        const val KEY_ORDER_ID = "order_id"

        @JvmStatic
        fun start(context: Context, orderId: String?, orderType: Int?) {
            val intent = Intent(context, CommentSeeActivity::class.java)
            intent.putExtra(KEY_ORDER_ID, orderId)
            intent.putExtra(KEY_ORDER_TYPE, orderType)
            context.startActivity(intent)
        }

    }

    /**
     * 1 selects the goods layout and request type; every other value selects services. Set once in
     * initView from the intent.
     */
    private var mOrderType = 1
    /**
     * Only one of mShopAdapter and mServiceAdapter is ever initialized, the one matching
     * mOrderType. setViewData branches on the same value, so the other is never read.
     */
    private lateinit var mShopAdapter: OrderShopAdapter
    private lateinit var mServiceAdapter: CommentDetailServiceAdapter
    private var mSerAdapter: OrderServiceDetailAdapter? = null

    private lateinit var commentAdapter: DetailProjectCommentAdapter
    private var mOrderId = ""
    /**
     * Request type sent to getCommentDetailNew: "sell" when mOrderType is 1, otherwise "reserve".
     */
    private var mType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_comment_detail, "查看评价")
        val statusBarBuilder: StatusBarManager.Builder = StatusBarManager.newBuilder(this)
        statusBarBuilder.darkRes(R.color.white)
            .build()
        initView()
        initData()
        loadData()
    }

    private fun setViewData(bean: CommentDetailBean) {
        if (mOrderType == 1) {
            // The same serviceList feeds whichever adapter initView attached to recyclerView_top.
            mShopAdapter.setList(bean!!.serviceList)
        } else {
            mServiceAdapter.setList(bean!!.serviceList)
        }
        // The comment adapter takes a list, so the one comment in the detail bean is copied into a
        // SerComment and wrapped in a list of exactly one item.
        val projectCommentList: ArrayList<SerComment> = ArrayList()
        projectCommentList.add(
            SerComment(
                mOrderType, bean!!.avgScore,
                bean!!.cmntContent,
                bean!!.cmntCreatetime,
                "", bean!!.cmntThumb,
                bean!!.communicationScore, bean!!.professionalScore, bean!!.punctualityScore, bean!!.replyList, bean!!.serName, bean!!.cmntTag,
                bean!!.userAvatar,
                bean!!.userMobile, bean!!.userName
            )
        )
        commentAdapter.setList(projectCommentList)
    }

    override fun onRetry(view: View?) {
        loadData()
    }

    fun initView() {
        mOrderId = intent.getStringExtra(KEY_ORDER_ID).toString()
        mOrderType = intent.getIntExtra(KEY_ORDER_TYPE, 1)
        // For example, an intent with order_type 2 gives mType "reserve" and the service adapter
        // with the 【服务项目】 heading.
        mType = if (mOrderType == 1) "sell" else "reserve"
        if (mOrderType == 1) {
            mShopAdapter = OrderShopAdapter()
            findViewById<RecyclerView>(R.id.recyclerView_top)?.adapter = mShopAdapter
            findViewById<TextView>(R.id.tv_type_name)?.text="【商品信息】"
        } else {
            mServiceAdapter = CommentDetailServiceAdapter()
            findViewById<RecyclerView>(R.id.recyclerView_top)?.adapter = mServiceAdapter
            findViewById<TextView>(R.id.tv_type_name)?.text="【服务项目】"
        }
        commentAdapter =
            DetailProjectCommentAdapter(R.layout.item_user_comment_1, true, false)
        findViewById<RecyclerView>(R.id.rvUserComment)?.adapter = commentAdapter
    }

    fun initData() {
    }

    fun loadData() {

        // The response is observed on the main thread because every callback below touches views
        // or adapters.
        HttpUtilV2.getCommentDetailNew(mOrderId, mType).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SimpleNetSubscriberAdapter(object :
                    SimpleAbsCallback<BaseEntity<CommentDetailBean>>() {

                    override fun onEmpty(code: Int, msg: String?, data: Any?) {
                        super.onEmpty(code, msg, data)
                        showEmptyView(msg)
                    }

                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        showErrorView(msg)
                    }

                    override fun onSuccess(t: BaseEntity<CommentDetailBean>?) {
                        // A success with null data leaves the lists as they were, yet still
                        // switches to the data view.
                        t?.data?.also {
                            setViewData(it)
                        }
                        showDataView()
                    }
                })
            )

    }


    class CommentDetailServiceAdapter :
        BaseQuickAdapter<OrderSureService, BaseViewHolder>(R.layout.item_comment_service) {

        /**
         * For example, serType "3" shows "3次". A null or empty serType hides the count view, so
         * the appended "次" text is never seen. serTime is shown as whole text inside "服务时长：%s分钟".
         */
        override fun convert(holder: BaseViewHolder, item: OrderSureService) {
            holder.setText(R.id.tvTag, item.serTypeTag)
                .setText(R.id.tv_serName, item.serName)
                .setText(R.id.tv_service_num, item.serType + "次")
                .setGone(R.id.tv_service_num, item.serType.isNullOrEmpty())
                .setText(R.id.tv_service_time, String.format("服务时长：%s分钟", item.serTime))
        }
    }

}
