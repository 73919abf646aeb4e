/*
 * Contract for a refreshable screen listing usable services. It receives paged service user
 * entries, the list of service types and per-service ser info. It reports errors and empty states
 * through messages.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.NetEntity.V4_0_0.New_ServiceSerInfoListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.ServiceUserListBean;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceTypeListEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface IServiceUsableProjectView extends IBaseRefreshView {

    /***
     * 绑定服务列表
     * @param data 数据
     */
    void binServiceUsableList(int page, List<ServiceUserListBean> data);

    /***
     * 获取服务类型
     * @param data
     */
    void getServiceTypeList(List<IServiceTypeListEntity> data);

    void error(String msg);

    void showUpServiceList(int type);

    /**
     * Redeclares the inherited empty-view method that takes a message.
     */
    @Override
    void showEmptyView(String msg);

    void getServiceSerInfoList(New_ServiceSerInfoListEntity entity);
}
