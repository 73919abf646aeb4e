/*
 * Shows a paged comment list for one id. A tag list filters the comments, and the selected tag's
 * type id is kept in mTypeId. loadData asks the presenter for page 0 of the comments and for the
 * tag list, using the Bp methods when the type is TYPE_BP and the Bt methods for any other value.
 * The presenter answers through commentTagList, commentList and refreshEmpty. Load-more and tag
 * clicks send new requests that carry mPageNo and mTypeId. One tag adapter backs both a standalone
 * tag list and a header inside the comment list.
 */
package com.zennerel.client.mvp.ui.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagEntity;
import com.zennerel.client.mvp.presenter.impl.CommentListPresenter;
import com.zennerel.client.mvp.presenter.interfaces.ICommentListPresenter;
import com.zennerel.client.mvp.ui.adapter.CommentTagListItemAdapter;
import com.zennerel.client.mvp.ui.adapter.DetailCommentAdapter;
import com.zennerel.client.mvp.ui.frag.base.BaseDetailFrag;
import com.zennerel.client.mvp.ui.interfaces.ICommentListView;
import com.zennerel.client.view.decoration.VerticalDecoration;
import com.zennerel.client.view.recyclerView.CusLoadMoreView;
import com.zennerel.client.view.recyclerView.ExRecyclerView;
import com.zennerel.client.view.recyclerView.divider.SpacesItemDecoration;
import com.zennerel.client.view.recyclerView.layoutmanager.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论片段
 */

public class DetailCommentFrag extends BaseDetailFrag implements ICommentListView, OnItemClickListener {

    // 评论类型：美容师、美容院
    public static final String         TYPE_BP    = "bp";
    /**
     * Only TYPE_BP is compared, so any other type string, this one included, takes the Bt request
     * path.
     */
    public static final String         TYPE_BTC   = "btc";
    private static final String        BUNDLE_TYPE = "type";
    private static final String        BUNDLE_ID   = "id";
    /**
     * These three views are assigned by DetailCommentFrag_ViewBinding.
     */
    @BindView(R.id.list_RvData)
    RecyclerView                       mRvData;
    @BindView(R.id.comment_RvTagList)
    ExRecyclerView                        mRvTagList;
    @BindView(R.id.comment_ClTagListParent)
    ConstraintLayout                    mClTagListParent;
    private                            DetailCommentAdapter       mAdatpter;
    /**
     * The last page number the presenter delivered; load-more asks for mPageNo + 1. Delivered
     * pages count from 0.
     */
    private                            int                        mPageNo     = 0;
    private                            String                     mId;
    private                            String                     mType;
    /**
     * Stays null until commentTagList picks a default tag or the user clicks one; it is passed
     * with every comment request.
     */
    private                            String                     mTypeId     = null;
    private                            ICommentListPresenter      mCommentListPresenter;


    /**
     * The same adapter is set on mRvTagList and on the header RecyclerView built in bindHeader, so
     * one setList call updates both lists.
     */
    CommentTagListItemAdapter tagListAdapter;

