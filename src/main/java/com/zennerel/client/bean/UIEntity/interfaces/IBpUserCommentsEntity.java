/*
 * One user's comment: the author, the service name, an average and three sub-scores, content,
 * time, image and tag lists, and replies as nested BpReplyListEntity items.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户评价
 */
public interface IBpUserCommentsEntity {

    /**
     * isHaveReply and hasCommentTag are boolean checks offered alongside the reply and tag lists.
     */
    boolean isHaveReply();

    String getCommSerName();

    String getCommentUserName();

    String getCommUserimgUrl();

    String getCommentAvgScore();

    ArrayList<String> getCommCmntThumbImgUrl();

    ArrayList<String> getCommCmntTag();

    String getCommCommunicationScore();

    String getCommCmntCreatetime();

    String getCommProfessionalScore();

    String getCommCmntContent();

    String getCommPunctualityScore();


    boolean hasCommentTag();

    List<BpReplyListEntity> getIReplyList();


    /**
     * Has the same six getters as IBpReplyListEntity but lacks its image flag; the two are
     * distinct types and not interchangeable.
     */
    public interface BpReplyListEntity {
        String getCommBtId();

        String getCommReplyContent();

        String getCommReplyCreatetime();

        ArrayList<String> getCommReplyThumb();

        String getCommBtImageUrl();

        String getCommBtName();
    }

}
