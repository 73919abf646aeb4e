/*
 * Declares comment queries keyed by service, store or technician: three paged comment lists
 * filtered by a tag String, and three tag lists for the same targets. Unlike its sibling contracts
 * it does not extend IBaseModel.
 */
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
     * Only the service comment list takes a page size; the store and technician lists use the
     * default.
     */
    void getCommentListBySer(String serId, String tag, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_CommnetEntity>>> callback);


    /**
     * Store comments for one tag and one page; no page size argument is passed.
     */
    void getCommentListByBp(String bpId, String tag, int page, SimpleAbsCallback<BaseEntity<List<Net_CommnetEntity>>> callback);


    void getCommentListByBt(String btId, String tag, int page, SimpleAbsCallback<BaseEntity<List<Net_CommnetEntity>>> callback);

    /**
     * Each tag list takes only the target id and has no paging.
     */
    void getCommentTagListByBt(String btId, SimpleAbsCallback<BaseEntity<List<Net_CommentTagEntity>>> callback);

    void getCommentTagListBySer(String serId, SimpleAbsCallback<BaseEntity<List<Net_CommentTagEntity>>> callback);

    void getCommentTagListByBp(String bpId, SimpleAbsCallback<BaseEntity<List<Net_CommentTagEntity>>> callback);


}
