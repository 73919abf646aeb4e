/*
 * Requests one page of a user's bargain records, identified by a numeric user id, and delivers the
 * BaseEntity-wrapped list to a SimpleAbsCallback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainRecordEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IBargainRecordModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <b>Package:</b> com.zennerel.client.mvp.model.impl<br>
 */

public class BargainRecordModel  implements IBargainRecordModel {
    /**
     * <b>获取砍价记录</b>
     *
     * @param userId         用户id
     * @param page           页数
     * @param pageSize       每一页数量
     * @param callback       回调
     */
    @Override
    public void getBargainRecord(int userId, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_BargainRecordEntity>>> callback) {
        // Page and page size pass straight through with no bounds check, so their valid ranges are
        // whatever the request accepts, and the callback is handed to the adapter, which receives
        // the results.
        HttpUtilV2.getBargainRecord(userId, page, pageSize).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
