/*
 * Submits a new payment password through ResetPayPswModel and maps each callback phase to a view
 * action. A start shows the loading dialog. A success or an empty response sends the commit
 * notice. An error shows the message text, and a finish dismisses the dialog. Every view call is
 * skipped when the view passed to the constructor is null, so a null view still sends the request
 * but updates nothing on screen.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.ResetPayPswModel;
import com.zennerel.client.mvp.presenter.interfaces.IResetPayPswPresenter;
import com.zennerel.client.mvp.ui.interfaces.IResetPayPswView;

/**
 * 修改支付密码
 */
public class ResetPayPswPresenter implements IResetPayPswPresenter {

    /**
     * Created once in the constructor and kept for the presenter's lifetime; each commitPsw call
     * hands it a new anonymous callback.
     */
    private final ResetPayPswModel mResetPayPswModel;
    private final IResetPayPswView mResetPayPswView;

    public ResetPayPswPresenter(IResetPayPswView resetPayPswView) {
        mResetPayPswView = resetPayPswView;
        mResetPayPswModel = new ResetPayPswModel();
    }

    @Override
    public void commitPsw(String token, String password) {
        mResetPayPswModel.passCommit(token, password, new SimpleAbsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity bean) {
                if (mResetPayPswView != null) {
                    mResetPayPswView.pswCommit();
                }
            }

            // An empty response counts as a completed commit and calls the same pswCommit as
            // onSuccess, so the view reacts the same way to both outcomes.
            @Override
            public void onEmpty(int code, String message, Object bean) {
                if (mResetPayPswView != null) {
                    mResetPayPswView.pswCommit();
                }
            }

            @Override
            public void onError(int code, String message, Object bean) {
                // Base error handling runs before the view check, so it happens even when no view
                // is attached.
                super.onError(code, message, bean);
                if (mResetPayPswView != null) {
                    mResetPayPswView.tip(message);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                if (mResetPayPswView != null) {
                    mResetPayPswView.showLoadDialog();
                }
            }

            @Override
            public void onFinish(int code, String message, Object bean) {
                super.onFinish(code, message, bean);
                if (mResetPayPswView != null) {
                    mResetPayPswView.dismissDialog();
                }
            }
        });
    }
}
