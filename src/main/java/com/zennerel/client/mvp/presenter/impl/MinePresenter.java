/*
 * Loads the current user's profile and uploads a new avatar, reporting each outcome to one view.
 * The profile error path branches on the response code. One code carries a user object in the
 * error payload, which is parsed and passed to the view. Another code also clears the stored
 * login. Every other code becomes the message with the code appended.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_UserEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.MineModel;
import com.zennerel.client.mvp.model.interfaces.IMineModel;
import com.zennerel.client.mvp.presenter.interfaces.IMinePresenter;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IMineView;
import com.zennerel.client.netwrok.constants.RespCode;

import java.util.Locale;

public class MinePresenter implements IMinePresenter {

    private final IMineView  mMineView;
    private final IMineModel mMineModel;

    public MinePresenter(final IMineView mineView) {
        this.mMineView  = mineView;
        this.mMineModel = new MineModel();
    }

    @Override
    public void getMineData() {
        mMineModel.getMineData(new SimpleAbsCallback<BaseEntity<Net_UserEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_UserEntity> entity) {
                // A null entity ends the callback with no view call, so the view gets neither data
                // nor an empty or error notice.
                if (mMineView == null || entity == null) return;
                mMineView.MineData(entity.getData());
            }

            @Override
            public void onEmpty(int code, String message, Object data) {
                super.onEmpty(code, message, data);
                if (null == mMineView) return;
                mMineView.empty(message);
            }

            @Override
            public void onError(int code, String message, Object data) {
                super.onError(code, message, data);
                if (null == mMineView) return;
                if (code == RespCode.CODE_USER_ILLEGAL) {
                    try {
                        // data is expected to be JSON text whose top-level object has a "data"
                        // member. Gson maps that member to Net_UserEntity, and the result goes to
                        // the view's error overload that takes an entity.
                        JsonElement json = new JsonParser().parse(data.toString()).getAsJsonObject().get("data");
                        mMineView.error(new GsonBuilder().serializeNulls().create().fromJson(json, Net_UserEntity.class));
                    } catch (Exception e) {
                        mMineView.error(String.format(Locale.CHINA, "%s(%d)", message, code));
                    }
                } else if (code == RespCode.CODE_ERROR_LOGIN) {
                    // The stored user info is cleared before the view is told of the error.
                    UserInfoManager.Companion.getInstance().clearUserInfo();
                    mMineView.error(String.format(Locale.CHINA, "%s(%d)", message, code));
                } else {
                    mMineView.error(String.format(Locale.CHINA, "%s(%d)", message, code));
                }
            }
        });
    }

    @Override
    public void postAvatar(final String AccessToken, final String avatar) {
        // The access token and avatar string pass through to the model unchanged. Only success and
        // error reach the view.
        mMineModel.postAvatar(AccessToken, avatar, new SimpleAbsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (mMineView != null) {
                    mMineView.AvatarSuccess();
                }
            }

            @Override
            public void onError(int code, String message, Object data) {
                super.onError(code, message, data);
                if (mMineView != null) {
                    mMineView.AvatarError(message);
                }
            }

            @Override
            public void onFinish(int code, String message, Object data) {
                super.onFinish(code, message, data);
            }
        });
    }
}
