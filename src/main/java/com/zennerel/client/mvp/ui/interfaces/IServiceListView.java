package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IMoreSpikeEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceBuyProjectListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

/**
 * View contract for the service list. The bundData overloads differ only by their second parameter
 * type, so a null argument has to be cast to choose one.
 */
public interface IServiceListView extends IBaseRefreshView {

    /***
     * 绑定Service服务列表
     * @param data 数据
     */
    void bundData(int page, IMoreSpikeEntity data);

    /***
     * 绑定可购买项目列表
     * @param page 页面
     * @param data 数据
     */
    void bingData(int page, List<IServiceBuyProjectListEntity> data);

    /***
     * 绑定选项卡及初始化页面数据
     * @param page
     * @param data
     */
    void bundData(int page, List<IServiceListEntity> data);
}
