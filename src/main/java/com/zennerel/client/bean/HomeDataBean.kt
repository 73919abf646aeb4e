package com.zennerel.client.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomeDataBean(
    val accountState: String?,//点击我的页面
    val appState: String?,//APP状态标识
    val bannerList:List<HomeDataBeanBanner> ?,//轮播图
    val bargainList: List<HomeDataBargainBean>,//砍价
    val bpList: List<HomeDataBeanBp>,//广告
    val btList: List<HomeDataBeanBt>,//icon分类
    val recServiceList: List<HomeDataServiceBean> ?,//热门推荐服务
    val serviceList:List<HomeDataServiceEntity> ?,//最新服务
    val indexSpecialColumn: List<HomeDataIndexSpecialColumn> ?,//首页专栏
    val downUrl: String ?,//APP下载路径
    val dynamicUrl: String ?,//公司动态
    val logo: String ?,//logo
    val messageList: List<HomeDataMessageBean> ?,//APP全体消息
    val msgDetailUrl: String ?,//消息链接
    val name: String ?,//公司名称
    val salesTopic: List<HomeDataSalesTopicBean> ?,//难题求助
    val seckillList: List<HomeDataBeanSeckill>?,//秒杀
    val servicePhone: String ?,//客服热线
    val spikeEndTime: String?,//秒杀结束时间
    val spikeIsOpen: String ?,//秒杀活动开启
    val spikeNum: String ?,//秒杀列表一行显示数量
    val spikeSetting: String ?,//秒杀图标设置
    val spikeStartTime: String ?,//秒杀开始时间
    val userMsgContent: String ?,//我的页面公告文字
    val userMsgPoint: String ?,//我的页面消息小黑点
    val userMsgUrl: String ?,//我的页面消息链接
    val walkUrl: String ?,//动态走一走
):Parcelable
