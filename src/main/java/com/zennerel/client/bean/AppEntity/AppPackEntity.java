/*
 * A mutable bean behind IAppPackEntity. Its setters fill ten String fields, and the interface
 * getters return those fields unchanged. No field is parsed or checked, so prices, times and
 * counts stay raw strings. Any getter returns null for a field that was never set.
 */
package com.zennerel.client.bean.AppEntity;

import com.zennerel.client.bean.UIEntity.interfaces.IAppPackEntity;

public class AppPackEntity implements IAppPackEntity {
    /**
     * Every field is a String, even those holding prices, times or remaining counts, so callers
     * must parse the text and handle null or malformed values.
     */
    private String effectTime;
    private String package_cover_pic;
    private String package_name;
    private String package_price;
    private String ser_name;
    private String ser_time;
    private String service_id;
    private String service_remain;
    private String upackage_id;
    /**
     * This field is separate from package_cover_pic; neither getter falls back to the other when
     * one is empty.
     */
    private String parentPackageCoverPic;

    /**
     * The setters are not part of IAppPackEntity, so code holding only the interface type can read
     * these values but not change them.
     */
    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public void setPackage_cover_pic(String package_cover_pic) {
        this.package_cover_pic = package_cover_pic;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPackage_price(String package_price) {
        this.package_price = package_price;
    }

    public void setSer_name(String ser_name) {
        this.ser_name = ser_name;
    }

    public void setSer_time(String ser_time) {
        this.ser_time = ser_time;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public void setService_remain(String service_remain) {
        this.service_remain = service_remain;
    }

    public void setUpackage_id(String upackage_id) {
        this.upackage_id = upackage_id;
    }

    public void setParentPackageCoverPic(String parentPackageCoverPic) {
        this.parentPackageCoverPic = parentPackageCoverPic;
    }

    /**
     * Each getter returns its field exactly as stored, with no trimming, default or conversion.
     */
    @Override
    public String getEffectTime() {
        return effectTime;
    }

    @Override
    public String getPackage_cover_pic() {
        return package_cover_pic;
    }

    @Override
    public String getPackage_name() {
        return package_name;
    }

    @Override
    public String getPackage_price() {
        return package_price;
    }

    @Override
    public String getSer_name() {
        return ser_name;
    }

    @Override
    public String getSer_time() {
        return ser_time;
    }

    @Override
    public String getService_id() {
        return service_id;
    }

    @Override
    public String getService_remain() {
        return service_remain;
    }

    @Override
    public String getUpackage_id() {
        return upackage_id;
    }

    @Override
    public String getParentPackageCoverPic() {
        return parentPackageCoverPic;
    }
}
