/*
 * Requests and checks phone verification codes for four purposes: login, registration, forgotten
 * password and payment-password reset. Each purpose is delegated to the model with one of two
 * callback builders. Request methods use getCallback(phone), which reports the phone number back
 * on success and also on an empty response, without any dialog. Check methods use getCallback(),
 * which wraps the request in a loading dialog and only reports that the check passed. A new
 * callback is built for every call.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.GetVirifyCodeModel;
import com.zennerel.client.mvp.presenter.interfaces.IGetVerifyCodePresenter;
import com.zennerel.client.mvp.ui.interfaces.IGetVirifyCodeView;

public class GetVerifyCodePresenter implements IGetVerifyCodePresenter {

    private IGetVirifyCodeView mVirifyCodeView;
    private GetVirifyCodeModel mGetVirifyCodeModel;

    public GetVerifyCodePresenter(IGetVirifyCodeView view){
        this.mVirifyCodeView=view;
        mGetVirifyCodeModel=new GetVirifyCodeModel();
    }


    @Override
    public void getLoginVirifyCode(String phone) {
        // Each request gets its own callback that captures this phone, so the view is told which
        // number the code was requested for.
        mGetVirifyCodeModel.getLoginVirifyCode(phone, getCallback(phone));
    }

    @Override
    public void getRegisVirifyCode(String phone) {
        mGetVirifyCodeModel.getRegisVirifyCode(phone, getCallback(phone));
    }

    @Override
    public void getForgetPswVirifyCode(String phone) {
        mGetVirifyCodeModel.getForgetPswVirifyCode(phone, getCallback(phone));
    }

    @Override
    public void getResetPayPswVirifyCode(String phone) {
        mGetVirifyCodeModel.getResetPayPswVirifyCode(phone, getCallback(phone));
    }

    @Override
    public void checkForgetPswVirifyCode(String phone, String code) {
        // Check callbacks do not capture the phone; only the dialog and the outcome reach the
        // view.
        mGetVirifyCodeModel.checkForgetPswVirifyCode(phone, code, getCallback());
    }

    @Override
    public void checkLoginVirifyCode(String phone, String code) {
        mGetVirifyCodeModel.checkLoginVirifyCode(phone, code, getCallback());
    }

    @Override
    public void checkRegisVirifyCode(String phone, String code) {
        mGetVirifyCodeModel.checkRegisVirifyCode(phone, code, getCallback());
    }

    @Override
    public void checkResetPayPswVirifyCode(String phone, String code) {
        mGetVirifyCodeModel.checkResetPayPswVirifyCode(phone, code, getCallback());
    }


    /**
     * Builder for request callbacks. phone is final so the anonymous class can capture it.
     */
    public SimpleAbsCallback<BaseEntity> getCallback(final String phone ) {
       return new SimpleAbsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                if(null!=mVirifyCodeView){
                    mVirifyCodeView.getVirifyCodeSuccess(phone);
                }
            }

            @Override
            public void onEmpty(int errorCode, String message,  Object extra) {
                // An empty response counts as a successful send: after the base onEmpty, the view
                // still gets getVirifyCodeSuccess with the phone.
                super.onEmpty(errorCode, message, extra);
                if(null!=mVirifyCodeView){
                    mVirifyCodeView.getVirifyCodeSuccess(phone);
                }
            }

            @Override
            public void onError(int errorCode, String message,  Object extra) {
                // Errors go to tip. This callback overrides neither onStart nor onFinish, so code
                // requests never show or dismiss a dialog.
                super.onError(errorCode, message, extra);
                if(null!=mVirifyCodeView){
                    mVirifyCodeView.tip(message);
                }
            }
        };
    }


    /**
     * Builder for check callbacks. Unlike the request builder it has no onEmpty override, so an
     * empty check result gets only the base handling.
     */
    private SimpleAbsCallback<BaseEntity> getCallback(){
        return   new SimpleAbsCallback<BaseEntity>() {
                @Override
                public void onStart() {
                    super.onStart();
                    if(null != mVirifyCodeView ){
                        mVirifyCodeView.showLoadDialog();
                    }
                }
                @Override
                public void onSuccess(BaseEntity data) {
                    if(null!=mVirifyCodeView){
                        // Success carries no data: the view is only told that the check passed.
                        mVirifyCodeView.checkVirifyCodeSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String message, Object extra) {
                    super.onError(errorCode, message, extra);
                    if(null!=mVirifyCodeView){
                        mVirifyCodeView.tip(message);
                    }
                }

                @Override
                public void onFinish(int errorCode, String message,  Object extra) {
                    super.onFinish(errorCode, message, extra);
                    // The dialog opened in onStart is closed here.
                    if(null != mVirifyCodeView ){
                        mVirifyCodeView.dismissDialog();
                    }
                }
            };
    }
}
