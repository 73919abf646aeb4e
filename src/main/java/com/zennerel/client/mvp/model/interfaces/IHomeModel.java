package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.HomeDataBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * Model for home page data. The city and coordinates are passed as strings, so the caller formats
 * them before the call.
 */
public interface IHomeModel extends IBaseModel {

    /**
     * 获取首页数据
     *
     * @param token
     * @param cityName
     * @param lng
     * @param lat
     * @param callback
     */
    void getIndexMsg(String token, String cityName, String lng, String lat, SimpleAbsCallback<BaseEntity<HomeDataBean>> callback);
}
