/*
 * Declares a single lookup of one technician's details by btcId, returned through the callback as
 * a Net_BtcInfoEntity rather than a list.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcInfoEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * 技师详情
 */
public interface IBtcInfoModel extends IBaseModel{

    void getBtcInfo(String btcId, SimpleAbsCallback<BaseEntity<Net_BtcInfoEntity>> callback);

}
