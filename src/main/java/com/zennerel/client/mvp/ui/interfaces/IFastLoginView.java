/*
 * Extends IBaseView; onFastLoginSuccess and nextTo both receive an ILoginEntity, and tip receives
 * a message string.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.ILoginEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IFastLoginView extends IBaseView {
    void onFastLoginSuccess(ILoginEntity iLoginEntity);
    void tip(String msg);
    void nextTo(ILoginEntity iLoginEntity);
}
