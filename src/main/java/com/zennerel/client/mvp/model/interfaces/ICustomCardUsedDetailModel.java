/*
 * Declares a paged list of the orders made with one custom card; here the page number comes first,
 * before userId and cardId.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CustomCardUsedDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

public interface ICustomCardUsedDetailModel extends IBaseModel{

    void getCardOrderList(int page, String userId, String cardId, SimpleAbsCallback<BaseEntity<List<Net_CustomCardUsedDetailEntity>>> callback);

}
