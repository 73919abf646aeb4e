package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * A wallet recharge paid with WeChat Pay.
 */
public interface IRechargeByWxEntity {
    String getRechargeNum();

    IPayMsgBean getPayMsgBean();

    /**
     * What the WeChat Pay SDK needs.
     */
    interface IPayMsgBean {
        String getAppid();

        String getMch_id();

        String getPrepay_id();

        String getNonce_str();

        String getTimestamp();

        String getSign();
    }
}
