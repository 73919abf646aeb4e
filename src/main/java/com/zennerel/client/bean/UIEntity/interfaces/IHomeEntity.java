package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * UI用的首页信息
 */
public interface IHomeEntity extends Serializable {

    /**
     * 获取轮播图片
     *
     * @return List<IBannerListBean>
     */
    List<IBannerListBean> getBannerList();

    /**
     * 获取热销信息
     *
     * @return List<IRecommendBean>
     */
    List<IRecommendBean> getRecommendList();

    /**
     * 抢购信息
     *
     * @return List<IFlashSaleBean>
     */
    List<IFlashSaleBean> getFlashSaleList();

    /**
     * 砍价接口信息
     *
     * @return List<IBargainListBean>
     */
    List<IBargainListBean> getBargainList();

    /**
     * 美容师推荐接口
     *
     * @return List<IBeauticianListBean>
     */
    List<IBeauticianListBean> getBeauticianList();

    /**
     * 附近美容院信息
     *
     * @return List<IBeautyEntity>
     */
    List<IBeautyEntity> getBpList();

    /**
     * 线上服务
     *
     * @return List<IOnlineServiceBean>
     */
    List<IOnlineServiceBean> getOnlineServiceList();

    /**
     * 到店服务
     *
     * @return List<IDirectServiceBean>
     */
    List<IDirectServiceBean> getDirectServiceList();

    /**
     * 商品列表
     *
     * @return List<IServiceListBean>
     */
    List<IServiceListBean> getServiceList();

    /**
     * 展示客服电话
     *
     * @return String
     */
    String getServicePhone();

    /**
     * 秒杀活动是否开启展示更多抢购页,返回true则开启
     *
     * @return boolean
     */
    boolean showMoreFlashSale();

    /**
     * 秒杀活动设置背景url
     *
     * @return String
     */
    String getSpikeSetting();

    /**
     * 秒杀专场开始时间
     *
     * @return String
     */
    String getSpikeStartTime();

    /**
     * 秒杀活动是否开启
     *
     * @return String
     */
    String getSpikeIsOpen();

    /**
     * 获取消息的内容
     *
     * @return content
     */
    String getUserMessageContent();

    /**
     * 消息地址
     *
     * @return String
     */
    String getMessageUrl();

    /**
     * 动态链接
     */
    String getDynamicUrl();

    /**
     * 行走链接
     */
    String getWalkUrl();

    /**
     * 专属会员定制活动信息
     */
    List<IndexSpecialColumnEntity> getIndexSpecialColumnList();

    /**
     * 判断是否需要展示消息小红点
     *
     * @return boolean
     */
    boolean showUserMessagePoint();

    /**
     * Raw string form of the message dot state, kept beside the boolean showUserMessagePoint().
     * The values it can hold are not defined here, so callers that only need show/hide should use
     * the boolean.
     */
    String getUserMsgPoint();

    /**
     * 判断是否需要展示消息框
     */
    boolean showUserMessage();

    /**
     * 专属会员定制活动子项信息
     */
    interface IndexSpecialColumnEntity extends Serializable {
        /**
         * 方案关联id
         *
         * @return String
         */
        String getId();

        /**
         * 方案id
         *
         * @return String
         */
        String getcId();

        /**
         * 方案标题
         *
         * @return String
         */
        String getTitle();

        /**
         * 首页专题服务列表
         *
         * @return List<ISerListBean>
         */
        List<ISerListBean> getList();

        /**
         * 首页专题服务项
         */
        interface ISerListBean extends Serializable {
            /**
             * 获取服务类型
             *
             * @return String
             */
            String getSerType();

            /**
             * 获取商品id
             *
             * @return String
             */
            String getSerId();

            /**
             * 获取商品名称
             *
             * @return String
             */
            String getSerName();

            /**
             * 获取商品价格
             *
             * @return String
             */
            String getSellingPrice();

            /**
             * 获取原价
             *
             * @return String
             */
            String getMarketPrice();

            /**
             * 商品图片链接
             *
             * @return String
             */
            String getSerCoverPic();

            /**
             * 商品类型标签
             *
             * @return String
             */
            String getSerTypeTag();

            /**
             * 是否为畅销商品
             *
             * @return String
             */
            String getIsHot();

            /**
             * 获取标签列表
             *
             * @return List<String>
             */
            List<String> getSerTag();

            /**
             * 商品类型id
             *
             * @return String
             */
            String getGoodsTypeId();

