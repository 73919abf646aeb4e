/*
 * A read-only holder for one group-buy draw entry as reported by the server. Every value,
 * including state, lackPersonNum and drawNums, is returned as the string received. Nothing here
 * parses or checks them, so any numeric comparison is left to the caller.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IDrawCollageMoreEntity;

/**
 * Reply of Collage/drawCollageMore. Same JSON keys as
 * {@link com.zennerel.client.bean.NetEntity.DrawCollageMoreBean}; numbers are kept as strings.
 */
public class Net_DrawCollageMoreEntity implements IDrawCollageMoreEntity {
    private String serviceCover;
    private String collageName;
    private String reservePrice;
    private String originalPrice;
    private String state;
    private String lackPersonNum;
    private String drawNums;
    private String serviceTime;
    private String collageTopicUrl;

    public String getServiceCover() {
        return serviceCover;
    }

    public String getCollageName() {
        return collageName;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getState() {
        return state;
    }

    public String getLackPersonNum() {
        return lackPersonNum;
    }

    public String getDrawNums() {
        return drawNums;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getCollageTopicUrl() {
        return collageTopicUrl;
    }
}
