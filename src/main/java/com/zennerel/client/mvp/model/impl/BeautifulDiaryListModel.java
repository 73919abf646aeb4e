package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IDiaryListModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <b>Package:</b> com.zennerel.client.mvp.model.impl<br>
 */

public class BeautifulDiaryListModel implements IDiaryListModel {
    //获取他人日记列表
    @Override
    public void getUserDiaryList(String userId, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_DiaryListEntity>>> callback) {
        // The user id selects whose diaries are listed; results arrive on the main thread
        // through the simple adapter.
        HttpUtilV2.getUserDiaryList(userId, page, pageSize).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
