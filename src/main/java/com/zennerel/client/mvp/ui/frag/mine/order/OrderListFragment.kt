/*
 * Shows one tab of the user's order list, chosen by the post type stored in the fragment
 * arguments. Each row's red and grey buttons become actions picked from the order's sell type,
 * state, reserve type and comment flag. Some actions open other screens; others call the server
 * and, on reply, remove the clicked row from the inherited mAdapter at the inherited
 * clickPosition, so that index must still point at the same row when the response arrives. Wallet
 * payments go through PayOrderManager and PayDialog, and the list is refetched with loadData3
 * after a wallet payment or a matching EventBus message.
 */
package com.zennerel.client.mvp.ui.frag.mine.order

import android.os.Bundle
import android.util.Log
import android.view.View
import com.zennerel.baselib.activity.BasePermissionAty
import com.zennerel.baselib.utils.T
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.OrderSuccessBean
import com.zennerel.client.bean.OrderAllListBean
import com.zennerel.client.bean.order.OrderPayMsgBean
import com.zennerel.client.event.EventMsg
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.login.PayOrderManager
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.mine.MineOrderAppraiseActivity
import com.zennerel.client.mvp.ui.aty.order.CommentSeeActivity
import com.zennerel.client.mvp.ui.aty.order.OrderPaySuccessActivity
import com.zennerel.client.mvp.ui.aty.order.OrderSureActivity
import com.zennerel.client.mvp.ui.aty.order.RefundSuccessActivity
import com.zennerel.client.mvp.ui.dialog.CommonMsgDialog
import com.zennerel.client.mvp.ui.dialog.PayDialog
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.android.schedulers.AndroidSchedulers

/**
 * Overrides clickRedBtn, clickGreyBtn and getPostType from BaseOrderFragment and reuses its
 * adapter, page number and loading views.
 */
