/*
 * Declares two login calls that take a phone number and a password, and report their results
 * through callbacks, since both return void.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.LoginBean;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.LoginEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

public interface ILoginMode extends IBaseModel {

    /**
     * 登录接口
     *
     * @param phone
     * @param pwd
     * @param simpleAbsCallback
     */
    @Deprecated
    void login(String phone, String pwd, SimpleAbsCallback<LoginEntity> simpleAbsCallback);

    /**
     * 登录接口
     *
     * @param phone
     * @param pwd
     * @param simpleAbsCallback
     */
    void loginV2(String phone, String pwd, SimpleAbsCallback<BaseEntity<LoginBean>> simpleAbsCallback);
}