            /**
             * 商品销售数量
             *
             * @return String
             */
            String getSaleNum();

            /**
             * 商品销售数量类型(线上服务-人付,线下服务-人享)
             *
             * @return String
             */
            String getSaleNumType();

            /**
             * 服务型号(二级分类)1-普通服务,2-赠送商品,3-体验装,7-赠送美甲,8-赠送美睫,9-免费卡
             *
             * @return String
             */
            String getSerSubType();

            /**
             * 预约人数
             *
             * @return String
             */
            String getSerReserveNum();

            /**
             * 总消费
             *
             * @return String
             */
            String getSerConsumeNum();
        }
    }

    /**
     * 商品列表项
     */
    interface IServiceListBean extends Serializable {
        /**
         * 获取所属行业id
         *
         * @return String
         */
        String getIndustryId();

        /**
         * 美购类型筛选，1->线上服务，2->到店服务，0->全部
         *
         * @return String
         */
        String getSerTitleType();

        /**
         * 获取标题
         *
         * @return String
         */
        String getSerTitle();

        /**
         * 是否需要展示全部数据
         *
         * @return boolean
         */
        boolean isAllType();

        /**
         * 是否仅仅获取线上数据
         */
        boolean isOnlyOnline();

        /**
         * 是否仅仅获取线下数据
         */
        boolean isOnlyDirect();

        /**
         * 商品列表
         *
         * @return List<IServiceListItemBean>
         */
        List<IServiceListItemBean> getList();
    }

    /**
     * 商品信息列表的item
     */
    interface IServiceListItemBean extends Serializable {


        /**
         * 商品类型定义接口类
         */
        interface SerType {
            /**
             * 0 线上的普通商品
             */
            int TYPE_ONLINE = 0;
            /**
             * 3 到店赠品
             */
            int TYPE_DIRECT_GIFT = 3;
            /**
             * 4 到店套餐
             */
            int TYPE_DIRECT_PACKAGE = 4;
            /**
             * 5 到店课程(套餐)
             */
            int TYPE_DIRECT_COURSE = 5;
        }

        /**
         * 获取商品id
         *
         * @return String
         */
        String getSerId();

        /**
         * 商品名称
         *
         * @return String
         */
        String getSerName();

        /**
         * 商品型号,标签
         *
         * @return String
         */
        String getSerTypeTag();

        /**
         * 商品图片链接
         *
         * @return String
         */
        String getSerCoverPic();

        /**
         * 销售价
         *
         * @return String
         */
        String getSellingPrice();

        /**
         * 市场价
         *
         * @return String
         */
        String getMarketPrice();

        /**
         * 标签列表
         *
         * @return List<String>
         */
        List<String> getSerTag();

        /**
         * 商品类型(到店或线上)1->线上 2->到店
         *
         * @return String
         */
        String getSerType();

        /**
         * 有效期
         *
         * @return String
         */
        String getSerExpiry();

        /**
         * 销量
         *
         * @return String
         */
        String getSaleNum();

        /**
         * 售卖类型：1为人付，0为人享
         *
         * @return String
         */
        String getSaleNumType();

        /**
         * 商品描述
         *
         * @return String
         */
        String getSerDesc();

        /**
         * 评论人数
         *
         * @return String
         */
        String getSerCommentNum();

        /**
         * 时间
         *
         * @return String
         */
        String getSerTime();

        /**
         * 预约数量
         *
         * @return String
         */
        String getSerReserveNum();


        /**
         * type 枚举值拼接字符串
         *
         * @return String
         */
        String getTagListString();

        /**
         * 是否有标签
         *
         * @return boolean
         */
        boolean hasTag();

        /**
         * 获取标签drawable
         *
         * @return int
         */
        @DrawableRes
        int getTagDrawable();
    }

    /**
     * 机构列表
     */
    interface IBpListBean extends Serializable {
        /**
         * 获取机构id
         *
         * @return String
         */
        String getBpId();

        /**
         * 机构名
         *
         * @return String
         */
        String getBpName();

        /**
         * 机构服务
         *
         * @return String
         */
        String getBpIndustry();

        /**
         * 机构地址
         *
         * @return String
         */
        String getBpAddress();

        /**
         * 机构图片
         *
         * @return String
         */
        String getBpCoverPic();

        /**
         * 机构预约人数
         *
         * @return String
         */
        String getBpReserveNum();

        /**
         * 机构评分
         *
         * @return String
         */
        String getBpScore();

        /**
         * 该机构距用户位置
         *
         * @return String
         */
        String getBpDistance();
    }

