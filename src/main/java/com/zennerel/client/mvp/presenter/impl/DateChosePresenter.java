/*
 * Asks BeauticianModel for a beautician's bookable times for a service on a given date and shows
 * them on IDateChoseView. Only success is overridden. Empty and error outcomes fall through to
 * SimpleAbsCallback's own handling and make no view call here.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtBookTimeEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.BeauticianModel;
import com.zennerel.client.mvp.model.interfaces.IBeauticianModel;
import com.zennerel.client.mvp.presenter.interfaces.IDateChosePresenter;
import com.zennerel.client.mvp.ui.interfaces.IDateChoseView;

/**
 * <p>-----------------------------------------</p>
 * 日期选择Presenter
 * <p>-----------------------------------------</p>
 */
public class DateChosePresenter implements IDateChosePresenter {
    private final IDateChoseView mDateChoseView;
    private final IBeauticianModel mBeauticianModel;

    public DateChosePresenter(IDateChoseView dateChoseView) {
        mDateChoseView = dateChoseView;
        mBeauticianModel=new BeauticianModel();
    }
    @Override
    public void getBtBookTime(String userId ,String serviceId,long date) {
        mBeauticianModel.getBtBookTime(userId ,serviceId,date,new SimpleAbsCallback<BaseEntity<Net_BtBookTimeEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_BtBookTimeEntity> result) {
                // A null view or a null result ends the callback without touching the view.
                // Otherwise the result's data entity is passed to showDateView unchanged.
                if(mDateChoseView==null||result==null) return;
                mDateChoseView.showDateView(result.getData());
            }
        });
    }
}
