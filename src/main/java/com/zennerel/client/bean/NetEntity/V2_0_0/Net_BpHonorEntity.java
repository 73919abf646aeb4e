/*
 * Holds a business's name, address, phone and honor list as received from the network and exposes
 * them unchanged through IBpHonorEntity, with a setter for each field.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IBpHonorEntity;

import java.util.List;

public class Net_BpHonorEntity implements IBpHonorEntity {

    private String bpAddress;
    private List<String> bpHonorList;
    private String bpName;
    private String bpTel;

    @Override
    public String getBpAddress() {
        return bpAddress;
    }

    /**
     * Returns the stored list object itself, which stays null if setBpHonorList was never called.
     */
    @Override
    public List<String> getBpHonorList() {
        return bpHonorList;
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    @Override
    public String getBpTel() {
        return bpTel;
    }

    public void setBpAddress(String bpAddress) {
        this.bpAddress = bpAddress;
    }

    public void setBpHonorList(List<String> bpHonorList) {
        this.bpHonorList = bpHonorList;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setBpTel(String bpTel) {
        this.bpTel = bpTel;
    }
}
