/*
 * Declares a get call and a check call for each of four phone verification flows: registration,
 * login, forgotten password and payment password reset. Get calls take only the phone, and check
 * calls also take the entered code.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IGetVerifyCodePresenter extends IBasePresenter {

    void getRegisVirifyCode(String phone);
    void checkRegisVirifyCode(String phone, String verify);
    void getLoginVirifyCode(String phone);
    void checkLoginVirifyCode(String phone, String verify);
    void getForgetPswVirifyCode(String phone);
    void checkForgetPswVirifyCode(String phone, String verify);
    void getResetPayPswVirifyCode(String phone);
    void checkResetPayPswVirifyCode(String phone,String verify);
}
