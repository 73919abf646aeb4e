/*
 * Holds a recharge request's id and number, plus a nested payment message whose only payload is an
 * orderInfo string.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IRechargeByAliEntity;

public class Net_RechargeByAliEntity implements IRechargeByAliEntity {
    private PayMsgBean payMsg;
    private String rechargeId;
    private String rechargeNum;

    public PayMsgBean getPayMsg() {
        return payMsg;
    }

    /**
     * Returns the same PayMsgBean object as getPayMsg, typed as the interface. Both return null if
     * setPayMsg was never called.
     */
    @Override
    public IPayMsgBean getPayMsgBean(){
        return payMsg;
    }

    @Override
    public String getRechargeId() {
        return rechargeId;
    }

    @Override
    public String getRechargeNum() {
        return rechargeNum;
    }

    public void setPayMsg(PayMsgBean payMsg) {
        this.payMsg = payMsg;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }

    public void setRechargeNum(String rechargeNum) {
        this.rechargeNum = rechargeNum;
    }

    /**
     * Public and static, so it can be created on its own and passed to setPayMsg.
     */
    public static class PayMsgBean implements IPayMsgBean {
        private String orderInfo;

        @Override
        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }
    }
}
