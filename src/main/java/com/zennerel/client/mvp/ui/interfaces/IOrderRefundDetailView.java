/*
 * Extends IBaseStateView; bundData receives one IOrderRefundDetailEntity, and error receives a
 * message string.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderRefundDetailEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseStateView;

public interface IOrderRefundDetailView extends IBaseStateView{
    void bundData(IOrderRefundDetailEntity data);

    void error(String msg);
}
