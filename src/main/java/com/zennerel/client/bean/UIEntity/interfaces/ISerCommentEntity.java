/*
 * One service comment with author, time, text, image URLs, four score strings and tags, plus Bp
 * replies as nested IBpReplyListEntity items. Boolean helpers sit beside the tag, image and reply
 * data.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.ArrayList;
import java.util.List;

public interface ISerCommentEntity {
    String getCommentId();

    String getCommentContent();

    List<String> getCommentThumb();

    String getCommentCreatetime();

    String getUserAvatar();

    String getUserName();

    String getUserMobile();

    /**
     * Returns ArrayList, while getCommentThumb returns List; replies also use ArrayList for their
     * images.
     */
    ArrayList<String> getTag();

    String getAvgScore();

    String getProfessionalScore();

    String getPunctualityScore();

    String getCommunicationScore();

    List<IBpReplyListEntity> getBpReplyList();

    boolean hasCommentTag();

    boolean isHaveCmntImg();

    boolean isHaveReply();

    interface IBpReplyListEntity {
        String getCommBtName();

        String getCommBtImageUrl();

        String getCommBtId();

        String getCommReplyContent();

        ArrayList<String> getCommReplyThumb();

        String getCommReplyCreatetime();

        boolean isHaveCmntImg();
    }
}
