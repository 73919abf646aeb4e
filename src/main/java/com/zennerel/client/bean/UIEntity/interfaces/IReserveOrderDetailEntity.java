/*
 * Reservation order detail: location, contact and staff phone strings, Bp and Bt ids and names,
 * several time strings, flags and codes held as strings, and lists typed by IServiceListEntity and
 * IStateListBean.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IReserveOrderDetailEntity {
    String getAddress();

    String getMobile();

    String getBpId();

    String getBpName();

    String getBtId();

    String getBtName();

    /**
     * 服务项目时间
     */
    String getServiceTime();

    /**
     * 服务开始时间
     */
    String getStartTime();

    /**
     * A second start-time string beside getStartTime.
     */
    String getStartTimeOld();

    String getEndTime();

    String getIsComment();

    String getIsChange();

    String getNickname();

    String getOrderId();

    /**
     * 订单号
     */
    String getOrderNumber();

    String getRemind();

    String getReserveType();

    String getStartDay();

    String getState();

    String getStateName();

    String getTelphone();

    String getStaffMobile();

    List<IServiceListEntity> getIServiceListEntity();


    List<IStateListBean> getIStateList();

}
