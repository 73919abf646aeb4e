/*
 * Reports the result of a WeChat login: the login entity on success or a message on failure.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IWechatLoginEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IWeChatLoginView extends IBaseView {

    void weChatLoginSuccess(IWechatLoginEntity bean);

    void weChatLoginFailed(String msg);
}
