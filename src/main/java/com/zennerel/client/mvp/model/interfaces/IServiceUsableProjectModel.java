/*
 * Declares model calls for usable projects: a paged, filtered list of ServiceUserListBean items,
 * the list of service types, and the detail of one service entry.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.New_ServiceSerInfoListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.New_ServiceTypeListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.ServiceUserListBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

public interface IServiceUsableProjectModel extends IBaseModel {

    /**
     * type is an int code passed through unchanged; btId and bpId are strings.
     */
    void getServiceUsableProjectList(String token, String typeId, int page, int pageSize, int type, String btId, String bpId, SimpleAbsCallback<BaseEntity<List<ServiceUserListBean>>> mCallBack);

    /**
     * Needs only the token, with no paging, and returns the whole type list at once.
     */
    void getServiceTypeList(String token, SimpleAbsCallback<BaseEntity<List<New_ServiceTypeListEntity>>> mCallBack);

    /**
     * Takes no token, unlike the two calls above. The detail is keyed by order, service and
     * package ids and comes back as a single entity.
     */
    void getServiceSerInfo(String orderId, String serId, String packageId, SimpleAbsCallback<BaseEntity<New_ServiceSerInfoListEntity>> callBack);
}
