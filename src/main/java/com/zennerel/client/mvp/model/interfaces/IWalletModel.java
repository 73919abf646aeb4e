/*
 * Declares the model call that loads the wallet for a session token and delivers one wallet entity
 * through the callback, not as a return value.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_WalletEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

public interface IWalletModel extends IBaseModel {
    /**
     * 我的钱包
     *
     * @param token
     * @param mCallBack
     */
    void getMineWallet(String token, SimpleAbsCallback<BaseEntity<Net_WalletEntity>> mCallBack);
}