class OrderListFragment : BaseOrderFragment() {
    companion object {
        const val POST_TYPE = "POST_TYPE"
        /**
         * Stores the type under POST_TYPE so getPostType can read it back, including after the
         * system recreates the fragment from its arguments.
         */
        fun newInstance(type: String): OrderListFragment {
            val fragment = OrderListFragment()
            val args = Bundle()
            args.putString(POST_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Any scene other than "delete" goes to the reserve-action endpoint without a loading view.
     * "delete" goes to the order-action endpoint inside a loading view. Both paths remove the
     * clicked row whether the server answers with data or with an empty result.
     */
    private fun getPostReserveAction(orderId: String, scene: String) {
        if ("delete" != scene) {
            HttpUtilV2.getPostReserveAction(orderId, UserInfoManager.getInstance().info?.userId, scene)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<*>>() {
                    override fun onEmpty(code: Int, msg: String?, data: Any?) {
                        super.onEmpty(code, msg, data)
                        // An empty reply still counts as done, so the row is removed just as in
                        // onSuccess.
                        mAdapter.removeAt(clickPosition)
                        if (mAdapter.data.isEmpty()) {
                            // Once the last row is gone, the empty placeholder is shown for the
                            // current page instead of a blank list.
                            refreshEmpty(mPageNum, "-暂无数据-")
                        }
                    }

                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        showTips(msg)
                    }

                    override fun onSuccess(t: BaseEntity<*>) {
                        mAdapter.removeAt(clickPosition)
                        if (mAdapter.data.isEmpty()) {
                            refreshEmpty(mPageNum, "-暂无数据-")
                        }
                    }
                }))
        } else {
            // Paired with showDataView in onFinish, which switches back to the list.
            showLoadingView()
            HttpUtilV2.orderAction(UserInfoManager.getInstance().info?.userId, orderId, scene)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<*>>() {
                    override fun onError(code: Int, msg: String?, data: Any?) {
                        super.onError(code, msg, data)
                        showTips(msg)
                    }

                    override fun onEmpty(code: Int, msg: String?, data: Any?) {
                        super.onEmpty(code, msg, data)
                        // Unlike the reserve-action branch, no empty-state check follows here.
                        mAdapter.removeAt(clickPosition)
                    }

                    override fun onSuccess(t: BaseEntity<*>) {
                        mAdapter.removeAt(clickPosition)
                    }

                    override fun onFinish(code: Int, msg: String?, data: Any?) {
                        super.onFinish(code, msg, data)
                        showDataView()
                    }
                }))
        }
    }

    /**
     * Reports an order settled without the pay dialog. The reply is ignored, because onSuccess is
     * empty and no other callback is overridden.
     */
    private fun postOrderPaySubmitByFree(orderId: String, type: Int) {
        HttpUtilV2.OrderPaySubmit(UserInfoManager.getInstance().info?.userId, orderId, type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SimpleNetSubscriberAdapter(object : SimpleAbsCallback<BaseEntity<*>?>() {
                override fun onSuccess(t: BaseEntity<*>?) {}
            }))
    }

    /**
     * Tries its conditions in order and the first match wins. An unpaid sell-type-1 order (state
     * 2) starts payment. A sell-type-2 order in state 2 opens booking confirmation. A finished,
     * unreviewed order (state 4, isComment 0) opens the review screen. Reserve type 2 in state 2
     * confirms the appointment. An order that fits none of these does nothing.
     */
    override fun clickRedBtn(item: OrderAllListBean) {
        when {
            (item.orderSellType == 1 && item.state == 2) -> {
                // 立即支付
                PayOrderManager(item.orderId ?: "", "", "", object : PayOrderManager.OnPayOrderListener {
                    // This overload receives payment details, and the order is then paid through
                    // the wallet dialog.
                    override fun paySuccess(bean: OrderPayMsgBean) {
                        PayDialog.newInstance(bean).setOnWalletPayListener(object : PayDialog.OnWalletPayListener {
                            override fun walletPayError(msg: String?) {
                                Log.e("---->pay", msg + "orderList")
                                // Cancel and close messages from the dialog are only logged; every
                                // other error is also shown as a toast.
                                if ("取消支付" != msg && "关闭支付" != msg) {
                                    T.s(msg)
                                }
                            }

                            override fun walletPaySuccess(bean: OrderSuccessBean?) {
                                // Read at clickPosition, so the adapter item must still be the row
                                // whose button was pressed.
                                val data = mAdapter.getItem(clickPosition)
                                // Sets state 2 locally, redraws, then refetches the list so the
                                // row shows its paid state.
                                data.data.state = 2
                                mAdapter.notifyDataSetChanged()
                                loadData3(null)
                                // Skipped when the fragment has no context, for example after it
                                // has been detached.
                                context?.let { OrderPaySuccessActivity.start(it, bean, data.itemType, bean?.payMethod) }
                            }
                        }).show(childFragmentManager, BasePermissionAty.TAG)
                    }

                    // This overload skips the dialog and reports the order with pay type 5 through
                    // postOrderPaySubmitByFree.
                    override fun paySuccess(orderNum: String) {
                        postOrderPaySubmitByFree(item.orderId!!, 5)
                    }

                    override fun payFail(msg: String?) {}
                })
            }
            else -> {
                // In the booking case, an item of type 2 is passed to OrderSureActivity as "1",
                // and any other type as "2".
                when {
                    (item.orderSellType == 2 && item.state == 2) -> {
                        // 立即预定
                        val orderSuccessBean = OrderSuccessBean(item.orderId, item.orderNumber, "", "", if (item.type == 2) "1" else "2", "", "", "")
                        OrderSureActivity.start(requireContext(), orderSuccessBean, "", null)
                    }
                    item.state == 4 && item.isComment == 0 -> {
                        // 评价
                        MineOrderAppraiseActivity.start(mContext, item.orderId, item.type)
                    }
                    item.reserveType == 2 && item.state == 2 -> {
                        // 确认赴约
                        getPostReserveAction(item.orderId ?: "", "sure")
                    }
                }
            }
        }
    }

    /**
     * The first matching case wins. A reviewed finished order (state 4, isComment 1) shows its
     * review. Reserve type 2 in state 2 asks before cancelling the appointment. State 5 asks
     * before deleting. States 7 or 8 open the refund record.
     */
    override fun clickGreyBtn(item: OrderAllListBean) {
        val orderId = item.orderId
        val state = item.state
        when {
            state == 4 && item.isComment == 1 -> {
                // 查看评价
                CommentSeeActivity.start(mContext, orderId, item.type)
            }
            (item.reserveType == 2 && item.state == 2) -> {
                // 取消赴约
                CommonMsgDialog.newInstance(null, "取消本次邀约吗？", "取消邀约", "考虑一下")
                    .setOnLeftClickListener(View.OnClickListener {
                        // The server call is sent only from the dialog's left button.
                        getPostReserveAction(orderId ?: "", "cancel")
                    }).show(childFragmentManager, "order_list_fragment")
            }
            (item.state == 5) -> {
                // 删除订单
                CommonMsgDialog.newInstance(null, "确定删除改订单吗？", "删除订单", "考虑一下")
                    .setOnLeftClickListener(View.OnClickListener {
                        // "delete" routes to the order-action branch of getPostReserveAction,
                        // which shows a loading view during the call.
                        getPostReserveAction(orderId ?: "", "delete")
                    }).show(childFragmentManager, "order_list_fragment")
            }
            else -> {
                if (item.state == 7 || item.state == 8) {
                    // 退款记录
                    RefundSuccessActivity.start(context, orderId ?: "", null)
                }
            }
        }
    }

    override fun getPostType(): String {
        // Falls back to "all" when the key is absent, and to "" when the fragment has no arguments
        // at all.
        return arguments?.getString(POST_TYPE, "all") ?: ""
    }

    /**
     * Runs on the main thread, so the reload starts on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsg(msg: EventMsg) {
        // Keys carry the post type as a suffix, so only the matching tab reloads. With type "all"
        // the keys are "PAY_SUCCESSall" and "MODIFY_ORDER_LIST_DATAall", and obj must equal true.
        if (("PAY_SUCCESS${getPostType()}" == msg.key || msg.key == "MODIFY_ORDER_LIST_DATA${getPostType()}") && msg.obj == true) {
            loadData3(null)
        }
    }

}
