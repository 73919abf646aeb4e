/*
 * Loads paged service lists for a btId, in direct and online variants, and reports them to the
 * view through one callback factory. Both request methods read the city name from UserInfoManager
 * at call time and attach a fresh callback that captures page and pageSize. Results split three
 * ways, each with the captured page: success binds the parsed items and then refreshes, empty
 * calls refreshEmpty, and error calls refreshFail.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcServiceEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.BtcServiceListModel;
import com.zennerel.client.mvp.model.interfaces.IBtcServiceListModel;
import com.zennerel.client.mvp.presenter.interfaces.IBtcServiceListPresenter;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IBtcServiceView;

import java.util.List;

public class BtcServiceListPresenter implements IBtcServiceListPresenter {
    private IBtcServiceView mBtcServiceView;
    private IBtcServiceListModel mBtcServiceListModel;

    public BtcServiceListPresenter(IBtcServiceView btcServiceView) {
        this.mBtcServiceView = btcServiceView;
        // The model is created here, not passed in, so each presenter owns its own model instance.
        mBtcServiceListModel = new BtcServiceListModel();
    }

    /**
     * A new callback per request keeps page and pageSize tied to that request, so overlapping
     * loads of pages 1 and 2 each report their own page number.
     */
    private SimpleAbsCallback<BaseEntity<List<Net_BtcServiceEntity>>> getCallback(final int page, final int pageSize) {
        return new SimpleAbsCallback<BaseEntity<List<Net_BtcServiceEntity>>>() {
            @Override
            public void onEmpty(int code, String msg, Object data) {
                // The super hook runs before the view is updated.
                super.onEmpty(code, msg, data);
                if (mBtcServiceView != null) {
                    mBtcServiceView.refreshEmpty(page, msg);
                }
            }

            @Override
            public void onError(int code, String msg, Object data) {
                // Same order as onEmpty, but it ends in refreshFail so the view can tell a failure
                // from an empty page.
                super.onError(code, msg, data);
                if (mBtcServiceView != null) {
                    mBtcServiceView.refreshFail(page, msg);
                }
            }

            @Override
            public void onSuccess(BaseEntity<List<Net_BtcServiceEntity>> data) {
                if (mBtcServiceView != null) {
                    // Net_BtcServiceEntity.parse converts the raw list for onBtcSuccess, which
                    // runs before refreshSuccess so the items are in place when the refresh ends.
                    mBtcServiceView.onBtcSuccess(page, Net_BtcServiceEntity.parse(data.getData()));
                    // Passing pageSize along with page gives the view both values of the request
                    // that just finished.
                    mBtcServiceView.refreshSuccess(page, pageSize);
                }
            }
        };
    }

    @Override
    public void getBtcDirectSerList(String userId, String btId, String cityName, int page, int pageSize) {
        // the first two arguments go to the model in swapped order; cityName is replaced by the
        // current city name
        mBtcServiceListModel.getBtcDirectSerList(btId, userId, UserInfoManager.Companion.getInstance().getCityName(), page, pageSize, getCallback(page, pageSize));
    }

    @Override
    public void getBtcOnLineSerList(String userId, String btId, String cityName, int page, int pageSize) {
        // Same swapped order as the direct list: btId first, then userId, and the cityName
        // parameter is ignored in favour of the stored city name.
        mBtcServiceListModel.getBtcOnlineSerList(btId, userId, UserInfoManager.Companion.getInstance().getCityName(), page, pageSize, getCallback(page, pageSize));
    }
}
