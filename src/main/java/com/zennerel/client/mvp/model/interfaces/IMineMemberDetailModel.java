/*
 * Declares one member-detail fetch keyed by a token, which delivers a BaseEntity wrapping a
 * Net_UserMemberDetailEntity to the callback because the method returns void.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_UserMemberDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

public interface IMineMemberDetailModel extends IBaseModel {
    /**
     * 获取我的会员详情
     *
     * @param token
     * @param callback
     */
    void getMineMemberDetail(String token, SimpleAbsCallback<BaseEntity<Net_UserMemberDetailEntity>> callback);
}
