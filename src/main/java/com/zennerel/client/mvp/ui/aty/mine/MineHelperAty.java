/*
 * Help centre screen that asks a presenter for help entries and shows them in an animated
 * expandable list. The presenter calls back into helper, empty or error, and these switch the
 * screen between its data, empty and error states; retry repeats the same request. helper builds a
 * list of each entry's content text alongside the entries and either creates the adapter on first
 * data or refreshes it later. The adapter reports a tap on a group through onExpandedListent, and
 * the activity then animates that group open or closed.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.HelpCentreEntity;
import com.zennerel.client.mvp.presenter.impl.MineHelperPresenter;
import com.zennerel.client.mvp.ui.adapter.HelpCenterAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.interfaces.IHelperView;
import com.zennerel.client.view.expandablelistView.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心
 *
 */
public class MineHelperAty extends BaseStateTitleAty implements IHelperView ,HelpCenterAdapter.onisExpandedListent{

    @BindView(R.id.helper_ExpandListView)
    AnimatedExpandableListView mExpandListView;

    private MineHelperPresenter mMineHelperPresenter;
    private HelpCenterAdapter mAdapter;


    private void initData() {
        mMineHelperPresenter = new MineHelperPresenter(this);
        // The request starts as soon as the presenter exists; the result arrives later through one
        // of the view callbacks.
        mMineHelperPresenter.getHelper();
    }

    private void initView() {
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build();
        titleBar.showBottomLine();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MineHelperAty.class);
        context.startActivity(intent);
    }

    @Override
    public void empty(String msg) {
        showEmptyView(msg);
    }

    @Override
    public void error(String error) {
        showErrorView(error);
    }

    @Override
    public void helper(HelpCentreEntity helpCentreEntity) {
        // A null entity returns before showDataView, so the screen stays in whatever state it was
        // in.
        if (helpCentreEntity == null) return;
        List<HelpCentreEntity.ListBean> list = helpCentreEntity.getList();
        List<String> strings = new ArrayList<>();
        // Builds a content list parallel to the entries, so index i in strings always belongs to
        // list entry i.
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getContent());
        }
        // The adapter is created and attached only once; later results such as a retry reuse it
        // and replace its data.
        if(mAdapter==null){
            mAdapter = new HelpCenterAdapter(this, list, strings);
            //设置适配器
            mExpandListView.setAdapter(mAdapter);

        }else {
            mAdapter.setNetData(list,strings);
        }

        // The listener is set after every result, on both the new and the reused adapter.
        mAdapter.setOnExpandedListent(this);

        showDataView();
    }

    @Override
    public void onExpandedListent(boolean isExpanded, int pos) {
        // The adapter passes the group's current state, so an expanded group collapses and a
        // collapsed one expands.
        if(isExpanded){
             mExpandListView.collapseGroupWithAnimation(pos);
        }else {
             mExpandListView.expandGroupWithAnimation(pos);

        }
    }

    @Override
    protected void retry(View view) {
        // Reissues the same request as initData; nothing happens if the presenter was never
        // created.
        if (mMineHelperPresenter != null)
            mMineHelperPresenter.getHelper();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_helper, "帮助中心");
        initView();
        initData();
    }

}
