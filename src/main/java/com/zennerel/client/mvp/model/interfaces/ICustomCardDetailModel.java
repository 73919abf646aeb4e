/*
 * Declares loading one custom card's detail for a user by card id, with the result returned
 * through the callback as a Net_CustomCardDetailEntity.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CustomCardDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

public interface ICustomCardDetailModel extends IBaseModel{

    void getCustomCardDetail(String userId, String cardId, SimpleAbsCallback<BaseEntity<Net_CustomCardDetailEntity>> callback);

}
