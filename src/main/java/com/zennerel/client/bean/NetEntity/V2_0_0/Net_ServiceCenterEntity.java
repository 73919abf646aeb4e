/*
 * Holds a service center's title and description strings. They are set through the setters and
 * read back unchanged through the IServiceCenterEntity getters.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IServiceCenterEntity;

public class Net_ServiceCenterEntity implements IServiceCenterEntity {
    private String cenDesc;
    private String cenTitle;

    @Override
    public String getCenDesc() {
        return cenDesc;
    }

    @Override
    public String getCenTitle() {
        return cenTitle;
    }

    public void setCenDesc(String cenDesc) {
        this.cenDesc = cenDesc;
    }

    public void setCenTitle(String cenTitle) {
        this.cenTitle = cenTitle;
    }
}
