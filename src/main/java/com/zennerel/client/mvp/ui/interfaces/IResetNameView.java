/*
 * Callbacks a name-reset screen implements: resetName to apply the reset, and tip to show a
 * message.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IResetNameView extends IBaseView {

    /***
     * 重置名称
     */
    void resetName();

    /***
     * 提示弹窗
     * @param msg 提交内容
     */
    void tip(String msg);
}
