package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * One row of the wallet recharge record.
 */
public interface IRechRecordListEntity {
    String getTitle();

    String getTitleMsg();

    String getActivityTitle();

    String getRechargeAmount();

    String getPayAmount();

    String getPayTime();
}
