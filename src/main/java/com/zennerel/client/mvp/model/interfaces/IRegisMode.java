package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RegisEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * Register model. The code documented as an invite code is positioned before pwd. extra is
 * undocumented.
 */
public interface IRegisMode extends IBaseModel {

    /**
     * 注册V2
     *
     * @param phone             电话号
     * @param pwd               密码
     * @param code              邀请码
     * @param simpleAbsCallback simpleAbsCallback
     */
    void regisV2(String phone, String code, String pwd, String extra, SimpleAbsCallback<BaseEntity<Net_RegisEntity>> simpleAbsCallback);

    /**
     * 新：V2-获取验证码接口
     * @param number
     * @param pageCode
     * @param simpleAbsCallback
     */
    void regisCodeV2(String number, String pageCode, SimpleAbsCallback<BaseEntity> simpleAbsCallback);
}
