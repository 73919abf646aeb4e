/*
 * Declares paged service lists for one technician: online, direct, and a general form that takes
 * the service type as a String, with each returning a list of Net_BtcServiceEntity through the
 * callback.
 */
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
     * Online services only; in all three methods btId comes before userId, unlike most sibling
     * contracts.
     */
    void getBtcOnlineSerList(String btId, String userId, String cityName, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BtcServiceEntity>>> callback);


    /**
     * Services of one technician for one service type (online/direct), paged.
     */
    void getBtcSerList(String btId, String userId, String serType, String cityName, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BtcServiceEntity>>> callback);


    /**
     * Direct services offered by one technician, paged.
     */
    void getBtcDirectSerList(String btId, String userId, String cityName, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BtcServiceEntity>>> callback);
}
