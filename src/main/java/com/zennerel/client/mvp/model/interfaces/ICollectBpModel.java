/*
 * Declares loading a user's collected stores in a city, unpaged; longitude and latitude are passed
 * as Strings, and the result is a list of BeautyParlorBean.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.BeautyParlorBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * 门店收藏列表
 */
public interface ICollectBpModel extends IBaseModel{

    void getCollectList(String userId, String cityName, String longitude, String latitude, SimpleAbsCallback<BaseEntity<List<BeautyParlorBean>>> callback);
}
