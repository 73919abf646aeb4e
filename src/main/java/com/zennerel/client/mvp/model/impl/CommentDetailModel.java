package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CommentDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.ICommentDeatilModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <b>Package:</b> com.zennerel.client.mvp.model.impl<br>
 */

public class CommentDetailModel implements ICommentDeatilModel {
    /**
     * <b>获取评价详情</b>
     *
     * @param orderId  订单id
     * @param type     评论类型
     * @param callback 回调
     */
    @Override
    public void getCommentDetail(String orderId, String type, final SimpleAbsCallback<BaseEntity<Net_CommentDetailEntity>> callback) {
        // The order id goes before the type; the result is delivered to the callback on the
        // main thread.
        HttpUtilV2.getCommentDetail(orderId, type).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
