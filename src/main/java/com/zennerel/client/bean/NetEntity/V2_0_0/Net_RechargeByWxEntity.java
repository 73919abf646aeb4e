/*
 * The server's reply to a WeChat Pay wallet recharge, exposed as IRechargeByWxEntity. The nested
 * PayMsgBean holds the payment parameters exactly as returned. Nothing here computes or checks
 * sign, so the values must be passed on unchanged for the signature to match.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IRechargeByWxEntity;

/**
 * Wallet recharge paid with WeChat Pay (Account/postBalanceRecharge, pay_method 1). Like
 * Net_RechargeByAliEntity; payMsg has the keys of
 * {@link com.zennerel.client.bean.NetEntity.PayMsgWx}.
 */
public class Net_RechargeByWxEntity implements IRechargeByWxEntity {
    private PayMsgBean payMsg;
    private String rechargeId;
    private String rechargeNum;

    @Override
    public IPayMsgBean getPayMsgBean() {
        // This returns the nested bean as it is. It is null if the reply had no payMsg.
        return payMsg;
    }

    public String getRechargeId() {
        return rechargeId;
    }

    @Override
    public String getRechargeNum() {
        return rechargeNum;
    }

    public static class PayMsgBean implements IPayMsgBean {
        private String appid;
        /**
         * The field names keep the reply's underscore keys, and so do their getters, such as
         * getMch_id.
         */
        private String mch_id;
        private String prepay_id;
        private String nonce_str;
        private String timestamp;
        private String sign;

        @Override
        public String getAppid() {
            return appid;
        }

        @Override
        public String getMch_id() {
            return mch_id;
        }

        @Override
        public String getPrepay_id() {
            return prepay_id;
        }

        @Override
        public String getNonce_str() {
            return nonce_str;
        }

        @Override
        public String getTimestamp() {
            return timestamp;
        }

        @Override
        public String getSign() {
            return sign;
        }
    }
}
