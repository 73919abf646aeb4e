/*
 * Holds one detail response and exposes it through IBtcDetailEntity, with nested beans for
 * comments, replies, services, the bp info block and work history. Each nested bean keeps plain
 * getters and setters and also implements a UI interface whose methods return the same fields
 * under other names. The outer list getters turn the raw bean lists into interface-typed lists by
 * sizing an array to the list and handing both to ListParseUtil.parseList; a null list comes back
 * as null. The outer bp fields and those inside bpInfo are stored apart, and nothing here copies
 * one into the other.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IBpCommodityEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBpUserCommentsEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBtDetailWorkListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBtcDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 商家详情
 */
public class Net_BtcDetailEntity implements IBtcDetailEntity {

    /**
     * Raw service entries; getBpCommodityList presents them as IBpCommodityEntity.
     */
    private List<SerListBean> serList;
    /**
     * Separate bp block read by getBpInfoBean; its fields are independent of the outer bpName,
     * bpScore, bpCoverPic, bpId and bpDistance below.
     */
    private BpInfoBean bpInfo;

    /**
     * These outer bp values back getBpName and the other outer getters only; getBpInfoBean reads
     * the nested copy instead, so the two can differ.
     */
    private String bpName;
    private String bpScore;
    private String bpCoverPic;
    private String bpId;
    private String bpTel;
    private String bpDistance;
    private String btName;
    private String btAvatar;
    private String btReserveNum;
    private String btScore;
    /**
     * Collection flag as text; isCollected treats only "1" as collected.
     */
    private String btCollect;
    private String btId;
    private List<String> btTag;
    private String longitude;
    private String latitude;

    /**
     * One list backs both getBtInfoCertificateList and getBtCertificateList, so changes through
     * either reference show in the other.
     */
    private ArrayList<String> btCertificateList;

    private String btProfessionalScore;
    private String btCommunicationScore;
    private String btPunctualityScore;
    private String btDesc;
    /**
     * Comment count kept as text and returned unchanged by both getCmntCount and getContentCount;
     * no numeric conversion happens here.
     */
    private String cmntCount;

    private List<CmntListBean> cmntList;
    private List<BtWorkListBean> btWorkList;

    /**
     * Plain accessors for the outer fields follow; several interface methods further down return
     * the same fields under other names.
     */
    public String getBpName() {
        return bpName;
    }

    public String getBpScore() {
        return this.bpScore;
    }

    public String getBpCoverPic() {
        return this.bpCoverPic;
    }

    public String getBpId() {
        return this.bpId;
    }

    public String getBpTel() {
        return this.bpTel;
    }

    public String getBpDistance() {
        return this.bpDistance;
    }

    public String getBtName() {
        return this.btName;
    }

    public String getBtAvatar() {
        return this.btAvatar;
    }

    public String getBtReserveNum() {
        return this.btReserveNum;
    }

    public String getBtScore() {
        return this.btScore;
    }

    public String getBtCollect() {
        return this.btCollect;
    }

    public String getBtId() {
        return this.btId;
    }

    public List<String> getBtTag() {
        return this.btTag;
    }

    @Override
    public ArrayList<String> getBtInfoCertificateList() {
        // Returns the same list object as getBtCertificateList.
        return btCertificateList;
    }

    public ArrayList<String> getBtCertificateList() {
        return this.btCertificateList;
    }

    public String getBtProfessionalScore() {
        return this.btProfessionalScore;
    }

    public String getBtPunctualityScore() {
        return this.btPunctualityScore;
    }

    public String getBtDesc() {
        return this.btDesc;
    }

    public String getCmntCount() {
        return this.cmntCount;
    }

    public List<CmntListBean> getCmntList() {
        return cmntList;
    }

    public List<BtWorkListBean> getBtWorkList() {
        return btWorkList;
    }

    public List<SerListBean> getSerList() {
        return serList;
    }

    public void setSerList(List<SerListBean> serList) {
        this.serList = serList;
    }

    public BpInfoBean getBpInfo() {
        return bpInfo;
    }

