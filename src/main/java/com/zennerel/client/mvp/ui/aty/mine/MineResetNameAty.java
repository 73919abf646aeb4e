/*
 * Lets the user change their nickname. onCreate sets the layout and title, then initView prefills
 * the field from the cached LoginBean and wires the save button, and initData creates the
 * presenter. A tap on save runs commit, which checks the text and passes the cached user id and
 * the name to the presenter. The presenter answers through IResetNameView: resetName on success,
 * or tip with a message.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zennerel.baselib.utils.T;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.LoginBean;
import com.zennerel.client.mvp.presenter.impl.ReviseNamePresenter;
import com.zennerel.client.mvp.presenter.interfaces.IReviseNamePresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IResetNameView;

/**
 * 修改昵称
 * <p>
 * The field starts with the current name; saving sends the trimmed text. On success the presenter
 * updates the cached user and posts "modify_userName"; this screen then returns RESULT_OK.
 */
public class MineResetNameAty extends BaseTitleAty implements IResetNameView {

    /** Request code the opening screens check in onActivityResult. */
    public static final int REQUEST_CODE_RESET_NAME = 13;

    private EditText mEtName;
    private Button mBtnSave;

    private IReviseNamePresenter mReviseNamePresenter;

    /**
     * The screen opens for a result, so the caller only sees RESULT_OK under
     * REQUEST_CODE_RESET_NAME after a successful save.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, MineResetNameAty.class), REQUEST_CODE_RESET_NAME);
    }

    /**
     * Started through the fragment, so the result goes to that fragment's onActivityResult.
     */
    public static void start(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), MineResetNameAty.class), REQUEST_CODE_RESET_NAME);
    }

    private void initView() {
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build();
        mEtName = findViewById(R.id.resetName_EtName);
        mBtnSave = findViewById(R.id.resetName_BtnSave);
        LoginBean info = UserInfoManager.Companion.getInstance().getInfo();
        // The field is filled only when a cached name exists; otherwise it starts empty.
        if (info != null && !TextUtil.isEmpty(info.getUserName())) {
            mEtName.setText(info.getUserName());
            // Puts the cursor after the prefilled name, so typing adds to it.
            mEtName.setSelection(mEtName.getText().length());
        }
        mBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    private void initData() {
        mReviseNamePresenter = new ReviseNamePresenter(this);
    }

    private void commit() {
        String name = mEtName.getText().toString().trim();
        // The check runs after trim, so whitespace-only input such as "  " becomes "" and is
        // rejected here without a request.
        if (TextUtil.isEmpty(name)) {
            T.s("请填写昵称");
            return;
        }
        mReviseNamePresenter.resetName(UserInfoManager.Companion.getInstance().getInfo().getUserId(), name);
    }

    @Override
    public void resetName() {
        // Only this success path sets RESULT_OK; leaving by back keeps the default cancelled
        // result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void tip(String msg) {
        // On failure the screen stays open with the typed name, so the user can retry.
        T.s(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_reset_name, "修改昵称");
        // commit needs mReviseNamePresenter from initData; both run inside onCreate, before any
        // click can arrive.
        initView();
        initData();
    }
}
