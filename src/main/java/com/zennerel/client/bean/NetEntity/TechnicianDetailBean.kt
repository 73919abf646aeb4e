package com.zennerel.client.bean.NetEntity

/*
* 技师详情bean
* */
data class TechnicianDetailBean(
    val btId: String?,
    val btName: String?,
    val btAvatar: String?,
    val btProfessionalScore: String?,/*专业度*/
    val btPunctualityScore: String?,/*守时度*/
    val btCommunicationScore: String?,/*服务度*/
    val btReserveNum: String?,/*预订量*/
    val btScore: String?,/*综合评分*/
    val btCollect: Int?,/*是否收藏*/
    val bpInfo: BpDataList?,/*门店信息*/
    val cmntCount: String?,/*评论*/
    val staffDesc: String?,/*简介*/
    val bpId: String?, /*门店id*/
    val bpAppcode: String?,
    val bpName: String?,/*门店名字*/
    val bpCoverPic: String?,/*封面图*/
    val bpTel: String?,/*门店电话*/
    val bpScore: String?,/*门店评分*/
    val longitude: String?,
    val latitude: String?,
    val bpDistance: String?, /*距离*/
    val btTag: List<String>?,/*个人标签*/
    val cmntList: List<SerComment>?,/*评论列表*/

    val serList: List<SearchHotBean>?,/*推荐服务*/
    val btCertificateList: List<String>?,/*证书*/
    val btWorkList: List<BtWorkListBean>?,/*作品列表*/

    )
