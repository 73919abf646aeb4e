/*
 * One comment row: id, user, service cover, name, time and price, an average and three sub-scores,
 * thumbnails, creation time and text, tags, and replies as nested IReplyBean items, plus boolean
 * checks for images, replies and tags.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论信息
 */

public interface ICommentEntity {

    String getCmntId();

    String getUserAvatar();

    String getUserMobile();

    String getCommentUser();

    String getSerCoverPic();

    String getSerName();

    String getSerTime();

    String getSellingPrice();

    String getAvgScore();

    String getProfessionalScore();

    String getPunctualityScore();

    String getCommunicationScore();

    /**
     * Returns ArrayList rather than List, so implementations must use that concrete class.
     */
    ArrayList<String> getCmntThumb();

    String getCmntCreatetime();

    String getCmntContent();

    /**
     * Returns replies in the nested IReplyBean shape, not the BpReplyListEntity shape nested in
     * IBpUserCommentsEntity.
     */
    List<IReplyBean> getReplyListUI();

    List<String> getCommentTagList();

    boolean isHaveCmntImg();

    boolean isHaveReply();
 
    boolean hasCommentTag();

    /**
     * 回复内容
     */
    interface IReplyBean {
        String getBtId();

        /**
         * Each reply has its own image flag alongside its own thumbnail list.
         */
        boolean isHaveCmntImg();

        String getBtName();

        ArrayList<String> getReplyCmntThumb();

        String getReplyContent();

        String getReplyTime();

        String getBtAvatar();
    }


}
