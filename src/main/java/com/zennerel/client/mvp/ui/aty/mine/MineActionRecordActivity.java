/*
 * Shows the signed-in user's action records, fetched page by page through
 * MineExclusiveManagePresenter and delivered back through bingActionList. bingActionList replaces
 * the adapter's list for page 0 and appends any later page. The first request goes out from
 * onCreate, pull-to-refresh and retry ask again for page 0, and the adapter's load-more module
 * asks for the page after the last one bound. A date picker lets the user pick a day; confirming
 * it requests page 0 with that day, loadMore passes that day too once one is chosen, and the other
 * requests pass an empty string instead of mSelectTime. mPageNum is the only paging state and is
 * set only from the page number the presenter reports.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zennerel.baselib.utils.TimeUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.IActionListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IExclusiveManagerEntity;
import com.zennerel.client.mvp.presenter.impl.MineExclusiveManagePresenter;
import com.zennerel.client.mvp.presenter.interfaces.IMineExclusiveManagePresenter;
import com.zennerel.client.mvp.ui.adapter.ActionRecordAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IMineExclusiveManageView;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MineActionRecordActivity extends BaseRefreshAty implements IMineExclusiveManageView, OnRefreshListener {

    @BindView(com.zennerel.jlfty001.android.client.R.id.mine_action_time)
    TextView mineActionTime;
    @BindView(com.zennerel.jlfty001.android.client.R.id.mine_action_select_data)
    TextView mineActionSelectData;
    @BindView(com.zennerel.jlfty001.android.client.R.id.recyclerView_list)
    RecyclerView mRvList;
    @BindView(R.id.orderqk_SrlMain)
    SmartRefreshLayout mSrlMain;
    @BindView(R.id.ib_back)
    ImageView ibBack;

    private ActionRecordAdapter mRecordAdapter;
    private IMineExclusiveManagePresenter managePresenter;
    /**
     * Page number of the last batch bound in bingActionList; load-more requests this plus one, so
     * it must match what the adapter holds. It starts at 0 to match the first request.
     */
    private int                           mPageNum    = 0;
    /**
     * Kept as a field because the confirm button's listener, created inside the builder, needs the
     * built picker to call returnData and dismiss. It is assigned right after build, before any
     * click can reach that listener.
     */
    private TimePickerView                timePickerView;
    /**
     * Day chosen in the picker, formatted as year-month-day. onTimeSelect writes it and the
     * confirm handler reads it; it is null until the first selection.
     */
    private String                        mSelectTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_action_record, "行为记录");
        ButterKnife.bind(this);
        initView();
        initData();
        // loadData(0) is issued before initRecyclerView creates the adapter, which is why
        // bingActionList checks mRecordAdapter for null before binding.
        loadData(0);
        initRecyclerView();
    }

    private void initView() {
    }

    private void initData() {
        managePresenter = new MineExclusiveManagePresenter(this);
    }

    private void initRecyclerView() {
        mRvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecordAdapter = new ActionRecordAdapter(new ArrayList<>());
        mRvList.setAdapter(mRecordAdapter);

        // The refresh layout's own load-more is turned off because the adapter's load-more module
        // below drives paging; the layout only handles pull-to-refresh.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(this);

        //加载更多
        mRecordAdapter.getLoadMoreModule().setLoadMoreView(new CusLoadMoreView());
        mRecordAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the page after the last one bound. For example, once page 0 has been
                // bound, the next scroll to the end asks for page 1.
                final int pageNum = mPageNum + 1;
                loadMore(pageNum);
            }
        });
    }

    private void initStatusBar() {
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build();
    }

    @Override
    protected void reloadData(View v) {
        if (managePresenter != null) {
            // Retry restarts at page 0 and passes an empty string as the time, not mSelectTime.
            managePresenter.getActionList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), "", 0);
        }
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    protected BaseQuickAdapter getListAdapter() {
        return mRecordAdapter;
    }

    private void loadData(final int page) {
        // Puts the screen into its loading state. bingActionList switches to the data view only
        // when page 0 arrives with a non-null list and the adapter exists.
        showLoadingView();
        if (managePresenter != null) {
            managePresenter.getActionList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), "", page);
        }
    }

    /**
     * Unlike loadData, this does not show the loading view, so the current rows stay on screen
     * while the next page or a refresh is fetched.
     */
    private void loadMore(final int page) {
        if (managePresenter != null) {
            managePresenter.getActionList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), mSelectTime != null ? mSelectTime : "", page);
        }
    }

    @OnClick({R.id.ib_back,
            com.zennerel.jlfty001.android.client.R.id.mine_action_select_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zennerel.jlfty001.android.client.R.id.mine_action_select_data:
                showChooseExpiryPop();
                break;
            case R.id.ib_back:
                finish();
                break;
        }
    }

    private void showChooseExpiryPop() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so Calendar.FEBRUARY (1) here selects the second month
        // of the year.
        startDate.set(2010, Calendar.FEBRUARY, 1);
        Calendar endDate = Calendar.getInstance();
        // Adding zero years leaves endDate at the current moment, so the picker offers no day
        // after today.
        endDate.add(Calendar.YEAR, 0);

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the picked day as a four-digit year, two-digit month and two-digit day
                // joined by hyphens. The same string is shown in mineActionTime and later sent as
                // the time argument.
                String dataString = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
                mSelectTime = dataString;
                mineActionTime.setText(dataString);
            }
        });
        timePickerBuilder.setLayoutRes(R.layout.view_pop_choose_select_time_dialog, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv_confirm = v.findViewById(com.zennerel.jlfty001.android.client.R.id.tv_confirm);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker report its current wheel value to
                        // onTimeSelect, which sets mSelectTime. It must run before loadSelectData,
                        // which reads that field.
                        timePickerView.returnData();
                        loadSelectData(mSelectTime);
                        timePickerView.dismiss();
                    }
                });
            }
        });
        // Opens the wheels on the current day and limits them to the span from startDate to
        // endDate.
        timePickerBuilder.setDate(selectedDate).setRangDate(startDate, endDate);

        timePickerView = timePickerBuilder.build();
        timePickerView.show();
    }

    private void loadSelectData(String time) {
        if (managePresenter != null) {
            // A date-filtered request always starts at page 0, so bingActionList replaces the list
            // instead of appending to it.
            managePresenter.getActionList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), time, 0);
        }
    }

    @Override
    public void bingContactExclusiveManageSuccess(BaseEntity baseEntity) {

    }

    @Override
    public void onContactSuccess() {

    }

    @Override
    public void bingActionList(final int pageNum, List<IActionListEntity> datas) {
        // The page number is taken from the presenter's callback even when datas is null, so the
        // next load-more continues from the page the presenter last reported.
        this.mPageNum = pageNum;
        if (datas != null) {
            // Page 0 means a first load, refresh, retry or date filter, so the adapter's contents
            // are replaced. Any other page is appended after the rows already shown.
            if (pageNum == 0) {
                if (mRecordAdapter != null) {
                    mRecordAdapter.setList(datas);
                    showDataView();
                }
            } else {
                if (mRecordAdapter != null) {
                    mRecordAdapter.addData(datas);
                }
            }
        }

    }

    @Override
    public void bingExclusiveManagerSuccess(List<IExclusiveManagerEntity> managerEntity) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reuses loadMore with page 0, so the loading view is not shown over the
        // list. Page 0 in the callback then replaces the data.
        loadMore(0);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MineActionRecordActivity.class);
        context.startActivity(starter);
    }
}
