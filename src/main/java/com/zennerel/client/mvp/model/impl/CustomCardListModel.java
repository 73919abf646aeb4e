/*
 * Lists the user's custom cards filtered by an integer status, one page at a time, and delivers
 * the BaseEntity-wrapped MyCustomCardListBean list to a SimpleAbsCallback on the Android main
 * thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.MyCustomCardListBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.ICustomCardListModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <b>Package:</b> com.zennerel.client.mvp.model.impl<br>
 */

public class CustomCardListModel implements ICustomCardListModel {
    /**
     * <b>获取定制卡列表</b>
     *
     * @param token    用户令牌
     * @param status   状态
     * @param page     页数
     * @param pageSize 每一页数量
     * @param callback 回调
     */
    @Override
    public void getCustomCardList(String token, int status, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<MyCustomCardListBean>>> callback) {
        // Status, page and page size all come from the caller and pass straight to userCardList,
        // because this model sets no default page size, unlike the consumption record model.
        HttpUtilV2.userCardList(token, status, page, pageSize).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
