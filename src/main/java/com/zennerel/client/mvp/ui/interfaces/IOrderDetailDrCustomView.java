/*
 * Extends IBaseStateView; bundData receives one IOrderDetailDrCustomEntity, and error receives a
 * message string.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrCustomEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseStateView;

public interface IOrderDetailDrCustomView extends IBaseStateView {

    void bundData(IOrderDetailDrCustomEntity data);

    void error(String msg);
}
