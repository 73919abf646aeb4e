/*
 * Extends IBaseView with three outcomes: agree receives an AgreementEntity, while empty and error
 * each receive only a message string.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.AgreementEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IAgreeView extends IBaseView {

    void agree(AgreementEntity data);

    void empty(String msg);

    void error(String msg);
}
