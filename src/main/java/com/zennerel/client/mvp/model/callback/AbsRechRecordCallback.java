/*
 * Callback base for balance-record results. It extends AbsCallback with an abstract onSuccess that
 * receives a RechargeRecordEntity and its page number.
 */
package com.zennerel.client.mvp.model.callback;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.RechargeRecordEntity;
import com.zennerel.client.mvp.model.callback.base.AbsCallback;

/**
* @Descripe 余额记录回调
 */
public abstract class AbsRechRecordCallback extends AbsCallback {
    public abstract void onSuccess(RechargeRecordEntity entity ,int page);
}
