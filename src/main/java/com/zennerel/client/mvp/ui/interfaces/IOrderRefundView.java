/*
 * Extends IBaseStateView; refundSuccess takes no arguments, while tip takes a message.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.mvp.ui.interfaces.base.IBaseStateView;

public interface IOrderRefundView extends IBaseStateView{
    void refundSuccess();
    void tip(String msg);
}
