/*
 * A read-only record of one order paid with a card, exposed as ICustomCardUsedDetailEntity. It
 * reuses the order list's service line bean for its services.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardUsedDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomServiceListEntity;

import java.util.List;

/**
 * One order paid with a card (Card/cardOrderList). Order keys as in Net_OrderListDrCustomEntity,
 * whose service line bean is reused; paidAmount is the part paid with this card.
 */
public class Net_CustomCardUsedDetailEntity implements ICustomCardUsedDetailEntity {
    private String orderId;
    private String bpName;
    private String btName;
    private String btAvatar;
    private String stateName;
    private String paidAmount;
    /**
     * This is the amount of the whole order, as distinct from paidAmount, the card's share.
     */
    private String orderPaidAmount;
    private List<Net_OrderListDrCustomEntity.ServiceListBean> serviceList;

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    @Override
    public String getPaidAmount() {
        return paidAmount;
    }

    @Override
    public String getStateName() {
        return stateName;
    }

    @Override
    public String getBtName() {
        return btName;
    }

    @Override
    public String getBtAvatar() {
        return btAvatar;
    }

    @Override
    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    @Override
    public List<ICustomServiceListEntity> getServiceList() {
        // serviceList must be present. If the key is missing, size() throws NullPointerException
        // before anything is converted.
        return ListParseUtil.parseList(new ICustomServiceListEntity[serviceList.size()], serviceList);
    }
}
