/*
 * Holds one recharge record, with its creation time, paid amount, added amount and order number
 * kept as strings and exposed through ICustomCardRechargeRecordEntity.
 */
package com.zennerel.client.bean.NetEntity.V2_9_0;

import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardRechargeRecordEntity;

public class Net_CustomCardRechargeRecordEntity implements ICustomCardRechargeRecordEntity {

    /**
     * createTime : 2022-10-19 14:28:36
     * paymentAmount : 5.00
     * increaseAmount : 5.00
     * orderNumber : 15
     */

    private String createTime;
    /**
     * Amounts stay strings such as "5.00", so no rounding or number parsing happens and the
     * getters return exactly what was stored.
     */
    private String paymentAmount;
    private String increaseAmount;
    private String orderNumber;

    /**
     * createTime is kept in the sample's year-month-day hour:minute:second text form; this class
     * never parses it.
     */
    @Override
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    @Override
    public String getIncreaseAmount() {
        return increaseAmount;
    }

    public void setIncreaseAmount(String increaseAmount) {
        this.increaseAmount = increaseAmount;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
