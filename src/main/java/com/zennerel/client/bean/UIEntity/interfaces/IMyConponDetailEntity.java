package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.ArrayList;

/**
 * 我的卡卷,优惠劵
 */
public interface IMyConponDetailEntity {

    /**
     * 优惠券名字
     *
     * @return String
     */
    String getCouponTitle();

    /**
     * 优惠券有效期
     *
     * @return String
     */
    String getCouponSubTitle();


    /**
     * 适用商品
     *
     * @return ArrayList<String>
     */
    ArrayList<String> getCouponSerList();
}
