package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainRecordEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * 我的砍价记录
 */
public interface IBargainRecordModel extends IBaseModel {

    /**
     * The user id is an int here, unlike the string user ids used elsewhere.
     */
    void getBargainRecord(int userId, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BargainRecordEntity>>> callback);
}
