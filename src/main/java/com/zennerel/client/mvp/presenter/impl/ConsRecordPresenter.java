/*
 * Loads one page of consumption records for a client token through ConsRecordModel and drives the
 * paged refresh calls of IConsRecordView. The page index travels as position and comes back in
 * every view call. A success with no rows is sent down the empty path, so the view gets
 * refreshEmpty instead of an empty bundData.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ConsuRecordListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.ConsRecordModel;
import com.zennerel.client.mvp.model.interfaces.IConsRecordModel;
import com.zennerel.client.mvp.presenter.interfaces.IConsRecordPresenter;
import com.zennerel.client.mvp.ui.interfaces.IConsRecordView;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.constants.RespCode;

import java.util.List;

/**
 * <p>-----------------------------------------</p><p>
 * 消费记录Presenter
 * </p><p>-----------------------------------------</p>
 */
public class ConsRecordPresenter implements IConsRecordPresenter {
    private final IConsRecordView mConsRecordView;
    private final IConsRecordModel mConsRecordModel;

    public ConsRecordPresenter(IConsRecordView consRecordView) {
        mConsRecordView = consRecordView;
        mConsRecordModel=new ConsRecordModel();
    }
    @Override
    public void getConsRecord(String clientToken,final int position) {
        mConsRecordModel.getConsRecord(clientToken, position, new SimpleAbsCallback<BaseEntity<List<Net_ConsuRecordListEntity>>>() {
            @Override
            public void onEmpty(int code, String msg, Object tag) {
                super.onEmpty(code, msg, tag);
                if(mConsRecordView==null) return;
                mConsRecordView.refreshEmpty(position,msg);
            }

            @Override
            public void onError(int resultCode, String msg, Object tag) {
                super.onError(resultCode, msg, tag);
                mConsRecordView.refreshFail(position,msg);
            }

            @Override
            public void onSuccess(BaseEntity<List<Net_ConsuRecordListEntity>> result) {
                if(mConsRecordView==null) return;
                if(result!=null&&result.getData()!=null&&result.getData().size()>0){
                    mConsRecordView.bundData(position, Net_ConsuRecordListEntity.parList(result.getData()));
                    // Success reports HttpUtilV2.PAGE_SIZE_DEF as the page size, because the
                    // request itself names no size.
                    mConsRecordView.refreshSuccess(position, HttpUtilV2.PAGE_SIZE_DEF);
                }else{
                    // An empty or missing list is treated as CODE_CONTENT_NULL. Page 0 gets "暂无数据"
                    // (no data yet) and later pages get "没有更多数据" (no more data), so position 3
                    // with an empty list reports that paging has ended.
                    onEmpty(RespCode.CODE_CONTENT_NULL,position==0?"暂无数据":"没有更多数据",null);
                }
            }
        });
    }
}
