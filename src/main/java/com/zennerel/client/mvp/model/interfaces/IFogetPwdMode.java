package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * Model for the forgot-password flow. Results come back through the callback rather than as return
 * values, so the caller must not assume completion when the method returns.
 */
public interface IFogetPwdMode extends IBaseModel {
    /**
     * 忘记密码-校验验证码
     *
     * @param phone
     * @param code
     * @param callback
     */
    void forgetCode(String phone, String code, SimpleAbsCallback<BaseEntity> callback);

    /**
     * 忘记密码-修改密码
     *
     * @param phone
     * @param code
     * @param pwd
     * @param simpleAbsCallback
     */
    void forgetPwd(String phone, String code, String pwd, SimpleAbsCallback<BaseEntity> simpleAbsCallback);
}
