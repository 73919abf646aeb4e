/*
 * Extends IBaseStateView; the full ICustomCardDetailEntity and its nested ICardDetailHeader type
 * are delivered through separate callbacks.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardDetailEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseStateView;

public interface ICustomCardDetailView extends IBaseStateView {
    void showCardDetail(ICustomCardDetailEntity iCustomCardDetailEntity);

    void showCardDetailHeader(ICustomCardDetailEntity.ICardDetailHeader iCardDetailHeader);

}
