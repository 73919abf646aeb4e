/*
 * Shows an agreement text fetched by MineAgreePresenter for the signed-in user and renders the
 * returned HTML into a single TextView. onCreate sets the titled layout, styles the status bar,
 * then sends the request. The presenter answers through agree, error or empty, each of which moves
 * the screen out of its loading state, and the retry action sends the same request again.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.AgreementEntity;
import com.zennerel.client.mvp.presenter.impl.MineAgreePresenter;
import com.zennerel.client.mvp.presenter.interfaces.IMineAgreePresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IAgreeView;

public class MineAgreeAty extends BaseStateTitleAty implements IAgreeView
{
    @BindView(R.id.agree_TvContent)
    TextView mTvContent;

    private IMineAgreePresenter mIMineAgreePresenter;
    /**
     * Passed unchanged to every getAgree call, both the first request and retries.
     */
    private int mType = 2;

    /**
     * 初始化UI
     */
    private void initView()
    {
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build();
        titleBar.showBottomLine();
    }

    /**
     * 初始化数据
     */
    private void initData()
    {
        mIMineAgreePresenter = new MineAgreePresenter(this);
        // The user id is read from UserInfoManager at the moment of the call, not cached.
        mIMineAgreePresenter.getAgree(UserInfoManager.Companion.getInstance().getInfo().getUserId(), mType);
    }

    @Override
    protected void reloadData(View v)
    {
        if (mIMineAgreePresenter != null) {
            mIMineAgreePresenter.getAgree(UserInfoManager.Companion.getInstance().getInfo().getUserId(), mType);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_agree, "服务承诺");
        // initView runs after setContentView because it styles views that the layout and the base
        // class have just created.
        initView();
        initData();
    }

    @Override
    public void agree(AgreementEntity agreeEntity)
    {
        if (agreeEntity == null) {
            // A null entity returns without calling showDataView, so the screen stays in whatever
            // state it was already in.
            return;
        }
        // A null content becomes an empty string, so the wrapper built below never contains the
        // word null.
        String content = agreeEntity.getContent() == null ? "" : agreeEntity.getContent();
        // The content is wrapped in html and body elements and parsed by Html.fromHtml, so markup
        // in it appears as styled text rather than as raw tags.
        String html = "<html><body>" + content + "</body></html>";
        mTvContent.setText(Html.fromHtml(html));
        showDataView();
    }

    @Override
    public void error(String error)
    {
        showErrorView(error);
    }

    @Override
    public void empty(String msg)
    {
        showEmptyView(msg);
    }

    @Override
    public void showTips(String tips)
    {
    }

    public static void start(Context context)
    {
        Intent starter = new Intent(context, MineAgreeAty.class);
        context.startActivity(starter);
    }
}
