/*
 * Lets the user type a redemption code and submit it through ExchangePresenter for the current
 * user. onCreate first sets the input filter, focus and keyboard, then creates the presenter, then
 * adds the watcher that turns the commit button on only for codes of 8 or more characters. The
 * presenter answers through success(), which returns RESULT_OK and closes the screen, or through
 * tip(), which shows a message.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.LoginFilter;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennerel.baselib.utils.KeyBoardUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.mvp.presenter.impl.ExchangePresenter;
import com.zennerel.client.mvp.presenter.interfaces.IExchangePresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IExchangeView;

public class MineExchangeAty extends BaseTitleAty implements IExchangeView {

    @BindView(R.id.exchange_EtNumber)
    EditText mEtNumber;
    @BindView(R.id.exchange_BtnCommit)
    Button mBtnCommit;

    private IExchangePresenter mExchangePresenter;
    /**
     * The caller gets requestCode back in onActivityResult, with RESULT_OK only after success()
     * runs.
     */
    public static void start(Activity activity, int requestCode){
        Intent intent = new Intent(activity,MineExchangeAty.class);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_exchange,"兑换");
        initView();
        initData();
        initListener();
    }

    private void initData() {
        mExchangePresenter = new ExchangePresenter(this);
    }

    private void initListener() {
        mEtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String number = mEtNumber.getText().toString();
                // The button is enabled only when the length is 8 or more. For example, "ABC1234"
                // (7 characters) leaves it disabled and "ABC12345" enables it.
                mBtnCommit.setEnabled(number.length() >= 8);
            }
        });

    }

    private void initView() {
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build();
        titleBar.showBottomLine();
        // Only ASCII letters and digits pass. LoginFilter drops every other character, so a pasted
        // "AB-12 34" becomes "AB1234".
        InputFilter filter = new MyInputFilter("qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM0123456789");
        // setFilters replaces any filters the EditText already had, such as a maximum length set
        // in the layout.
        mEtNumber.setFilters(new InputFilter[]{filter});
        mEtNumber.setFocusable(true);
        mEtNumber.setFocusableInTouchMode(true);
        mEtNumber.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is only a request, so the system may choose not to show the keyboard.
        inputMethodManager.showSoftInput(mEtNumber,InputMethodManager.SHOW_IMPLICIT);
    }
    public class MyInputFilter extends LoginFilter.UsernameFilterGeneric{
        private String mAllowedChars;

        public MyInputFilter(String allowedChars) {
            mAllowedChars = allowedChars;
        }

        @Override
        public boolean isAllowed(char c) {
            // indexOf returns -1 for a character that is not in the allowed set, and that rejects
            // it.
            return mAllowedChars.indexOf(c) != -1;
        }
    }

    @OnClick(R.id.exchange_BtnCommit)
    public void onViewClicked() {
        // The keyboard is hidden before the request is sent, so it does not cover the tip or the
        // screen that follows.
        String number = mEtNumber.getText().toString().trim();
        KeyBoardUtil.hideKeybrd(mEtNumber);
        if (mExchangePresenter != null){
            mExchangePresenter.exchange(UserInfoManager.Companion.getInstance().getInfo().getUserId(),number);
        }
    }

    @Override
    public void success() {
        // RESULT_OK is what lets the caller opened with start(activity, requestCode) tell that the
        // exchange succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void tip(String message) {
        showTips(message);
    }
}
