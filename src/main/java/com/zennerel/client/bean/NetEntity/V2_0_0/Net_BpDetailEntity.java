/*
 * Holds the detail of one business as received from the network, together with three nested lists:
 * offered items (SerListBean), user comments (CmntListBean, each with its own ReplyListBean
 * replies) and staff (BtListBean). Each class implements a UI interface, so screens read through
 * interface getters while the plain getters and setters mirror the raw fields. The interface list
 * getters convert the raw lists on each call through ListParseUtil.parseList and return null where
 * the raw list is null, except the comment reply list, which falls back to an empty list. Values
 * stay as Strings; only the collect flag, joined tags and type labels are derived.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBpCommodityEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBpDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBpUserCommentsEntity;

import java.util.ArrayList;
import java.util.List;

public class Net_BpDetailEntity implements IBpDetailEntity{


    /**
     * bpCollect : 0
     * bpDistance : 52.5
     * bpId : 658
     * bpScore : 0
     * cmntCount : 1
     */

    private String bpAddress;
    /**
     * Holds "1" when collected. isCollected compares against exactly that text, so any other
     * value, including null, reads as not collected.
     */
    private String bpCollect;
    private String bpCoverPic;
    private String bpDesc;
    private String bpDistance;
    private String bpId;
    private String bpName;
    private String bpScore;
    private String bpTel;
    private String latitude;
    private String longitude;
    /**
     * Comment count as given by the server, returned unchanged by getCmntCount; it is not computed
     * from cmntList.
     */
    private String cmntCount;

    /**
     * The same list instance is returned by both getCommBpHonorList and getBpHonorList.
     */
    private ArrayList<String> bpHonorList;
    private String bpEnvironment;

    /**
     * Raw lists as parsed. The interface getters below wrap them, while getSerList, getCmntList
     * and getBtList return them directly.
     */
    private List<SerListBean> serList;
    private List<CmntListBean> cmntList;
    private List<BtListBean> btList;

    private String province;
    /**
     * Exposed to the interface as getCity as well as through getCityName.
     */
    private String cityName;
    private String district;


    /*---------------------------通用转换接口--------------------------*/
    @Override
    public String getBpAddress() {
        return bpAddress;
    }
    @Override
    public String getProvince() {
        return province;
    }
    @Override
    public String getCity() {
        return cityName;
    }
    @Override
    public String getDistrict() {
        return district;
    }

    @Override
    public String getBpCoverPic() {
        return bpCoverPic;
    }
    @Override
    public String getBpDesc() {
        return bpDesc;
    }
    @Override
    public String getBpDistance() {
        return bpDistance;
    }
    @Override
    public String getBpId() {
        return bpId;
    }
    @Override
    public String getBpName() {
        return bpName;
    }
    @Override
    public String getBpScore() {
        return bpScore;
    }
    @Override
    public String getBpTel() {
        return bpTel;
    }
    /*-------------------------------------------------------*/
    @Override
    public List<IBpCommodityEntity> getBpCommodityList() {
        // A null serList yields null rather than an empty list, so callers must check. Otherwise a
        // new array of matching size is filled by ListParseUtil.parseList on every call, so each
        // call builds a fresh list.
        return serList == null ? null : ListParseUtil.parseList(new IBpCommodityEntity[serList.size()], serList);
    }

    public List<SerListBean> getSerList() {
        return serList;
    }

    @Override
    public List<IBpUserCommentsEntity> getBpUserCommentsList() {
        // Same pattern as getBpCommodityList, applied to comments: a null cmntList stays null, and
        // otherwise each call builds a new converted list.
        return cmntList == null ? null : ListParseUtil.parseList(new IBpUserCommentsEntity[cmntList.size()], cmntList);
    }

    public List<CmntListBean> getCmntList() {
        return cmntList;
    }

    @Override
    public List<IBeauticianEntity> getBeauticianList() {
        // Same pattern for staff: a null btList gives null, and otherwise each call builds a new
        // list typed as IBeauticianEntity.
        return btList == null ? null : ListParseUtil.parseList(new IBeauticianEntity[btList.size()], btList);
    }

    public List<BtListBean> getBtList() {
        return btList;
    }

    @Override
    public String getBpEnvironment() {
        return bpEnvironment;
    }




    /*-------------------------------------------------------*/

    @Override
    public String getBpCollect() {
        return bpCollect;
    }

    @Override
    public String getCmntCount() {
        return cmntCount;
    }

    @Override
    public String getLatitude() {
        return latitude;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    @Override
    public boolean isCollected() {
        // The constant-first equals keeps a null bpCollect from throwing. "1" gives true, while
        // "0" or null give false.
        return "1".equals(bpCollect);
    }

    @Override
    public List<String> getTabNameList() {
        // Always returns null; this entity supplies no tab names.
        return null;
    }

    @Override
    public ArrayList<String> getCommBpHonorList() {
        // Returns the honor list object itself, so changes made through the caller are visible
        // through getBpHonorList too.
        return bpHonorList;
    }

    public void setBpAddress(String bpAddress) {
        this.bpAddress = bpAddress;
    }

    public void setBpCollect(String bpCollect) {
        this.bpCollect = bpCollect;
    }

    public void setBpCoverPic(String bpCoverPic) {
        this.bpCoverPic = bpCoverPic;
    }

    public void setBpDesc(String bpDesc) {
        this.bpDesc = bpDesc;
    }

    public void setBpDistance(String bpDistance) {
        this.bpDistance = bpDistance;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setBpScore(String bpScore) {
        this.bpScore = bpScore;
    }

    public void setBpTel(String bpTel) {
        this.bpTel = bpTel;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSerList(List<SerListBean> serList) {
        this.serList = serList;
    }

    public void setCmntCount(String cmntCount) {
        this.cmntCount = cmntCount;
    }

    public void setCmntList(List<CmntListBean> cmntList) {
        this.cmntList = cmntList;
    }

    public void setBtList(List<BtListBean> btList) {
        this.btList = btList;
    }


    public void setBpHonorList(ArrayList<String> bpHonorList) {
        this.bpHonorList = bpHonorList;
    }

    public ArrayList<String> getBpHonorList() {
        return bpHonorList;
    }


    public void setProvince(String province) {
        this.province = province;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * One offered item of the business, read by the UI through IBpCommodityEntity. The getWare*
     * methods map onto the raw fields, with two derived values: joined tags and a text label from
     * serType.
     */
    public static class SerListBean implements IBpCommodityEntity{

        private String sellingPrice;
        private String serConsumeNum;
        private String serCoverPic;
        private String serId;
        private String serName;
        private String serReserveNum;
        private String serSubType;
        private String serType;
        private String serTypeTag; //类型标签（Y：卡项，N：普通项目）
        private List<String> serTag;

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getSerConsumeNum() {
            return serConsumeNum;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public String getSerId() {
            return serId;
        }

        public String getSerName() {
            return serName;
        }

        public String getSerReserveNum() {
            return serReserveNum;
        }

        public String getSerSubType() {
            return serSubType;
        }

        public String getSerType() {
            return serType;
        }

        public String getSerTypeTag() {
            return serTypeTag;
        }

        public List<String> getSerTag() {
            return serTag;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setSerConsumeNum(String serConsumeNum) {
            this.serConsumeNum = serConsumeNum;
        }

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public void setSerReserveNum(String serReserveNum) {
            this.serReserveNum = serReserveNum;
        }

        public void setSerSubType(String serSubType) {
            this.serSubType = serSubType;
        }

        public void setSerTag(List<String> serTag) {
            this.serTag = serTag;
        }

        public void setSerType(String serType) {
            this.serType = serType;
        }

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
        }


        /*-----------------------通用转换接口-----------------------*/
        @Override
        public String getWareSellPrice() {
            return sellingPrice;
        }

        @Override
        public String getWareSerConsumeNum() {
            return serConsumeNum;
        }

        @Override
        public String getWareSerCoverPic() {
            return serCoverPic;
        }

        @Override
        public String getWareSerId() {
            return serId;
        }

        @Override
        public String getWareSerName() {
            return serName;
        }

        @Override
        public String getWareSerReserveNum() {
            return serReserveNum;
        }

        @Override
        public String getWareSerSubType() {
            return serSubType;
        }

        @Override
        public String getWareSerTag() {
            // Starts as "" so a null or empty serTag gives an empty string instead of null.
            String tags = "";
            if (serTag != null && serTag.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0 ; i < serTag.size(); i++) {
                    builder.append(serTag.get(i));
                    // A comma is added after every tag except the last, so ["A","B"] gives "A,B".
                    if (i != serTag.size() - 1)
                        builder.append(",");
                }
                tags = builder.toString();
            }
            return tags;
        }

        @Override
        public String getWareSerType() {
            // Returns serTypeTag, the Y/N tag noted on the field, not serType. The label derived
            // from serType comes from getWareSerTypeTag below.
            return serTypeTag;
        }

        @Override
        public String getWareSerTypeTag() {
            // A single space is the default for any serType outside "1" to "5", so the result is
            // never an empty string.
            String typeLabel = " ";
            // serType must be non-null here because equals is called on it. Each code from "1" to
            // "5" maps to one fixed label, e.g. "3" gives "卡包".
            if (serType.equals("1")) typeLabel = "服务";
            else if (serType.equals("2")) typeLabel = "产品";
            else if (serType.equals("3")) typeLabel = "卡包";
            else if (serType.equals("4")) typeLabel = "钱包";
            else if (serType.equals("5")) typeLabel = "卡券";
            return typeLabel;
        }
    /*-----------------------通用转换接口-----------------------*/

    }

    /**
     * One user comment with its scores, tags, thumbnails and replies, exposed through
     * IBpUserCommentsEntity. hasCommentTag and isHaveReply treat a null list the same as an empty
     * one.
     */
    public static class CmntListBean implements IBpUserCommentsEntity{
        /**
         * avgScore : 1
         * cmntCreatetime : 2017-09-05 14:31:26
         * cmntTag : ["形象好","服务态度好"]
         * communicationScore : 5.0
         * professionalScore : 5.0
         * punctualityScore : 5.0
         * serName : 美容护肤
         * replyList ：回复列表
         */

        private String avgScore;
        private String cmntContent;
        private String cmntCreatetime;
        private ArrayList<String> cmntTag;
        private ArrayList<String> cmntThumb;
        private String communicationScore;
        private String professionalScore;
        private String punctualityScore;
        private String serName;
        private String userAvatar;
        private String userName;
        /**
         * Raw replies. getIReplyList converts them for the UI and getReplyList returns them as
         * stored.
         */
        private List<ReplyListBean> replyList;



        public String getAvgScore() {
            return avgScore;
        }

        public String getCmntContent() {
            return cmntContent;
        }

        public String getCmntCreatetime() {
            return cmntCreatetime;
        }

        public ArrayList<String> getCmntTag() {
            return cmntTag;
        }

        public ArrayList<String> getCmntThumb() {
            return cmntThumb;
        }

        public String getCommunicationScore() {
            return communicationScore;
        }

        public String getProfessionalScore() {
            return professionalScore;
        }

        public String getPunctualityScore() {
            return punctualityScore;
        }

        public String getSerName() {
            return serName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public void setAvgScore(String avgScore) {
            this.avgScore = avgScore;
        }

        public void setCmntContent(String cmntContent) {
            this.cmntContent = cmntContent;
        }

        public void setCmntCreatetime(String cmntCreatetime) {
            this.cmntCreatetime = cmntCreatetime;
        }

        public void setCmntTag(ArrayList<String> cmntTag) {
            this.cmntTag = cmntTag;
        }

        public void setCmntThumb(ArrayList<String> cmntThumb) {
            this.cmntThumb = cmntThumb;
        }

        public void setCommunicationScore(String communicationScore) {
            this.communicationScore = communicationScore;
        }

        public void setProfessionalScore(String professionalScore) {
            this.professionalScore = professionalScore;
        }

        public void setPunctualityScore(String punctualityScore) {
            this.punctualityScore = punctualityScore;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setReplyList(List<ReplyListBean> replyList) {
            this.replyList = replyList;
        }


    /*-------------------------通用接口转换----------------------------*/

        public static class ReplyListBean implements IBpUserCommentsEntity.BpReplyListEntity {
            /**
             * btId : 106
             * replyContent : 服务不错
             * replyCreatetime : 2017-09-05 14:32:46
             * replyThumb : []
             */

            private String btAvatar;
            private String btId;
            private String btName;
            private String replyContent;
            private String replyCreatetime;
            private List<String> replyThumb;

            public String getBtAvatar() {
                return btAvatar;
            }

            public String getBtId() {
                return btId;
            }

            public String getBtName() {
                return btName;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public String getReplyCreatetime() {
                return replyCreatetime;
            }

            public List<String> getReplyThumb() {
                return replyThumb;
            }

            public void setBtAvatar(String btAvatar) {
                this.btAvatar = btAvatar;
            }

            public void setBtId(String btId) {
                this.btId = btId;
            }

            public void setBtName(String btName) {
                this.btName = btName;
            }

            public void setReplyContent(String replyContent) {
                this.replyContent = replyContent;
            }

            public void setReplyCreatetime(String replyCreatetime) {
                this.replyCreatetime = replyCreatetime;
            }

            public void setReplyThumb(List<String> replyThumb) {
                this.replyThumb = replyThumb;
            }

            /**
             * The getComm* methods pass the raw reply fields through to BpReplyListEntity
             * unchanged, except thumbnails.
             */
            @Override
            public String getCommBtId() {
                return btId;
            }

            @Override
            public String getCommBtImageUrl() {
                return btAvatar;
            }

            @Override
            public String getCommBtName() {
                return btName;
            }

            @Override
            public String getCommReplyContent() {
                return replyContent;
            }

            @Override
            public String getCommReplyCreatetime() {
                return replyCreatetime;
            }

            @Override
            public ArrayList<String> getCommReplyThumb() {
                // Returns null whatever replyThumb holds; the stored thumbnails are only reachable
                // through getReplyThumb.
                return null;
            }
        }



        @Override
        public boolean hasCommentTag() {
            // True only for a non-null list with at least one tag.
            return cmntTag != null && cmntTag.size() > 0;
        }

        @Override
        public String getCommCmntContent() {
            return cmntContent;
        }
        @Override
        public String getCommCmntCreatetime() {
            return cmntCreatetime;
        }
        @Override
        public ArrayList<String> getCommCmntTag() {
            return cmntTag;
        }
        @Override
        public ArrayList<String> getCommCmntThumbImgUrl() {
            return cmntThumb;
        }
        @Override
        public String getCommCommunicationScore() {
            return communicationScore;
        }
        @Override
        public String getCommProfessionalScore() {
            return professionalScore;
        }
        @Override
        public String getCommPunctualityScore() {
            return punctualityScore;
        }
        @Override
        public String getCommSerName() {
            return serName;
        }
        @Override
        public String getCommUserimgUrl() {
            return userAvatar;
        }
        @Override
        public String getCommentAvgScore() {
            return avgScore;
        }
        @Override
        public String getCommentUserName() {
            return userName;
        }

        @Override
        public boolean isHaveReply() {
            // True only when replyList is non-null and has at least one element, so an empty list
            // counts as no reply.
            return replyList != null && replyList.size() > 0;
        }
        @Override
        public List<BpReplyListEntity> getIReplyList() {
            // Unlike the outer list getters, a null replyList becomes a new empty list, so callers
            // can iterate without a null check. Otherwise a fresh converted list is built on each
            // call.
            return replyList == null ? new ArrayList<BpReplyListEntity>() : ListParseUtil.parseList(new BpReplyListEntity[replyList.size()],replyList);
        }
    /*-------------------------通用接口转换----------------------------*/
    }

    /**
     * One staff member of the business, exposed through IBeauticianEntity. The interface getters
     * reuse the bt* fields under other names.
     */
    public static class BtListBean implements IBeauticianEntity{
        /**
         * btGoodScore : 10
         * btId : 121
         * btReserveNum : 3
         * btScore : 4.0
         */

        private String btAvatar;
        private String btGoodScore;
        private String btId;
        private String btName;
        private String btReserveNum;
        private String btScore;

        public String getBtAvatar() {
            return btAvatar;
        }

        public String getBtGoodScore() {
            return btGoodScore;
        }

        @Override
        public String getBtId() {
            return btId;
        }

        @Override
        public String getBtName() {
            return btName;
        }

        public String getBtReserveNum() {
            return btReserveNum;
        }

        public String getBtScore() {
            return btScore;
        }

        public void setBtAvatar(String btAvatar) {
            this.btAvatar = btAvatar;
        }

        public void setBtGoodScore(String btGoodScore) {
            this.btGoodScore = btGoodScore;
        }

        public void setBtId(String btId) {
            this.btId = btId;
        }

        public void setBtName(String btName) {
            this.btName = btName;
        }

        public void setBtReserveNum(String btReserveNum) {
            this.btReserveNum = btReserveNum;
        }

        public void setBtScore(String btScore) {
            this.btScore = btScore;
        }


        /*-------------------------通用转换接口---------------------------*/
        @Override
        public String getBpName() {
            // The interface's getBpName returns this staff member's btName, the same value as
            // getBtName.
            return btName;
        }
        @Override
        public String getGoodScore() {
            return btGoodScore;
        }
        @Override
        public List<String> getTags() {
            // Always null; this bean carries no tags.
            return null;
        }
        @Override
        public String getImgUrl() {
            return btAvatar;
        }
        @Override
        public String getReserveNum() {
            return btReserveNum;
        }
        @Override
        public String getScores() {
            return btScore;
        }

        /*-------------------------通用转换接口---------------------------*/
    }
}
