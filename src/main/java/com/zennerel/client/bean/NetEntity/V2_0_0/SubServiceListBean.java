/*
 * Holds one sub-service list item as display-ready strings, plus a selection flag that the screen
 * toggles.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

public class SubServiceListBean implements ISubServiceEntity {
    /**
     * serId : 1
     * sellingPrice : ¥10.00优惠价
     * serCoverPic : http://img.example/goods/goods1.jpg
     * serName : 买一送一真的很便宜
     * serTime : 60分钟
     * serTotal : 2
     */

    private String serId;
    /**
     * In the sample, sellingPrice and serTime carry text such as "¥10.00优惠价" and "60分钟", so they
     * are not bare numbers and cannot be parsed as such.
     */
    private String sellingPrice;
    private String serCoverPic;
    private String serName;
    private String serTime;
    private String serTotal;
    /**
     * This flag is not among the sample's server fields. It starts as false and changes only
     * through setSelect, so every new item begins unselected.
     */
    private boolean isSelect;


    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getSerCoverPic() {
        return serCoverPic;
    }

    public String getSerId() {
        return serId;
    }

    public String getSerName() {
        return serName;
    }

    public String getSerTime() {
        return serTime;
    }

    public String getSerTotal() {
        return serTotal;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Sets the flag that isSelect returns.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSerCoverPic(String serCoverPic) {
        this.serCoverPic = serCoverPic;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    public void setSerTotal(String serTotal) {
        this.serTotal = serTotal;
    }
}
