/*
 * Posts a new diary entry through its model and mirrors the request's progress on the edit view.
 * The entry is made of a user id, text content and a list of file paths. On success the response
 * entity is handed to the view before the data state is shown, while empty and error results
 * switch to their own states. In onFinish a temporary image cache directory is emptied.
 */
package com.zennerel.client.mvp.presenter.impl;

import android.text.TextUtils;

import com.zennerel.baselib.manager.DataCleanManager;
import com.zennerel.baselib.manager.FileManager;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.DiaryEditModel;
import com.zennerel.client.mvp.model.interfaces.IDiaryEditModel;
import com.zennerel.client.mvp.presenter.interfaces.IDiaryEditPresenter;
import com.zennerel.client.mvp.ui.interfaces.IDiaryEditView;

import java.util.List;

public class DiaryEditPresenter implements IDiaryEditPresenter {

    private IDiaryEditView   mDiaryEditView;
    private IDiaryEditModel  mDiaryEditModel;

    public DiaryEditPresenter(IDiaryEditView view){
        this.mDiaryEditView=view;
        mDiaryEditModel=new DiaryEditModel();
    }


    @Override
    public void postUserDiary(String userId, String content, List<String> paths) {
        // Content and paths go to the model unchanged; this presenter does no validation of
        // either.
        mDiaryEditModel.postUserDiary(userId, content, paths, new SimpleAbsCallback<BaseEntity>() {
            @Override
            public void onStart() {
                if(null!=mDiaryEditView){
                    mDiaryEditView.showLoadingView();
                }
            }

            @Override
            public void onSuccess(BaseEntity data) {
                if(null!=mDiaryEditView){
                        mDiaryEditView.onPostDiarySuccess(data);
                        mDiaryEditView.showDataView();
                }
            }

            @Override
            public void onEmpty(int errorCode, String message, Object extra) {
                if(null!=mDiaryEditView){
                    // The empty state gets the fixed text "empty" and ignores the model's message,
                    // unlike the error path, which forwards it.
                    mDiaryEditView.showEmptyView("empty");
                }
            }

            @Override
            public void onError(int errorCode, String message, Object extra) {
                if(null!=mDiaryEditView){
                    mDiaryEditView.showErrorView(message);
                }
            }

            @Override
            public void onFinish(int errorCode, String message, Object extra) {
                //清除缓存
                String imageCachePath= FileManager.getCacheImageTmpPath();
                if(!TextUtils.isEmpty(imageCachePath)){
                    DataCleanManager.cleanCustomCache(imageCachePath);
                }
            }
        });
    }


}
