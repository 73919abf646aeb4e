package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IConsuRecordListEntity;

import java.util.List;

/**
 * One wallet payment of Account/getConsumeRecord. payDate (Unix seconds) is named as in
 * Net_RechRecordListEntity, the recharge record of the same wallet.
 */
public class Net_ConsuRecordListEntity implements IConsuRecordListEntity {
    private String payAmount;
    private String payDate;
    private String orderNumber;
    private String serviceName;

    public static List<IConsuRecordListEntity> parList(List<Net_ConsuRecordListEntity> list) {
        return ListParseUtil.parseList(new IConsuRecordListEntity[list.size()], list);
    }

    @Override
    public String getPayAmount() {
        return payAmount;
    }

    @Override
    public String getPayTime() {
        return payDate;
    }

    @Override
    public String getOrderNum() {
        return orderNumber;
    }

    @Override
    public String getServiceName() {
        return serviceName;
    }
}
