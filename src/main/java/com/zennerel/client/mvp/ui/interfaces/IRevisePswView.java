/*
 * Lets a password revision screen advance to its next step and show a message as a tip.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IRevisePswView extends IBaseView {


    /***
     * 下一步操作
     */
    void nextTo();

    /***
     * 消息提示
     * @param msg 内容
     */
    void tip(String msg);
}
