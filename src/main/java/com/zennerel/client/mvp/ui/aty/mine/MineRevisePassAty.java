/*
 * Screen for changing the login password, with three password fields, a commit button and two eye
 * icons that toggle plain or masked text on the new and confirm fields. Text watchers keep the
 * commit button enabled only while every field's trimmed text has at least six characters. Each
 * eye tap applies a per-field flag and then flips it. On commit the inputs are checked locally,
 * and then the user id and MD5 hashes of the three passwords go to a RevisePswPresenter. Results
 * come back through tip, which shows a message, and nextTo, which closes the screen.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennerel.baselib.utils.KeyBoardUtil;
import com.zennerel.baselib.utils.T;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.encryption.MD5Utils;
import com.zennerel.client.R;
import com.zennerel.client.mvp.presenter.impl.RevisePswPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IRevisePswPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IRevisePswView;

/**
 * @Note 修改登录密码
 */
public class MineRevisePassAty extends BaseStateAty implements IRevisePswView
{
    @BindView(R.id.revise_EtNowPass)
    EditText mEtNowPass;
    @BindView(R.id.revise_EtNewPass)
    EditText mEtNewPass;
    @BindView(R.id.revise_EtComfirmPass)
    EditText mEtComfirmPass;
    @BindView(R.id.revise_BtnCommit)
    Button mBtnCommit;
    @BindView(R.id.revise_IvNewPassEye)
    ImageView mIvNewPassEye;
    @BindView(R.id.revise_IvComfirmPassEye)
    ImageView mIvConfirmPassEye;

    /**
     * Created in initData; the commit path checks it for null before use.
     */
    private IRevisePswPresenter mRevisePswPresenter;
    /**
     * Starts false, so the first tap on the new-password eye reveals the text; each tap flips it,
     * so it tells whether the next tap will mask the field.
     */
    boolean newPassHidden;
    /**
     * Same toggle rule as newPassHidden, for the confirm field.
     */
    boolean confirmPassHidden;

    /**
     * One flag per field, true when that field's trimmed text is at least six characters. Example:
     * "abc12" leaves the flag false, and one more character sets it true.
     */
    private boolean mBtnEnable1 = false;
    private boolean mBtnEnable2 = false;
    private boolean mBtnEnable3 = false;


    private void initData() {
        mRevisePswPresenter = new RevisePswPresenter(this);
    }


    private void initListener() {
        mEtNowPass.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBtnEnable1 = s.toString().trim().length() >= 6;
                // Re-evaluated on every edit of any field, so shortening any one field below six
                // characters disables the button again.
                mBtnCommit.setEnabled(mBtnEnable1 && mBtnEnable2 && mBtnEnable3);
            }
        });

        mEtNewPass.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBtnEnable2 = s.toString().trim().length() >= 6;
                mBtnCommit.setEnabled(mBtnEnable1 && mBtnEnable2 && mBtnEnable3);
            }
        });
        mEtComfirmPass.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBtnEnable3 = s.toString().trim().length() >= 6;
                mBtnCommit.setEnabled(mBtnEnable1 && mBtnEnable2 && mBtnEnable3);
            }
        });


    }

    private void initView() {
        KeyBoardUtil.showKeybord(mEtNowPass);
    }

    /**
     * Applies a masking state to one field: true shows the closed-eye icon and masks the text,
     * false shows the open-eye icon and plain text. Either way the cursor is put after the last
     * character once the transformation changes.
     */
    private void showOrHidePass(boolean isHide, ImageView ivEye, EditText et) {
        if (isHide) {
            ivEye.setImageDrawable(getResources().getDrawable(R.drawable.login_input_close));
            et.setTransformationMethod(PasswordTransformationMethod.getInstance());
            et.setSelection(et.getText().length());
        } else {
            ivEye.setImageDrawable(getResources().getDrawable(R.drawable.login_input_open));
            et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            et.setSelection(et.getText().length());
        }
    }


    /**
     * Launches this screen from any Context with no extras.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, MineRevisePassAty.class);
        mContext.startActivity(intent);
    }

    /*-----------------------View区----------------------*/

    /**
     * @note 确认修改密码
     */
    public void comfirmPsw() {
        // Inputs are trimmed, so a password with surrounding spaces is checked and hashed without
        // them.
        String nowPass = mEtNowPass.getText().toString().trim();
        String newPass = mEtNewPass.getText().toString().trim();
        String comfirmPass = mEtComfirmPass.getText().toString().trim();

        // Checks run in order and the first failure shows a toast and returns, so one tap gives at
        // most one message.
        if(TextUtil.isEmpty(nowPass)){
            T.s("当前密码不能为空");
            return;
        }

        if(TextUtil.isEmpty(newPass)){
            T.s("新密码不能为空");
            return;
        }

        if(TextUtil.isEmpty(comfirmPass)){
            T.s("请确认新密码");
            return;
        }

        // Runs before the mismatch check: with current "abc123", new "abc123" and confirm
        // "xyz789", the same-as-current message appears, not the mismatch one.
        if(newPass.equals(nowPass) || comfirmPass.equals(nowPass)){
            T.s("新密码不能与当前密码相同");
            return;
        }

        if(!newPass.equals(comfirmPass)){
            T.s("新密码两次输入不一致");
            return;
        }

        // Passes the user id from UserInfoManager and the MD5 hash of each trimmed password; only
        // the hashes, not the plain text, are handed over.
        if (mRevisePswPresenter != null) {
            mRevisePswPresenter.revisePss(UserInfoManager.Companion.getInstance().getInfo().getUserId(),
                    MD5Utils.encryptMD5(nowPass),MD5Utils.encryptMD5(newPass),MD5Utils.encryptMD5(comfirmPass));
        }
    }


    /*所有状态页，点击刷新按钮处理事件*/
    @Override
    protected void onRetry(View v) {
        // Retry only switches back to the form, since this screen fetches nothing.
        showDataView();
    }

    @Override
    public void tip(String error) {
        // View callback: shows the given text as a toast.
        T.s(error);
    }

    @Override
    public void nextTo() {
        // View callback for success; closes the screen and returns to the caller.
        finish();
    }


    /*------------------ATy 基本逻辑 区域-----------------------*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The form is shown at once with no loading state, and the presenter is created before the
        // watchers are attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_revise_pass);
        showDataView();
        initView();
        initData();
        initListener();
    }

    @OnClick({R.id.revise_BtnCommit, R.id.revise_IvNewPassEye, R.id.revise_IvComfirmPassEye})
    public void onViewClicked(View view) {
        // Eye taps apply the current flag and then flip it; commit runs the local checks before
        // anything is sent.
        switch (view.getId()) {
            case R.id.revise_IvNewPassEye: //新密码眼睛
                showOrHidePass(newPassHidden, mIvNewPassEye, mEtNewPass);
                newPassHidden = !newPassHidden;
                break;
            case R.id.revise_IvComfirmPassEye: //确认密码眼睛
                showOrHidePass(confirmPassHidden, mIvConfirmPassEye, mEtComfirmPass);
                confirmPassHidden = !confirmPassHidden;
                break;
            case R.id.revise_BtnCommit: //提交
                comfirmPsw();
                break;
        }
    }
}
