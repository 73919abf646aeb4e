/*
 * Lists the user's coupons page by page and exchanges a coupon code. Both requests go through
 * HttpUtilV2, with replies observed on the Android main thread and handled by a
 * SimpleNetSubscriberAdapter that wraps the callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.MyCouponBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IMyCouponListModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class MyCouponListModel implements IMyCouponListModel {
    @Override
    public void getMyCouponList(String token, int type, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<MyCouponBean>>> callback) {
        // The caller supplies the page size here instead of PAGE_SIZE_DEF. The type, page and
        // pageSize values reach getMyUsableCoupon without any checks.
        HttpUtilV2.getMyUsableCoupon(token, type, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));

    }

    @Override
    public void getPostCouponExChange(String token, String couponCode, SimpleAbsCallback<BaseEntity> callback) {
        HttpUtilV2.getPostCouponExChange(token, couponCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));

    }
}
