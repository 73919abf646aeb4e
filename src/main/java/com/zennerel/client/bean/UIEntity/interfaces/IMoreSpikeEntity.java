package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

import java.util.List;

/**
 * 更多秒杀bean
 */
public interface IMoreSpikeEntity {
    /**
     * 是否显示倒计时
     * @return boolean
     */
    boolean showCountDown();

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
     * 秒杀专场结束时间
     *
     * @return String
     */
    String getSpikeEndTime();


    /**
     * 获取列表数据
     *
     * @return List<IMoreSpikeDataBean>
     */
    List<IMoreSpikeDataBean> getData();

    /**
     * 商品信息列表的item
     */
    interface IMoreSpikeDataBean extends IServiceListEntity {

        /**
         * 商品销售数量
         *
         * @return String
         */
        @Override
        String getSaleNum();

        /**
         * 商品销售数量类型(线上服务-人付,线下服务-人享)
         *
         * @return String
         */
        @Override
        String getSaleNumType();


        /**
         * 售罄数量
         *
         * @return String
         */
        String getSoldOutNum();

        /**
         * 秒杀数量
         *
         * @return String
         */
        String getSpikeNum();

        /**
         * 限购标签
         *
         * @return String
         */
        String getSpikeLimitStr();

        /**
         * 是否为秒杀限制
         *
         * @return boolean
         */
        boolean isSpikeLimit();

        /**
         * 是否为数量限制
         *
         * @return boolean
         */
        boolean isLimitCount();

        /**
         * 是否有已抢完标签
         *
         * @return boolean
         */
        boolean hasSoldOutTag();

        /**
         * 获取已售罄tag drawable
         *
         * @return int
         */
        @DrawableRes
        int getSoldOutTag();

        /**
         * 进度百分比
         *
         * @return String
         */
        @Deprecated
        String getSpikePercent();


        /**
         * 秒杀状态
         *
         * @return String
         */
        String getSpikeState();
    }
}
