/*
 * Extends IBaseView; helper receives a HelpCentreEntity, and empty and error each receive a
 * message, the same shape as IAgreeView.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.HelpCentreEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IHelperView extends IBaseView {
    void helper(HelpCentreEntity helpCentreEntity);

    void empty(String msg);

    void error(String msg);
}
