/*
 * Declares the client's HTTP API as a Retrofit service interface. Each method maps to one POST
 * endpoint: Retrofit builds the request from the annotations and arguments, then converts the
 * reply body into the declared return type. Most methods send form-encoded fields, either one
 * @Field per parameter or a whole @FieldMap, and a few send multipart bodies. Every method returns
 * an RxJava 1 Observable, which Retrofit's adapter keeps cold, so nothing is sent until a
 * subscriber attaches, and each new subscription sends the request again. Several endpoints are
 * declared more than once with different reply models, so the method a caller picks decides how
 * the same reply is parsed.
 */
package com.zennerel.client.netwrok.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.HomeDataBean;
import com.zennerel.client.bean.NetEntity.ActionListBean;
import com.zennerel.client.bean.NetEntity.AppUpDataBean;
import com.zennerel.client.bean.NetEntity.BannerHotGood;
import com.zennerel.client.bean.NetEntity.BargainCreateOrderBean;
import com.zennerel.client.bean.NetEntity.BargainDetailBean;
import com.zennerel.client.bean.NetEntity.BeauticianBean;
import com.zennerel.client.bean.NetEntity.BeautyParlorBean;
import com.zennerel.client.bean.NetEntity.BindAccountBean;
import com.zennerel.client.bean.NetEntity.BtBannerBean;
import com.zennerel.client.bean.NetEntity.BtBookTimeBean;
import com.zennerel.client.bean.NetEntity.CheckCollageBean;
import com.zennerel.client.bean.NetEntity.CityListBean;
import com.zennerel.client.bean.NetEntity.CollageDetailBean;
import com.zennerel.client.bean.NetEntity.CollageOrderListBean;
import com.zennerel.client.bean.NetEntity.CollageProjectDetailBean;
import com.zennerel.client.bean.NetEntity.CollageShareBean;
import com.zennerel.client.bean.NetEntity.ColumnListBean;
import com.zennerel.client.bean.NetEntity.CommentDetailBean;
import com.zennerel.client.bean.NetEntity.CommentTagBean;
import com.zennerel.client.bean.NetEntity.CommentTagListBean;
import com.zennerel.client.bean.NetEntity.DrawCollageMoreBean;
import com.zennerel.client.bean.NetEntity.DrawUserListBean;
import com.zennerel.client.bean.NetEntity.ExclusiveManagerBean;
import com.zennerel.client.bean.NetEntity.GroupServiceBean;
import com.zennerel.client.bean.NetEntity.HomeBannerListBean;
import com.zennerel.client.bean.NetEntity.LoginBean;
import com.zennerel.client.bean.NetEntity.LoginWechatBean;
import com.zennerel.client.bean.NetEntity.MineProductResult;
import com.zennerel.client.bean.NetEntity.MyCouponBean;
import com.zennerel.client.bean.NetEntity.MyCustomCardListBean;
import com.zennerel.client.bean.NetEntity.OrderDetailBean;
import com.zennerel.client.bean.NetEntity.OrderDetailServiceBean;
import com.zennerel.client.bean.NetEntity.OrderFinishBean;
import com.zennerel.client.bean.NetEntity.OrderPayByAliBean;
import com.zennerel.client.bean.NetEntity.OrderPayByWxBean;
import com.zennerel.client.bean.NetEntity.OrderRefundBean;
import com.zennerel.client.bean.NetEntity.OrderRefundSuccessBean;
import com.zennerel.client.bean.NetEntity.OrderSuccessBean;
import com.zennerel.client.bean.NetEntity.PostOrderPayBean;
import com.zennerel.client.bean.NetEntity.PriceAmountBean;
import com.zennerel.client.bean.NetEntity.ProductPickUpDetailResult;
import com.zennerel.client.bean.NetEntity.ProductPickUpListBean;
import com.zennerel.client.bean.NetEntity.QuickAuthorityBean;
import com.zennerel.client.bean.NetEntity.SearchCriteria;
import com.zennerel.client.bean.NetEntity.SearchHotGoodBean;
import com.zennerel.client.bean.NetEntity.SerComment;
import com.zennerel.client.bean.NetEntity.ServiceCouponBean;
import com.zennerel.client.bean.NetEntity.ServiceDetailBean;
import com.zennerel.client.bean.NetEntity.ServiceDiscountBean;
import com.zennerel.client.bean.NetEntity.ServiceProjectBean;
import com.zennerel.client.bean.NetEntity.ServiceProjectList;
import com.zennerel.client.bean.NetEntity.ServiceTypeListBean;
import com.zennerel.client.bean.NetEntity.ShareContentBean;
import com.zennerel.client.bean.NetEntity.StartAdBean;
import com.zennerel.client.bean.NetEntity.StepCollageMoreBean;
import com.zennerel.client.bean.NetEntity.StoreDetailBean;
import com.zennerel.client.bean.NetEntity.TechnicianDetailBean;
import com.zennerel.client.bean.NetEntity.UserOrderCouponBean;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainCreateOrderEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainRecordEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeauticianEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpHonorEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpServiceEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcInfoEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcServiceEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CheckCollageEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageOrderDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageOrderListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageShareEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollectServiceListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CommentDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ConsuRecordListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CustomCardDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CustomCardUsedDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DrawCollageMoreEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DrawUserListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailDrCustomEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailQkEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListDrCustomEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListDrEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListOlQkEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackListOlEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackListStoreEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackRecordEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PostOrderEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechRecordListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechargeByAliEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechargeByWxEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RegisEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceCenterEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_StepCollageMoreEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_UserEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_WalletEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_ProductDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_MoreSpikeEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_StartPopupEntity;
import com.zennerel.client.bean.NetEntity.V2_9_0.Net_CustomCardRechargeRecordEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_ActionListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_ConsultationGoodsListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_ExclusiveManagerEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_ServiceProjectListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_ServiceWithListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.New_ServiceCouponListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.New_ServiceSerInfoListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.New_ServiceTypeListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.ServiceUserListBean;
import com.zennerel.client.bean.OpenGroupBean;
import com.zennerel.client.bean.OrderAllListBean;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.AgreementEntity;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.HelpCentreEntity;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.MineCouponListEntity;
import com.zennerel.client.bean.UserInfoBean;
import com.zennerel.client.bean.WechatBaseEntity;
import com.zennerel.client.bean.order.OrderPayBean;
import com.zennerel.client.bean.order.OrderPayMsgBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface RxNetWorkApiV2_0 {

    /**品项列表1（自由或定制*/
    @POST("Services/getServiceList")
    @FormUrlEncoded
    rx.Observable<BaseEntity<List<ServiceProjectList>>> getServiceProjectList(@FieldMap Map<String, Object> map);

    /**查询用户权限*/
    @POST("Order/getCheckRevType")
    @FormUrlEncoded
    rx.Observable<BaseEntity<QuickAuthorityBean>> checkRevType(@Field("user_id") String user_id, @Field("city_name") String city_name);

    /**品项详情*/
    @POST("Services/getServiceDetail")
    @FormUrlEncoded
    rx.Observable<BaseEntity<ServiceDetailBean>> getServiceDetailNew(@FieldMap Map<String, Object> map);

    @POST("Services/servicesWithList")
    @FormUrlEncoded
    /**品项加项*/
    rx.Observable<BaseEntity<List<ServiceDiscountBean>>> getServiceWithListNew(@Field("city_name") String city_name, @Field("user_id") String user_id, @Field("ser_id") String ser_id);

    /**
     * The raw BaseEntity type declares no payload model, so callers get only what the wrapper
     * class itself maps from the reply.
     */
    @POST("Services/checkServiceState")
    @FormUrlEncoded
    /**检查品项状态*/
    rx.Observable<BaseEntity> checkServiceState(@Field("ser_id") String ser_id, @Field("city_name") String city_name);

    @POST("Services/getHotGoods")
    @FormUrlEncoded
    /**热销爆品*/
    rx.Observable<BaseEntity<SearchHotGoodBean>> getHotGoods(@FieldMap Map<String, Object> map);

    /**
     * All request fields come from the caller's map, and nothing here checks that the keys match
     * what the server reads.
     */
    @POST("Services/getProBanner")
    @FormUrlEncoded
    /**旗舰活动列表*/
    rx.Observable<BaseEntity<HomeBannerListBean>> getProBanner(@FieldMap Map<String, Object> map);

    /**
     * Another map-driven call. A misspelled key is still sent as its own field, and no error
     * appears on the client side.
     */
    @POST("Services/getColumnList")
    @FormUrlEncoded
    /**活动列表*/
    rx.Observable<BaseEntity<ColumnListBean>> getColumnList(@FieldMap Map<String, Object> map);

    /**
     * The reply is parsed as a list of BannerHotGood, the same element type used for hot-goods
     * banners, rather than a dedicated model.
     */
    @POST("Services/getColumnProList")
    @FormUrlEncoded
    /**活动详情*/
    rx.Observable<BaseEntity<List<BannerHotGood>>> getColumnProList(@FieldMap Map<String, Object> map);

    /**
     * The single bp_id field makes up the whole form body. If bp_id is null, Retrofit omits the
     * field and the body is empty.
     */
    @POST("Beautyparlor/getBpHonor")
    @FormUrlEncoded
    /**所有荣誉*/
    rx.Observable<BaseEntity<Net_BpHonorEntity>> getBpHonor(@Field("bp_id") String bp_id);

    /**
     * Longitude and latitude are strings, so their decimal format and precision are set entirely
     * by the caller and sent unchanged.
     */
    @POST("Beautyparlor/getBpDetail")
    @FormUrlEncoded
    /**门店详情*/
    rx.Observable<BaseEntity<StoreDetailBean>> getBpDetail(@Field("bp_id") String bp_id, @Field("user_id") String user_id, @Field("longitude") String longitude, @Field("latitude") String latitude);

    /**
     * This overload and the map version below post to the same path and parse into the same
     * element type. Java picks one by its argument list. This form fixes the nine field names, and
     * any argument passed as null is dropped, for example a null cid sends eight fields.
     */
    @POST("Beautyparlor/getBpList")
    @FormUrlEncoded
    /**门店列表*/
    rx.Observable<BaseEntity<List<BeautyParlorBean>>> getBpList(@Field("user_id") String user_id, @Field("city_name") String city_name, @Field("bs_type") String bs_type, @Field("ser_id") String ser_id, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("brandcode") String brandcode, @Field("industryId") String industryId, @Field("cid") String cid);

    /**
     * Map overload of getBpList. It lets the caller send any subset of fields, but the caller is
     * responsible for using the exact names the field version uses.
     */
    @POST("Beautyparlor/getBpList")
    @FormUrlEncoded
    /**门店列表*/
    rx.Observable<BaseEntity<List<BeautyParlorBean>>> getBpList(@FieldMap Map<String, Object> map);

    /**
     * The reply is parsed straight into AgreementEntity, not wrapped in BaseEntity, so that class
     * must match the top level of the body. The int type is sent as decimal text, for example 3
     * becomes type=3.
     */
    @POST("Beautyparlor/barticle")
    @FormUrlEncoded
    rx.Observable<AgreementEntity> agreement(@Field("uid") String uid, @Field("type") int type);

    /**
     * The method name says Btc but the path is Beautician/getBtDetail, so search by path when
     * tracing server behaviour.
     */
    @POST("Beautician/getBtDetail")
    @FormUrlEncoded
    /**技师详情*/
    rx.Observable<BaseEntity<TechnicianDetailBean>> getBtcDetail(@Field("bt_id") String bt_id, @Field("user_id") String user_id, @Field("longitude") String longitude, @Field("latitude") String latitude);

    /**
     * Booking-time lookup fields come entirely from the map. The reply is parsed as a single
     * BtBookTimeBean, not a list.
     */
    @POST("Beautician/getBtBookTime")
    @FormUrlEncoded
    /**选择预约时间*/
    rx.Observable<BaseEntity<BtBookTimeBean>> getBtBookTime(@FieldMap Map<String, Object> map);

    /**
     * Map-driven, like getBtBookTime. The reply is one BtBannerBean object.
     */
    @POST("Beautician/getBtBanner")
    @FormUrlEncoded
    /**服务过的技师推荐*/
    rx.Observable<BaseEntity<BtBannerBean>> getBtBanner(@FieldMap Map<String, Object> map);

    /**
     * pages and nums are primitive ints, so they are always sent, even as 0, while any String
     * argument that is null is dropped. For example, pages=1 and nums=10 add pages=1&nums=10 to
     * the form.
     */
    @POST("Beautician/getBtList")
    @FormUrlEncoded
    /** 服务过的技师列表*/
    rx.Observable<BaseEntity<List<BeauticianBean>>> getBtList(@Field("user_id") String user_id, @Field("city_name") String city_name, @Field("bs_type") String bs_type, @Field("bp_id") String bp_id, @Field("ser_id") String ser_id, @Field("brandcode") String brandcode, @Field("industryId") String industryId, @Field("pages") int pages, @Field("nums") int nums);


    /**
     * Map overload of getBtList on the same path and with the same element type. Paging keys must
     * be put in the map by the caller if the server needs them.
     */
    @POST("Beautician/getBtList")
    @FormUrlEncoded
    /** 服务过的技师列表*/
    rx.Observable<BaseEntity<List<BeauticianBean>>> getBtList(@FieldMap Map<String, Object> map);


    /**登陆*/
    @POST("Reg/postLogin")
    @FormUrlEncoded
    rx.Observable<BaseEntity<LoginBean>> login(@Field("user_mobile") String user_mobile,
                                               @Field("user_psw") String user_psw);

    /**快捷登陆*/
    @POST("Reg/postQuickLogin")
    @FormUrlEncoded
    rx.Observable<BaseEntity<LoginBean>> quickLogin(@Field("user_mobile") String user_mobile,
                                               @Field("verify_code") String verify_code);

    /**注册*/
    @POST("Reg/postRegister")
    @FormUrlEncoded
    rx.Observable<BaseEntity<Net_RegisEntity>> regis(
            @Field("user_mobile") String user_mobile,
            @Field("user_psw") String user_psw,
            @Field("province_name") String province_name,
            @Field("city_name") String city_name);


    /**
     * The user_id and code values are sent unchanged. The raw BaseEntity reply carries no typed
     * payload.
     */
    @POST("Account/postCouponExchange")
    @FormUrlEncoded
    /**优惠券兑换*/
    rx.Observable<BaseEntity> getPostCouponExCoupon(@Field("user_id") String user_id, @Field("code") String code);

    /**
     * createtime is a caller-formatted string and is sent unchanged, so its format is set where
     * the call is made.
     */
    @POST("Coupon/getGoodsCoupon")
    @FormUrlEncoded
    /**签发优惠券*/
    rx.Observable<BaseEntity> getGoodsCoupon(
            @Field("ser_id") String ser_id,
            @Field("user_id") String user_id,
            @Field("coupon_id") String coupon_id,
            @Field("createtime") String createtime);

    /**
     * Order and user ids plus a scene string. The meaning of each scene value lives in the caller
     * and the server, not here.
     */
    @POST("Order/postReserveAction")
    @FormUrlEncoded
    /**到店服务用户点击确认操作*/
    rx.Observable<BaseEntity> getPostReserveAction(
            @Field("order_id") String order_id,
            @Field("user_id") String user_id,
            @Field("scene") String scene);

    /**
     * The price and amount request comes from the map. The reply is one PriceAmountBean.
     */
    @POST("Order/getPriceAmount")
    @FormUrlEncoded
    /**获取品项金额数量*/
    rx.Observable<BaseEntity<PriceAmountBean>> getPriceAmount(@FieldMap Map<String, Object> map);

    /**
     * The many entity parameters are single strings and are sent as they are, so any structured
     * content must already be serialized by the caller.
     */
    @POST("Order/postOrder")
    @FormUrlEncoded
    /**提交订单*/
    rx.Observable<BaseEntity<Net_PostOrderEntity>> postOrder(
            @Field("user_id") String user_id,
            @Field("user_name") String user_name,
            @Field("user_mobile") String user_mobile,
            @Field("serType") String serType,
            @Field("city_name") String city_name,
            @Field("bp_id") String bp_id,
            @Field("bt_id") String bt_id,
            @Field("unit") String unit,
            @Field("order_entity") String order_entity,
            @Field("reserve_entity") String reserve_entity,
            @Field("reserve_time") String reserve_time,
            @Field("order_id") String order_id,
            @Field("collage_entity") String collage_entity,
            @Field("isRelation") String isRelation,
            @Field("group_id") String group_id,
            @Field("is_with") String is_with,
            @Field("cid") String cid,
            @Field("is_deposit") String is_deposit
    );

    /**
     * Posts to the same path as postOrder above, but takes its fields as a map and parses the
     * reply into OrderSuccessBean instead of Net_PostOrderEntity. The two variants therefore hand
     * different models to whoever reads the payload.
     */
    @POST("Order/postOrder")
    @FormUrlEncoded
    /**提交订单*/
    rx.Observable<BaseEntity<OrderSuccessBean>> postNewOrder(@FieldMap Map<String, Object> map);
    /**
     * First of four methods on Order/getOrderList with identical parameters. Only the declared
     * element type differs, so the caller must choose the one whose model fits the list the server
     * returns for the given rtype and scene. A mismatch shows up only when the reply is converted.
     */
    @POST("Order/getOrderList")
    @FormUrlEncoded
    /**全部列表共用*/
    rx.Observable<BaseEntity<List<OrderAllListBean>>> getOrderAllListDr(@Field("user_id") String user_id, @Field("rtype") String rtype, @Field("scene") String scene, @Field("pages") int pages, @Field("nums") int nums);

    /**
     * Same request as getOrderAllListDr, but its elements are parsed as Net_OrderListDrEntity.
     */
    @POST("Order/getOrderList")
    @FormUrlEncoded
    /**到店服务*/
    rx.Observable<BaseEntity<List<Net_OrderListDrEntity>>> getOrderListDr(@Field("user_id") String user_id, @Field("rtype") String rtype, @Field("scene") String scene, @Field("pages") int pages, @Field("nums") int nums);

    /**
     * Same request again, with elements parsed as Net_OrderListDrCustomEntity.
     */
    @POST("Order/getOrderList")
    @FormUrlEncoded
    /**到店服务*/
    rx.Observable<BaseEntity<List<Net_OrderListDrCustomEntity>>> getOrderListDrCustom(@Field("user_id") String user_id, @Field("rtype") String rtype, @Field("scene") String scene, @Field("pages") int pages, @Field("nums") int nums);

    /**
     * Same request again, with elements parsed as Net_OrderListOlQkEntity.
     */
    @POST("Order/getOrderList")
    @FormUrlEncoded
    /**线下购买，快销品*/
    rx.Observable<BaseEntity<List<Net_OrderListOlQkEntity>>> getOrderListOlQk(@Field("user_id") String user_id, @Field("rtype") String rtype, @Field("scene") String scene, @Field("pages") int pages, @Field("nums") int nums);

    /**
     * Shares Order/getOrderDetail with getOrderDetailQk. The two send identical fields and differ
     * only in the reply model.
     */
    @POST("Order/getOrderDetail")
    @FormUrlEncoded
    /**到店服务 大单*/
    rx.Observable<BaseEntity<Net_OrderDetailDrCustomEntity>> getOrderDetailDrCustom(@Field("user_id") String user_id, @Field("order_id") String order_id, @Field("city_name") String city_name);

    /**
     * The same detail request as the one above, with the reply parsed as Net_OrderDetailQkEntity.
     */
    @POST("Order/getOrderDetail")
    @FormUrlEncoded
    /**快销详情*/
    rx.Observable<BaseEntity<Net_OrderDetailQkEntity>> getOrderDetailQk(@Field("user_id") String user_id, @Field("order_id") String order_id, @Field("city_name") String city_name);

    /**
     * The order-finish query is built entirely from the map. The reply is parsed as
     * OrderFinishBean.
     */
    @POST("Order/orderFinish")
    @FormUrlEncoded
    /**订单完成消息*/
    rx.Observable<BaseEntity<OrderFinishBean>> getOrderFinishMsg(@FieldMap Map<String, Object> map);

    /**
     * old_pw, new_pw and new_repw are all sent as given. Nothing in this declaration compares the
     * two new values, so any matching check has to happen in the caller or on the server.
     */
    @POST("User/postChangePw")
    @FormUrlEncoded
    /**修改密码*/
    rx.Observable<BaseEntity> changeUserPwd(
            @Field("user_id") String user_id,
            @Field("old_pw") String old_pw,
            @Field("new_pw") String new_pw,
            @Field("new_repw") String new_repw
    );


    @POST("User/postUserFeedback")
    @FormUrlEncoded
    /**用户反馈*/
    rx.Observable<BaseEntity> feedBack(@Field("user_id") String user_id,
                                       @Field("content") String content);

    /**
     * Takes user and order ids. The reply is parsed into OrderPayMsgBean from the order package
     * rather than from NetEntity.
     */
    @POST("Order/getOrderPayMsg")
    @FormUrlEncoded
    /**获取订单支付消息*/
    rx.Observable<BaseEntity<OrderPayMsgBean>> getOrderPayMsg(@Field("user_id") String user_id, @Field("order_id") String order_id);

    /**
     * The three bank fields are plain strings. Any that are null are dropped from the form instead
     * of being sent empty.
     */
    @POST("Order/postRefund")
    @FormUrlEncoded
    /**轻延申订单退款*/
    rx.Observable<BaseEntity> applyOrderRefund(
            @Field("user_id") String user_id,
            @Field("order_id") String order_id,
            @Field("scene") String scene,
            @Field("cardName") String cardName,
            @Field("cardNumber") String cardNumber,
            @Field("bankName") String bankName);

    /**
     * Reads refund information for one order. The reply is one OrderRefundBean.
     */
    @POST("Order/getRefundMsg")
    @FormUrlEncoded
    /**获取订单退款信息*/
    rx.Observable<BaseEntity<OrderRefundBean>> getOrderRefundContent(@Field("user_id") String user_id, @Field("order_id") String order_id);

    /**
     * Reads the refund detail for one order. The reply is parsed as OrderRefundSuccessBean.
     */
    @POST("Order/getRefundDetail")
    @FormUrlEncoded
    /**获取订单退款详情*/
    rx.Observable<BaseEntity<OrderRefundSuccessBean>> getOrderRefundDetail(@Field("user_id") String user_id, @Field("order_id") String order_id);

    /**
     * Wallet lookup takes only user_id, and the reply is one Net_WalletEntity.
     */
    @POST("Account/getBalance")
    @FormUrlEncoded
    /**我的钱包*/
    rx.Observable<BaseEntity<Net_WalletEntity>> getBalance(@Field("user_id") String user_id);

    /**
     * version_code is declared as a String, so a numeric version code has to be converted by the
     * caller before the call.
     */
    @POST("Common/getCheckVer")
    @FormUrlEncoded
    /**获取APP版本信息*/
    rx.Observable<BaseEntity<AppUpDataBean>> getCheckAppVerUp(
            @Field("version_code") String version_code,
            @Field("version_name") String version_name,
            @Field("phone_type") String phone_type

    );

    /**
     * Paged record list. The pages and nums ints are always present in the form.
     */
    @POST("Account/getConsumeRecord")
    @FormUrlEncoded
    /**消费记录*/
    rx.Observable<BaseEntity<List<Net_ConsuRecordListEntity>>> getConsuRecordList(
            @Field("user_id") String user_id,
            @Field("pages") int pages,
            @Field("nums") int nums
    );

    /**
     * pay_psw is sent as form text and percent-encoded by Retrofit. Nothing here hashes or
     * transforms it.
     */
    @POST("Account/postChangePayPw")
    @FormUrlEncoded
    /**修改/设置 支付密码*/
    rx.Observable<BaseEntity> changPayPw(
            @Field("user_id") String user_id,
            @Field("pay_psw") String pay_psw
    );

    /**
     * Paged list with the same paging pair as getConsuRecordList. The elements are parsed as
     * Net_RechRecordListEntity.
     */
    @POST("Account/getBalanceRechargeRecord")
    @FormUrlEncoded
    /**充值记录*/
    rx.Observable<BaseEntity<List<Net_RechRecordListEntity>>> getRechRecordList(
            @Field("user_id") String user_id,
            @Field("pages") int pages,
            @Field("nums") int nums
    );

    /**
     * Shares Account/postBalanceRecharge with balanceRechargeByAli, with the same three fields.
     * The only difference is the reply model, so the caller must pick the variant whose model fits
     * the reply the server gives for the pay_method it sends.
     */
    @POST("Account/postBalanceRecharge")
    @FormUrlEncoded
    /**微信充值*/
    rx.Observable<BaseEntity<Net_RechargeByWxEntity>> balanceRechargeByWx(
            @Field("user_id") String user_id,
            @Field("price") String price,
            @Field("pay_method") String pay_method
    );

    /**
     * Same request as balanceRechargeByWx, with the reply parsed as Net_RechargeByAliEntity.
     */
    @POST("Account/postBalanceRecharge")
    @FormUrlEncoded
    /**支付宝充值*/
    rx.Observable<BaseEntity<Net_RechargeByAliEntity>> balanceRechargeByAli(
            @Field("user_id") String user_id,
            @Field("price") String price,
            @Field("pay_method") String pay_method
    );

    /**
     * pay_method is an int here but a String in the recharge calls. Both reach the server as the
     * same decimal text, for example 2 becomes pay_method=2.
     */
    @POST("Account/rechargePay")
    @FormUrlEncoded
    /**充值支付通知*/
    rx.Observable<BaseEntity> RechargeNotify(
            @Field("user_id") String user_id,
            @Field("price") String price,
            @Field("pay_method") int pay_method,
            @Field("pay_code") String pay_code,
            @Field("recharge_number") String recharge_number
    );

    /**
     * The district lookup takes its fields from the map, and the reply is one SearchCriteria
     * object.
     */
    @POST("Common/getDistrict")
    @FormUrlEncoded
    /**获取区域 */
    rx.Observable<BaseEntity<SearchCriteria>> getDistrict(@FieldMap Map<String, Object> map);
    /**
     * Despite the Chinese comment it shares with postOrder, this posts to Order/postPayOrder. A
     * null coupon_id or reserve_time is dropped from the form.
     */
    @POST("Order/postPayOrder")
    @FormUrlEncoded
    /**提交订单*/
    rx.Observable<BaseEntity<OrderPayBean>> payOrder(
            @Field("user_id") String user_id,
            @Field("order_id") String order_id,
            @Field("coupon_id") String coupon_id,
            @Field("reserve_time") String reserve_time//时间
    );
    /**
     * Takes user and order ids. The reply is parsed into OrderDetailBean.
     */
    @POST("Order/sellOrderDetail")
    @FormUrlEncoded
    /**线下轻延伸零售订单详情*/
    rx.Observable<BaseEntity<OrderDetailBean>> getSellOrderDetail(@Field("user_id") String user_id, @Field("order_id") String order_id);

    /**
     * The payment notification fields all come from the map. The reply reuses OrderSuccessBean,
     * the same model as postNewOrder.
     */
    @POST("Notify/appPayNotify")
    @FormUrlEncoded
    /**轻延伸订单支付方法通知接口 */
    rx.Observable<BaseEntity<OrderSuccessBean>> OrderPayNotify( @FieldMap Map<String, Object> map);

    /**
     * First of three methods on Order/postOrderPay with identical fields. They differ only in the
     * reply model: PostOrderPayBean here, then OrderPayByAliBean and OrderPayByWxBean below.
     */
    @POST("Order/postOrderPay")
    @FormUrlEncoded
    /**订单支付提交 */
    rx.Observable<BaseEntity<PostOrderPayBean>> OrderPaySubmit(@Field("user_id") String user_id, @Field("order_id") String order_id, @Field("pay_method") int pay_method);

    /**
     * Same request as OrderPaySubmit. The caller has to pass the pay_method value whose reply fits
     * OrderPayByAliBean.
     */
    @POST("Order/postOrderPay")
    @FormUrlEncoded
    /**订单支付提交（支付宝） */
    rx.Observable<BaseEntity<OrderPayByAliBean>> OrderPaySubmitByAli(@Field("user_id") String user_id, @Field("order_id") String order_id, @Field("pay_method") int pay_method);

    /**
     * Same request again. The reply is converted into OrderPayByWxBean.
     */
    @POST("Order/postOrderPay")
    @FormUrlEncoded
    /**订单支付提交（微信） */
    rx.Observable<BaseEntity<OrderPayByWxBean>> OrderPaySubmitByWx(@Field("user_id") String user_id, @Field("order_id") String order_id, @Field("pay_method") int pay_method);

    /**
     * Location is sent as two strings together with user and city. Any null argument is omitted.
     */
    @POST("Index/getIndexMsg")
    @FormUrlEncoded
    /**获取首页信息 */
    rx.Observable<BaseEntity<HomeDataBean>> getIndexMsg(
            @Field("user_id") String user_id,
            @Field("city_name") String city_name,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude
    );

    /**
     * The start-ad request is built from the map, and the reply is one StartAdBean.
     */
    @POST("Index/startAd")
    @FormUrlEncoded
    /**启动广告 */
    rx.Observable<BaseEntity<StartAdBean>> getStartAd(@FieldMap Map<String, Object> map);

    /**
     * The reply is a list of Net_StartPopupEntity, so a single popup still arrives inside a list.
     */
    @POST("Index/startPopup")
    @FormUrlEncoded
    /**启动弹窗 */
    rx.Observable<BaseEntity<List<Net_StartPopupEntity>>> getStartPopup(
            @Field("user_id") String user_id,
            @Field("app_id") String app_id,
            @Field("app_location") String app_location
    );

    /**
     * Takes only user_id, and the reply is one CityListBean rather than a list.
     */
    @POST("Common/getCityList")
    @FormUrlEncoded
    /**城市列表 */
    rx.Observable<BaseEntity<CityListBean>> getCityList(@Field("user_id") String user_id);

    /**
     * Takes only user_id. The reply is parsed into Net_UserEntity, which is a different model from
     * the one getMineMemberDetail returns.
     */
    @POST("User/getUserInfo")
    @FormUrlEncoded
    /**获取用户信息 */
    rx.Observable<BaseEntity<Net_UserEntity>> getUserInfo(@Field("user_id") String user_id);

    /**
     * The scene and scene_id pair picks what is shared, and the server interprets both values.
     */
    @POST("Share/postShareContent")
    @FormUrlEncoded
    /**获取分享内容 */
    rx.Observable<BaseEntity<ShareContentBean>> getShareContent(
            @Field("scene") String scene,
            @Field("scene_id") String scene_id,
            @Field("city_name") String city_name
    );

    /**
     * The scene value is sent as given. The elements are parsed as Net_PackListOlEntity.
     */
    @POST("User/getPackageList")
    @FormUrlEncoded
    /**获取套餐列表（线下自由&定制） */
    rx.Observable<BaseEntity<List<Net_PackListOlEntity>>> getPackListOl(
            @Field("user_id") String user_id,
            @Field("scene") String scene,
            @Field("pages") int pages,
            @Field("nums") int nums
    );

    /**
     * Uses the same element type as getPackListOl but posts to a different path and sends no scene
     * field.
     */
    @POST("User/getUsedPackageList")
    @FormUrlEncoded
    /**获取已使用套餐列表（线下自由&定制） */
    rx.Observable<BaseEntity<List<Net_PackListOlEntity>>> getPackListUsed(
            @Field("user_id") String user_id,
            @Field("pages") int pages,
            @Field("nums") int nums
    );

    /**
     * Paged list whose elements are parsed as Net_PackListStoreEntity.
     */
    @POST("User/getQuickList")
    @FormUrlEncoded
    /**获取套餐列表（门店快销） */
    rx.Observable<BaseEntity<List<Net_PackListStoreEntity>>> getPackListQk(
            @Field("user_id") String user_id,
            @Field("pages") int pages,
            @Field("nums") int nums
    );

    /**
     * Paged list whose elements are parsed as Net_PackRecordEntity.
     */
    @POST("User/getPackageRecordList")
    @FormUrlEncoded
    /**获取套餐使用记录列表 */
    rx.Observable<BaseEntity<List<Net_PackRecordEntity>>> getPackRecord(
            @Field("user_id") String user_id,
            @Field("pages") int pages,
            @Field("nums") int nums
    );

    /**
     * Form fields are written in parameter order, so order_id comes before user_id in the body.
     * Servers that read named fields are not affected by this order.
     */
    @POST("Order/reserveOrderDetail")
    @FormUrlEncoded
    /**预约订单详情 */
    rx.Observable<BaseEntity<OrderDetailServiceBean>> getReserveOrderDetail(
           @Field("order_id") String order_id,
            @Field("user_id") String user_id

    );

    /**
     * group_id and group are separate fields, and typeId is camel-case on the wire, so field names
     * here are not uniform and must be copied exactly.
     */
    @POST("Comment/getCommentList")
    @FormUrlEncoded
    /**评论列表 */
    rx.Observable<BaseEntity<List<SerComment>>> getCommentList(
            @Field("group_id") String group_id,
            @Field("group") String group,
            @Field("typeId") String typeId,
            @Field("pages") int pages,
            @Field("nums") int nums
    );

    @POST("Comment/postComment")
    /**上传 评论*/
    rx.Observable<BaseEntity> upLoadComment(@Body MultipartBody body);

    /**
     * Same pattern as upLoadComment: the caller's MultipartBody is the whole request, including
     * any user id part.
     */
    @POST("User/postAvatar")
    /**上传头像*/
    rx.Observable<BaseEntity> postAvatar(@Body MultipartBody body);

    /**
     * BaseEntity<Void> states that the reply carries no usable payload, so callers read only the
     * wrapper.
     */
    @POST("User/postUserNickname")
    @FormUrlEncoded
    /**修改昵称*/
    rx.Observable<BaseEntity<Void>> reSetUserName(
            @Field("user_id") String user_id,
            @Field("user_name") String user_name
    );
    /**
     * Shares Comment/getCommentDetail with getCommentDetailNew. The two send identical fields and
     * differ only in the model the reply becomes.
     */
    @POST("Comment/getCommentDetail")
    @FormUrlEncoded
    /**获取评论信息*/
    rx.Observable<BaseEntity<Net_CommentDetailEntity>> getCommentDetail(
            @Field("order_id") String order_id,
            @Field("type") String type
    );


    /**
     * Same request as getCommentDetail, with the reply parsed into CommentDetailBean.
     */
    @POST("Comment/getCommentDetail")
    @FormUrlEncoded
    /**获取评论信息*/
    rx.Observable<BaseEntity<CommentDetailBean>> getCommentDetailNew(
            @Field("order_id") String order_id,
            @Field("type") String type
    );
    /**
     * Takes group_id and group, and the reply is a list of CommentTagBean.
     */
    @POST("Comment/getCommentTagList")
    @FormUrlEncoded
    /**获取评论标签列表*/
    rx.Observable<BaseEntity<List<CommentTagBean>>> getCommentTagList(
            @Field("group_id") String group_id,
            @Field("group") String group
    );

    @POST("Comment/getCommentTag")
    @FormUrlEncoded
    /**获取评论标签*/
    rx.Observable<BaseEntity<CommentTagListBean>> getCommentTagListNew(
            @Field("") String value
    );
    /**
     * Shares User/getSerType with getServiceTypeNew. This one sends a single fixed user_id field
     * and parses elements into New_ServiceTypeListEntity.
     */
    @POST("User/getSerType")
    @FormUrlEncoded
    /**获取服务类型*/
    rx.Observable<BaseEntity<List<New_ServiceTypeListEntity>>> getServiceType(
            @Field("user_id") String user_id
    );

    /**
     * The map variant of the service-type call. Its elements are parsed into ServiceTypeListBean.
     */
    @POST("User/getSerType")
    @FormUrlEncoded
    /**获取服务类型*/
    rx.Observable<BaseEntity<List<ServiceTypeListBean>>> getServiceTypeNew( @FieldMap Map<String, Object> map);

    /**
     * Named like the getServiceList overloads further down, but it posts to User/getSerList while
     * they post to Services/getServiceList. Java picks the overload by argument types, so passing
     * a Map sends the request here.
     */
    @POST("User/getSerList")
    @FormUrlEncoded
    /**获取用户服务列表*/
    rx.Observable<BaseEntity<List<ServiceProjectBean>>> getServiceList( @FieldMap Map<String, Object> map);

    /**
     * Three id strings, and a null one is left out. The reply is one New_ServiceSerInfoListEntity.
     */
    @POST("User/getSerInfo")
    @FormUrlEncoded
    /**获取服务详情*/
    rx.Observable<BaseEntity<New_ServiceSerInfoListEntity>> getServiceSerInfo(
            @Field("order_id") String order_id,
            @Field("ser_id") String ser_id,
            @Field("upackage_id") String upackage_id
    );

    /**
     * Same path as the map-based getServiceList above, with fixed fields. The type, pages and nums
     * ints are always sent, while a null bt_id or bp_id is dropped.
     */
    @POST("User/getSerList")
    @FormUrlEncoded
    /**获取用户服务列表*/
    rx.Observable<BaseEntity<List<ServiceUserListBean>>> getServiceListNew(
            @Field("user_id") String user_id,
            @Field("type_id") String type_id,
            @Field("pages") int pages,
            @Field("nums") int nums,
            @Field("type")int type,
            @Field("bt_id")String bt_id,
            @Field("bp_id")String bp_id
            );


    /**
     * The reply is parsed into UserInfoBean, which is a separate model from the Net_UserEntity
     * returned by getUserInfo.
     */
    @POST("User/getUserMemberDetail")
    @FormUrlEncoded
    /**获取用户个人信息*/
    rx.Observable<BaseEntity<UserInfoBean>> getMineMemberDetail(@Field("user_id") String user_id);


    /**
     * Sends user_id and an exchange code. The raw BaseEntity reply carries no typed payload.
     */
    @POST("Account/postBalanceExchange")
    @FormUrlEncoded
    /**兑换余额*/
    rx.Observable<BaseEntity> exchangeBalance(@Field("user_id") String user_id, @Field("code") String code);

    /**
     * On the wire the field is named uid even though the parameter is user_id, because the
     * annotation sets the name. The reply is MineCouponListEntity, parsed directly without a
     * BaseEntity wrapper.
     */
    @POST("Coupon/clist")
    @FormUrlEncoded
    /**我的优惠券*/
    rx.Observable<MineCouponListEntity> getMineCouponList(@Field("uid") String user_id, @Field("type") int type, @Field("pages") int pages);

    /**
     * Here the wire name is user_id, unlike getMineCouponList. All three int fields are always
     * sent.
     */
    @POST("Coupon/getConList")
    @FormUrlEncoded
    /**可使用优惠券列表*/
    rx.Observable<BaseEntity<List<MyCouponBean>>> getUsableCouponList(@Field("user_id") String user_id, @Field("type") int type, @Field("pages") int pages, @Field("nums") int nums);

    /**
     * Paged list of coupons tied to one order. The elements are parsed as UserOrderCouponBean.
     */
    @POST("Coupon/getUserOrderCouponList")
    @FormUrlEncoded
    /**获取可用订单优惠券列表*/
    rx.Observable<BaseEntity<List<UserOrderCouponBean>>> getOrderCouponList(@Field("user_id") String user_id, @Field("order_id") String order_id, @Field("pages") int pages, @Field("nums") int nums);

    /**
     * Mobile number, scene and code are sent as given. Only the wrapper of the reply is typed.
     */
    @POST("Common/postCheckCode")
    @FormUrlEncoded
    /**校验验证码*/
    rx.Observable<BaseEntity> checkCode(@Field("user_mobile") String user_mobile, @Field("scene") String scene, @Field("verify_code") String verify_code);

    /**
     * The scene string is sent as given, and the server reads it. The reply is the raw wrapper.
     */
    @POST("Common/getVerifyCode")
    @FormUrlEncoded
    /**获取验证码*/
    rx.Observable<BaseEntity> getVerifyCode(@Field("user_mobile") String user_mobile, @Field("scene") String scene);

    /**
     * Everything the password reset needs comes from the map, so a missing key is not detected on
     * the client.
     */
    @POST("Reg/postResetPw")
    @FormUrlEncoded
    /**重置密码*/
    rx.Observable<BaseEntity> resetPw(@FieldMap Map<String, Object> map);

    /**
     * Shares Collage/collageDetail with collageDetailNew, using the same two fields, one of them
     * camel-case orderId. The reply here is Net_CollageDetailEntity.
     */
    @POST("Collage/collageDetail")
    @FormUrlEncoded
    /**拼团详情*/
    rx.Observable<BaseEntity<Net_CollageDetailEntity>> collageDetail(@Field("user_id") String user_id, @Field("orderId") String orderId);

    /**
     * Same request as collageDetail, with the reply parsed into CollageDetailBean.
     */
    @POST("Collage/collageDetail")
    @FormUrlEncoded
    /**拼团详情*/
    rx.Observable<BaseEntity<CollageDetailBean>> collageDetailNew(@Field("user_id") String user_id, @Field("orderId") String orderId);

    /**
     * Both collage ids are sent, and a null one is omitted. Paired with checkCollageNew, which
     * sends the same fields.
     */
    @POST("Collage/checkCollage")
    @FormUrlEncoded
    /**检测生成状态*/
    rx.Observable<BaseEntity<Net_CheckCollageEntity>> checkCollage(@Field("user_id") String user_id, @Field("collage_act_id") String collage_act_id, @Field("collage_id") String collage_id);


    /**
     * Same request as checkCollage, with the reply parsed into CheckCollageBean.
     */
    @POST("Collage/checkCollage")
    @FormUrlEncoded
    /**检测生成状态*/
    rx.Observable<BaseEntity<CheckCollageBean>> checkCollageNew(@Field("user_id") String user_id, @Field("collage_act_id") String collage_act_id, @Field("collage_id") String collage_id);

    /**
     * Sends a single camel-case collageId field. If it is null the form body is empty.
     */
    @POST("Collage/shareCollage")
    @FormUrlEncoded
    /**获取 分享信息  */
    rx.Observable<BaseEntity<Net_CollageShareEntity>> collageShare(@Field("collageId") String collageId);

    /**
     * The map variant of the share call. The caller must put every field, collage id included,
     * into the map itself.
     */
    @POST("Collage/shareCollage")
    @FormUrlEncoded
    /**获取 分享信息  */
    rx.Observable<BaseEntity<CollageShareBean>> collageShareNew(@FieldMap Map<String, Object> map);

    /**
     * Shares its path and fields with drawCollageMoreNew. The reply model is
     * Net_DrawCollageMoreEntity.
     */
    @POST("Collage/drawCollageMore")
    @FormUrlEncoded
    /**更多抽奖团*/
    rx.Observable<BaseEntity<Net_DrawCollageMoreEntity>> drawCollageMore(@Field("user_id") String user_id, @Field("city_name") String city_name, @Field("collage_act_id") String collage_act_id);

    /**
     * Same request, with the reply parsed into DrawCollageMoreBean.
     */
    @POST("Collage/drawCollageMore")
    @FormUrlEncoded
    /**更多抽奖团*/
    rx.Observable<BaseEntity<DrawCollageMoreBean>> drawCollageMoreNew(@Field("user_id") String user_id, @Field("city_name") String city_name, @Field("collage_act_id") String collage_act_id);

    /**
     * Shares its path and fields with stepCollageMoreNew. The elements are parsed into
     * Net_StepCollageMoreEntity.
     */
    @POST("Collage/stepCollageMore")
    @FormUrlEncoded
    /**获取团购列表  */
    rx.Observable<BaseEntity<List<Net_StepCollageMoreEntity>>> stepCollageMore(@Field("user_id") String user_id, @Field("collage_act_id") String collage_act_id);

    /**
     * Same request, with the elements parsed into StepCollageMoreBean.
     */
    @POST("Collage/stepCollageMore")
    @FormUrlEncoded
    /**获取团购列表  */
    rx.Observable<BaseEntity<List<StepCollageMoreBean>>> stepCollageMoreNew(@Field("user_id") String user_id, @Field("collage_act_id") String collage_act_id);

    /**
     * Method name and path both read Pricd, and this is the spelling the server path uses. The
     * reply is parsed into OpenGroupBean.
     */
    @POST("Collage/stepCollagePerPricd")
    @FormUrlEncoded
    /**获取团购金额  */
    rx.Observable<BaseEntity<OpenGroupBean>> stepCollagePerPricd(@Field("collage_act_id") String collage_act_id);

    /**
     * Shares its path and fields with drawUserListNew. The reply model is Net_DrawUserListEntity.
     */
    @POST("Collage/drawUserList")
    @FormUrlEncoded
    /**获取中奖名单  */
    rx.Observable<BaseEntity<Net_DrawUserListEntity>> drawUserList(@Field("user_id") String user_id, @Field("collage_act_id") String collage_act_id, @Field("city_name") String city_name);

    /**
     * Same request, with the reply parsed into DrawUserListBean.
     */
    @POST("Collage/drawUserList")
    @FormUrlEncoded
    /**获取中奖名单  */
    rx.Observable<BaseEntity<DrawUserListBean>> drawUserListNew(@Field("user_id") String user_id, @Field("collage_act_id") String collage_act_id, @Field("city_name") String city_name);

    /**
     * The reply is one ServiceProjectList object, not a list, even though getServiceProjectList
     * returns a list of the same type.
     */
    @POST("Collage/collageService")
    @FormUrlEncoded
    /**获取品项列表  */
    rx.Observable<BaseEntity<ServiceProjectList>> collageService(
            @Field("user_id") String user_id,
            @Field("city_name") String city_name,
            @Field("collage_act_id") String collage_act_id,
            @Field("cpp_id") String cpp_id,
            @Field("collage_id") String collage_id
    );

    /**
     * collageType and collageState are ints, so they are always sent, and their values are
     * interpreted by the server.
     */
    @POST("Collage/myCollage")
    @FormUrlEncoded
    /**用户ID, collageType, collageState, pages, nums获取用户拼团数据  */
    rx.Observable<BaseEntity<List<Net_CollageOrderListEntity>>> getMyCollageList(@Field("user_id") String user_id, @Field("collageType") int collageType, @Field("collageState") int collageState, @Field("pages") int pages, @Field("nums") int nums);


    /**
     * Same request as getMyCollageList, with the elements parsed into CollageOrderListBean.
     */
    @POST("Collage/myCollage")
    @FormUrlEncoded
    /**用户ID, collageType, collageState, pages, nums获取用户拼团数据  */
    rx.Observable<BaseEntity<List<CollageOrderListBean>>> getMyCollageListNew(@Field("user_id") String user_id, @Field("collageType") int collageType, @Field("collageState") int collageState, @Field("pages") int pages, @Field("nums") int nums);

    /**
     * Takes user_id and a camel-case orderId. The reply is one Net_CollageOrderDetailEntity.
     */
    @POST("Collage/collageOrderDetail")
    @FormUrlEncoded
    /**用户ID, orderId, 获取用户拼团数据详情  */
    rx.Observable<BaseEntity<Net_CollageOrderDetailEntity>> getCollageOrderDetail(@Field("user_id") String user_id, @Field("orderId") String orderId);

    /**
     * The reply is one CollageProjectDetailBean for the given activity.
     */
    @POST("Collage/collageActiInfo")
    @FormUrlEncoded
    /**拼团活动详情  */
    rx.Observable<BaseEntity<CollageProjectDetailBean>> getCollageActDetail(@Field("collage_act_id") String collage_act_id, @Field("user_id") String user_id, @Field("city_name") String city_name);

    /**
     * Shares Bargain/createOrder with createBargainOrderNew, using the same three fields. The
     * reply here is Net_BargainCreateOrderEntity.
     */
    @POST("Bargain/createOrder")
    @FormUrlEncoded
    /**创建砍价订单  */
    rx.Observable<BaseEntity<Net_BargainCreateOrderEntity>> createBargainOrder(@Field("ser_id") String ser_id, @Field("user_id") String user_id, @Field("city_name") String city_name);

    /**
     * Same request, with the reply parsed into BargainCreateOrderBean.
     */
    @POST("Bargain/createOrder")
    @FormUrlEncoded
    /**创建砍价订单  */
    rx.Observable<BaseEntity<BargainCreateOrderBean>> createBargainOrderNew(@Field("ser_id") String ser_id, @Field("user_id") String user_id, @Field("city_name") String city_name);

    /**
     * order_id is an int here, while most order ids in this interface are Strings. It is sent as
     * decimal text, for example 15 becomes order_id=15.
     */
    @POST("Bargain/orderDetail")
    @FormUrlEncoded
    /**砍价订单详情  */
    rx.Observable<BaseEntity<Net_BargainOrderDetailEntity>> getBargainOrderDetail(@Field("order_id") int order_id);

    /**
     * state is a String and is dropped when null. The paging ints are always sent.
     */
    @POST("Bargain/order")
    @FormUrlEncoded
    /**砍价订单列表  */
    rx.Observable<BaseEntity<List<Net_BargainOrderListEntity>>> getBargainOrderList(@Field("user_id") String user_id, @Field("state") String state, @Field("pages") int pages, @Field("nums") int nums);

    /**
     * user_id is an int here, unlike the String user ids elsewhere, so the caller must parse it
     * first. On the wire it becomes the same decimal text.
     */
    @POST("Bargain/friendBargainRecord")
    @FormUrlEncoded
    /**好友砍价记录  */
    rx.Observable<BaseEntity<List<Net_BargainRecordEntity>>> getBargainRecord(@Field("user_id") int user_id, @Field("pages") int pages, @Field("nums") int nums);

    /**
     * Takes ser_id, user and city. The reply is one BargainDetailBean.
     */
    @POST("Bargain/detail")
    @FormUrlEncoded
    /**砍价品项详情  */
    rx.Observable<BaseEntity<BargainDetailBean>> getBargainServiceDetail(@Field("ser_id") String ser_id, @Field("user_id") String user_id, @Field("city_name") String city_name);

    /**
     * Looks up the service by order_id rather than ser_id. The reply is one ServiceProjectList.
     */
    @POST("Bargain/getServiceInfo")
    @FormUrlEncoded
    /**砍价品项信息  */
    rx.Observable<BaseEntity<ServiceProjectList>> getBargainServiceInfo(@Field("order_id") String order_id, @Field("user_id") String user_id, @Field("city_name") String city_name);

    /**
     * Technician-scoped paged list. A null ser_type is omitted.
     */
    @POST("Services/getBtServiceList")
    @FormUrlEncoded
    /**获取技师推荐服务 */
    rx.Observable<BaseEntity<List<Net_BtcServiceEntity>>> getBtcService(@Field("user_id") String user_id, @Field("bt_id") String bt_id, @Field("ser_type") String ser_type, @Field("city_name") String city_name, @Field("pages") int pages, @Field("nums") int nums);

    /**
     * Store-scoped counterpart of getBtcService, with the same shape keyed by bp_id.
     */
    @POST("Services/getBpServiceList")
    @FormUrlEncoded
    /**获取门店推荐服务 */
    rx.Observable<BaseEntity<List<Net_BpServiceEntity>>> getBpService(@Field("user_id") String user_id, @Field("bp_id") String bp_id, @Field("ser_type") String ser_type, @Field("city_name") String city_name, @Field("pages") int pages, @Field("nums") int nums);

    /**
     * Takes only bt_id, and the reply is parsed into Net_BtcInfoEntity.
     */
    @POST("Beautician/getBtData")
    @FormUrlEncoded
    /**获取技师基础信息 */
    rx.Observable<BaseEntity<Net_BtcInfoEntity>> getBtcInfo(@Field("bt_id") String bt_id);

    /**
     * Overload that posts to Services/getServiceList, unlike the Map overload that goes to
     * User/getSerList. It has eleven fields, and any String argument that is null is omitted.
     */
    @POST("Services/getServiceList")
    @FormUrlEncoded
    /**品项列表（购买）*/
    rx.Observable<BaseEntity<List<Net_ServiceListEntity>>> getServiceList(@Field("city_name") String city_name, @Field("city_id") String city_id, @Field("user_id") String user_id, @Field("ser_type") String ser_type, @Field("bp_id") String bp_id, @Field("bt_id") String bt_id, @Field("pages") int pages, @Field("nums") int nums, @Field("brandcode") String brandcode, @Field("industryId") String industryId, @Field("selectedIds") String selectedIds);

    /**
     * Same path and fields as the getServiceList overload above, plus cid. The elements are parsed
     * into Net_ServiceProjectListEntity.
     */
    @POST("Services/getServiceList")
    @FormUrlEncoded
    /**品项列表（购买）*/
    rx.Observable<BaseEntity<List<Net_ServiceProjectListEntity>>> getServiceBuyProjectList(@Field("city_name") String city_name, @Field("city_id") String city_id, @Field("user_id") String user_id, @Field("ser_type") String ser_type, @Field("bp_id") String bp_id, @Field("bt_id") String bt_id, @Field("pages") int pages, @Field("nums") int nums, @Field("brandcode") String brandcode, @Field("industryId") String industryId, @Field("selectedIds") String selectedIds,@Field("cid") String cid);

    /**
     * Same path again, but the reply is one Net_MoreSpikeEntity object rather than a list, so the
     * server's reply for these fields must fit that shape.
     */
    @POST("Services/getServiceList")
    @FormUrlEncoded
    /**更多爆款品项列表（购买）*/
    rx.Observable<BaseEntity<Net_MoreSpikeEntity>> getServiceListSpike(@Field("city_name") String city_name, @Field("user_id") String user_id, @Field("ser_type") String ser_type, @Field("pages") int pages, @Field("nums") int nums, @Field("brandcode") String brandcode, @Field("industryId") String industryId);

    /**
     * Same request as getServiceWithListNew. The elements are parsed into
     * Net_ServiceWithListEntity.
     */
    @POST("Services/servicesWithList")
    @FormUrlEncoded
    /**多品联动 */
    rx.Observable<BaseEntity<List<Net_ServiceWithListEntity>>> getServiceWithList(@Field("city_name") String city_name, @Field("user_id") String user_id, @Field("ser_id") String ser_id);

    /**
     * Shares Coupon/getGoodsCouponList with getServiceCouponListNew. The elements here are
     * New_ServiceCouponListEntity.
     */
    @POST("Coupon/getGoodsCouponList")
    @FormUrlEncoded
    /**品项优惠券列表 */
    rx.Observable<BaseEntity<List<New_ServiceCouponListEntity>>> getServiceCouponList(@Field("goods_id") String goods_id, @Field("user_id") String user_id);

    /**
     * Same request, with the elements parsed into ServiceCouponBean.
     */
    @POST("Coupon/getGoodsCouponList")
    @FormUrlEncoded
    /**品项优惠券列表 */
    rx.Observable<BaseEntity<List<ServiceCouponBean>>> getServiceCouponListNew(@Field("goods_id") String goods_id, @Field("user_id") String user_id);

    /**
     * Takes city name, city id and group id. A null argument is dropped from the form.
     */
    @POST("Services/getGroupServiceDe")
    @FormUrlEncoded
    /**到店服务列表  */
    rx.Observable<BaseEntity<List<GroupServiceBean>>> getGroupServiceDe( @Field("city_name") String city_name,
                                                               @Field("city_id") String city_id,
                                                               @Field("group_id") String group_id
                                                               );

    @POST("BeautifulDiary/postUserDiary")
    /**发布美丽日记*/
    rx.Observable<BaseEntity> postUserDiary(@Body MultipartBody body);

    /**
     * Takes camel-case diaryId and snake-case user_id, and both names must be sent exactly as
     * written.
     */
    @POST("BeautifulDiary/userDelDiary")
    @FormUrlEncoded
    /**删除美丽日记*/
    rx.Observable<BaseEntity> userDelDiary(
            @Field("diaryId") String diaryId,
            @Field("user_id") String user_id
    );

    /**
     * Paged list of diary entries. The paging ints are always sent.
     */
    @POST("BeautifulDiary/getUserDiaryList")
    @FormUrlEncoded
    /**获取美丽日记*/
    rx.Observable<BaseEntity<List<Net_DiaryListEntity>>> getUserDiaryList(
            @Field("user_id") String user_id,
            @Field("pages") int pages,
            @Field("nums") int nums
    );

    /**
     * The reply is one Net_DiaryDetailEntity for the given diaryId.
     */
    @POST("BeautifulDiary/getDiaryDetail")
    @FormUrlEncoded
    /**获取美丽日记详情*/
    rx.Observable<BaseEntity<Net_DiaryDetailEntity>> getDiaryDetail(
            @Field("diaryId") String diaryId,
            @Field("user_id") String user_id
    );

    @POST("http://ma.api.shop-app.example/index.php/collage/login/binding_account")
    @FormUrlEncoded
    /**绑定新老账号  */
    rx.Observable<BaseEntity<BindAccountBean>> bindAccount(@Field("user_id") String user_id, @Field("weixin_user_id") String weixin_user_id);

    /**
     * Also uses an absolute URL, so the base URL is ignored. The login fields all come from the
     * map.
     */
    @POST("http://ma.api.shop-app.example/index.php/collage/login/app_weixin_login")
    @FormUrlEncoded
    /**微信登录  */
    rx.Observable<BaseEntity<LoginWechatBean>> wechatLogin( @FieldMap Map<String, Object> map);

    /**
     * Absolute URL like the two above. The reply is WechatBaseEntity rather than BaseEntity, and
     * the field is users_id, not user_id.
     */
    @POST("http://ma.api.shop-app.example/index.php/lottery/Index/additional_num")
    @FormUrlEncoded
    /**分享和下拉增加次数  */
    rx.Observable<WechatBaseEntity> lotteryAdditionalNum(@Field("lottery_id") String lottery_id,@Field("type") int type ,@Field("users_id") String users_id,@Field("source") int source);

    /**
     * The reply is parsed straight into HelpCentreEntity without a BaseEntity wrapper. Only
     * appcode is sent.
     */
    @POST("Sysarticle/helpCenter")
    @FormUrlEncoded
    /**帮助中心  */
    rx.Observable<HelpCentreEntity> helpCentre(@Field("appcode") String appcode);

    /**
     * First of three methods on User/getCollectionList. Only this one sends longitude and
     * latitude, and each parses a different element type, so the scene value must match the chosen
     * model.
     */
    @POST("User/getCollectionList")
    @FormUrlEncoded
    /**门店/技师/服务 的收藏列表  */
    rx.Observable<BaseEntity<List<BeautyParlorBean>>> getCollectionBpList(@Field("user_id") String user_id, @Field("city_name") String city_name, @Field("scene") String scene, @Field("longitude")String longitude,@Field("latitude")String latitude);

    /**
     * Same path, without location fields. The elements are parsed as Net_BeauticianEntity.
     */
    @POST("User/getCollectionList")
    @FormUrlEncoded
    /**门店/技师/服务 的收藏列表  */
    rx.Observable<BaseEntity<List<Net_BeauticianEntity>>> getCollectionBtList(@Field("user_id") String user_id, @Field("city_name") String city_name, @Field("scene") String scene);

    /**
     * Same path, with the elements parsed as Net_CollectServiceListEntity.
     */
    @POST("User/getCollectionList")
    @FormUrlEncoded
    /**门店/技师/服务 的收藏列表  */
    rx.Observable<BaseEntity<List<Net_CollectServiceListEntity>>> getCollectionSrList(@Field("user_id") String user_id, @Field("city_name") String city_name, @Field("scene") String scene);

    /**
     * The Java parameters are camelCase, but the wire names come from the annotations: user_id,
     * scene_id, action and scene.
     */
    @POST("User/postCollection")
    @FormUrlEncoded
    /**收藏*/
    rx.Observable<BaseEntity> collect(@Field("user_id") String userId, @Field("scene_id") String sceneId, @Field("action") String action, @Field("scene") String scene);

    /**
     * The scene value tells the server which order action to take, and it is sent as given.
     */
    @POST("Order/postOrderAction")
    @FormUrlEncoded
    /**操作订单 取消 删除 */
    rx.Observable<BaseEntity> orderAction(
            @Field("user_id") String user_id,
            @Field("order_id") String order_id,
            @Field("scene") String scene
    );

    /**
     * Shares User/actionList with getActionListNew, with a uid field and a caller-formatted
     * select_date string.
     */
    @POST("User/actionList")
    @FormUrlEncoded
    /**行为列表 */
    rx.Observable<BaseEntity<List<Net_ActionListEntity>>> getActionList(
            @Field("uid") String uid,
            @Field("select_date") String select_date,
            @Field("pages") int pages,
            @Field("nums") int nums
    );
    /**
     * Same request, with the elements parsed into ActionListBean.
     */
    @POST("User/actionList")
    @FormUrlEncoded
    /**行为列表 */
    rx.Observable<BaseEntity<List<ActionListBean>>> getActionListNew(
            @Field("uid") String uid,
            @Field("select_date") String select_date,
            @Field("pages") int pages,
            @Field("nums") int nums
    );
    /**
     * Shares User/exclusiveManager with getExclusiveManagerNew, and the reply is a list of
     * Net_ExclusiveManagerEntity.
     */
    @POST("User/exclusiveManager")
    @FormUrlEncoded
    /** 专属客服 */
    rx.Observable<BaseEntity<List<Net_ExclusiveManagerEntity>>> getExclusiveManager(
            @Field("uid") String uid
    );

    /**
     * Same request, with the elements parsed into ExclusiveManagerBean.
     */
    @POST("User/exclusiveManager")
    @FormUrlEncoded
    /** 专属客服 */
    rx.Observable<BaseEntity<List<ExclusiveManagerBean>>> getExclusiveManagerNew(
            @Field("uid") String uid
    );


    /**
     * Sends uid, manage_id and free-text feedback. Retrofit percent-encodes the feedback, so pass
     * it raw.
     */
    @POST("User/contactExclusiveManager")
    @FormUrlEncoded
    /** 联系专属客服 */
    rx.Observable<BaseEntity> getContactExclusiveManage(
            @Field("uid") String uid,
            @Field("manage_id") String manage_id,
            @Field("feedback") String feedback
    );
    /**
     * 	卡项消耗记录
     */
    @POST("Card/cardOrderList")
    @FormUrlEncoded
    rx.Observable<BaseEntity<List<Net_CustomCardUsedDetailEntity>>> cardOrderList(@Field("user_id") String uid, @Field("user_card_id") String user_card_id, @Field("pages") int pages);
    /**
     * 卡项充值记录
     * */
    @POST("Card/cardRechargeRecord")
    @FormUrlEncoded
    rx.Observable<BaseEntity<List<Net_CustomCardRechargeRecordEntity>>> getRechargeRecordList(@Field("user_id") String uid,@Field("user_card_id") String user_card_id,@Field("pages") int pages);

    /**
     * 	我的卡项列表
     */
    @POST("Card/userCardList")
    @FormUrlEncoded
    rx.Observable<BaseEntity<List<MyCustomCardListBean>>> userCardList(@Field("user_id") String uid, @Field("type") int type, @Field("pages") int pages, @Field("nums") int nums);

    /**
     * *	卡项详情
     * */
    @POST("Card/userCardDetail")
    @FormUrlEncoded
    rx.Observable<BaseEntity<Net_CustomCardDetailEntity>> userCardDetail(@Field("user_id") String uid,@Field("user_card_id") String user_card_id);


    /**
     * 线下零售产品（套餐）列表
     * **/
    @POST("Stock/getUserStockList")
    @FormUrlEncoded
    rx.Observable<BaseEntity<MineProductResult>> getProductList(@Field("pages") int pages, @Field("user_id") String user_id, @Field("keyword") String keyword);

    /**
     * 产品详情
     * **/
    @POST("Stock/getUserStockDetail")
    @FormUrlEncoded
    rx.Observable<BaseEntity<List<Net_ProductDetailEntity.ProductSourceListBean>>> getProductDetail(@Field("stock_id") String stock_id, @Field("user_id") String user_id, @Field("pages") int pages);
    /**
     * 提货产品列表
     * **/
    @POST("Stock/getUserStockRecordList")
    @FormUrlEncoded
    rx.Observable<BaseEntity<List<ProductPickUpListBean>>> getProductPickUpList(@Field("pages") int pages, @Field("user_id") String user_id, @Field("keyword") String keyword);
    /**
     * 提货产品详情
     * **/
    @POST("Stock/getUserStockRecordDetail")
    @FormUrlEncoded
    rx.Observable<BaseEntity<ProductPickUpDetailResult>> getProductPickUpDetail(@Field("recordId") String recordId, @Field("user_id") String user_id);

    /**
     * 确认提货产品
     * **/
    @POST("Stock/userRecordSure")
    @FormUrlEncoded
    rx.Observable<BaseEntity> productPickUpConfirm(@Field("recordId") String recordId, @Field("user_id") String user_id);


    /**
     * Takes a single scene field, and the reply is one Net_ServiceCenterEntity.
     */
    @POST("Html/getServiceCenter")
    @FormUrlEncoded
        /**服务中心*/
    rx.Observable<BaseEntity<Net_ServiceCenterEntity>> getServiceCenter(@Field("scene") String scene);

    @POST("Consultation/uploadConsultationPhoto")
    @Multipart
        /**咨询上传照片*/
    rx.Observable<BaseEntity> getUpLoadConsultationPhoto(@Part List<MultipartBody.Part> files);

    /**
     * goods_sell_id_str is a single string, so any list of ids has to be joined by the caller
     * before the call.
     */
    @POST("Consultation/consultationGoodsList")
    @FormUrlEncoded
        /**   商品推荐 */
    rx.Observable<BaseEntity<List<Net_ConsultationGoodsListEntity>>> getConsultationGoodsList(@Field("city_name") String city_name, @Field("user_id") String user_id, @Field("goods_sell_id_str") String goods_sell_id_str);

}
