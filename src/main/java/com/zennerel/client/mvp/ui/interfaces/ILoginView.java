/*
 * Extends IBaseStateView; nextTo receives a LoginBean, unlike IFastLoginView's ILoginEntity, and
 * Tip receives a message.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.NetEntity.LoginBean;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseStateView;

public interface ILoginView extends IBaseStateView {

    void nextTo(LoginBean loginBean);

    void Tip(String msg);
}
