/*
 * Starts balance recharges through two HttpUtilV2 calls, one for Ali and one for Wx. Each forwards
 * pay and money unchanged and delivers its own response entity type to the callback on the Android
 * main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechargeByAliEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechargeByWxEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IRechargeModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class RechargeModel implements IRechargeModel {

    @Override
    public void rechargeByAli(String pay, String money, SimpleAbsCallback<BaseEntity<Net_RechargeByAliEntity>> callback){
        // The third argument is the literal "2" here and "1" in rechargeByWx. The two paths differ
        // only in this literal, the HttpUtilV2 method and the response type.
        HttpUtilV2.balanceRechargeByAli(pay, money, "2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    @Override
    public void rechargeByWx(String pay, String money, SimpleAbsCallback<BaseEntity<Net_RechargeByWxEntity>> callback){
        HttpUtilV2.balanceRechargeByWx(pay, money, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
