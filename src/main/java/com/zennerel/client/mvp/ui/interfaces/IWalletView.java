package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IWalletEntity;

/**
 * View contract for wallet data.
 */
public interface IWalletView {

    /***
     * 请求钱包数据
     * @param entity 数据
     */
    void mineWallet(IWalletEntity entity);

    /***
     * 错误信息
     * @param msg 内容
     */
    void error(String msg);
}
