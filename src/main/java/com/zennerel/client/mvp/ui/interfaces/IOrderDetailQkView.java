/*
 * Extends IBaseStateView; bundData receives one IOrderDetailQkEntity, and error receives a message
 * string.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailQkEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseStateView;

public interface IOrderDetailQkView extends IBaseStateView {

    void bundData(IOrderDetailQkEntity data);

    void error(String msg);
}
