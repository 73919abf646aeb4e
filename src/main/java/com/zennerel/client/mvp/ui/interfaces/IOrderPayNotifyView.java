/*
 * Extends IBaseView; both callbacks receive the int payType, so a success with a
 * Net_OrderSuccessEntity and any tip message stay tied to it.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.NetEntity.V4_0_0.Net_OrderSuccessEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IOrderPayNotifyView extends IBaseView {
    void orderPayNotifySuccess(Net_OrderSuccessEntity entity, int payType);

    void tip(int payType, String msg);
}
