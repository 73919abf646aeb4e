/*
 * Holds the payment details of one order and exposes them through the IOrderPayMsgEntity view
 * interface. The fields, including remaining time and balance, are kept as Strings and returned
 * unchanged. The nested PayMethodListBean describes each offered payment method and whether it is
 * the default; getOrderPayMethodList converts the list to IPayMethodBean through ListParseUtil.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayMsgEntity;

import java.util.List;

public class Net_OrderPayMsgEntity implements IOrderPayMsgEntity {

    private String orderId;
    private String orderNumber;
    private String orderPaidAmount;
    /**
     * Held as a String here and returned unparsed by getOrderPayRemainTime.
     */
    private String remainTime;
    /**
     * Kept as a single String; getsSerIds and getSerIds both return it without splitting.
     */
    private String serIds;
    private String balance;

    private String downShow;

    private List<PayMethodListBean> payMethodList;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    @Override
    public String getDownShow() {
        return downShow;
    }

    public void setDownShow(String downShow) {
        this.downShow = downShow;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public List<PayMethodListBean> getPayMethodList() {
        return payMethodList;
    }

    public void setPayMethodList(List<PayMethodListBean> payMethodList) {
        this.payMethodList = payMethodList;
    }

    public String getSerIds() {
        return serIds;
    }

    public void setSerIds(String serIds) {
        this.serIds = serIds;
    }

    @Override
    public String getOrderPayAmount() {
        return orderPaidAmount;
    }

    @Override
    public String getOrderPayBalance() {
        return balance;
    }

    @Override
    public List<IPayMethodBean> getOrderPayMethodList() {
        // The array is sized from payMethodList, so a null list throws NullPointerException.
        return ListParseUtil.parseList(new IPayMethodBean[payMethodList.size()], payMethodList);
    }

    @Override
    public String getOrderPayNumber() {
        return orderNumber;
    }

    @Override
    public String getOrderPayRemainTime() {
        return remainTime;
    }

    @Override
    public String getsSerIds() {
        return serIds;
    }

    /**
     * One payment option. payMethod is its numeric code and payState marks the default choice.
     */
    public static class PayMethodListBean implements IPayMethodBean {

        private int payMethod;
        private String payName;
        private String payState;

        @Override
        public boolean isDefaultPayWay() {
            // Null-safe comparison: only an exact "1" makes this the default; null, "0" or any
            // other value gives false.
            return "1".equals(payState);
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getPayState() {
            return payState;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        @Override
        public String getOrderPayMethodName() {
            return payName;
        }

        @Override
        public int getOrderPayMethodState() {
            // Returns the payMethod code, not payState. payState is read only through
            // isDefaultPayWay and getPayState.
            return payMethod;
        }
    }
}
