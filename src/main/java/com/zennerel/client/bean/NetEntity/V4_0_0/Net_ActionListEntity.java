/*
 * Represents one activity entry with id, type code, type name, title and start time, all strings
 * exposed through IActionListEntity. The static parseList turns a list of these entries into the
 * interface list.
 */
package com.zennerel.client.bean.NetEntity.V4_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.IActionListEntity;

import java.util.ArrayList;
import java.util.List;

public class Net_ActionListEntity implements IActionListEntity {

    /**
     * "id":"1", //活动id
     * "type":"number", //活动类型:1:拼团2:N元预约、参数字典
     * "btName":"string", //活动类型名称
     * "bpName":"string", //活动标题
     * "paytime":"number" //开始时间
     */
    private String id;
    private String type;
    private String btName;
    private String bpName;
    /**
     * paytime is kept as a string even though the note marks it a number; nothing here converts
     * it.
     */
    private String paytime;

    public static List<IActionListEntity> parseList(List<Net_ActionListEntity> list) {
        // A null input yields a new empty ArrayList instead of throwing, unlike the list getters
        // in the other entities, which call size() directly.
        if (list == null) return new ArrayList<>();
        // An empty input list passes a zero-length array to ListParseUtil.
        return ListParseUtil.parseList(new IActionListEntity[list.size()], list);
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    @Override
    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }
}
