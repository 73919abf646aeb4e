/*
 * Declares loading the services a user has collected in a city as one unpaged list of
 * Net_CollectServiceListEntity, delivered through the callback.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollectServiceListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * 项目收藏列表
 */
public interface ICollectSrModel extends IBaseModel{

    void getCollectlist(String userId, String cityName, SimpleAbsCallback<BaseEntity<List<Net_CollectServiceListEntity>>> callback);

}
