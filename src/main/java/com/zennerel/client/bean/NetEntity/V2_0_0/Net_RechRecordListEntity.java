/*
 * Represents one recharge record and maps its stored fields onto the IRechRecordListEntity names:
 * the activity title comes from payMsg and the pay time from payDate. parList converts a list of
 * these records for callers that expect the interface type.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IRechRecordListEntity;

import java.util.List;

public class Net_RechRecordListEntity implements IRechRecordListEntity {
    private String payAmount;
    private String payDate;
    private String payMsg;
    private String payTypeTitleMsg;
    private String payTypeTitle;
    private String rechargeAmount;

    /**
     * Gives the same value as getPayMsg, so the interface sees the message under the
     * activity-title name.
     */
    @Override
    public String getActivityTitle() {
        return payMsg;
    }

    @Override
    public String getPayAmount() {
        return payAmount;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getPayMsg() {
        return payMsg;
    }

    /**
     * Gives the same value as getPayDate, under the interface's name.
     */
    @Override
    public String getPayTime() {
        return payDate;
    }

    @Override
    public String getRechargeAmount() {
        return rechargeAmount;
    }

    @Override
    public String getTitle() {
        return payTypeTitle;
    }

    @Override
    public String getTitleMsg() {
        return payTypeTitleMsg;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setPayMsg(String payMsg) {
        this.payMsg = payMsg;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    /**
     * Allocates an interface array sized to recList and passes both to ListParseUtil.parseList. A
     * null recList throws NullPointerException at size().
     */
    public static List<IRechRecordListEntity> parList(List<Net_RechRecordListEntity> recList){
        return ListParseUtil.parseList(new IRechRecordListEntity[recList.size()],recList);
    }
}
