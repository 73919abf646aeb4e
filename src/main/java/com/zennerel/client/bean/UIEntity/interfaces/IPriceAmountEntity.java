/*
 * Pairs a reduce-money string with the order's paid amount string.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IPriceAmountEntity {
    String getReduceMoney();
    String getOrderPaidAmount();
}
