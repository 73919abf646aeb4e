/*
 * Lets a pay-password reset screen react to the commit and show tip messages.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IResetPayPswView extends IBaseView {

    /***
     * 密码提交
     */
    void pswCommit();

    void tip(String msg);
}
