package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

/***
 * 服务列表接口（支持泛型）
 * @param <T> 数据类型
 */
public interface IServiceChoseView<T> extends IBaseRefreshView {

    /***
     * 获取服务数据
     * @param data 数据
     */
    void bingData(int page ,List<T> data);

}
