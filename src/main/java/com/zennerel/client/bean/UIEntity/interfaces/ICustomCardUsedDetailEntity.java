/*
 * One use of a card: order id, Bp name, paid amounts, state name, Bt name and avatar, and the
 * covered services as ICustomServiceListEntity items.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * 卡已使用信息详情
 */
public interface ICustomCardUsedDetailEntity {
    String getOrderId();

    String getBpName();
    /**
     * getPaidAmount and getOrderPaidAmount are separate values.
     */
    String getPaidAmount();

    String getStateName();

    String getBtName();

    String getBtAvatar();

    String getOrderPaidAmount();

    List<ICustomServiceListEntity> getServiceList();

}
