/*
 * Declares a paged list of recharge records for one of a user's custom cards; only the page number
 * is given, with no page size argument.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_9_0.Net_CustomCardRechargeRecordEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

public interface ICustomCardRechargeRecordModel extends IBaseModel{

    void getRechargeRecord(String userId, String cardId, int page, SimpleAbsCallback<BaseEntity<List<Net_CustomCardRechargeRecordEntity>>> callback);
}
