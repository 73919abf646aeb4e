/*
 * Loads one diary by diary id and user id, and deletes one, turning each model callback into a
 * view state on a diary-detail view. Both requests share the view given to the constructor and a
 * model created there. Every callback checks the view for null before using it, so a null view
 * means the results are dropped. The loading view is shown from onStart. After a success the data
 * view is shown once the result has been handed over, and empty or error messages go to their
 * matching view states.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.DiaryDetailModel;
import com.zennerel.client.mvp.model.interfaces.IDiaryDetailModel;
import com.zennerel.client.mvp.presenter.interfaces.IDiaryDetailPresenter;
import com.zennerel.client.mvp.ui.interfaces.IDiaryDetailView;

public class DiaryDetailPresenter implements IDiaryDetailPresenter {

    /**
     * View given at construction. It may be null, which each callback tolerates.
     */
    private IDiaryDetailView   mDiaryDetailView;
    /**
     * Built in the constructor rather than injected, so each presenter instance owns its own
     * model.
     */
    private IDiaryDetailModel  mDiaryDetailModel;

    public DiaryDetailPresenter(IDiaryDetailView view){
        this.mDiaryDetailView=view;
        mDiaryDetailModel=new DiaryDetailModel();
    }


    @Override
    public void getDiaryDetail(String diaryId, String userId) {
        // Typed so that onSuccess receives the wrapped detail entity. Only its inner payload from
        // getData reaches the view.
        mDiaryDetailModel.getDiaryDetail(diaryId, userId, new SimpleAbsCallback<BaseEntity<Net_DiaryDetailEntity>>() {
            @Override
            public void onStart() {
                if(null!=mDiaryDetailView){
                    mDiaryDetailView.showLoadingView();
                }
            }

            @Override
            public void onSuccess(BaseEntity<Net_DiaryDetailEntity> data) {
                if(null!=mDiaryDetailView){
                        // Data is delivered before showDataView, so the view already holds its
                        // content when it switches to the data state.
                        mDiaryDetailView.onGetDiaryDetailSuccess(data.getData());
                        mDiaryDetailView.showDataView();
                }
            }

            @Override
            public void onEmpty(int errorCode, String message, Object extra) {
                if(null!=mDiaryDetailView){
                    // The model's own message is passed through, so the empty-screen text comes
                    // from the response path and not from this class.
                    mDiaryDetailView.showEmptyView(message);
                }
            }

            @Override
            public void onError(int errorCode, String message, Object extra) {
                if(null!=mDiaryDetailView){
                    mDiaryDetailView.showErrorView(message);
                }
            }

            @Override
            public void onFinish(int errorCode, String message, Object extra) {
            }
        });
    }

    /**
     * Parameter order here is diaryId then userId, the same as in getDiaryDetail.
     */
    @Override
    public void delDiary(String diaryId, String userId) {
        // Deletion uses a raw BaseEntity callback, and the whole entity, not an inner payload, is
        // handed to onDelDiary.
        mDiaryDetailModel.userDelDiary(diaryId, userId, new SimpleAbsCallback<BaseEntity>() {
            @Override
            public void onStart() {
                if(null!=mDiaryDetailView){
                    mDiaryDetailView.showLoadingView();
                }
            }

            @Override
            public void onSuccess(BaseEntity data) {
                if(null!=mDiaryDetailView){
                    mDiaryDetailView.onDelDiary(data);
                    mDiaryDetailView.showDataView();
                }
            }

            @Override
            public void onError(int errorCode, String message, Object extra) {
                if(null!=mDiaryDetailView){
                    mDiaryDetailView.showErrorView(message);
                }
            }

            @Override
            public void onFinish(int errorCode, String message, Object extra) {
            }
        });

    }


}