    /**
     * 抢购
     */
    interface IFlashSaleBean extends Serializable {
        /**
         * 商品id
         *
         * @return String
         */
        String getServiceId();

        /**
         * 商品名称前活动标签
         *
         * @return String
         */
        String getActiveTag();

        /**
         * 商品名称
         *
         * @return String
         */
        String getServiceName();

        /**
         * 标签
         *
         * @return String
         */
        String getServiceTag();

        /**
         * 商品图片链接
         *
         * @return String
         */
        String getImageUrl();

        /**
         * 销售价格
         *
         * @return String
         */
        String getSellingPrice();

        /**
         * 市场价格
         *
         * @return String
         */
        String getMarketPrice();

        /**
         * 秒杀状态
         *
         * @return String
         */
        String getSpikeState();

        /**
         * 获取标签drawable
         *
         * @return int
         */
        @DrawableRes
        int getTagDrawable();

        /**
         * 获取已售罄tag drawable
         *
         * @return int
         */
        @DrawableRes
        int getSoldOutTag();

        /**
         * 销量
         *
         * @return String
         */
        String getSaleNum();

        /**
         * 售卖类型：1为人付，0为人享
         *
         * @return String
         */
        String getSaleNumType();

        /**
         * 预约数量
         *
         * @return String
         */
        String getSerReserveNum();

        /**
         * 是否为套餐
         *
         * @return boolean
         */
        boolean isPackage();

        /**
         * 是否是到店服务
         *
         * @return boolean
         */
        boolean isDirect();

        /**
         * 是否有已抢完标签
         *
         * @return boolean
         */
        boolean hasSoldOutTag();
    }

    /**
     * 热销推荐
     */
    interface IRecommendBean extends Serializable {
        /**
         * 商品id
         *
         * @return String
         */
        String getServiceId();

        /**
         * 商品名称前活动标签
         *
         * @return String
         */
        String getActiveTag();

        /**
         * 商品名称
         *
         * @return String
         */
        String getServiceName();

        /**
         * 商品图片链接
         *
         * @return String
         */
        String getServiceImg();

        /**
         * 销售价格
         *
         * @return String
         */
        String getPrice();

        /**
         * 原价
         *
         * @return String
         */
        String getOldPrice();

        /**
         * 销量
         *
         * @return String
         */
        String getSaleNum();

        /**
         * 售卖类型：1为人付，0为人享
         *
         * @return String
         */
        String getSaleNumType();

        /**
         * 评论数
         *
         * @return String
         */
        String getCommentCount();

        /**
         * 预约数量
         *
         * @return String
         */
        String getReservationCount();

        /**
         * 类型标签
         *
         * @return String
         */
        String getSerTypeTag();

        /**
         * 获取标签drawable
         *
         * @return int
         */
        @DrawableRes
        int getTagDrawable();

        /**
         * 到店服务有效期
         *
         * @return String
         */
        String getSerExpiry();

        /**
         * 到店服务时间
         *
         * @return String
         */
        String getServiceTime();


        /**
         * 是否为服务
         *
         * @return boolean
         */
        boolean isService();

        /**
         * 是否为套餐
         *
         * @return boolean
         */
        boolean isPackage();


        /**
         * 是否是到店服务
         * 用于点击和跳转区分
         *
         * @return boolean
         */
        boolean isDirect();
    }

    /**
     * 线上服务
     */
    interface IOnlineServiceBean extends Serializable {
        /**
         * 商品id
         *
         * @return String
         */
        String getServiceId();

        /**
         * 商品名字前活动标签
         *
         * @return String
         */
        String getActiveTag();

        /**
         * 商品名称
         *
         * @return String
         */
        String getServiceName();

        /**
         * 商品图片链接
         *
         * @return String
         */
        String getServiceImg();

        /**
         * 销售价
         */
        String getPrice();

        /**
         * 原价
         *
         * @return String
         */
        String getOldPrice();


        /**
         * 预约数量
         *
         * @return String
         */
        String getReservationCount();

        /**
         * 评论数量
         *
         * @return String
         */
        String getCommentCount();

        /**
         * 是否为套餐
         *
         * @return boolean
         */
        boolean isPackage();
    }

    /**
     * 到店服务
     */
    interface IDirectServiceBean extends Serializable {
        /**
         * 商品id
         *
         * @return String
         */
        String getServiceId();

        /**
         * 商品名字前活动标签
         *
         * @return String
         */
        String getActiveTag();

