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
     * Lists a store's services filtered by service id, one page at a time.
     */
    void getBpServiceList(String cityName, String userId, String bpId, String serId, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BpServiceEntity>>> callback);


    /**
     * Online service list of a store; no service id filter.
     */
    void getBpOnLineSerList(String cityName, String userId, String bpId, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BpServiceEntity>>> callback);

    /**
     * Direct service list keyed by service id; unlike the two methods above, it takes no store id.
     */
    void getBpDirectSerList(String cityName, String userId, String serId, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BpServiceEntity>>> callback);


}
