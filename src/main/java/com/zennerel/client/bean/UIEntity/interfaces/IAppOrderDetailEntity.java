package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * Order detail fields shared by every order type; IOrderDetailDrEntity extends it.
 */
public interface IAppOrderDetailEntity {
    String getOrderId();

    String getOrderNumber();

    /**
     * Order state code as a number.
     */
    int getOrderState();

    String getOrderStateName();

    String getOrderRemainTime();

    String getOrderUserName();

    String getOrderUserPhone();

    String getOrderBpName();

    String getOrderBpAddress();

    String getOrderBtName();

    String getOrderBtImage();

    String getBtPhone();

    boolean isFreePay();

    /**
     * Whether the order may still be changed.
     */
    boolean canChangeOrder();

    String getOrderRefundUrl();

    List<IStateListBean> getOrderStateList();

    List<IServiceListEntity> getServiceList();
}
