/*
 * Holds the outcome fields for paying an order as strings and exposes them through
 * IPostPayOrderEntity. freePay is returned raw by getFreePay and is also read as a flag by
 * isFreePay, so callers get both forms from the one setter.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IPostPayOrderEntity;

public class Net_PostPayOrderEntity implements IPostPayOrderEntity {
    private String freePay;
    /**
     * Stored as raw text. Unlike freePay, no method here turns it into a boolean, so callers must
     * interpret getIsOfflinePay themselves.
     */
    private String isOfflinePay;
    private String orderId;
    private String orderNumber;
    private String orderPaidAmount;

    @Override
    public String getFreePay() {
        return freePay;
    }

    @Override
    public String getIsOfflinePay() {
        return isOfflinePay;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    /**
     * This also decides isFreePay, since that method reads the same field.
     */
    public void setFreePay(String freePay) {
        this.freePay = freePay;
    }

    /**
     * Only the exact string "1" counts as free; any other value, or a freePay that was never set,
     * is false.
     */
    @Override
    public boolean isFreePay() {
        return "1".equals(freePay);
    }

    public void setIsOfflinePay(String isOfflinePay) {
        this.isOfflinePay = isOfflinePay;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }
}
