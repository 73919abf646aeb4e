/*
 * Receives the IRegisEntity produced by a successful Regis request, and a message to show in a tip
 * dialog.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IRegisEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IRegisView extends IBaseView {

    void onRegisSuccess(IRegisEntity registerEntity);

    /***
     * 提示弹窗
     * @param msg 提交内容
     */
    void tip(String msg);
}
