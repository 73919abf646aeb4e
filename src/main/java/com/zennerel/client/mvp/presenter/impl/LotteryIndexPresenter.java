/*
 * Sends a lottery request made of a lottery id, a type, a user id and a source through its model,
 * and reports either success or an error message to the view.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.WechatBaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.LotteryIndexModel;
import com.zennerel.client.mvp.model.interfaces.ILotteryIndexModel;
import com.zennerel.client.mvp.presenter.interfaces.ILotteryIndexPresenter;
import com.zennerel.client.mvp.ui.interfaces.ILotteryIndexView;

public class LotteryIndexPresenter implements ILotteryIndexPresenter {

    private ILotteryIndexView mLotteryIndexView;
    private ILotteryIndexModel mLotteryIndexModel;

    /**
     * The model is created here; the view is stored as given.
     */
    public LotteryIndexPresenter(ILotteryIndexView view) {
        this.mLotteryIndexView = view;
        this.mLotteryIndexModel = new LotteryIndexModel();
    }


    @Override
    public void lotteryAdditionalNum(String lotteryId, int type, String userId, int source) {
        // Typed on WechatBaseEntity rather than BaseEntity, so the result flag and message come
        // from isSuccess and getRespContent.
        mLotteryIndexModel.lotteryAdditionalNum(lotteryId, type, userId, source, new SimpleAbsCallback<WechatBaseEntity>() {
            @Override
            public void onSuccess(WechatBaseEntity data) {
                // A transport success is not enough; the response body's own flag must also be
                // true, otherwise the failure is reported to the view as an error.
                if (data.isSuccess()) {
                    mLotteryIndexView.success();
                } else {
                    // The response's own content text becomes the error message shown.
                    mLotteryIndexView.error(data.getRespContent());
                }
            }

            @Override
            public void onError(int errorCode, String message, Object extra) {
                // Transport errors and rejected responses both end in view.error, so the view has
                // a single failure path for both.
                mLotteryIndexView.error(message);
            }
        });
    }


}
