/*
 * Feedback screen that lets the user type a comment, shows a trimmed character count and sends the
 * text through a presenter. The text watcher keeps the counter and the commit button in step with
 * the input, and the commit click passes the current user's id and the trimmed text to the
 * presenter. When the presenter reports success through feedBack, a flag blocks further commits
 * and the activity closes half a second later.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennerel.baselib.utils.T;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.mvp.presenter.impl.FeedBackPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IFeedBackPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IFeedBackView;

/**
 * 反馈
 *
 */
public class MineFeedbackAty extends BaseTitleAty implements IFeedBackView {
    @BindView(R.id.feedback_EtContent)
    EditText mEtName;
    @BindView(R.id.feedback_TvCount)
    TextView mTvCount;
    @BindView(R.id.feedback_BtnCommit)
    Button mBtnCommit;


    /**
     * Created in initData; commits are skipped while it is null.
     */
    private IFeedBackPresenter mFeedBackPresenter;

    /**
     * Set once a submission succeeds and never reset, so later clicks during the closing delay
     * send nothing.
     */
    private boolean success;

    private void initData() {
        mFeedBackPresenter = new FeedBackPresenter(this);
    }

    private void initListener() {
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so leading and trailing spaces are not counted: "  ab "
                // shows "2/500" and text made only of spaces keeps the button disabled.
                int count = mEtName.getText().toString().trim().length();
                mTvCount.setText(count + "/500");
                mBtnCommit.setEnabled(count > 0);
            }
        });
    }

    private void initView() {
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build();
        titleBar.showBottomLine();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MineFeedbackAty.class);
        context.startActivity(intent);
    }

    @Override
    public void feedBack() {
        success = true;
        // A new Handler posts to the calling thread's looper; the 500 ms pause leaves time for any
        // tip to be seen before the screen finishes.
        new Handler().postDelayed(() -> finish(), 500);
    }

    @OnClick(R.id.feedback_BtnCommit)
    public void onViewClicked() {
        // The success check comes first so a click that slips through during the closing delay
        // sends no duplicate request.
        if (success) {
            return;
        }
        String content = mEtName.getText().toString().trim();
        // The disabled button already covers empty input, but this check also stops a
        // whitespace-only commit reaching the presenter.
        if (TextUtil.isEmpty(content)) return;
        if (mFeedBackPresenter != null)
            mFeedBackPresenter.commit(UserInfoManager.Companion.getInstance().getInfo().getUserId(), content);
    }

    @Override
    public void tip(String text) {
        T.s(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are set up only after the layout is in place, and initListener depends on the
        // bound edit field, counter and button.
        setContentView(R.layout.activity_mine_feedback, "建议反馈");
        initView();
        initData();
        initListener();
    }


}