    public void setBpInfo(BpInfoBean bpInfo) {
        this.bpInfo = bpInfo;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setBpScore(String bpScore) {
        this.bpScore = bpScore;
    }

    public void setBpCoverPic(String bpCoverPic) {
        this.bpCoverPic = bpCoverPic;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setBpTel(String bpTel) {
        this.bpTel = bpTel;
    }

    public void setBpDistance(String bpDistance) {
        this.bpDistance = bpDistance;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public void setBtAvatar(String btAvatar) {
        this.btAvatar = btAvatar;
    }

    public void setBtReserveNum(String btReserveNum) {
        this.btReserveNum = btReserveNum;
    }

    public void setBtScore(String btScore) {
        this.btScore = btScore;
    }

    public void setBtCollect(String btCollect) {
        this.btCollect = btCollect;
    }

    public void setBtId(String btId) {
        this.btId = btId;
    }

    public void setBtTag(List<String> btTag) {
        this.btTag = btTag;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setBtCertificateList(ArrayList<String> btCertificateList) {
        this.btCertificateList = btCertificateList;
    }

    public void setBtProfessionalScore(String btProfessionalScore) {
        this.btProfessionalScore = btProfessionalScore;
    }

    public void setBtCommunicationScore(String btCommunicationScore) {
        this.btCommunicationScore = btCommunicationScore;
    }

    public void setBtPunctualityScore(String btPunctualityScore) {
        this.btPunctualityScore = btPunctualityScore;
    }

    public void setBtDesc(String btDesc) {
        this.btDesc = btDesc;
    }

    public void setCmntCount(String cmntCount) {
        this.cmntCount = cmntCount;
    }

    public void setCmntList(List<CmntListBean> cmntList) {
        this.cmntList = cmntList;
    }

    public void setBtWorkList(List<BtWorkListBean> btWorkList) {
        this.btWorkList = btWorkList;
    }

    @Override
    public boolean isCollected() {
        // Compares with "1".equals so a null flag returns false instead of throwing; "0", "" or
        // "true" are also false.
        return "1".equals(getBtCollect());
    }

    /**
     * 获取评论数量
     */
    @Override
    public String getContentCount() {
        return cmntCount;
    }

    /**
     * 获取商店内的项目
     */
    @Override
    public List<IBpCommodityEntity> getBpCommodityList() {
        // A null serList gives null, not an empty list, so callers must check.
        if (serList == null) {
            return null;
        }
        // The array has one slot per service and carries the IBpCommodityEntity element type for
        // the result list.
        IBpCommodityEntity[] arrays = new IBpCommodityEntity[serList.size()];
        return ListParseUtil.parseList(arrays, serList);
    }

    /**
     * 获取工作经历数据
     */
    @Override
    public List<IBtDetailWorkListEntity> getBtDetailWorkList() {
        // Null in, null out, as for the service list.
        if (btWorkList == null) {
            return null;
        }
        // Same pattern as the service list: one slot per work entry, typed as
        // IBtDetailWorkListEntity.
        IBtDetailWorkListEntity[] arrays = new IBtDetailWorkListEntity[btWorkList.size()];
        return ListParseUtil.parseList(arrays, btWorkList);
    }

    /**
     * 获取用户评论数据源
     */
    @Override
    public List<IBpUserCommentsEntity> getBpUserCommentsList() {
        // Null gives null here, while each comment's getIReplyList gives an empty list for null
        // replies, so the two levels report absence differently.
        if (cmntList == null) {
            return null;
        }
        IBpUserCommentsEntity[] arrays = new IBpUserCommentsEntity[cmntList.size()];
        return ListParseUtil.parseList(arrays, cmntList);
    }

    /**
     * Returns the outer communication score; each comment keeps its own communicationScore, which
     * is not combined into this one.
     */
    @Override
    public String getBtCommunicationScore() {
        return btCommunicationScore;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    @Override
    public String getLatitude() {
        return latitude;
    }

    @Override
    public String getBpDesc() {
        // Returns btDesc, the same value as getBtDesc; this class has no separate bp description
        // field.
        return this.btDesc;
    }

    @Override
    public IBpInfoBean getBpInfoBean() {
        // Returns the nested bpInfo, or null when none was set; the outer bp fields are not used.
        return bpInfo;
    }

    /**
     * One user comment with its scores, tags, pictures and replies; each getComm method returns
     * the field of the matching plain getter.
     */
    public static class CmntListBean implements IBpUserCommentsEntity {

        private String userAvatar;
        /**
         * Kept as text and returned unchanged by both getCmntCreatetime and getCommCmntCreatetime;
         * no date parsing happens in this class.
         */
        private String cmntCreatetime;
        private String userName;
        private String communicationScore;
        private String serName;
        private String professionalScore;
        private String punctualityScore;
        private String cmntContent;
        private String avgScore;
        /**
         * Replies to this comment; isHaveReply and getIReplyList both read it, but only
         * getIReplyList replaces null with an empty list.
         */
        private List<ReplyListBean> replyList;
        /**
         * Picture list returned as is by getCmntThumb and getCommCmntThumbImgUrl.
         */
        private ArrayList<String> cmntThumb;
        private ArrayList<String> cmntTag;

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getCmntCreatetime() {
            return cmntCreatetime;
        }

        public void setCmntCreatetime(String cmntCreatetime) {
            this.cmntCreatetime = cmntCreatetime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCommunicationScore() {
            return communicationScore;
        }

        public void setCommunicationScore(String communicationScore) {
            this.communicationScore = communicationScore;
        }

        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public String getProfessionalScore() {
            return professionalScore;
        }

        public void setProfessionalScore(String professionalScore) {
            this.professionalScore = professionalScore;
        }

        public String getPunctualityScore() {
            return punctualityScore;
        }

        public void setPunctualityScore(String punctualityScore) {
            this.punctualityScore = punctualityScore;
        }

        public String getCmntContent() {
            return cmntContent;
        }

        public void setCmntContent(String cmntContent) {
            this.cmntContent = cmntContent;
        }

        public String getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(String avgScore) {
            this.avgScore = avgScore;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public void setReplyList(List<ReplyListBean> replyList) {
            this.replyList = replyList;
        }

        public ArrayList<String> getCmntThumb() {
            return cmntThumb;
        }



        public void setCmntThumb(ArrayList<String> cmntThumb) {
            this.cmntThumb = cmntThumb;
        }

        public ArrayList<String> getCmntTag() {
            return cmntTag;
        }

        public void setCmntTag(ArrayList<String> cmntTag) {
            this.cmntTag = cmntTag;
        }

        /**
         * One reply to a comment; the getComm methods return the same fields as the plain getters,
         * with getCommBtImageUrl returning btAvatar.
         */
        public static class ReplyListBean implements BpReplyListEntity {

            private String replyContent;
            private String btAvatar;
            private String btId;
            /**
             * Reply time text, returned unchanged by getReplyCreatetime and
             * getCommReplyCreatetime.
             */
            private String replyCreatetime;
            private String btName;
            private ArrayList<String> replyThumb;

            public String getReplyContent() {
                return replyContent;
            }

            public void setReplyContent(String replyContent) {
                this.replyContent = replyContent;
            }

            public String getBtAvatar() {
                return btAvatar;
            }

            public void setBtAvatar(String btAvatar) {
                this.btAvatar = btAvatar;
            }

            public String getBtId() {
                return btId;
            }

            public void setBtId(String btId) {
                this.btId = btId;
            }

            public String getReplyCreatetime() {
                return replyCreatetime;
            }

            public void setReplyCreatetime(String replyCreatetime) {
                this.replyCreatetime = replyCreatetime;
            }

            public String getBtName() {
                return btName;
            }

            public void setBtName(String btName) {
                this.btName = btName;
            }

            public ArrayList<String> getReplyThumb() {
                return replyThumb;
            }

            public void setReplyThumb(ArrayList<String> replyThumb) {
                this.replyThumb = replyThumb;
            }

            /**
             * Interface view of btId, identical to getBtId.
             */
            @Override
            public String getCommBtId() {
                return btId;
            }

            @Override
            public String getCommBtName() {
                return btName;
            }

            @Override
            public String getCommBtImageUrl() {
                return btAvatar;
            }

            @Override
            public String getCommReplyContent() {
                return replyContent;
            }

            @Override
            public String getCommReplyCreatetime() {
                return replyCreatetime;
            }

            /**
             * Returns the raw picture list, which may be null; unlike getIReplyList, nothing
             * substitutes an empty list.
             */
            @Override
            public ArrayList<String> getCommReplyThumb() {
                return replyThumb;
            }
        }

        /**
         * Service name of the commented item, the same as getSerName.
         */
        @Override
        public String getCommSerName() {
            return serName;
        }

        @Override
        public boolean isHaveReply() {
            // True only when replyList is non-null and holds at least one reply. An empty list
            // therefore reports that no reply exists.
            return (replyList != null && replyList.size() > 0);
        }

        @Override
        public boolean hasCommentTag() {
            // Like isHaveReply, this requires at least one tag, so an empty list counts as
            // no tags.
            return (cmntTag != null && cmntTag.size() > 0);
        }

        /**
         * Average score text returned unchanged; no average is computed from the three detail
         * scores.
         */
        @Override
        public String getCommentAvgScore() {
            return avgScore;
        }

        @Override
        public String getCommProfessionalScore() {
            return professionalScore;
        }

        @Override
        public String getCommCommunicationScore() {
            return communicationScore;
        }

        @Override
        public String getCommPunctualityScore() {
            return punctualityScore;
        }

        /**
         * Returns the raw tag list, which may be null or empty; hasCommentTag is false in both
         * cases, so callers can check it first.
         */
        @Override
        public ArrayList<String> getCommCmntTag() {
            return cmntTag;
        }

        @Override
        public String getCommCmntContent() {
            return cmntContent;
        }

        @Override
        public ArrayList<String> getCommCmntThumbImgUrl() {
            // Raw list, null when no pictures were set.
            return cmntThumb;
        }

        @Override
        public String getCommCmntCreatetime() {
            return cmntCreatetime;
        }

        @Override
        public String getCommentUserName() {
            return userName;
        }

        @Override
        public String getCommUserimgUrl() {
            return userAvatar;
        }

        @Override
        public List<IBpUserCommentsEntity.BpReplyListEntity> getIReplyList() {
            // A missing reply list becomes a new empty ArrayList, so callers can iterate without a
            // null check.
            if (replyList == null) {
                return new ArrayList<>();
            }
            // Array sized to the reply count and typed as BpReplyListEntity, so parseList can
            // return the interface-typed list.
            IBpUserCommentsEntity.BpReplyListEntity[] arrays = new IBpUserCommentsEntity.BpReplyListEntity[replyList.size()];
            return ListParseUtil.parseList(arrays, replyList);
        }
    }

    /**
     * One service offered; the getWare methods mirror the plain getters, except getWareSerTag,
     * which flattens the tag list into one string.
     */
    public static class SerListBean implements IBpCommodityEntity {

        /**
         * Subtype and type are separate strings; getWareSerType and getWareSerSubType return them
         * unchanged.
         */
        private String serSubType;
        private String serName;
        private String sellingPrice;
        private String serId;
        private String serCoverPic;
        private List<String> serTag;
        private String serReserveNum;
        private String serType;
        private String serConsumeNum;
        /**
         * Type tag text returned by both getSerTypeTag and getWareSerTypeTag.
         */
        private String serTypeTag;

        public String getSerSubType() {
            return serSubType;
        }

        public void setSerSubType(String serSubType) {
            this.serSubType = serSubType;
        }

        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public String getSerId() {
            return serId;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        public List<String> getSerTag() {
            return serTag;
        }

        public void setSerTag(List<String> serTag) {
            this.serTag = serTag;
        }

        public String getSerReserveNum() {
            return serReserveNum;
        }

        public void setSerReserveNum(String serReserveNum) {
            this.serReserveNum = serReserveNum;
        }

        public String getSerType() {
            return serType;
        }

        public void setSerType(String serType) {
            this.serType = serType;
        }

        public String getSerConsumeNum() {
            return serConsumeNum;
        }

        public void setSerConsumeNum(String serConsumeNum) {
            this.serConsumeNum = serConsumeNum;
        }

        public String getSerTypeTag() {
            return serTypeTag;
        }

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
        }

        /**
         * Interface view of serId, identical to getSerId.
         */
        @Override
        public String getWareSerId() {
            return serId;
        }

        @Override
        public String getWareSerTypeTag() {
            return serTypeTag;
        }

        @Override
        public String getWareSellPrice() {
            return sellingPrice;
        }

        @Override
        public String getWareSerCoverPic() {
            return serCoverPic;
        }

        @Override
        public String getWareSerTag() {
            // Only a non-null, non-empty list is joined; anything else falls through to the empty
            // string.
            if (serTag != null && serTag.size() > 0) {
                StringBuilder tags = new StringBuilder();
                // Tags are appended in list order with a comma between neighbours: ["a", "b", "c"]
                // gives "a,b,c" and ["a"] gives "a". StringBuilder would append a null element as
                // the text "null".
                for (int i = 0; i < serTag.size(); i++) {
                    tags.append(serTag.get(i));
                    // The comma is skipped after the last index, so the result has no trailing
                    // separator.
                    if (i != (serTag.size() - 1)) {
                        tags.append(",");
                    }
                }
                return tags.toString();
            }
            // Null and empty tag lists both yield "", never null.
            return "";
        }

        @Override
        public String getWareSerName() {
            return serName;
        }

        @Override
        public String getWareSerType() {
            return serType;
        }

        @Override
        public String getWareSerSubType() {
            return serSubType;
        }

        @Override
        public String getWareSerConsumeNum() {
            return serConsumeNum;
        }

        @Override
        public String getWareSerReserveNum() {
            return serReserveNum;
        }
    }

    /**
     * Bp summary returned by getBpInfoBean; the getBpInfo methods mirror the plain getters field
     * for field.
     */
    public static class BpInfoBean implements IBpInfoBean {
        private String bpName;
        private String bpScore;
        private String bpCoverPic;
        private String bpId;
        private String bpDistance;

        public String getBpName() {
            return bpName;
        }

        public void setBpName(String bpName) {
            this.bpName = bpName;
        }

        public String getBpScore() {
            return bpScore;
        }

        public void setBpScore(String bpScore) {
            this.bpScore = bpScore;
        }

        public String getBpCoverPic() {
            return bpCoverPic;
        }

        public void setBpCoverPic(String bpCoverPic) {
            this.bpCoverPic = bpCoverPic;
        }

        public String getBpId() {
            return bpId;
        }

        public void setBpId(String bpId) {
            this.bpId = bpId;
        }

        public String getBpDistance() {
            return bpDistance;
        }

        public void setBpDistance(String bpDistance) {
            this.bpDistance = bpDistance;
        }

        /**
         * Same value as getBpId.
         */
        @Override
        public String getBpInfoId() {
            return bpId;
        }

        /**
         * Returns the nested bpName, not the outer one of Net_BtcDetailEntity.
         */
        @Override
        public String getBpInfoName() {
            return bpName;
        }

        @Override
        public String getBpInfoCoverPic() {
            return bpCoverPic;
        }

        @Override
        public String getBpInfoDistance() {
            return bpDistance;
        }

        @Override
        public String getBpInfoScore() {
            return bpScore;
        }
    }

    /**
     * One work history entry; the getBt methods return the same fields as the plain getters.
     */
    public static class BtWorkListBean implements IBtDetailWorkListEntity {

        private String jobTitleLevel;
        private String workStartTime;
        private String jobTitle;
        /**
         * Start and end times are kept as text; nothing here parses them or checks their order.
         */
        private String workEndTime;
        private String workUnit;

        public String getJobTitleLevel() {
            return jobTitleLevel;
        }

        public void setJobTitleLevel(String jobTitleLevel) {
            this.jobTitleLevel = jobTitleLevel;
        }

        public String getWorkStartTime() {
            return workStartTime;
        }

        public void setWorkStartTime(String workStartTime) {
            this.workStartTime = workStartTime;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public String getWorkEndTime() {
            return workEndTime;
        }

        public void setWorkEndTime(String workEndTime) {
            this.workEndTime = workEndTime;
        }

        public String getWorkUnit() {
            return workUnit;
        }

        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }

        @Override
        public String getBtJobTitleLevel() {
            return jobTitleLevel;
        }

        @Override
        public String getBtWorkStartTime() {
            return workStartTime;
        }

        @Override
        public String getBtJobTitle() {
            return jobTitle;
        }

        /**
         * End time is returned as given, even when null or empty.
         */
        @Override
        public String getBtWorkEndTime() {
            return workEndTime;
        }

        @Override
        public String getBtWorkUnit() {
            return workUnit;
        }
    }
}
