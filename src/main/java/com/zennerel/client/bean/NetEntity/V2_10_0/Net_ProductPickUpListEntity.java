/*
 * One row of the pick-up record list, mapping the record fields onto IProductPickUpListEntity. It
 * derives a confirmed flag, a formatted time and a status label from the raw state and timestamp
 * strings.
 */
package com.zennerel.client.bean.NetEntity.V2_10_0;

import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.TimeUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IProductPickUpListEntity;

/**
 * 物品领取列表
 */

public class Net_ProductPickUpListEntity implements IProductPickUpListEntity {

    /**
     * recordId : 29
     * orderNumber : w2244135205
     * createtime : 1529711700
     * recordState : 1
     * bpName : 美容床
     */

    private String recordId;//领取记录Id
    private String orderNumber;//订单号
    private String createtime;//时间戳
    private String recordState;//确认状态 ： 0 未确认 1 已确认
    private String bpName;//床位

    @Override
    public String getPickupId() {
        return recordId;
    }

    @Override
    public String getPickupNumber() {
        return orderNumber;
    }

    @Override
    public boolean isTook() {
        // Only the exact string "1" counts as taken.
        return !TextUtil.isEmpty(recordState) && recordState.equals("1");
    }

    @Override
    public String getPickupTime() {
        if (TextUtil.isEmpty(createtime)) {
            return "";
        }
        // createtime is in seconds and is scaled to milliseconds before formatting, so 1529711700
        // becomes 1529711700000; an empty value returns "" instead.
        return TimeUtils.millis2String(Long.parseLong(createtime) * 1000);
    }

    @Override
    public String getStatusStr() {
        // Empty or "0" shows as pending and every other value shows as confirmed. So a state such
        // as "2" reads as confirmed here, while isTook() returns false for it.
        if (TextUtil.isEmpty(recordState) || recordState.equals("0")) {
            return "待确认";
        } else {
            return "已确认";
        }
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String getStatus() {
        return recordState;
    }
}
