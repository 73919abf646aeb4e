/*
 * Sends feedback text with a token through its model and drives the feedback view's dialog and
 * messages. A loading dialog opens in onStart and closes in onFinish. On success a fixed thank-you
 * tip is shown and feedBack is called, and on error the model's message is shown as a tip.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.FeedBackModel;
import com.zennerel.client.mvp.model.interfaces.IFeedBackModel;
import com.zennerel.client.mvp.presenter.interfaces.IFeedBackPresenter;
import com.zennerel.client.mvp.ui.interfaces.IFeedBackView;

/**
 * Presenter for submitting user feedback.
 */
public class FeedBackPresenter implements IFeedBackPresenter {

    private final IFeedBackView mFeedBackView;
    private final IFeedBackModel mFeedBackModel;

    /**
     * The view may be null; each callback checks it before use, and the model is created here.
     */
    public FeedBackPresenter(IFeedBackView iFeedBackView ){
        this.mFeedBackView = iFeedBackView;
        this.mFeedBackModel = new FeedBackModel();
    }

    @Override
    public void commit(String token, String content) {
        mFeedBackModel.commit(token, content, new SimpleAbsCallback<BaseEntity>() {
            @Override
            public void onStart() {
                super.onStart();
                if(null != mFeedBackView ){
                    mFeedBackView.showLoadDialog();
                }
            }

            @Override
            public void onSuccess(BaseEntity data) {
                if(null != mFeedBackView ){
                    // The tip is issued before feedBack, so it is shown ahead of whatever the view
                    // does when feedBack is called.
                    mFeedBackView.tip("非常感谢您的宝贵意见,我们会尽快处理");
                    mFeedBackView.feedBack();
                }

            }

            @Override
            public void onError(int errorCode, String message,  Object extra) {
                // The base onError runs first, and then the model's message reaches the view.
                super.onError(errorCode, message, extra);
                if(null != mFeedBackView ){
                    mFeedBackView.tip(message);
                }
            }

            @Override
            public void onFinish(int errorCode, String message,  Object extra) {
                super.onFinish(errorCode, message, extra);
                // The dialog opened in onStart is closed here, so no outcome path has to close it
                // itself.
                if(null != mFeedBackView ){
                    mFeedBackView.dismissDialog();
                }
            }
        });
     }
}
