package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.NetEntity.StartAdBean;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

/**
 * View contract for the start ad; success, empty and error each get their own callback.
 */
public interface IStartAdView extends IBaseView {

    /***
     * 加载成功
     * @param entity 数据
     */
    void onGetStartAdSuccess(StartAdBean entity);

    /***
     * 加载为空
     * @param msg 提示
     */
    void onGetStartAdEmpty(String msg);

    /***
     * 加载错误
     * @param msg 提示
     */
    void onGetStartAdError(String msg);
}
