/*
 * Shows a paged list of coupons usable on one order and reports which one the user picks.
 * newInstance stores the earlier selection, order id and coupon count in the arguments. initView
 * reads them, builds the adapter with a footer for choosing no coupon, and requests the first
 * page. The adapter's load-more listener calls getData again for later pages, with the page
 * counter as the state shared between requests. Picking a row or the footer calls the listener
 * given to setOnSelectItemListener and then dismisses.
 */
package com.zennerel.client.mvp.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.UserOrderCouponBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter

class ClipCouponDialog : BaseDialogFragment() {
    private lateinit var mAdapter: ClipCouponAdapter
    private var mOnSelectItemListener: OnSelectItemListener? = null
    /**
     * Index of the next page to request. While it is 0, a result replaces the list instead of
     * being appended.
     */
    private var page = 0
    private var orderID: String = ""
    /**
     * Row to highlight, where -1 means no coupon is selected.
     */
    private var selectItem = -1

    /**
     * Asks for 10 coupons per page for the current order and page, and maps each callback outcome
     * onto the adapter's load-more state.
     */
    private fun getData() {
        val info = UserInfoManager.getInstance().info
        val userId = info?.userId ?: ""
        HttpUtilV2.getOrderCouponList(userId, orderID, page, 10)
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<List<UserOrderCouponBean>>>() {
                override fun onEmpty(code: Int, msg: String?, data: Any?) {
                    super.onEmpty(code, msg, data)
                    // loadMoreEnd(false) stops further load-more requests while keeping the
                    // end-of-list view visible.
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    super.onError(code, msg, data)
                    // Marks the load as failed so the load-more view enters its failure state
                    // instead of staying in loading.
                    mAdapter.loadMoreModule.loadMoreFail()
                }

                override fun onSuccess(t: BaseEntity<List<UserOrderCouponBean>>?) {
                    if (t?.data == null) {
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        // Page 0 replaces the list. Later pages append. page is raised after each
                        // page arrives, so the next load-more request fetches the following page.
                        if (page == 0) {
                            mAdapter.setList(t.data)
                        } else {
                            mAdapter.addData(t.data)
                            mAdapter.loadMoreModule.loadMoreComplete()
                        }
                        page++
                    }
                }
            }))
    }

    override fun initView() {
        super.initView()
        // getInt gives 0 when a Bundle exists without this key, so -1 results only when there are
        // no arguments at all.
        selectItem = arguments?.getInt(COUPON_ORDER_SELECT) ?: -1
        orderID = arguments?.getString(COUPON_ORDER_ID) ?: ""
        val num = arguments?.getString(COUPON_ORDER_Num) ?: ""
        requireView().findViewById<TextView?>(R.id.tvTitle)?.text =
            "有 $num 张优惠券可以使用"
        // The initial selection goes into the adapter so the coupon chosen earlier is highlighted.
        mAdapter = ClipCouponAdapter(selectItem)
        // Each load-more trigger calls getData with whatever page was reached after the last
        // successful response.
        mAdapter.loadMoreModule.setOnLoadMoreListener { getData() }

        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_clip_coupon_foot, null)
        mAdapter.addFooterView(view)
        // The footer clears the selection and reports a null coupon with position -1, which tells
        // the listener that no coupon is chosen.
        view.findViewById<TextView>(R.id.tv_no_coupon).setOnClickListener {
            mAdapter.selectItem = -1
            mOnSelectItemListener?.onSelect(null,-1)
            dismiss()
        }

        requireView().findViewById<RecyclerView?>(R.id.recyclerView_coupon)?.adapter = mAdapter
        // First request, sent with page 0.
        getData()
        requireView().findViewById<ImageView?>(R.id.iv_close)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                }
            })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.selectItem = position
            mOnSelectItemListener?.onSelect(mAdapter.getItem(position),position)
            dismiss()
        }
    }

    /**
     * Returns the dialog for chaining. A selection is reported only if a listener was set before
     * it happens.
     */
    fun setOnSelectItemListener(listener: OnSelectItemListener): ClipCouponDialog {
        this.mOnSelectItemListener = listener
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_clip_coupon
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnSelectItemListener {
        fun onSelect(bean: UserOrderCouponBean?, position: Int)
    }

    /**
     * selectItem is compared with each row's layout position to choose the highlight background.
     */
    class ClipCouponAdapter(var selectItem: Int) :
        BaseQuickAdapter<UserOrderCouponBean, BaseViewHolder>(R.layout.item_coupon_list, null),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: UserOrderCouponBean) {
            holder.setText(R.id.tvNum, item.coverTitle)
                .setText(com.zennerel.jlfty001.android.client.R.id.tvTypeName, item.couponTitle)
                .setText(R.id.tvEndTime, item.effectTime)
                .setText(R.id.tv_max_price,"最高立减${item.reduceMax}元")
                .setGone(R.id.tv_max_price,item.type == "1" || item.reduceMax == "0.00" )
                .setBackgroundColor(com.zennerel.jlfty001.android.client.R.id.rl_main,if (selectItem == holder.layoutPosition) Color.parseColor("#f6f6f9") else Color.WHITE )
                .setTextColor(R.id.tv_max_price, Color.parseColor("#999999") )
        }
    }


    companion object {
        const val COUPON_ORDER_ID = "COUPON_ORDER_ID"
        const val COUPON_ORDER_Num = "COUPON_ORDER_Num"
        const val COUPON_ORDER_SELECT = "COUPON_ORDER_SELECT"
        /**
         * Stores the arguments that initView later reads back, so the values survive when the
         * fragment is recreated from its Bundle.
         */
        fun newInstance(
            selectItem: Int,
            orderID: String,
            orderNum: String
        ): ClipCouponDialog {
            return ClipCouponDialog().apply {
                arguments = Bundle()
                arguments?.putInt(COUPON_ORDER_SELECT, selectItem)
                arguments?.putString(COUPON_ORDER_ID, orderID)
                arguments?.putString(COUPON_ORDER_Num, orderNum)
            }
        }
    }

}
