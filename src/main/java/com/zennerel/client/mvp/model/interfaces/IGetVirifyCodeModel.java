package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * Model that sends and checks one-time codes for four flows: register, login, forgot-password
 * and reset-pay-password, all keyed by mobile number.
 */
public interface IGetVirifyCodeModel extends IBaseModel {

    /**
     * 获取注册验证码
     *
     * @param mobile
     * @param callback
     */
    void getRegisVirifyCode(String mobile, SimpleAbsCallback<BaseEntity> callback);

    /**
     * 获取登录验证码
     *
     * @param mobile
     * @param callback
     */
    void getLoginVirifyCode(String mobile, SimpleAbsCallback<BaseEntity> callback);

    /**
     * 获取忘记密码验证码
     *
     * @param mobile
     * @param callback
     */
    void getForgetPswVirifyCode(String mobile, SimpleAbsCallback<BaseEntity> callback);

    /**
     * 获取重置支付密码验证码
     *
     * @param mobile
     * @param callback
     */
    void getResetPayPswVirifyCode(String mobile, SimpleAbsCallback<BaseEntity> callback);

    /**
     * 校验注册验证码
     *
     * @param mobile
     * @param code
     * @param callback
     */
    void checkRegisVirifyCode(String mobile, String code, SimpleAbsCallback<BaseEntity> callback);

    /**
     * 校验登录验证码
     *
     * @param mobile
     * @param code
     * @param callback
     */
    void checkLoginVirifyCode(String mobile, String code, SimpleAbsCallback<BaseEntity> callback);

    /**
     * 校验忘记密码验证码
     *
     * @param mobile
     * @param code
     * @param callback
     */
    void checkForgetPswVirifyCode(String mobile, String code, SimpleAbsCallback<BaseEntity> callback);

    /**
     * 校验重置支付密码验证码
     *
     * @param mobile
     * @param code
     * @param callback
     */
    void checkResetPayPswVirifyCode(String mobile, String code, SimpleAbsCallback<BaseEntity> callback);
}
