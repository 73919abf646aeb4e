/*
 * Requests verification codes for a phone number and checks codes against it under four action
 * strings: "forgetPw", "login", "mobileReg" and "payPw". Each public method only fixes the action
 * string and delegates to one of two private helpers. Those helpers build the HttpUtilV2 call,
 * move it to the Android main thread and subscribe a SimpleNetSubscriberAdapter around the
 * callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IGetVirifyCodeModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class GetVirifyCodeModel implements IGetVirifyCodeModel {

    /**
     * This is the shared check path. The phone, action and code go to HttpUtilV2.checkCode
     * unchanged, so the four public check methods differ only in the action string they pass.
     */
    private void checkVifityCode(String phone, String action, String code, SimpleAbsCallback<BaseEntity> callback) {
        HttpUtilV2.checkCode(phone, action, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }

    /**
     * This is the shared request path, which sends only the phone and the action. Each getX method
     * uses the same action string as its checkX counterpart; for example, getLoginVirifyCode and
     * checkLoginVirifyCode both send "login".
     */
    private void getVirifyCode(String phone, String action, SimpleAbsCallback<BaseEntity> callback) {
        HttpUtilV2.getVerifyCode(phone, action)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }

    @Override
    public void checkForgetPswVirifyCode(String phone, String code, SimpleAbsCallback<BaseEntity> callback) {
        checkVifityCode(phone, "forgetPw", code, callback);
    }

    @Override
    public void checkLoginVirifyCode(String phone, String code, SimpleAbsCallback<BaseEntity> callback) {
        checkVifityCode(phone, "login", code, callback);
    }

    @Override
    public void checkRegisVirifyCode(String phone, String code, SimpleAbsCallback<BaseEntity> callback) {
        checkVifityCode(phone, "mobileReg", code, callback);
    }

    @Override
    public void checkResetPayPswVirifyCode(String phone, String code, SimpleAbsCallback<BaseEntity> callback) {
        checkVifityCode(phone, "payPw", code, callback);
    }

    @Override
    public void getForgetPswVirifyCode(String phone, SimpleAbsCallback<BaseEntity> callback) {
        getVirifyCode(phone, "forgetPw", callback);
    }

    @Override
    public void getLoginVirifyCode(String phone, SimpleAbsCallback<BaseEntity> callback) {
        getVirifyCode(phone, "login", callback);
    }

    @Override
    public void getRegisVirifyCode(String phone, SimpleAbsCallback<BaseEntity> callback) {
        getVirifyCode(phone, "mobileReg", callback);
    }

    @Override
    public void getResetPayPswVirifyCode(String phone, SimpleAbsCallback<BaseEntity> callback) {
        getVirifyCode(phone, "payPw", callback);
    }
}
