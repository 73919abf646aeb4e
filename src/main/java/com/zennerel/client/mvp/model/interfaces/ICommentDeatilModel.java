package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CommentDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * 评价详情
 */
public interface ICommentDeatilModel extends IBaseModel {

    /**
     * Needs both the order id and the comment type to load a single review.
     */
    void getCommentDetail(String orderId, String type, SimpleAbsCallback<BaseEntity<Net_CommentDetailEntity>> callback);
}
