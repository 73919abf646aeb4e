/*
 * Holds share content, a picture, a title, a subtitle and two links, and hands it to callers
 * through IShareContentEntity; each getter returns its field unchanged.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IShareContentEntity;

public class Net_ShareContentEntity implements IShareContentEntity {
    /**
     * The fields are split around the getters: sharePic is declared here and the other four after
     * them.
     */
    private String sharePic;

    @Override
    public String getSharePic() {
        return sharePic;
    }

    @Override
    public String getShareQQUrl() {
        return shareQQUrl;
    }

    @Override
    public String getShareSubtitle() {
        return shareSubtitle;
    }

    @Override
    public String getShareTitle() {
        return shareTitle;
    }

    @Override
    public String getShareUrl() {
        return shareUrl;
    }

    private String shareQQUrl;
    private String shareSubtitle;
    private String shareTitle;
    private String shareUrl;

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setShareSubtitle(String shareSubtitle) {
        this.shareSubtitle = shareSubtitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

}
