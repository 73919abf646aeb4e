package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpServiceEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * 门店项目列表
 */
public interface IBpServiceListModel extends IBaseModel{

    /**
     * Lists a store's services of one service type (online/direct) in a city, one page at a time.
     */
    void getBpServiceList(String userId, String bpId, String serType, String cityName, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BpServiceEntity>>> callback);


    /**
     * Online service list of a store.
     */
    void getBpOnLineSerList(String userId, String bpId, String cityName, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BpServiceEntity>>> callback);

    /**
     * Direct service list of a store.
     */
    void getBpDirectSerList(String userId, String bpId, String cityName, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BpServiceEntity>>> callback);


}
