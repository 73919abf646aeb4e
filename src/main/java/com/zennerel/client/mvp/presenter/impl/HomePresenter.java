/*
 * Fetches home-screen data for a token, a city name and a longitude and latitude given as strings,
 * and routes the outcome to the home view. The model's getIndexMsg does the request. A successful
 * result is unwrapped from BaseEntity before being handed over, and empty and error messages go to
 * their own view methods. No loading state is driven from this class.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.HomeDataBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.HomeModel;
import com.zennerel.client.mvp.model.interfaces.IHomeModel;
import com.zennerel.client.mvp.presenter.interfaces.IHomePresenter;
import com.zennerel.client.mvp.ui.interfaces.IHomeView;

public class HomePresenter implements IHomePresenter {

	private final IHomeView mHomeView;
	private final IHomeModel mHomeModel;
	
	public HomePresenter(IHomeView iHomeView) {
		this.mHomeView = iHomeView;
		this.mHomeModel = new HomeModel();
	}

    @Override
    public void getHomeData_PT018(String token, String cityName, String longitude, String latitude) {
        // The coordinates are passed as strings unchanged; the presenter does no parsing or range
        // check.
        mHomeModel.getIndexMsg(token, cityName, longitude, latitude, new SimpleAbsCallback<BaseEntity<HomeDataBean>>() {

            @Override
            public void onSuccess(BaseEntity<HomeDataBean> data) {
                if (mHomeView != null) {
                    // Only the inner HomeDataBean reaches the view, not the BaseEntity wrapper.
                    mHomeView.homeData(data.getData());
                }
            }

            @Override
            public void onEmpty(int errorCode, String message, Object extra) {
                // The base onEmpty runs before the view check, so its handling happens even when
                // there is no view.
                super.onEmpty(errorCode, message, extra);
                if (mHomeView == null) return;
                mHomeView.empty(message);
            }

            @Override
            public void onError(int errorCode, String message, Object extra) {
                // The same order applies to errors: the superclass handles them first, then the
                // view gets the message if one is present.
                super.onError(errorCode, message, extra);
                if (mHomeView == null) return;
                mHomeView.error(message);
            }
        });

    }

}
