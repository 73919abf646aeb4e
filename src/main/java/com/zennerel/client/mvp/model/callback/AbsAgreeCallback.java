/*
 * Callback base for agreement results. It extends AbsCallback with one abstract onSuccess that
 * receives an AgreementEntity.
 */
package com.zennerel.client.mvp.model.callback;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.AgreementEntity;
import com.zennerel.client.mvp.model.callback.base.AbsCallback;

/**
* @Descripe 协议的回调
 */
public abstract class AbsAgreeCallback extends AbsCallback {
    public abstract void onSuccess(AgreementEntity entity);
}
