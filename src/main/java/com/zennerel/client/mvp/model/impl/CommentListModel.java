package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CommnetEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_CommentTagEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.ICommentListModel;
import com.zennerel.client.netwrok.HttpUtilV2;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <b>Package:</b> com.zennerel.client.mvp.model.impl<br>
 */

public class CommentListModel implements ICommentListModel {

    /**
     * 根据技师获取订单评论
     *
     * @param btId     技师id
     * @param tag      筛选字段
     * @param page     页数
     * @param callback 回调
     */
    @Override
    public void getCommentListByBt(String btId, String tag, int page, final SimpleAbsCallback<BaseEntity<List<Net_CommnetEntity>>> callback) {
        // The technician list always uses the default page size, unlike the service variant.
        getCommentList(btId, "bt", tag, page, HttpUtilV2.PAGE_SIZE_DEF, callback);
    }

    /**
     * 根据商家获取订单评论
     *
     * @param bpId     商家id
     * @param tag      筛选字段
     * @param page     页数
     * @param callback 回调
     */
    @Override
    public void getCommentListByBp(String bpId, String tag, int page, final SimpleAbsCallback<BaseEntity<List<Net_CommnetEntity>>> callback) {
        // The shop list always uses the default page size, unlike the service variant.
        getCommentList(bpId, "bp", tag, page, HttpUtilV2.PAGE_SIZE_DEF, callback);
    }

    /**
     * 根据服务获取订单评论
     *
     * @param serId     服务id
     * @param tag      筛选字段
     * @param page     页数
     * @param pageSize 每一页数量
     * @param callback 回调
     */
    @Override
    public void getCommentListBySer(String serId, String tag, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_CommnetEntity>>> callback) {
        // Only this variant lets the caller choose the page size.
        getCommentList(serId, "service", tag, page, pageSize, callback);
    }



    /**
     * 根据技师获取评论标签
     *
     * @param btId     技师id
     * @param callback 回调
     */
    @Override
    public void getCommentTagListByBt(String btId, final SimpleAbsCallback<BaseEntity<List<Net_CommentTagEntity>>> callback) {
        getCommentTagList(btId, "bt", callback);
    }

    /**
     * 根据商家获取评论标签
     *
     * @param bpId     商家id
     * @param callback 回调
     */
    @Override
    public void getCommentTagListByBp(String bpId, final SimpleAbsCallback<BaseEntity<List<Net_CommentTagEntity>>> callback) {
        getCommentTagList(bpId, "bp", callback);
    }

    /**
     * 根据服务获取评论标签
     * @param serId     服务id
     * @param callback 回调
     */
    @Override
    public void getCommentTagListBySer(String serId, final SimpleAbsCallback<BaseEntity<List<Net_CommentTagEntity>>> callback) {
        getCommentTagList(serId, "service", callback);
    }

    //获取评论列表
    private void getCommentList(String id, String type, String tag, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_CommnetEntity>>> callback) {
        // A null tag means no filter and is sent as "all".
        String filed = tag == null ? "all" : tag;
        // Nothing subscribes to the observable, so the request result never reaches the callback.
        HttpUtilV2.getCommentList(id, type, filed, page, pageSize).observeOn(AndroidSchedulers.mainThread());
    }

    //获取评论标签
    private void getCommentTagList(String id, String type, final SimpleAbsCallback<BaseEntity<List<Net_CommentTagEntity>>> callback) {
        // Nothing subscribes here either, so the callback is never invoked.
        HttpUtilV2.getCommentTagList( id, type).observeOn(AndroidSchedulers.mainThread());
    }
}
