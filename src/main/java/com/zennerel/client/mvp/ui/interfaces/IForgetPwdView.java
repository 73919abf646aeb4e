/*
 * Extends IBaseView; onError takes a message, and nextToSetPwd takes a phone string.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IForgetPwdView extends IBaseView {
    void onError(String msg);
    void nextToSetPwd(String phone);
}
