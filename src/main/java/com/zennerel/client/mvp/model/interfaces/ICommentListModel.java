package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CommnetEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_CommentTagEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;

import java.util.List;

/**
 * 评价列表
 */
public interface ICommentListModel {

    /**
     * Only the service comment list takes a page number; the store and technician lists do not.
     */
    void getCommentListBySer(String userId, String serId, int status, int page, SimpleAbsCallback<BaseEntity<List<Net_CommnetEntity>>> callback);


    void getCommentListByBp(String userId, String bpId, int status, SimpleAbsCallback<BaseEntity<List<Net_CommnetEntity>>> callback);


    void getCommentListByBt(String userId, String btId, int status, SimpleAbsCallback<BaseEntity<List<Net_CommnetEntity>>> callback);

    /**
     * Despite the method name, the parameter is named bpId.
     */
    void getCommentTagListByBt(String bpId, SimpleAbsCallback<BaseEntity<List<Net_CommentTagEntity>>> callback);

    void getCommentTagListBySer(String serId, SimpleAbsCallback<BaseEntity<List<Net_CommentTagEntity>>> callback);

    void getCommentTagListByBp(String bpId, SimpleAbsCallback<BaseEntity<List<Net_CommentTagEntity>>> callback);


}
