/*
 * Shows a paged, pull-to-refresh list of orders for one post type, fetching pages from HttpUtilV2
 * and wrapping each OrderAllListBean in an OrderDetailBean for OrderDetailAllAdapter. The first
 * load runs from onCreateView or setUserVisibleHint, whichever finds the page visible while
 * isFirstOpen is still true. Pull-to-refresh and loadData3 restart at page 0, and load-more moves
 * mPageNum forward. Response callbacks use mAdapter, which initView creates from onViewCreated.
 * Subclasses supply the post type and handle the red and grey buttons, while row taps open a
 * detail screen chosen by order type.
 */
package com.zennerel.client.mvp.ui.frag.mine.order

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.OrderAllListBean
import com.zennerel.client.bean.OrderDetailBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.adapter.OrderDetailAllAdapter
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.mvp.ui.aty.order.OrderDetailActivity
import com.zennerel.client.mvp.ui.aty.order.OrderServiceDetailActivity
import com.zennerel.client.mvp.ui.aty.order.OrderSureActivity
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter

import kotlinx.android.synthetic.main.layout_common_refresh_recycler_view.*

import org.greenrobot.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers

abstract class BaseOrderFragment : BaseRefreshStateFrag(), OnRefreshListener, LoadMoreModule {
	abstract fun getPostType(): String

	/**
	 * Zero-based index of the last requested page: reset to 0 on refresh, incremented on
	 * load-more, stepped back after a failed load-more.
	 */
	var mPageNum: Int = 0
	/**
	 * Holds only the most recent page's converted items, because each success clears it first; the
	 * adapter holds the accumulated list.
	 */
	val mList: MutableList<OrderDetailBean> = ArrayList()

	lateinit var mAdapter: OrderDetailAllAdapter

	/**
	 * Adapter position of the last child click, set before the click is handled; stays -1 until a
	 * click happens.
	 */
	var clickPosition = -1

	//點擊紅色按鈕
	abstract fun clickRedBtn(item: OrderAllListBean)

	//點擊灰色按鈕
	abstract fun clickGreyBtn(item: OrderAllListBean)


	override fun onCreateView(savedInstanceState: Bundle?) {
		super.onCreateView(savedInstanceState)
		setContentView(R.layout.layout_common_refresh_recycler_view)
		// Loads here only if the page is already visible and has not loaded yet; otherwise
		// setUserVisibleHint starts the first load.
		if (userVisibleHint && isFirstOpen) {
			loadData(mPageNum)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		EventBus.getDefault().unregister(this)
	}

	override fun onRefresh(refreshlayout: RefreshLayout?) {
		mPageNum = 0
		loadData(0)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Registered here and unregistered in onDestroy; a fragment whose view is recreated is
		// already registered and is not registered again.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}
		initView()
	}

	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		super.setUserVisibleHint(isVisibleToUser)
		// isFirstOpen turns false only in onSuccess, so a failed first load is tried again each
		// time the page becomes visible.
		if (isVisibleToUser && isVisible && isFirstOpen) {
			loadData(mPageNum)
		}
	}

	override fun loadData3(view: View?) {
		mPageNum = 0
		loadData(0)
	}

	override fun getRefreshLayout(): SmartRefreshLayout {
		// Looked up by id: inside this getter the synthetic `refreshLayout` would resolve to the
		// getter itself.
		return view!!.findViewById(R.id.refreshLayout)
	}

	override fun getRefreshAdapter(): OrderDetailAllAdapter {
		return mAdapter
	}

	private fun loadData(pageNum: Int) {
		// Only a first-page request shows the full loading view; later pages rely on the adapter's
		// load-more footer.
		if (pageNum == 0) {
			showLoadingView()
		}
		val userBean = UserInfoManager.getInstance().info
		HttpUtilV2.getOrderAllListDr(
			userBean?.userId,
			getPostType(),
			"",
			pageNum,
			HttpUtilV2.PAGE_SIZE_DEF
		)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				SimpleNetSubscriberAdapter<BaseEntity<List<OrderAllListBean>>>(
					object : SimpleAbsCallback<BaseEntity<List<OrderAllListBean>>>() {

						override fun onEmpty(code: Int, msg: String?, data: Any?) {
							super.onEmpty(code, msg, data)
							refreshEmpty(mPageNum, msg)
							mAdapter.loadMoreModule.loadMoreEnd()
						}

						override fun onError(code: Int, msg: String?, data: Any?) {
							super.onError(code, msg, data)
							refreshFail()
							// Example: a load-more for page 3 sets mPageNum to 3 and fails, so
							// mPageNum returns to 2 and the next load-more asks for page 3 again;
							// a failed page 0 leaves it at 0.
							if (pageNum > 0) {
								mPageNum = pageNum - 1
							}
							mAdapter.loadMoreModule.loadMoreFail()
						}

						override fun onSuccess(t: BaseEntity<List<OrderAllListBean>>) {
							isFirstOpen = false
							mList.clear()
							for (item in t.data) {
								mList.add(OrderDetailBean(item))
							}
							// Page 0 replaces the adapter's contents, and later pages are appended
							// after them.
							if (pageNum == 0) {
								mAdapter.setList(mList)
							} else {
								mAdapter.addData(mList)
							}
							showDataView()
							refreshSuccess(pageNum, HttpUtilV2.PAGE_SIZE_DEF)
						}
					})
			)
	}

	open fun initView() {
		refreshLayout?.setEnableAutoLoadmore(false)
		refreshLayout?.setOnRefreshListener(this)
		mAdapter = OrderDetailAllAdapter(ArrayList(), getPostType())
		// Only these ids reach the child-click listener below.
		mAdapter.addChildClickViewIds(R.id.cv_main, R.id.tv_order_pay, R.id.tv_order_cancel_invite)
		mAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
			override fun onLoadMore() {
				// The page number is bumped before the request; a failed load-more steps
				// mPageNum back in onError.
				loadData(++mPageNum)
			}
		})
		recyclerView?.adapter = mAdapter
		mAdapter.setOnItemChildClickListener { _, view, position ->
			val item = mAdapter.getItem(position)
			val data = item.data
			clickPosition = position
			when (view.id) {
				R.id.cv_main -> {
					//订单详情
					if (data.type == 1) {
						OrderDetailActivity.start(
							mContext,
							data.orderId ?: "",
							data.orderSellType == 2,
							getPostType()
						)
					} else {
						OrderServiceDetailActivity.start(
							mContext,
							data.orderId ?: "",
							getPostType()
						)
					}
				}

				R.id.tv_order_cancel_invite -> {
					clickGreyBtn(data)
				}

				R.id.tv_order_pay -> {
					val tvPay = view.findViewById<TextView>(R.id.tv_order_pay)
					// When the button shows the balance-payment label and canCoupon is "1", the
					// order confirmation screen opens instead, and clickRedBtn is skipped.
					if (tvPay.text == "支付尾款" && data.canCoupon == "1") {
						OrderSureActivity.start(mContext, null, data.orderId, null)
						return@setOnItemChildClickListener
					}
					clickRedBtn(data)
				}
			}
		}
	}

	/**
	 * EventBus stays registered after the view goes away and is released only in onDestroy.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
	}
}
