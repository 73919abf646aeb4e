package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_ActionListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_ExclusiveManagerEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * Model for the exclusive manager screen. getContactExclusiveManage posts feedback for a manager
 * and returns no payload.
 */
public interface IMineExclusiveManagerModel extends IBaseModel {

    /**
     * 获取专属管理人
     *
     * @param token
     * @param callback
     */
    void getExclusiveManager(String token, SimpleAbsCallback<BaseEntity<List<Net_ExclusiveManagerEntity>>> callback);

    /**
     * 获取活动列表
     *
     * @param token
     * @param selectDate
     * @param page
     * @param callback
     */
    void getActionList(String token, String selectDate, int page, SimpleAbsCallback<BaseEntity<List<Net_ActionListEntity>>> callback);

    /**
     * 添加客户成功，反馈信息
     *
     * @param token
     * @param manageId
     * @param feedback
     * @param callback
     */
    void getContactExclusiveManage(String token, String manageId, String feedback, SimpleAbsCallback<BaseEntity> callback);
}
