/*
 * Fetches one page of the user's coupons by type and redeems a coupon code, passing results to one
 * coupon view. The list request echoes its page number to the view on success and on empty
 * results. A list failure is reported with neither page nor message. The redeem request notifies
 * the view only on success, and it passes the error text and the text for one finish code to T.s.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.T;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.MyCouponBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.MyCouponListModel;
import com.zennerel.client.mvp.presenter.interfaces.IMyCouponListPresenter;
import com.zennerel.client.mvp.ui.interfaces.IMyUsableCouponView;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.constants.RespCode;

import java.util.List;

public class MyCouponListPresenter implements IMyCouponListPresenter {
    private IMyUsableCouponView mCouponView;
    private MyCouponListModel mCouponModel;

    public MyCouponListPresenter(IMyUsableCouponView couponView) {
        this.mCouponView = couponView;
        mCouponModel = new MyCouponListModel();
    }

    @Override
    public void getMyUsabelCouponList(String token, int type, final int page, int pageSize) {
        mCouponModel.getMyCouponList(token, type, page, pageSize, new SimpleAbsCallback<BaseEntity<List<MyCouponBean>>>() {
            @Override
            public void onSuccess(BaseEntity<List<MyCouponBean>> entity) {
                // A null entity ends the callback with no view call.
                if (null == entity) return;
                mCouponView.getMyCouponData(page, entity.getData());
                mCouponView.refreshSuccess(page, HttpUtilV2.PAGE_SIZE_DEF);
            }

            @Override
            public void onError(int code, String message, Object data) {
                super.onError(code, message, data);
                if (null == mCouponView)return;
                // refreshFail takes no arguments here, so neither the failing page nor the message
                // reaches the view.
                mCouponView.refreshFail();
            }

            @Override
            public void onEmpty(int code, String message, Object data) {
                super.onEmpty(code, message, data);
                if (null == mCouponView)return;
                mCouponView.refreshEmpty(page,message);
            }
        });
    }

    @Override
    public void getPostCouponExChange(String token, String couponCode) {
        mCouponModel.getPostCouponExChange(token, couponCode, new SimpleAbsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (null != mCouponView) mCouponView.getPostCouponExChangeData();
            }

            @Override
            public void onError(int code, String message, Object data) {
                super.onError(code, message, data);
                T.s(message);
            }

            @Override
            public void onFinish(int code, String message, Object data) {
                super.onFinish(code, message, data);
                // When onFinish reports RespCode.CODE_CONTENT_NULL, the fixed success text is
                // passed to T.s. This branch is separate from onSuccess, which passes no text at
                // all.
                if (code == RespCode.CODE_CONTENT_NULL) {
                    T.s("兑换成功");
                }
            }
        });
    }
}
