/*
 * Declares loading the technicians a user has collected in a city, unpaged, returned as
 * Net_BeauticianEntity, the same type the technician list queries use.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeauticianEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * 收藏技师列表
 */
public interface ICollectBtModel extends IBaseModel{

    void getCollectList(String userId, String cityName, SimpleAbsCallback<BaseEntity<List<Net_BeauticianEntity>>> callback);
}
