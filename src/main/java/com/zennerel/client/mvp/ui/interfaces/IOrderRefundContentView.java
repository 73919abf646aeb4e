/*
 * Extends IBaseView; bundData receives one IOrderRefundContentEntity, and error receives a message
 * string.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderRefundContentEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IOrderRefundContentView extends IBaseView {
    void bundData(IOrderRefundContentEntity data);

    void error(String msg);

}
