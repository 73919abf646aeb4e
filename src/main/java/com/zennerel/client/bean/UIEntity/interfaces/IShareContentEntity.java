/*
 * Getters for a share's title, subtitle, picture, and two target URLs, one for QQ.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * What to share.
 */
public interface IShareContentEntity {
    String getShareTitle();

    String getShareSubtitle();

    String getSharePic();

    String getShareUrl();

    String getShareQQUrl();
}
