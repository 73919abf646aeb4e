package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IBargainOrderListModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <b>Package:</b> com.zennerel.client.mvp.model.impl<br>
 */

public class BargainOrderListModel implements IBargainOrderListModel {
    /**
     * <b>获取砍价订单列表</b>
     * @param userId   用户id
     * @param state    状态
     * @param page     页数
     * @param pageSize 每一页数量
     * @param callback 回调
     */
    @Override
    public void getBargainOrderList(String userId, String state, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_BargainOrderListEntity>>> callback) {
        // User id and state are passed through unchanged; observing on the main thread lets the
        // callback update the UI directly.
        HttpUtilV2.getBargainOrder(userId, state, page, pageSize).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
