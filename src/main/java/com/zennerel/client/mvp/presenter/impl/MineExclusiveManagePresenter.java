/*
 * Sends three requests to the server and reports their results to one view: a paged activity list
 * for a chosen date, a contact request to a chosen exclusive manager with feedback text, and the
 * exclusive manager list. Each public method gives the model an anonymous callback. The callback
 * turns the model's success, empty and error outcomes into view calls. All callbacks share the
 * view reference set in the constructor, and the view-facing branches check it for null.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.T;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_ActionListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_ExclusiveManagerEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.MineExclusiveManagerModel;
import com.zennerel.client.mvp.presenter.interfaces.IMineExclusiveManagePresenter;
import com.zennerel.client.mvp.ui.interfaces.IMineExclusiveManageView;
import com.zennerel.client.netwrok.HttpUtilV2;

import java.util.List;

/**
 * 专属客服列表的管理控制层
 */
public class MineExclusiveManagePresenter implements IMineExclusiveManagePresenter {
    private MineExclusiveManagerModel managerModel;
    private IMineExclusiveManageView manageView;

    public MineExclusiveManagePresenter(IMineExclusiveManageView manageView) {
        this.manageView = manageView;
        // Built here, so each presenter owns its own model instance.
        this.managerModel = new MineExclusiveManagerModel();
    }

    /**
     * 活动列表
     *
     * @param token  token
     * @param selectDate selectDate
     * @param page   当前页
     */
    @Override
    public void getActionList(String token, String selectDate, final int page) {
        // page is final so the anonymous callback can capture it. Each view call below reports the
        // page this request asked for. For example, a page 2 request that comes back empty calls
        // refreshEmpty(2, msg).
        managerModel.getActionList(token, selectDate, page, new SimpleAbsCallback<BaseEntity<List<Net_ActionListEntity>>>() {
            @Override
            public void onEmpty(int code, String msg, Object data) {
                super.onEmpty(code, msg, data);
                if (manageView == null) return;
                manageView.refreshEmpty(page, msg);
            }

            @Override
            public void onError(int code, String msg, Object data) {
                super.onError(code, msg, data);
                if (manageView == null) return;
                manageView.refreshFail(page, msg);
            }

            @Override
            public void onSuccess(BaseEntity<List<Net_ActionListEntity>> entity) {
                if (manageView == null) return;
                // Net_ActionListEntity.parseList converts the raw list before it is bound.
                // refreshSuccess runs after the bind and receives the default page size constant,
                // not the number of items received.
                manageView.bingActionList(page, Net_ActionListEntity.parseList(entity.getData()));
                manageView.refreshSuccess(page, HttpUtilV2.PAGE_SIZE_DEF);
            }
        });
    }

    /**
     * 联系专属客服
     */
    @Override
    public void getContactExclusiveManage(String token, String manageId, String feedback) {
        managerModel.getContactExclusiveManage(token, manageId, feedback, new SimpleAbsCallback<BaseEntity>() {
            @Override
            public void onError(int code, String msg, Object data) {
                // A failure goes only to T.s with the message; the view is not notified.
                super.onError(code, msg, data);
                T.s(msg);
            }

            @Override
            public void onSuccess(BaseEntity entity) {
                // The response content is passed to T.s only when the response code string equals
                // "1000". onContactSuccess below runs whatever the code is.
                if (entity.getRespCode().equals("1000")) {
                    T.s(entity.getRespContent());
                }
                if (manageView != null) {
                    manageView.onContactSuccess();
                }
            }
        });
    }

    /**
     * 获取专属客服列表
     *
     * @param token token
     */
    @Override
    public void getExclusiveManager(String token) {
        managerModel.getExclusiveManager(token, new SimpleAbsCallback<BaseEntity<List<Net_ExclusiveManagerEntity>>>() {
            @Override
            public void onEmpty(int code, String msg, Object data) {
                super.onEmpty(code, msg, data);
                if (manageView != null) {
                    manageView.showEmptyView(msg);
                }
            }

            // An error reaches the same showEmptyView call as an empty result, so the view gets
            // only the message and cannot tell the two cases apart.
            @Override
            public void onError(int code, String msg, Object data) {
                super.onError(code, msg, data);
                if (manageView != null) {
                    manageView.showEmptyView(msg);
                }
            }

            @Override
            public void onSuccess(BaseEntity<List<Net_ExclusiveManagerEntity>> entity) {
                if (manageView != null) {
                    // parseList turns the raw data list into list entities before binding.
                    manageView.bingExclusiveManagerSuccess(Net_ExclusiveManagerEntity.parseList(entity.getData()));
                }
            }
        });
    }
}
