/*
 * Receives the entity needed to recharge through either the Wx or the Ali route, one callback
 * each, and a message to show as a tip.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IRechargeByAliEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IRechargeByWxEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IRechargeView extends IBaseView {
    void rechargeByWx(IRechargeByWxEntity byWxEntity);
    void rechargeByAli(IRechargeByAliEntity aliEntity);
    void tip(String msg);
}
