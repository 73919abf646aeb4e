/*
 * Full detail of one comment: user avatar and mobile, Bt and Bp names, service cover and name, an
 * overall and three sub-scores, content, tags, thumbnails, replies as IReplyListBean entries, and
 * IServiceListEntity items.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

import java.util.List;

public interface ICommentDetailEntity {
    String getUserAvatar();

    String getUserMobile();

    String getBtName();

    String getBpName();

    String getSerCoverPic();

    String getSerName();

    String getSerTypeTag();

    String getScore();

    String getProfessionalScore();

    String getPunctualityScore();

    String getCommunicationScore();

    String getCmntContent();

    /**
     * getCommentCreateTime and getCmntCreatetime are two separate creation-time getters, and
     * implementations must supply both.
     */
    String getCommentCreateTime();

    List<String> getCommentTagList();

    @DrawableRes
    int getTagDrawable();

    String getCmntCreatetime();

    List<String> getCmntThumb();

    List<IReplyListBean> getReplyList();
    List<IServiceListEntity> getServiceListEntity();

    /**
     * hasCommentTag, hasCmntThumb, hasReply and isHaveReply are boolean checks that views can use
     * instead of inspecting the lists.
     */
    boolean hasCommentTag();

    boolean hasCmntThumb();

    boolean hasReply();

    boolean isHaveReply();

    /**
     * Each reply carries its own thumbnail list and a matching hasCmntThumb check.
     */
    interface IReplyListBean {
        boolean hasCmntThumb();

        String getBtId();

        String getBtAvatar();

        String getBtName();

        String getReplyContent();

        String getReplyCreatetime();

        List<String> getCmntThumb();
    }
}
