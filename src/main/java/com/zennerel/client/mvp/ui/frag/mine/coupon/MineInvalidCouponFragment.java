/*
 * Shows a paged, pull-to-refresh list of coupons fetched through a presenter with request type 2,
 * and receives the pages back through the IMyUsableCouponView callbacks. The presenter is created
 * in onCreate, before onCreateView builds the list. The first load waits until the fragment is
 * visible and its view exists, and the inherited isFirstOpen flag makes it run once. First load,
 * pull-to-refresh and error-view retry all request page 0, while the adapter's load-more listener
 * asks for the page after the last one received. mPageNo is the only paging state, and only
 * getMyCouponData writes it.
 */
package com.zennerel.client.mvp.ui.frag.mine.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.baselib.utils.T;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.MyCouponBean;
import com.zennerel.client.mvp.presenter.impl.MyCouponListPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IMyCouponListPresenter;
import com.zennerel.client.mvp.ui.adapter.MineInvalidCouponAdapter;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.frag.base.BaseRefreshStateFrag;
import com.zennerel.client.mvp.ui.interfaces.IMyUsableCouponView;

import java.util.ArrayList;
import java.util.List;

public class MineInvalidCouponFragment extends BaseRefreshStateFrag implements IMyUsableCouponView, OnRefreshListener {

    @BindView(com.zennerel.jlfty001.android.client.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.orderqk_SrlMain)
    SmartRefreshLayout mSrlMain;
    @BindView(R.id.fl_coupon)
    ImageView flCoupon;

    /**
     * Created in onCreate. The null checks below cover any request that runs before then.
     */
    private IMyCouponListPresenter mCouponPresenter;
    private MineInvalidCouponAdapter couponAdapter;

    /**
     * Number of the last page handed to getMyCouponData. Load-more asks for the one after it.
     */
    private int mPageNo = 0;
    /**
     * Fixed count of 10, sent as the last argument of every list request.
     */
    private int mPageNum = 10;

    public static MineInvalidCouponFragment newInstance() {
        Bundle args = new Bundle();
        MineInvalidCouponFragment fragment = new MineInvalidCouponFragment();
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
        initView();
        initRecyclerView();
        // First-load path for when the fragment is already visible while its view is built.
        // Clearing isFirstOpen before the call keeps the matching path in setUserVisibleHint from
        // loading a second time.
        if (getUserVisibleHint() && isFirstOpen) {
            isFirstOpen = false;
            getSubNetData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    private void initView() {
        // The image that opens the exchange dialog in the usable list is hidden in this list.
        flCoupon.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        couponAdapter = new MineInvalidCouponAdapter(new ArrayList<>());
        recyclerView.setAdapter(couponAdapter);

        // Pull-up loading on the refresh layout stays off, and the refresh layout handles only
        // pull-to-refresh.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(this);

        couponAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // After page 0 has arrived this asks for page 1, after page 1 for page 2, and so on.
            int nextPage = mPageNo + 1;
            if (mCouponPresenter != null) {
                mCouponPresenter.getMyUsabelCouponList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 2, nextPage, mPageNum);
            }
        });
    }

    @Override
    public void getSubNetData() {
        super.getSubNetData();
        if (mCouponPresenter != null) {
            mCouponPresenter.getMyUsabelCouponList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 2, 0, mPageNum);
        }
    }

    @Override
    public void getPostCouponExChangeData() {

    }

    @Override
    public void getMyCouponData(int pageNo, List<MyCouponBean> list) {
        // The page number is stored before the null check, so a null list still moves the next
        // load-more one page further.
        mPageNo = pageNo;
        if (list != null) {
            // Page 0 replaces the whole list, as after a refresh, and also switches to the data
            // view. Any other page is appended to the rows already shown.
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
        // A failure shows only a toast and leaves the state view unchanged.
        T.s(msg);
    }

    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        return couponAdapter;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mCouponPresenter != null) {
            mCouponPresenter.getMyUsabelCouponList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 2, 0, mPageNum);
        }
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed holds the load back until the fragment is resumed. If visibility arrives
        // before that, the check in onCreateView starts the load.
        if (isVisibleToUser && isFirstOpen && isResumed()) {
            isFirstOpen = false;
            getSubNetData();
        }
    }

    @Override
    protected void loadData3(View errorView) {
        // Retry from the error view reloads page 0 and leaves isFirstOpen as it is.
        if (mCouponPresenter != null) {
            mCouponPresenter.getMyUsabelCouponList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), 2, 0, mPageNum);
        }
    }
}
