/*
 * Sends a nickname change through ResetNameModel. On success it writes the new name into the
 * shared user info, notifies the view and posts a "modify_userName" event on the default EventBus.
 * Start and finish show and dismiss the view's loading dialog, and an error shows the returned
 * message, each guarded by a null check on the view given at construction.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.event.EventMsg;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.ResetNameModel;
import com.zennerel.client.mvp.model.interfaces.IResetNameModel;
import com.zennerel.client.mvp.presenter.interfaces.IReviseNamePresenter;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IResetNameView;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称
 */
public class ReviseNamePresenter implements IReviseNamePresenter {

    private final IResetNameModel mResetNameModel;
    private final IResetNameView mResetNameView;

    public ReviseNamePresenter(IResetNameView resetNameView) {
        mResetNameView = resetNameView;
        mResetNameModel = new ResetNameModel();
    }

    @Override
    public void resetName(String token, final String userName) {
        mResetNameModel.reSetUserName(token, userName, new SimpleAbsCallback<BaseEntity<Void>>() {

            @Override
            public void onSuccess(BaseEntity<Void> bean) {
                if (mResetNameView != null) {
                    // The cached name is updated inside the view check, so with a null view the
                    // local copy is not changed and no event is posted. It is written before the
                    // event, so a subscriber that reads UserInfoManager sees the new name.
                    UserInfoManager.Companion.getInstance().getInfo().setUserName(userName);
                    mResetNameView.resetName();
                    // The event carries a null payload; subscribers only get the key string and
                    // must read the name from the shared user info.
                    EventBus.getDefault().post(new EventMsg("modify_userName", null));
                }
            }

            @Override
            public void onError(int code, String message, Object bean) {
                super.onError(code, message, bean);
                if (mResetNameView != null) {
                    mResetNameView.tip(message);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                if (mResetNameView != null) {
                    mResetNameView.showLoadDialog();
                }
            }

            @Override
            public void onFinish(int code, String message, Object bean) {
                super.onFinish(code, message, bean);
                if (mResetNameView != null) {
                    mResetNameView.dismissDialog();
                }
            }
        });
    }
}
