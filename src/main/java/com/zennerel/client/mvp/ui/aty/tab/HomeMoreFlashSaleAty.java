/*
 * Shows a paged list of flash-sale items under a countdown header. Pages are requested through
 * ServiceListPresenter and come back in bundData. onCreate shows the loading view, creates the
 * presenter, wires the adapter and the refresh listeners, then requests page 0. Pull-to-refresh
 * and retry also request page 0, while the adapter's load-more module requests mPageNo + 1. Each
 * bundData call rebuilds the header, replaces the shared mCountDownTimer, and then either replaces
 * the list (page 0) or appends to it.
 */
package com.zennerel.client.mvp.ui.aty.tab;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zennerel.baselib.utils.SpannableStringUtils;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IMoreSpikeEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceBuyProjectListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.mvp.presenter.impl.ServiceListPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IServiceListPresenter;
import com.zennerel.client.mvp.ui.adapter.MoreFlashSaleAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.aty.detail.DetailProjectActivity;
import com.zennerel.client.mvp.ui.interfaces.IServiceListView;
import com.zennerel.client.utils.TimeDiffUtils;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class HomeMoreFlashSaleAty extends BaseRefreshAty implements IServiceListView, OnRefreshListener {

    @BindView(R.id.homemore_recyclerview)
    RecyclerView mRecyclerview;

    @BindView(R.id.homemore_SrlMain)
    SmartRefreshLayout mSrlMain;

    private IServiceListPresenter mServiceListPresenter;
    private MoreFlashSaleAdapter mAdapter;
    /**
     * Last page number delivered to bundData; load-more asks for the page after it, so after page
     * 0 the next request is page 1.
     */
    private int mPageNo = 0;
    /**
     * Raw second counts from the latest response; an empty start time makes the countdown run
     * toward the end time instead.
     */
    private String mSpikeStartTime;
    private String mSpikeEndTime;
    /**
     * Only one timer is kept: bundData cancels the previous one before building a new one, and
     * onDestroy cancels and clears it.
     */
    private CountDownTimer mCountDownTimer;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeMoreFlashSaleAty.class));
    }

    private void initData() {
        mServiceListPresenter = new ServiceListPresenter(this);
    }

    private void initView() {
        mAdapter = new MoreFlashSaleAdapter(new ArrayList<>());
        mAdapter.addChildClickViewIds(R.id.home_more_flash_sale_BtnAction);
        mRecyclerview.setAdapter(mAdapter);
        // Paging comes from the adapter's load-more module, so the refresh layout handles only
        // pull-down refresh.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(this);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CusLoadMoreView());
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(mPageNo + 1);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks the adapter rejects are dropped before the item is read.
                if (!mAdapter.canClick(view)) {
                    return;
                }
                IMoreSpikeEntity.IMoreSpikeDataBean entity = (IMoreSpikeEntity.IMoreSpikeDataBean) adapter.getItem(position);
                if (entity == null) {
                    return;
                }
                // Opens the item's detail page with its service id and the "spike" tag.
                DetailProjectActivity.start(HomeMoreFlashSaleAty.this, entity.getSerId(), "spike");
            }
        });
    }

    private void loadData(int pageNo) {
        // Nothing is requested if the presenter has not been created yet; both leading arguments
        // are empty strings, so only the page number changes between calls.
        if (mServiceListPresenter != null) {
            mServiceListPresenter.getServiceListFlashSaleWithIndustryId("", "", pageNo);
        }
    }

    /**
     * Renders days, hours, minutes and seconds as four rounded chips, each styled with #222222 and
     * white at radius 5, separated by " 天 " and colons, for example 01 天 02 : 03 : 04.
     */
    private void setFlashTime(TextView textView, String d, String h, String m, String s) {
        textView.setTextColor(Color.parseColor("#222222"));
        textView.setText(new SpannableStringUtils
                .Builder()
                .append(d).setRadiudBackground(Color.parseColor("#222222"), getResources().getColor(R.color.white), 5)
                .append(" 天 ")
                .append(h).setRadiudBackground(Color.parseColor("#222222"), getResources().getColor(R.color.white), 5)
                .append(" : ")
                .append(m).setRadiudBackground(Color.parseColor("#222222"), getResources().getColor(R.color.white), 5)
                .append(" : ")
                .append(s).setRadiudBackground(Color.parseColor("#222222"), getResources().getColor(R.color.white), 5)
                .create());
    }

    @Override
    protected void onRetry(View view) {
        // Retry, like refresh, restarts from page 0, which makes bundData replace the list.
        showLoadingView();
        loadData(0);
    }

    @Override
    protected BaseQuickAdapter getListAdapter() {
        return mAdapter;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return mSrlMain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_home_more_flash_sale, "限时抢购");
        StatusBarManager.newBuilder(this)
                .darkRes(R.color.white)
                .build();
        // Order matters: the presenter must exist before loadData runs, and the adapter must be
        // attached before a response reaches bundData.
        showLoadingView();
        initData();
        initView();
        loadData(0);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer write to the header views after the activity
        // is gone.
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(0);
    }

    @Override
    public void bundData(int pageNo, List<IServiceListEntity> entity) {

    }

    @Override
    public void bundData(int pageNo, IMoreSpikeEntity entity) {
        // The header is rebuilt on every response, including load-more pages, so the old one is
        // removed first to keep exactly one.
        mAdapter.removeAllHeaderView();
        mSpikeStartTime = entity.getSpikeStartTime();
        mSpikeEndTime = entity.getSpikeEndTime();
        mAdapter.setSpikeStartTimeAndEndTime(mSpikeStartTime, mSpikeEndTime, entity.getSpikeSetting());
        // Cancelling first keeps a single timer running; otherwise an earlier timer would keep
        // updating a discarded header.
        if(mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if(entity.showCountDown()) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_home_more_flash_sale_header,null);
            mAdapter.addHeaderView(view);
            TextView tvLeft = view.findViewById(R.id.home_more_flash_sale_header_TvLeft);
            TextView tvRight = view.findViewById(R.id.home_more_flash_sale_header_TvRight);
            // With both times empty there is nothing to count: the header reads "until end" with
            // all zeros, and the adapter gets "0" for both times.
            if(TextUtil.isEmpty(mSpikeEndTime) && TextUtil.isEmpty(mSpikeStartTime)) {
                tvLeft.setText(String.format("距离活动%s", "结束"));
                mAdapter.setSpikeStartTimeAndEndTime("0", "0", entity.getSpikeSetting());
                setFlashTime(tvRight, "00","00","00","00");
            } else {
                TimeDiffUtils timeDiffUtils = TimeDiffUtils.getInstance();
                // A non-empty start time wins and the header counts toward the start; otherwise it
                // counts toward the end. For example, an empty start and an end of "3661" count
                // down 3661 seconds. Long.parseLong throws NumberFormatException on a non-numeric
                // value.
                Long timeSeconds = TextUtil.isEmpty(mSpikeStartTime) ? Long.parseLong(mSpikeEndTime) : Long.parseLong(mSpikeStartTime);
                timeDiffUtils.calTimeDHMS(timeSeconds);
                String state = TextUtil.isEmpty(mSpikeStartTime) ? "结束" : "开始";
                tvLeft.setText(String.format("距离活动%s", state));
                setFlashTime(tvRight, timeDiffUtils.dStr, timeDiffUtils.hStr, timeDiffUtils.mStr, timeDiffUtils.sStr);
                // The duration is timeSeconds in milliseconds with one tick per second; each tick
                // recomputes the parts from the remaining whole seconds.
                mCountDownTimer = new CountDownTimer(timeSeconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        timeDiffUtils.calTimeDHMS(millisUntilFinished / 1000);
                        setFlashTime(tvRight, timeDiffUtils.dStr, timeDiffUtils.hStr, timeDiffUtils.mStr, timeDiffUtils.sStr);
                    }

                    @Override
                    public void onFinish() {
                        // On finish the header shows zeros, both adapter times become "0", and
                        // every row is redrawn so items reflect the ended countdown.
                        setFlashTime(tvRight,"00","00","00","00");
                        mAdapter.setSpikeStartTimeAndEndTime("0", "0", entity.getSpikeSetting());
                        mAdapter.notifyDataSetChanged();
                    }
                };
                mCountDownTimer.start();
            }
        }
        // mPageNo changes only here, when a page actually arrives; page 0 replaces the list and
        // leaves the loading state, while later pages are appended.
        mPageNo = pageNo;
        if(pageNo == 0) {
            if(mAdapter != null) {
                mAdapter.setList(entity.getData());
                showDataView();
            }
        } else {
            if(mAdapter != null) {
                mAdapter.addData(entity.getData());
            }
        }
    }

    @Override
    public void bingData(int pageNo, List<IServiceBuyProjectListEntity> entity) {

    }
}
