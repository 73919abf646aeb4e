/*
 * Order number, id and paid amount; free-pay is offered both as the String getFreePay and the
 * boolean isFreePay.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IPostPayOrderEntity {

    String getOrderNumber();

    String getOrderId();

    String getOrderPaidAmount();

    String getFreePay();

    /**
     * 1 是离线支付
     */
    String getIsOfflinePay();

    boolean isFreePay();
}
