/*
 * Extends IBaseStateView; showDateView receives an IReserveDateEntity, the same signature
 * IBeauticianListView declares.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IReserveDateEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseStateView;

public interface IDateChoseView extends IBaseStateView {
    void showDateView(IReserveDateEntity dateEntity);
}
