/*
 * Extends IBaseView with a success callback carrying an IBindAccountEntity and a failure callback
 * carrying only a message.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IBindAccountEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IBindAccountView extends IBaseView {
    void bindAccountSuccess(IBindAccountEntity entity);

    void bindAccountFail(String msg);
}
