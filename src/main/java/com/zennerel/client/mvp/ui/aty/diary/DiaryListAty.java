/*
 * Page state lives in mPage, which is set only when the presenter reports a page. The screen asks
 * the presenter for pages, and the presenter answers through onGetDiaryListSuccess or
 * refreshEmpty. Page 0 always rebuilds the list from scratch behind a synthetic AddEntry row,
 * while later pages append to it.
 */
package com.zennerel.client.mvp.ui.aty.diary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IDiaryListEntity;
import com.zennerel.client.mvp.presenter.impl.DiaryListPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IDiaryListPresenter;
import com.zennerel.client.mvp.ui.adapter.DiaryListAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IDiaryListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 护理日记
 * <p>
 * The user's diary entries, newest first, paged by pull-to-refresh and load-more. The first row
 * is always the "写日记" row (userId "-1", see DiaryListAdapter), which opens DiaryEditAty; any
 * other row opens its DiaryDetailAty. When either screen returns RESULT_OK (saved or deleted) the
 * list reloads from the first page.
 */
public class DiaryListAty extends BaseRefreshAty implements IDiaryListView {

    /**
     * Both request codes lead to the same reload, so they only need to differ from each other and
     * from any other codes this screen uses.
     */
    private static final int REQUEST_CODE_EDIT = 0x31;
    private static final int REQUEST_CODE_DETAIL = 0x32;

    private SmartRefreshLayout mSrlMain;
    private RecyclerView mRvList;

    private DiaryListAdapter mAdapter;
    private IDiaryListPresenter mDiaryListPresenter;
    /** Last page delivered; load-more asks for the next one. */
    private int mPage = 0;

    /**
     * It is started without a request code, so the calling fragment gets no result back.
     */
    public static void start(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), DiaryListAty.class));
    }

    private void initView() {
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build();
        mSrlMain = findViewById(R.id.diary_SrlMain);
        mRvList = findViewById(R.id.diary_RvList);

        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty. The add row appears only once page 0 or an empty first reply
        // arrives.
        mAdapter = new DiaryListAdapter(new ArrayList<IDiaryListEntity>(), this);
        mRvList.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // This reads mPage when load-more fires. Because mPage changes only on a reply, a
                // load-more that fails asks for the same page again. For example, after pages 0
                // and 1 have arrived, mPage is 1 and page 2 is requested.
                loadData(mPage + 1);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                IDiaryListEntity item = mAdapter.getItem(position);
                // The row type is told by userId, not by position. A server row whose userId is
                // null or anything other than "-1" opens its detail.
                if (AddEntry.USER_ID.equals(item.getUserId())) {
                    DiaryEditAty.start(DiaryListAty.this, REQUEST_CODE_EDIT);
                } else {
                    DiaryDetailAty.start(DiaryListAty.this, item.getDiaryId(), REQUEST_CODE_DETAIL);
                }
            }
        });

        // Paging is driven by the adapter's load-more, so the layout's own is off.
        mSrlMain.setEnableLoadmore(false);
        mSrlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh asks for page 0. The reply rebuilds the list and resets mPage to
                // 0, dropping earlier pages.
                loadData(0);
            }
        });
    }

    private void initData() {
        mDiaryListPresenter = new DiaryListPresenter(this);
    }

    private void loadData(int page) {
        // The user id is read from UserInfoManager on every request, not cached on the screen.
        mDiaryListPresenter.getUserDiaryList(UserInfoManager.Companion.getInstance().getInfo().getUserId(), page);
    }

    /** The first page: the add row followed by the entries. */
    private void showFirstPage(List<IDiaryListEntity> data) {
        // A new list is built each time, so page 0 replaces the adapter's contents instead of
        // adding to them.
        List<IDiaryListEntity> list = new ArrayList<>();
        list.add(new AddEntry());
        if (data != null) {
            list.addAll(data);
        }
        mAdapter.setList(list);
    }

    @Override
    public void onGetDiaryListSuccess(int page, List<IDiaryListEntity> data) {
        // mPage follows the page in the reply, not the one requested. It also advances on a later
        // page whose data is null.
        mPage = page;
        if (page == 0) {
            showFirstPage(data);
        } else if (data != null) {
            // Later pages append after what is already shown, with no check for duplicates.
            mAdapter.addData(data);
        }
    }

    /**
     * With no entries at all the list still shows the add row instead of the empty page, so the
     * first entry can be written.
     */
    @Override
    public void refreshEmpty(int page, String tips) {
        // Only an empty page 0 gets special handling. An empty later page goes to the base class
        // with its tips unchanged.
        if (page == 0) {
            mPage = 0;
            showFirstPage(null);
            // Null tips are passed on page 0, since the add row stands in for the empty message.
            super.refreshEmpty(page, null);
            // With true, load-more ends with its end footer hidden, so an empty list shows only
            // the add row.
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
            // This call comes last, so the list with its add row is what stays visible after the
            // super call.
            showDataView();
        } else {
            super.refreshEmpty(page, tips);
        }
    }

    @Override
    protected void onRetry(View view) {
        // It reloads page 0 directly and does not call super, so no inherited retry hooks run.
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK from either the editor or the detail screen reloads. A cancelled child
        // leaves the list and mPage as they are.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == REQUEST_CODE_EDIT || requestCode == REQUEST_CODE_DETAIL)) {
            loadData(0);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary_list, "护理日记");
        // loadData needs the presenter that initData creates, and the adapter from initView must
        // exist before any reply arrives, so these calls keep this order.
        initView();
        initData();
        showLoadingView();
        loadData(0);
    }

    /**
     * The "写日记" row: userId "-1", created now (Unix seconds), no text or photos.
     */
    private static class AddEntry implements IDiaryListEntity {
        static final String USER_ID = "-1";
        /**
         * The time is fixed when the row is built, in whole seconds. For example, 1700000000123 ms
         * becomes "1700000000".
         */
        private final String mCreateTime = String.valueOf(System.currentTimeMillis() / 1000);

        @Override
        public String getDiaryId() {
            // A null id is never used: the click handler checks userId first and opens the editor
            // for this row.
            return null;
        }

        @Override
        public String getUserId() {
            return USER_ID;
        }

        @Override
        public String getCreateTime() {
            return mCreateTime;
        }

        @Override
        public String getDiaryContent() {
            return null;
        }

        @Override
        public List<IPhotoBeanEntity> getPhotoList() {
            return null;
        }
    }
}
