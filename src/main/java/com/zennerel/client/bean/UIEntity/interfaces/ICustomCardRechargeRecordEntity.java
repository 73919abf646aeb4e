package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * One recharge of a custom card.
 */
public interface ICustomCardRechargeRecordEntity {
    String getOrderNumber();

    String getIncreaseAmount();

    String getPaymentAmount();

    String getCreateTime();
}
