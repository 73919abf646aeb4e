/*
 * Loads one page of a user's diary list and reports it to a list view that tracks paging. Each
 * callback captures the requested page number, so the view learns which page succeeded, came back
 * empty or failed. Raw network entities are converted with Net_DiaryListEntity.parse before the
 * view sees them, and the fixed page size is passed to both the model and refreshSuccess.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.BeautifulDiaryListModel;
import com.zennerel.client.mvp.model.interfaces.IDiaryListModel;
import com.zennerel.client.mvp.presenter.interfaces.IDiaryListPresenter;
import com.zennerel.client.mvp.ui.interfaces.IDiaryListView;
import com.zennerel.client.netwrok.HttpUtilV2;

import java.util.List;

public class DiaryListPresenter implements IDiaryListPresenter {

    private IDiaryListView mDiaryListView;
    private IDiaryListModel  mDiaryListModel;


    /**
     * Taken from the network layer's default, so the size requested from the model and the size
     * reported to refreshSuccess are always the same value.
     */
    private   static final int PAGE_SIZE = HttpUtilV2.PAGE_SIZE_DEF;


    public DiaryListPresenter(IDiaryListView view){
        this.mDiaryListView=view;
        mDiaryListModel=new BeautifulDiaryListModel();
    }


    @Override
    public void getUserDiaryList(String userId, final int page) {
        mDiaryListModel.getUserDiaryList(userId, page, PAGE_SIZE, new SimpleAbsCallback<BaseEntity<List<Net_DiaryListEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_DiaryListEntity>> data) {
                if(null!=mDiaryListView){
                        // The parsed list is handed over first, then refreshSuccess with the same
                        // page and PAGE_SIZE, and only then the data state.
                        mDiaryListView.onGetDiaryListSuccess(page, Net_DiaryListEntity.parse(data.getData()));
                        mDiaryListView.refreshSuccess(page, PAGE_SIZE);
                        mDiaryListView.showDataView();
                }
            }

            @Override
            public void onEmpty(int errorCode, String message, Object extra) {
                if(null!=mDiaryListView){
                    // Empty results also carry the page number, so the view learns which page came
                    // back empty along with the message.
                    mDiaryListView.refreshEmpty(page, message);
                }

            }

            @Override
            public void onError(int errorCode, String message, Object extra) {
                if(null!=mDiaryListView){
                    mDiaryListView.refreshFail(page, message);
                }
            }
        });
    }




}
