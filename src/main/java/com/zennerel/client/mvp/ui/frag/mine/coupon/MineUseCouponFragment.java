/*
 * Shows the paged, pull-to-refresh list of coupons requested with type 1, plus two bottom dialogs:
 * one with a tapped coupon's details and one for typing a code to exchange. Loading follows the
 * same order as the invalid-coupon list. The presenter is made in onCreate and the list in
 * onCreateView. The first load runs once when the fragment is visible and resumed, refresh and
 * retry fetch page 0, load-more fetches the next page, and getMyCouponData replaces or appends
 * rows. Row buttons open the detail dialog or start PurchaseSelectActivity, and the exchange
 * dialog keeps the typed code in couponNum and passes it to the presenter.
 */
package com.zennerel.client.mvp.ui.frag.mine.coupon;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.MyCouponBean;
import com.zennerel.client.mvp.presenter.impl.MyCouponListPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IMyCouponListPresenter;
import com.zennerel.client.mvp.ui.adapter.MineCouponUseExplainAdapter;
import com.zennerel.client.mvp.ui.adapter.MineUseCouponAdapter;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.reservation.PurchaseSelectActivity;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag;
import com.zennerel.client.mvp.ui.interfaces.IMyUsableCouponView;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class MineUseCouponFragment extends BaseRefreshStateFrag implements IMyUsableCouponView, OnRefreshListener {
	/**
	 * Kept in a field so the back button inside the dialog can dismiss it. It is replaced on each
	 * open.
	 */
	private AlertDialog checkDetailDialog;
	private AlertDialog couponDialog;
	@BindView(com.zennerel.jlfty001.android.client.R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.orderqk_SrlMain)
	SmartRefreshLayout mSrlMain;
	@BindView(R.id.fl_coupon)
	ImageView flCoupon;
	private IMyCouponListPresenter mCouponPresenter;
	private MineUseCouponAdapter couponAdapter;
	/**
	 * Last text seen in the exchange field. Only the field's text watcher writes it, and the
	 * confirm button sends it.
	 */
	private String couponNum;

	/**
	 * Number of the last page delivered. Load-more requests this value plus one.
	 */
	private int mPageNo = 0;
	private int mPageNum = 10;

	public static MineUseCouponFragment newInstance() {
		Bundle args = new Bundle();
		MineUseCouponFragment fragment = new MineUseCouponFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCouponPresenter = new MyCouponListPresenter(this);
	}

	@Override
	protected void onCreateView(Bundle savedInstanceState) {
		super.onCreateView(savedInstanceState);
		setContentView(R.layout.fragment_mine_use_coupon);
		initRecyclerView();
		// The same one-time first-load guard as in setUserVisibleHint. Whichever path sees the
		// fragment visible first clears isFirstOpen and loads.
		if (getUserVisibleHint() && isFirstOpen) {
			isFirstOpen = false;
			getSubNetData();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * fl_coupon is the only bound id, so every click here opens the exchange dialog.
	 */
	@OnClick(R.id.fl_coupon)
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.fl_coupon:
				showCouponExChangeDialog();
				break;
		}
	}

	private void initRecyclerView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		couponAdapter = new MineUseCouponAdapter(new ArrayList<>());
		// Only these child ids raise item-child clicks, and the listener below acts on two of
		// them.
		couponAdapter.addChildClickViewIds(R.id.tv_look_details, R.id.tv_make_user, R.id.ll_user_coupon);
		recyclerView.setAdapter(couponAdapter);
		mSrlMain.setEnableLoadmore(false);
		mSrlMain.setOnRefreshListener(this);
		// Paging runs through the adapter's load-more module with this footer view, because
		// load-more on the refresh layout is disabled.
		CusLoadMoreView load = new CusLoadMoreView();
		couponAdapter.getLoadMoreModule().setLoadMoreView(load);
		couponAdapter.getLoadMoreModule().setEnableLoadMore(true);
		couponAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
			int nextPage = mPageNo + 1;
			if (mCouponPresenter != null) {
				mCouponPresenter.getMyUsabelCouponList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 1, nextPage, mPageNum);
			}
		});
		couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			// position indexes the adapter's data list, so item is the coupon in the tapped row.
			MyCouponBean item = couponAdapter.getData().get(position);
			switch (view.getId()) {
				case R.id.tv_look_details:
					// The tapped row is redrawn before its details open.
					couponAdapter.notifyItemChanged(position);
					getCheckCouponDetailDialog(couponAdapter.getData().get(position));
					break;
				case R.id.tv_make_user:
					// Opens purchase selection with a fixed "all" and empty filter values, passing
					// the coupon id, its numeric type as text, and its maximum amount.
					PurchaseSelectActivity.start(getActivity(), "all", "", "",
							item.getCid(), item.getType() + "", item.getMoneyMax(), null, null);
					break;
			}
		});
	}

	/**
	 * 优惠券详情
	 */
	private void getCheckCouponDetailDialog(MyCouponBean myCouponBean) {
		getLayoutInflater();
		// Inflated without a parent, because the dialog window becomes its container.
		View view=LayoutInflater.from(getActivity()).inflate(R.layout.mine_coupon_check_detail_dialog, null, false);
		checkDetailDialog = new AlertDialog.Builder(this.getActivity()).create();
		// show() runs before setContentView, so the custom view replaces the layout that
		// AlertDialog installs when it is first shown.
		checkDetailDialog.show();
		Window window = checkDetailDialog.getWindow();
		// Removing the background drops the default dialog frame, so only the inflated layout is
		// visible.
		window.setBackgroundDrawable(null);
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.gravity = Gravity.BOTTOM;
		window.setContentView(view);
		//宽度铺满屏幕
		WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		// The width is set to the full display width in pixels. With bottom gravity, the dialog
		// sits across the bottom edge of the screen.
		int w = manager.getDefaultDisplay().getWidth();
		layoutParams.width = w;
		window.setAttributes(layoutParams);
		TextView tvCouponName = view.findViewById(R.id.tv_coupon_name);
		ImageButton ibBack = view.findViewById(R.id.ib_back);
		TextView tvTermTime = view.findViewById(R.id.tv_term_time);
		RecyclerView couponExplainRecyclerView = view.findViewById(com.zennerel.jlfty001.android.client.R.id.recyclerView);
		//免单卡
		final LinearLayout rlFreeCharge = view.findViewById(R.id.rl_free_charge);
		final TextView tvPrice = view.findViewById(com.zennerel.jlfty001.android.client.R.id.tv_price);
		//折扣卡
		final LinearLayout rlLayoutDiscount = view.findViewById(R.id.rl_layout_discount);
		final TextView tvDiscountNum = view.findViewById(R.id.tv_discount_num);
		//现金卡
		final LinearLayout rlCash = view.findViewById(R.id.rl_layout_cash);
		final TextView tvCashNum = view.findViewById(R.id.tv_cash_num);

		tvCouponName.setText(myCouponBean.getTypeName() + "详情" );
		// The validity period reads start~expiry, with both values used exactly as the bean
		// returns them.
		tvTermTime.setText(myCouponBean.getStarttime() + "~" + myCouponBean.getExpiry());


		// The type picks one of three panels. Type 4 shows money in the free-charge panel, type 3
		// shows moneyReduce in the discount panel, and types 1 or 2 show money in the cash panel.
		// Any other type leaves the panels in the layout's default visibility.
		if (myCouponBean.getType() == 4) {
			rlFreeCharge.setVisibility(View.VISIBLE);
			rlLayoutDiscount.setVisibility(View.GONE);
			rlCash.setVisibility(View.GONE);
			tvPrice.setText(myCouponBean.getMoney());
		} else if(myCouponBean.getType() == 3){
			rlFreeCharge.setVisibility(View.GONE);
			rlLayoutDiscount.setVisibility(View.VISIBLE);
			rlCash.setVisibility(View.GONE);
			tvDiscountNum.setText(myCouponBean.getMoneyReduce());
		} else if(myCouponBean.getType() == 1 || myCouponBean.getType() == 2){
			rlFreeCharge.setVisibility(View.GONE);
			rlLayoutDiscount.setVisibility(View.GONE);
			rlCash.setVisibility(View.VISIBLE);
			// String concatenation turns the amount into text before it is set.
			tvCashNum.setText(""+myCouponBean.getMoney());
		}
		couponExplainRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		// The explanation rows come from the list adapter's shared rule list, not from the tapped
		// coupon.
		MineCouponUseExplainAdapter couponUseExplainAdapter = new MineCouponUseExplainAdapter(couponAdapter.getRuleAllList());
		couponExplainRecyclerView.setAdapter(couponUseExplainAdapter);

		ibBack.setOnClickListener(view1 -> {
			checkDetailDialog.dismiss();
		});

	}

	@Override
	public void getSubNetData() {
		super.getSubNetData();
		// Only this entry point shows the loading view. Refresh, retry and load-more keep the
		// current screen while they wait.
		showLoadingView();
		if (mCouponPresenter != null) {
			mCouponPresenter.getMyUsabelCouponList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 1, 0, mPageNum);
		}
	}

	@Override
	public void getPostCouponExChangeData() {

	}

	@Override
	public void getMyCouponData(int pageNo, List<MyCouponBean> list) {
		// Stored even when the list is null, so the next load-more still asks for the page after
		// this one.
		mPageNo = pageNo;
		if (list != null) {
			// Page 0 replaces every row and switches to the data view. Later pages are appended.
			if (pageNo == 0) {
				if (couponAdapter != null) {
					couponAdapter.setList(list);
					showDataView();
				}
			} else {
				if (couponAdapter != null) {
					couponAdapter.addData(list);
				}
			}
		}
	}

	@Override
	public void error(String msg) {
		// A failure surfaces through showTips, and the list keeps whatever it showed last.
		showTips(msg);
	}

	@Override
	protected BaseQuickAdapter getRefreshAdapter() {
		return couponAdapter;
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		if (mCouponPresenter != null) {
			mCouponPresenter.getMyUsabelCouponList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 1, 0, mPageNum);
		}
	}

	@Override
	protected SmartRefreshLayout getRefreshLayout() {
		return mSrlMain;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser && isFirstOpen && isResumed()) {
			isFirstOpen = false;
			getSubNetData();
		}
	}

	@Override
	protected void loadData3(View errorView) {
		if (mCouponPresenter != null) {
			// Retry from the error view fetches page 0 again, without showing the loading view
			// first.
			mCouponPresenter.getMyUsabelCouponList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 1, 0, mPageNum);
		}
	}
	/**
	 * 兑换优惠券弹层
	 */
	private void showCouponExChangeDialog() {
		getLayoutInflater();
		// Built the same way as the detail dialog: shown first, frameless, full width and pinned
		// to the bottom.
		View view=LayoutInflater.from(getActivity()).inflate(R.layout.mine_coupon_exchange_dialog, null, false);
		couponDialog = new AlertDialog.Builder(this.getActivity()).create();
		couponDialog.show();
		Window window = couponDialog.getWindow();
		window.setBackgroundDrawable(null);
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.gravity = Gravity.BOTTOM;
		window.setContentView(view);
		//宽度铺满屏幕
		WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		int w = manager.getDefaultDisplay().getWidth();
		layoutParams.width = w;
		window.setAttributes(layoutParams);

		TextView ibExChangeTrue = view.findViewById(com.zennerel.jlfty001.android.client.R.id.ib_true);
		TextView etCouponNum = view.findViewById(R.id.et_please_input_coupon);
		// Stays disabled until the text watcher sees at least one character.
		ibExChangeTrue.setEnabled(false);


		ibExChangeTrue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A request goes out only when couponNum holds text, and the dialog closes only
				// after the request has been sent.
				if (!TextUtil.isEmpty(couponNum)) {
					mCouponPresenter.getPostCouponExChange(UserInfoManager.Companion.getInstance().getInfo().getUserId(), couponNum);
					couponDialog.dismiss();
				}
			}
		});
		etCouponNum.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				if (etCouponNum.getText().length() != 0) {
					ibExChangeTrue.setEnabled(true);
				} else {
					ibExChangeTrue.setEnabled(false);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// couponNum is first set from the editable, then read again from the field when
				// the field is non-empty. For an empty field it stays the empty string.
				couponNum = editable.toString();
				// The button is enabled only while the field holds text.
				if (etCouponNum.getText().length() > 0) {
					couponNum = etCouponNum.getText().toString();
					ibExChangeTrue.setEnabled(true);
				} else {
					ibExChangeTrue.setEnabled(false);
				}
			}
		});
		etCouponNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if (hasFocus) {
					// AlertDialog windows can carry FLAG_ALT_FOCUSABLE_IM when they are built
					// without input views. Clearing it when the field gains focus lets the soft
					// keyboard appear for the field.
					couponDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
				}
			}
		});
	}

}
