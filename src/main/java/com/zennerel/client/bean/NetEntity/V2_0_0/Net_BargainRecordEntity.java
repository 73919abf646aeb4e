/*
 * Holds one record row for display and exposes it through IBargainRecordEntity, turning the two
 * colour flags into hex colour strings. Its setters are named after the interface getters, not the
 * fields, so setPrice fills marketPrice and setStateTxt fills stateName.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainRecordEntity;

public class Net_BargainRecordEntity implements IBargainRecordEntity {
    private String serName;
    private String serCoverPic;
    private String marketPrice;
    private String reservePrice;
    private String url;
    private String buttonTxt;
    private String buttonTxtColor;
    private String stateName;
    private String stateNameColor;

    @Override
    public String getButtonTxt() {
        return buttonTxt;
    }

    @Override
    public String getButtonTxtColor() {
        // Only the flag "1" gives the grey "#D1D1D1". Any other value, such as "0" or "", gives
        // "#F83244", and a null flag throws NullPointerException because equals is called on it.
        return buttonTxtColor.equals("1")?"#D1D1D1":"#F83244";
    }

    @Override
    public String getPrice() {
        return marketPrice;
    }

    @Override
    public String getReserve_price() {
        return reservePrice;
    }

    @Override
    public String getService_cover() {
        return serCoverPic;
    }

    @Override
    public String getService_name() {
        return serName;
    }

    @Override
    public String getStateTxt() {
        return stateName;
    }

    @Override
    public String getStateTxtColor() {
        // Same mapping as getButtonTxtColor, read from stateNameColor instead, so the two colours
        // can differ on one row.
        return stateNameColor.equals("1")?"#D1D1D1":"#F83244";
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
    }

    public void setButtonTxtColor(String buttonTxtColor) {
        this.buttonTxtColor = buttonTxtColor;
    }

    public void setPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setReserve_price(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public void setService_cover(String serCoverPic) {
        this.serCoverPic = serCoverPic;
    }

    public void setService_name(String serName) {
        this.serName = serName;
    }

    public void setStateTxt(String stateName) {
        this.stateName = stateName;
    }

    public void setStateTxtColor(String stateNameColor) {
        this.stateNameColor = stateNameColor;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
