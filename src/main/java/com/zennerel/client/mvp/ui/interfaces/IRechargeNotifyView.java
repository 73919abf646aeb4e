/*
 * Receives the BaseEntity result of a recharge notification, or a message to show as a tip.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IRechargeNotifyView extends IBaseView {
    void rechargeNotifySuccess(BaseEntity notifyEntity);
    void tip(String msg);
}
