package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcServiceEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * 项目列表
 */
public interface IBtcServiceListModel extends IBaseModel{

    /**
     * Online services offered by one technician, paged.
     */
    void getBtcOnlineSerList(String cityName, String userId, String btcId, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BtcServiceEntity>>> callback);


    /**
     * Same as the online list, but also filtered by service id.
     */
    void getBtcSerList(String cityName, String userId, String btcId, String serId, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BtcServiceEntity>>> callback);


    /**
     * Direct service list keyed by service id alone, with no technician id.
     */
    void getBtcDirectSerList(String cityName, String userId, String serId, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BtcServiceEntity>>> callback);
}
