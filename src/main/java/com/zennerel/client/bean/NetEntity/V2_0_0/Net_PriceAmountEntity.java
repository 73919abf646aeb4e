/*
 * Holds two money amounts as strings, the paid amount and a reduction, for IPriceAmountEntity.
 * Neither is parsed, and nothing here computes one from the other.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IPriceAmountEntity;

public class Net_PriceAmountEntity implements IPriceAmountEntity {
    private String orderPaidAmount;
    private String reduceMoney;

    @Override
    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    @Override
    public String getReduceMoney() {
        return reduceMoney;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    public void setReduceMoney(String reduceMoney) {
        this.reduceMoney = reduceMoney;
    }
}
