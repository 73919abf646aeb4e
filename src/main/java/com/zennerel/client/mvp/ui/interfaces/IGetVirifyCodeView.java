/*
 * Extends IBaseView; getVirifyCodeSuccess and tip take messages, while checkVirifyCodeSuccess
 * takes nothing.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IGetVirifyCodeView extends IBaseView {
    void getVirifyCodeSuccess(String msg);
    void tip(String msg);
    void checkVirifyCodeSuccess();
}
