/*
 * A read-only holder for one review. It carries the reviewer, the reviewed service with its cover,
 * time and price, four score strings, the text, photos, tags and beautician replies, and hands
 * them to the UI through ICommentEntity. The static parse converts a whole page of these into the
 * interface type, and getReplyListUI does the same for replies through the nested ReplyListBean.
 * No field is set anywhere in the class, so every value is exactly what the reply held.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One comment of Comment/getCommentList. Same JSON keys as
 * {@link com.zennerel.client.bean.NetEntity.SerComment} (replies as in
 * {@link com.zennerel.client.bean.NetEntity.Reply}), plus the service's cover, time and price.
 */
public class Net_CommnetEntity implements ICommentEntity {
    private String cmntId;
    private String userAvatar;
    private String userMobile;
    private String userName;
    private String serName;
    private String serCoverPic;
    private String serTime;
    private String sellingPrice;
    /**
     * The scores stay as the strings received. Nothing here parses or averages them, so avgScore
     * is whatever the server sent, not a mean of the three scores below it.
     */
    private String avgScore;
    private String professionalScore;
    private String punctualityScore;
    private String communicationScore;
    private String cmntContent;
    private String cmntCreatetime;
    /**
     * This is declared as ArrayList to match getCmntThumb's return type.
     */
    private ArrayList<String> cmntThumb;
    private List<String> cmntTag;
    private List<ReplyListBean> replyList;

    /**
     * list.size() is read first, so a null list throws NullPointerException. The array is sized to
     * the list: for example, three beans give a three-slot ICommentEntity array.
     */
    public static List<ICommentEntity> parse(List<Net_CommnetEntity> list) {
        return ListParseUtil.parseList(new ICommentEntity[list.size()], list);
    }

    @Override
    public String getCmntId() {
        return cmntId;
    }

    @Override
    public String getUserAvatar() {
        return userAvatar;
    }

    @Override
    public String getUserMobile() {
        return userMobile;
    }

    /**
     * The reviewer's display name comes from the userName key.
     */
    @Override
    public String getCommentUser() {
        return userName;
    }

    @Override
    public String getSerCoverPic() {
        return serCoverPic;
    }

    @Override
    public String getSerName() {
        return serName;
    }

    @Override
    public String getSerTime() {
        return serTime;
    }

    @Override
    public String getSellingPrice() {
        return sellingPrice;
    }

    @Override
    public String getAvgScore() {
        return avgScore;
    }

    @Override
    public String getProfessionalScore() {
        return professionalScore;
    }

    @Override
    public String getPunctualityScore() {
        return punctualityScore;
    }

    @Override
    public String getCommunicationScore() {
        return communicationScore;
    }

    @Override
    public ArrayList<String> getCmntThumb() {
        return cmntThumb;
    }

    @Override
    public String getCmntCreatetime() {
        return cmntCreatetime;
    }

    @Override
    public String getCmntContent() {
        return cmntContent;
    }

    /**
     * Empty, not null, when there are no replies.
     */
    @Override
    public List<IReplyBean> getReplyListUI() {
        // A missing replyList gives a new empty list, so callers can loop over the result without
        // a null check. Without this guard, replyList.size() below would throw.
        if (replyList == null) {
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IReplyBean[replyList.size()], replyList);
    }

    @Override
    public List<String> getCommentTagList() {
        return cmntTag;
    }

    @Override
    public boolean isHaveCmntImg() {
        // Null and an empty list both count as no images. For example, [] gives false and
        // ["a.jpg"] gives true.
        return cmntThumb != null && !cmntThumb.isEmpty();
    }

    @Override
    public boolean isHaveReply() {
        // This is false when replyList is null or empty, the same two cases in which
        // getReplyListUI builds nothing from it.
        return replyList != null && !replyList.isEmpty();
    }

    @Override
    public boolean hasCommentTag() {
        return cmntTag != null && !cmntTag.isEmpty();
    }

    /**
     * A beautician's reply to the comment.
     */
    public static class ReplyListBean implements IReplyBean {
        private String btId;
        private String btName;
        private String btAvatar;
        private String replyContent;
        private String replyCreatetime;
        /**
         * This is the reply's own photo list, read from the key cmntThumb, the same key the
         * comment's photos use.
         */
        private ArrayList<String> cmntThumb;

        @Override
        public String getBtId() {
            return btId;
        }

        @Override
        public String getBtName() {
            return btName;
        }

        @Override
        public String getBtAvatar() {
            return btAvatar;
        }

        @Override
        public String getReplyContent() {
            return replyContent;
        }

        @Override
        public String getReplyTime() {
            // The reply time comes from the replyCreatetime key.
            return replyCreatetime;
        }

        @Override
        public ArrayList<String> getReplyCmntThumb() {
            return cmntThumb;
        }

        @Override
        public boolean isHaveCmntImg() {
            // This uses the same null-or-empty rule as the comment's own isHaveCmntImg.
            return cmntThumb != null && !cmntThumb.isEmpty();
        }
    }
}
