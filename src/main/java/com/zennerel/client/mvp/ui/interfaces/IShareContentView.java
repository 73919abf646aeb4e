package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IShareContentEntity;

/**
 * View contract for share content, with one success and one failure callback.
 */
public interface IShareContentView {

    /***
     * 返回分享内容
     * @param contentEntity 数据
     */
    void shareContent(IShareContentEntity contentEntity);

    /***
     * 获取分享内容失败
     * @param msg 内容
     */
    void shareContentError(String msg);

}
