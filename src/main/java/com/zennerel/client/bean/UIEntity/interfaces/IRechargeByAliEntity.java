package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * A wallet recharge paid with Alipay.
 */
public interface IRechargeByAliEntity {
    String getRechargeId();

    String getRechargeNum();

    IPayMsgBean getPayMsgBean();

    /**
     * What the Alipay SDK needs.
     */
    interface IPayMsgBean {
        String getOrderInfo();
    }
}
