/*
 * Holds an app update description, a version name and code, release notes, a time, a download link
 * and a web link, and exposes it through IUpdataEntity. The interface getters read fields under
 * other names: getVersion reads versionName, getH5Url reads nativeUrl, getUpUrl reads updateUrl
 * and getUpContent reads updateContent. Two Y/N text flags become booleans in isForce and isH5,
 * and every other getter returns its field unchanged.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IUpdataEntity;

public class Net_UpdataEntity implements IUpdataEntity {
    /**
     * isImportant : Y
     * isNative : N
     * nativeUrl :
     * updateUrl :
     */

    private String isImportant;
    private String isNative;
    private String nativeUrl;
    private String updateContent;
    private String updateTime;
    private String updateUrl;
    private String versionCode;
    private String versionName;

    @Override
    public String getH5Url() {
        return nativeUrl;
    }

    public String getIsImportant() {
        return isImportant;
    }

    public String getIsNative() {
        return isNative;
    }

    public String getNativeUrl() {
        return nativeUrl;
    }

    @Override
    public String getUpContent() {
        return updateContent;
    }

    @Override
    public String getUpUrl() {
        return updateUrl;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    @Override
    public String getVersion() {
        return versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    @Override
    public boolean isForce() {
        // True only for the exact text "Y"; a null or "N" isImportant gives false.
        return "Y".equals(isImportant);
    }

    @Override
    public boolean isH5() {
        // Inverts the flag: isH5 is true only when isNative is exactly "N", so a null isNative
        // makes isH5 false.
        return "N".equals(isNative);
    }

    public void setIsImportant(String isImportant) {
        this.isImportant = isImportant;
    }

    public void setIsNative(String isNative) {
        this.isNative = isNative;
    }

    public void setNativeUrl(String nativeUrl) {
        this.nativeUrl = nativeUrl;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