    /**
     * Removes any existing header first, so calling this again leaves a single tag header above
     * the comments.
     */
    private void bindHeader(CommentTagListItemAdapter adapter) {
        mAdatpter.removeAllHeaderView();
        View                      headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_comment_tag_header, null);
//        创建弹性布局管理器
        FlowLayoutManager layoutManager = new FlowLayoutManager(getActivity(), false);
        //设置最大显示3行
        layoutManager.setMaxLine(3);
        RecyclerView headerRecyclerView = headerView.findViewById(R.id.comment_RvTagList);
        // Adds 15 dp of horizontal spacing between tags, the same spacing initView gives the
        // standalone list.
        headerRecyclerView.addItemDecoration(new SpacesItemDecoration(AppUtil.dip2px(15), LinearLayoutManager.HORIZONTAL, true));
        headerRecyclerView.setLayoutManager(layoutManager);
        headerRecyclerView.setAdapter(adapter);
        mAdatpter.addHeaderView(headerView);
    }

    private void initData() {
        // getArguments() must be non-null, as it is for an instance built by newInstance;
        // otherwise this throws NullPointerException.
        mType = getArguments().getString(BUNDLE_TYPE);
        mId = getArguments().getString(BUNDLE_ID);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRvData.setLayoutManager(linearLayoutManager);
        mRvData.addItemDecoration(new VerticalDecoration(AppUtil.dip2px(getActivity(), 1)));

        mAdatpter = new DetailCommentAdapter(new ArrayList<>());
        mAdatpter.getLoadMoreModule().setLoadMoreView(new CusLoadMoreView());
        // Requests the page after the last one delivered, with the current tag. For example, with
        // mPageNo 2 it asks for page 3. mType must be non-null here.
        mAdatpter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            int nexPage = mPageNo + 1;
            if (mType.equals(TYPE_BP)) {
                mCommentListPresenter.getCommentListByBp(mId, mTypeId, nexPage);
            } else {
                mCommentListPresenter.getCommentListByBt(mId, mTypeId, nexPage);
            }
        });
        mRvData.setAdapter(mAdatpter);
        // The adapter shows this layout whenever its list is empty, for example after refreshEmpty
        // clears it.
        mAdatpter.setEmptyView(R.layout.callback_empty);


        mClTagListParent.setVisibility(View.VISIBLE);
        FlowLayoutManager layoutManager = new FlowLayoutManager(getActivity(), false);
        //设置最大显示3行
        layoutManager.setMaxLine(3);
        mRvTagList.setLayoutManager(layoutManager);
        tagListAdapter = new CommentTagListItemAdapter(new ArrayList<>());
        mRvTagList.addItemDecoration(new SpacesItemDecoration(AppUtil.dip2px(15), LinearLayoutManager.HORIZONTAL, true));
        mRvTagList.setAdapter(tagListAdapter);
        tagListAdapter.setOnItemClickListener(this);
        bindHeader(tagListAdapter);


        // The standalone tag list starts hidden; refreshEmpty shows it and commentList hides it
        // again.
        mClTagListParent.setVisibility(View.GONE);
    }

    private void loadData() {
        showLoadingView();
        // Every load restarts at page 0 and also requests the tag list again, so a tag change or
        // reload refreshes both.
        if (mType.equals(TYPE_BP)) {
            mCommentListPresenter.getCommentListByBp(mId, mTypeId, 0);
            mCommentListPresenter.getCommentTagListByBp(mId);
        } else {
            mCommentListPresenter.getCommentListByBt(mId, mTypeId, 0);
            mCommentListPresenter.getCommentTagListByBt(mId);
        }
    }

    /**
     * 初始化
     *
     * @param type 类型
     * @param id   id
     * @return 新实例
     */
    public static DetailCommentFrag newInstance(String type, String id) {
        // Stores both values in the arguments, which initData reads back; fragments not built here
        // have no type or id.
        Bundle             args = new Bundle();
        DetailCommentFrag t    = new DetailCommentFrag();
        args.putString(BUNDLE_TYPE, type);
        args.putString(BUNDLE_ID, id);
        t.setArguments(args);
        return t;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        setContentView(R.layout.fragment_comment);
        // loadData must follow initData because it calls mType.equals; initView only registers
        // listeners that read mType later.
        initView();
        initData();
        loadData();
    }

    // ================ mvp 回调

    /**
     * 绑定列表数据(ICommentListView)
     *
     * @param pageNo 页数
     * @param data   数据
     */
    @Override
    public void commentList(int pageNo, List<ICommentEntity> data) {
        // Page 0 replaces the list and shows the data view; any other page is appended. For
        // example, page 0 followed by page 1 leaves both pages in the list.
        mClTagListParent.setVisibility(View.GONE);
        mPageNo = pageNo;
        if (pageNo == 0) {
            mAdatpter.setList(data);
            showDataView();
        } else {
            mAdatpter.addData(data);
        }
    }

    /**
     * 评论标签（ICommentListView）
     *
     * @param data
     */
    @Override
    public void commentTagList(List<ICommentTagEntity> data) {
        // When no tag is chosen yet, selectSingle(-1) is called and the adapter's selected tag
        // supplies mTypeId. That requires getSelectedTag() to return non-null. Once mTypeId is
        // set, a fresh tag list keeps the current choice.
        tagListAdapter.setList(data);
        if (TextUtil.isEmpty(mTypeId)) {
            tagListAdapter.selectSingle(-1);
            mTypeId = tagListAdapter.getSelectedTag().getTypeId();
        }
    }

    //刷新（BaseDetailFrag）
    @NonNull
    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        // Non-null because initView creates mAdatpter before BaseDetailFrag can ask for it.
        return mAdatpter;
    }

    @Nullable
    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCommentListPresenter = new CommentListPresenter(this);
    }

    /**
     * 评论标签的点击
     *
     * @param adapter  RecyclerView的Adapter
     * @param view     被点击的view
     * @param position 被点击的position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicking the tag that is already selected returns without a request. A null item still
        // moves the selection, but it does not change mTypeId or reload.
        ICommentTagEntity item = (ICommentTagEntity) adapter.getItem(position);
        if (item != null && !TextUtil.isEmpty(mTypeId) && item.getTypeId().equals(mTypeId)) {
            return;
        }
        tagListAdapter.selectSingle(position);
        if (item != null) {
            mTypeId = item.getTypeId();
            // Reloads from page 0 with the new tag, which replaces the list through commentList or
            // refreshEmpty.
            loadData();
        }
    }

    @Override
    protected void reloadData(View view) {
        loadData();
    }

    /**
     * 重写回调
     *
     * @param pageNo 页数
     * @param msg    请求数据错误反馈信息
     */
    @Override
    public void refreshEmpty(int pageNo, String msg) {
        // Records the page, clears the list so the adapter's empty layout shows, and makes the
        // standalone tag list visible.
        mPageNo = pageNo;
        mAdatpter.setList(new ArrayList<>());
        showDataView();

        mClTagListParent.setVisibility(View.VISIBLE);
    }

    /**
     * mAdatpter is null until initView has run, so an earlier call does nothing.
     */
    public void update() {
        if (mAdatpter != null) {
            loadData();
        }
    }
}