        /**
         * 商品名称
         *
         * @return String
         */
        String getServiceName();

        /**
         * 商品图片链接
         *
         * @return String
         */
        String getServiceImg();

        /**
         * 销售价
         *
         * @return String
         */
        String getPrice();

        /**
         * 原价
         *
         * @return String
         */
        String getOldPrice();

        /**
         * 预约数量
         *
         * @return String
         */
        String getReservationCount();

        /**
         * 评论数量
         *
         * @return String
         */
        String getCommentCount();

        /**
         * 是否为套餐
         *
         * @return boolean
         */
        boolean isPackage();

    }

    /**
     * 砍价
     */
    interface IBargainListBean extends MultiItemEntity {
        /**
         * 活动id
         *
         * @return String
         */
        String getActivityId();

        /**
         * 拼团id
         *
         * @return String
         */
        String getCollageActId();

        /**
         * 商品图片
         *
         * @return String
         */
        String getServiceCover();

        /**
         * 商品名字
         *
         * @return String
         */
        String getServiceName();

        /**
         * 是否为砍价
         *
         * @return boolean
         */
        boolean isBargain();

        /**
         * 原价
         *
         * @return String
         */
        String getOriginalPrice();

        /**
         * 是否为拼团
         *
         * @return boolean
         */
        boolean isCollage();

        /**
         * 拼团静态标识
         *
         * @return String
         */
        String getCollageTypeStr();

        /**
         * 拼团人数
         *
         * @return String
         */
        String getCollagePersionStr();

        /**
         * 砍价后的价格
         *
         * @return String
         */
        String getReservePrice();

        /**
         * 活动标签
         */
        String getSerTag();

        /**
         * 砍价静态标识
         *
         * @return int
         */
        int getType();

        /**
         * 砍价静态标识
         *
         * @return String
         */
        String getTypeText();

        /**
         * 8: 医美, 7:美甲美睫, 3:美容院
         *
         * @return String
         */
        String getCollageType();

        /**
         * 是否售罄
         *
         * @return boolean
         */
        boolean isSoldOut();

        /**
         * 是否显示售罄标签
         *
         * @return boolean
         */
        boolean hasSoldOutTag();

        /**
         * 售罄标签
         *
         * @return String
         */
        String getSoldOutStr();

        /**
         * 限购数量
         *
         * @return String
         */
        String getLimitPurchases();

        /**
         * 获取已售罄tag drawable
         *
         * @return int
         */
        @DrawableRes
        int getSoldOutTag();

        /**
         * 砍价请求code
         *
         * @return String
         */
        String getReserveState();
    }

    /**
     * 专属美容师
     */
    interface IBeauticianListBean extends Serializable {
        /**
         * 美容师id
         *
         * @return String
         */
        String getBtId();

        /**
         * 美容师名字
         *
         * @return String
         */
        String getBtName();

        /**
         * 美容师预约人数
         *
         * @return String
         */
        String getReserveNum();

        /**
         * 美容师品牌
         *
         * @return String
         */
        String getAppBrand();

        /**
         * 美容师图片
         *
         * @return String
         */
        String getImageUrl();

        /**
         * 美容师评分
         *
         * @return String
         */
        String getScore();
    }

    /**
     * 轮播图标
     */
    interface IBannerListBean extends Serializable {
        /**
         * 图片链接
         *
         * @return String
         */
        String getImageUrl();

        /**
         * 商品id
         *
         * @return String
         */
        String getServiceId();

        /**
         * 获取轮播类型
         *
         * @return String
         */
        String getType();

        /**
         * url跳转的内容
         *
         * @return String
         */
        String getBannerUrl();

        /**
         * 是否为url
         *
         * @return boolean
         */
        boolean isUrl();

        /**
         * 是否为商品
         *
         * @return boolean
         */
        boolean isService();

        /**
         * 是否只显示图片
         *
         * @return boolean
         */
        boolean isShowOnly();
        /**
         * 服务信息(到店线上)
         *
         * @return IServiceInfo
         */
        IServiceInfo getServiceInfo();

    }

    /**
     * 服务信息(到店线上)
     */
    interface IServiceInfo extends Serializable {
        /**
         * 是否为到店
         *
         * @return boolean
         */
        boolean isZhigouUI();

        /**
         * 是否为套餐
         *
         * @return boolean
         */
        boolean isPackUI();

        /**
         * 获取服务链接
         *
         * @return String
         */
        String getServiceUrlUI();

    }
}
