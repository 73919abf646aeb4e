/*
 * Serializable view of one comment-list entry: display strings, two boolean flags, a drawable
 * resource id for its tag and an int time value, unlike the string values beside it.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

/**
 * 首页评论列表
 */
public interface IAppCommentEntity extends Serializable {
    String getSerImage();

    String getBtName();

    String getBpName();

    boolean isZhigou();

    @DrawableRes
    int getTagDrawable();

    String getSerPrice();

    String getCommentCount();

    String getSerName();

    String getSerEffecTime();

    boolean isPack();

    String getSerType();

    String getSerId();

    int getSerTime();

}
