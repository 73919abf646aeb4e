/*
 * Sets or replaces the pay password through a two-entry sequence held in mFirstPassword. The grid
 * view reports each full entry to onPasswordEntered. The first entry is stored; the second is
 * either sent to the presenter or, on a mismatch, discarded through startOver. The presenter
 * replies with pswCommit on success or tip on failure. onCreate reads the isReset extra before
 * building the title, which depends on it.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zennerel.baselib.utils.T;
import com.zennerel.baselib.utils.encryption.MD5Utils;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.mvp.presenter.impl.ResetPayPswPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IResetPayPswPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IResetPayPswView;
import com.zennerel.client.view.gridpasswordview.GridPasswordView;

/**
 * 设置/重置支付密码
 * <p>
 * The six-digit password is typed twice; when both match it is sent as its MD5 (the form the
 * wallet payment sends as pay_psw) and the screen returns RESULT_OK. A mismatch or a failed
 * request starts over from the first entry.
 */
public class MineResetPayPassAty extends BaseTitleAty implements IResetPayPswView {

    /**
     * Intent extra key for the isReset flag.
     */
    private static final String BUNDLE_IS_RESET = "isReset";

    private TextView mTvTip;
    private GridPasswordView mPasswordView;

    private IResetPayPswPresenter mResetPayPswPresenter;
    /**
     * Read in onCreate; it picks both the title and the success toast.
     */
    private boolean mIsReset;
    /** The first entry, null while it is being typed. */
    private String mFirstPassword;

    /**
     * @param isReset true when a pay password is already set, so this screen replaces it
     */
    public static void start(Activity activity, boolean isReset, int requestCode) {
        // The caller supplies the request code and checks it for RESULT_OK.
        Intent intent = new Intent(activity, MineResetPayPassAty.class);
        intent.putExtra(BUNDLE_IS_RESET, isReset);
        activity.startActivityForResult(intent, requestCode);
    }

    private void initView() {
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build();
        mTvTip = findViewById(R.id.resetPayPass_TvTip);
        mPasswordView = findViewById(R.id.resetPayPass_GpvPass);
        // Partial input is ignored; only a finished six-digit entry drives the flow.
        mPasswordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
            }

            @Override
            public void onInputFinish(String psw) {
                onPasswordEntered(psw);
            }
        });
        // Puts the screen in its first-entry state: no stored entry and the opening tip.
        startOver();
        // Posted so focus is requested once the view is attached, after onCreate has returned.
        mPasswordView.post(new Runnable() {
            @Override
            public void run() {
                mPasswordView.forceInputViewGetFocus();
            }
        });
    }

    private void initData() {
        mResetPayPswPresenter = new ResetPayPswPresenter(this);
    }

    /**
     * Example: a first "123456" is stored and the grid cleared. A second "123456" matches and is
     * committed as a hash. A second "654321" shows the mismatch toast and starts over.
     */
    private void onPasswordEntered(String psw) {
        if (mFirstPassword == null) {
            mFirstPassword = psw;
            // The grid is cleared so it can take the second entry.
            mPasswordView.clearPassword();
            mTvTip.setText("请再次输入支付密码");
            return;
        }
        if (!mFirstPassword.equals(psw)) {
            T.s("两次输入的密码不一致");
            startOver();
            return;
        }
        // Only the MD5 of the password goes to the presenter, along with the cached user id.
        mResetPayPswPresenter.commitPsw(UserInfoManager.Companion.getInstance().getInfo().getUserId(),
                MD5Utils.encryptMD5(psw));
    }

    private void startOver() {
        mFirstPassword = null;
        mPasswordView.clearPassword();
        mTvTip.setText("请输入6位数字支付密码");
    }

    @Override
    public void pswCommit() {
        // The toast text follows the mode chosen at start.
        T.s(mIsReset ? "重置支付密码成功" : "设置支付密码成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void tip(String msg) {
        T.s(msg);
        // After a failed request both entries are discarded, so the user must type the password
        // twice again.
        startOver();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra counts as false, which means first-time setup.
        mIsReset = getIntent().getBooleanExtra(BUNDLE_IS_RESET, false);
        setContentView(R.layout.activity_mine_reset_pay_pass, mIsReset ? "重置支付密码" : "设置支付密码");
        initView();
        initData();
    }
}
