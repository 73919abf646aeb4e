package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * Model that sends and checks one-time codes for four flows. Register, login and forgot-password
 * are keyed by mobile number. Reset-pay-password is keyed by the session token, so it needs a
 * logged-in user.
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
     * @param token
     * @param callback
     */
    void getResetPayPswVirifyCode(String token, SimpleAbsCallback<BaseEntity> callback);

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
     * @param token
     * @param code
     * @param callback
     */
    void checkResetPayPswVirifyCode(String token, String code, SimpleAbsCallback<BaseEntity> callback);
}
