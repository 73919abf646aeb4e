/*
 * Declares the one model call that fetches the launch ad. It takes only a callback and does not
 * extend IBaseModel.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.StartAdBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;

public interface IStartAdModel {
    /**
     * 获取开始启动广告
     *
     * @param mCallBack
     */
    void getStartAd(SimpleAbsCallback<BaseEntity<StartAdBean>> mCallBack);
}
