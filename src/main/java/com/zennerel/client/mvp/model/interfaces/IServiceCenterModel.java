/*
 * Declares the model call that looks up service-center data by city name. The typed result comes
 * back through the callback and is not returned.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceCenterEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

public interface IServiceCenterModel extends IBaseModel {
    /**
     * 获取服务中心
     *
     */
    void getServiceCenter(String cityName,SimpleAbsCallback<BaseEntity<Net_ServiceCenterEntity>> mCallBack);
}
