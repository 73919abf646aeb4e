/*
 * Sends a password change with the old, new and confirmation values through RevisePswModel and
 * reports the result to the view as a tip. Success shows a fixed success text and an error shows
 * the message from the callback. The finish callback dismisses the view's dialog.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.RevisePswModel;
import com.zennerel.client.mvp.model.interfaces.IRevisePswModel;
import com.zennerel.client.mvp.presenter.interfaces.IRevisePswPresenter;
import com.zennerel.client.mvp.ui.interfaces.IRevisePswView;

/**
 * 忘记密码
 */
public class RevisePswPresenter implements IRevisePswPresenter {

    private final IRevisePswModel mRevisePswModel;
    private final IRevisePswView mRevisePswView;

    public RevisePswPresenter(IRevisePswView revisePswView) {
        mRevisePswView = revisePswView;
        mRevisePswModel = new RevisePswModel();
    }

    @Override
    public void revisePss(String token,String oldPass, String newPass,String confirmPass) {
        // All four strings go to the model unchanged; this presenter does not compare the new and
        // confirmation values itself.
        mRevisePswModel.revisePsw(token,oldPass,newPass,confirmPass, new SimpleAbsCallback<BaseEntity>() {

            @Override
            public void onSuccess(BaseEntity bean) {
                if (mRevisePswView != null) {
                    if(mRevisePswView!=null){
                        mRevisePswView.tip("修改密码成功");
                    }

                }
            }

            @Override
            public void onError(int code, String message, Object bean) {
                super.onError(code, message, bean);
                mRevisePswView.tip(message);
            }

            @Override
            public void onFinish(int code, String message, Object bean) {
                // Base finish handling runs before the dialog is dismissed; dismissal lives only
                // here and not in the success or error branches.
                super.onFinish(code, message, bean);
                if (mRevisePswView != null) {
                    mRevisePswView.dismissDialog();
                }
            }
        });
    }
}
