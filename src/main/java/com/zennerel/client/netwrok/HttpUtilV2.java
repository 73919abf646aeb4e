/*
 * Wraps endpoints of the API object from ApiManager.getRxNetWorkApiV2() in static methods that
 * forward their arguments and return the resulting rx Observable. Arguments are sometimes renamed,
 * reordered or filled in from UserInfoManager. Every wrapper attaches onErrorResumeNext(new
 * HttpResponseFunc<>()) and subscribeOn(Schedulers.io()), and some also add
 * observeOn(AndroidSchedulers.mainThread()). Where that observeOn sits, before or after the error
 * handler, decides which thread the fallback stream's items reach subscribers on. Upload methods
 * first build an OkHttp MultipartBody, either by hand, through RequestBodyBuilder, or through
 * updateFileAndParams with MultipartBodyBuilder. Apart from PAGE_SIZE_DEF the class holds no
 * state, and its request methods can be called in any order.
 */
package com.zennerel.client.netwrok;

import com.zennerel.baselib.utils.TextUtil;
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
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.netwrok.constants.RequestBodyBuilder;
import com.zennerel.client.netwrok.exp.HttpResponseFunc;
import com.zennerel.client.netwrok.upload.MultipartBodyBuilder;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every member is static, so callers go through the class name and never need an instance; each
 * call builds a fresh Observable chain and shares nothing with earlier calls.
 */
public class HttpUtilV2 {
    /**
     * Public and non-final, so any code can reassign it and every later reader sees the new value.
     * No method in this class reads it: the paging wrappers take their page size from the caller
     * as an explicit nums argument.
     */
    public static int PAGE_SIZE_DEF = 10;

    /**
     * The caller builds the map, so its keys must match what the endpoint expects; nothing here
     * checks them. observeOn follows the error handler, so both a successful result and anything
     * the HttpResponseFunc fallback emits reach the subscriber on the Android main thread, while
     * subscribeOn puts the subscription itself on an io thread.
     */
    public static Observable<BaseEntity<OrderSuccessBean>> OrderPayNotify(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().OrderPayNotify(map).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes the same user_id, order_id and pay_method as OrderPaySubmitByAli and
     * OrderPaySubmitByWx, but of the three only this one switches to the main thread, so only its
     * subscriber can touch views without scheduling that itself.
     */
    public static Observable<BaseEntity<PostOrderPayBean>> OrderPaySubmit(String user_id, String order_id, int pay_method) {
        return ApiManager.getRxNetWorkApiV2().OrderPaySubmit(user_id, order_id, pay_method).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * No observeOn here: the result reaches the subscriber on whatever thread the upstream emits
     * on. A caller that updates the UI with this result must add its own observeOn first.
     */
    public static Observable<BaseEntity<OrderPayByAliBean>> OrderPaySubmitByAli(String user_id, String order_id, int pay_method) {
        return ApiManager.getRxNetWorkApiV2().OrderPaySubmitByAli(user_id, order_id, pay_method).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes the same arguments and threading as OrderPaySubmitByAli; only the API method called
     * and the result type, OrderPayByWxBean, differ.
     */
    public static Observable<BaseEntity<OrderPayByWxBean>> OrderPaySubmitByWx(String user_id, String order_id, int pay_method) {
        return ApiManager.getRxNetWorkApiV2().OrderPaySubmitByWx(user_id, order_id, pay_method).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Returns a raw BaseEntity with no typed payload. pay_method is an int here, while the
     * balanceRecharge wrappers take it as a String, so callers must convert the value to match
     * each signature.
     */
    public static Observable<BaseEntity> RechargeNotify(String user_id, String price, int pay_method, String pay_code, String recharge_number) {
        return ApiManager.getRxNetWorkApiV2().RechargeNotify(user_id, price, pay_method, pay_code, recharge_number).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * The result is AgreementEntity itself rather than a BaseEntity wrapper. The diamond on
     * HttpResponseFunc infers that type from the chain, so the error fallback has to produce the
     * same entity type.
     */
    public static Observable<AgreementEntity> agreement(String uid, int type) {
        return ApiManager.getRxNetWorkApiV2().agreement(uid, type).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * All six strings are forwarded in the order they are declared. Nothing here checks that the
     * card or bank fields are filled, so any such check must happen before the call. The result
     * reaches the subscriber on the main thread.
     */
    public static Observable<BaseEntity> applyOrderRefund(String user_id, String order_id, String scene, String cardName, String cardNumber, String bankName) {
        return ApiManager.getRxNetWorkApiV2().applyOrderRefund(user_id, order_id, scene, cardName, cardNumber, bankName).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * price and pay_method are both strings and are passed through unconverted. Compare
     * OrderPaySubmit, which takes pay_method as an int.
     */
    public static Observable<BaseEntity<Net_RechargeByAliEntity>> balanceRechargeByAli(String user_id, String price, String pay_method) {
        return ApiManager.getRxNetWorkApiV2().balanceRechargeByAli(user_id, price, pay_method).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes the same arguments as balanceRechargeByAli and, like it, adds no observeOn; only the
     * endpoint and the result type, Net_RechargeByWxEntity, differ.
     */
    public static Observable<BaseEntity<Net_RechargeByWxEntity>> balanceRechargeByWx(String user_id, String price, String pay_method) {
        return ApiManager.getRxNetWorkApiV2().balanceRechargeByWx(user_id, price, pay_method).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<BindAccountBean>> bindAccount(String user_id, String weixin_user_id) {
        return ApiManager.getRxNetWorkApiV2().bindAccount(user_id, weixin_user_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Only a page index is sent, with no nums, so the endpoint alone decides how many records a
     * page holds.
     */
    public static Observable<BaseEntity<List<Net_CustomCardUsedDetailEntity>>> cardOrderList(String uid, String user_card_id, int pages) {
        return ApiManager.getRxNetWorkApiV2().cardOrderList(uid, user_card_id, pages).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity> changPayPw(String user_id, String pay_psw) {
        return ApiManager.getRxNetWorkApiV2().changPayPw(user_id, pay_psw).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * The three password strings go to the server unchanged; this method does not compare new_pw
     * with new_repw, so a mismatch is only caught if the caller or the server checks it.
     */
    public static Observable<BaseEntity> changeUserPwd(String user_id, String old_pw, String new_pw, String new_repw) {
        return ApiManager.getRxNetWorkApiV2().changeUserPwd(user_id, old_pw, new_pw, new_repw).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Sends the same user_mobile and scene pair that getVerifyCode takes, plus the code the user
     * entered. The two calls must therefore use the same scene value for one flow.
     */
    public static Observable<BaseEntity> checkCode(String user_mobile, String scene, String verify_code) {
        return ApiManager.getRxNetWorkApiV2().checkCode(user_mobile, scene, verify_code).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes the same arguments, in the same order, as checkCollageNew; the two differ only in the
     * API method called and in the result type, Net_CheckCollageEntity versus CheckCollageBean.
     */
    public static Observable<BaseEntity<Net_CheckCollageEntity>> checkCollage(String user_id, String collage_act_id, String collage_id) {
        return ApiManager.getRxNetWorkApiV2().checkCollage(user_id, collage_act_id, collage_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<CheckCollageBean>> checkCollageNew(String user_id, String collage_act_id, String collage_id) {
        return ApiManager.getRxNetWorkApiV2().checkCollageNew(user_id, collage_act_id, collage_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<QuickAuthorityBean>> checkRevType(String user_id, String city_name, String location) {
        // Only user_id and city_name are forwarded. The third parameter is accepted but never used.
        return ApiManager.getRxNetWorkApiV2().checkRevType(user_id, city_name).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Returns a raw BaseEntity, so a subscriber sees no typed payload and can only read what
     * BaseEntity itself exposes.
     */
    public static Observable<BaseEntity> checkServiceState(String ser_id, String city_name) {
        return ApiManager.getRxNetWorkApiV2().checkServiceState(ser_id, city_name).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<Net_CollageDetailEntity>> collageDetail(String user_id, String orderId) {
        return ApiManager.getRxNetWorkApiV2().collageDetail(user_id, orderId).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes the same two arguments as collageDetail but asks the API's collageDetailNew endpoint
     * and yields a CollageDetailBean.
     */
    public static Observable<BaseEntity<CollageDetailBean>> collageDetailNew(String user_id, String orderId) {
        return ApiManager.getRxNetWorkApiV2().collageDetailNew(user_id, orderId).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * The five ids and the city are forwarded positionally, so their order must match the API
     * declaration. observeOn sits after the error handler, so results and fallback items both
     * reach the subscriber on the main thread.
     */
    public static Observable<BaseEntity<ServiceProjectList>> collageService(String user_id, String city_name, String collage_act_id, String cpp_id, String collage_id) {
        return ApiManager.getRxNetWorkApiV2().collageService(user_id, city_name, collage_act_id, cpp_id, collage_id).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes a single id and adds no observeOn, unlike collageShareNew, which takes a caller-built
     * map and switches to the main thread.
     */
    public static Observable<BaseEntity<Net_CollageShareEntity>> collageShare(String collageId) {
        return ApiManager.getRxNetWorkApiV2().collageShare(collageId).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<CollageShareBean>> collageShareNew(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().collageShareNew(map).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * The four strings go out in declared order. The result is a raw BaseEntity delivered on the
     * main thread after the error handler.
     */
    public static Observable<BaseEntity> collect(String userId, String sceneId, String action, String scene) {
        return ApiManager.getRxNetWorkApiV2().collect(userId, sceneId, action, scene).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<Net_BargainCreateOrderEntity>> createBargainOrder(String ser_id, String user_id, String city_name) {
        return ApiManager.getRxNetWorkApiV2().createBargainOrder(ser_id, user_id, city_name).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Mirrors createBargainOrder argument for argument: ser_id first, then user_id and city_name.
     * Only the endpoint and the result type, BargainCreateOrderBean, differ.
     */
    public static Observable<BaseEntity<BargainCreateOrderBean>> createBargainOrderNew(String ser_id, String user_id, String city_name) {
        return ApiManager.getRxNetWorkApiV2().createBargainOrderNew(ser_id, user_id, city_name).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Sends city_name before collage_act_id. drawUserList sends them the other way round, so the
     * two calls are not interchangeable even though they take the same three values.
     */
    public static Observable<BaseEntity<Net_DrawCollageMoreEntity>> drawCollageMore(String user_id, String city_name, String collage_act_id) {
        return ApiManager.getRxNetWorkApiV2().drawCollageMore(user_id, city_name, collage_act_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<DrawCollageMoreBean>> drawCollageMoreNew(String user_id, String city_name, String collage_act_id) {
        return ApiManager.getRxNetWorkApiV2().drawCollageMoreNew(user_id, city_name, collage_act_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Argument order here is user_id, collage_act_id, city_name, the reverse of drawCollageMore's
     * last two; keep each caller's order when editing either method.
     */
    public static Observable<BaseEntity<Net_DrawUserListEntity>> drawUserList(String user_id, String collage_act_id, String city_name) {
        return ApiManager.getRxNetWorkApiV2().drawUserList(user_id, collage_act_id, city_name).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<DrawUserListBean>> drawUserListNew(String user_id, String collage_act_id, String city_name) {
        return ApiManager.getRxNetWorkApiV2().drawUserListNew(user_id, collage_act_id, city_name).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes the same user_id and code pair as getPostCouponExChange, but calls a different
     * endpoint and gets a raw BaseEntity back.
     */
    public static Observable<BaseEntity> exchangeBalance(String user_id, String code) {
        return ApiManager.getRxNetWorkApiV2().exchangeBalance(user_id, code).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity> feedBack(String user_id, String content) {
        return ApiManager.getRxNetWorkApiV2().feedBack(user_id, content).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * pages and nums are passed through unchecked; this class does no range checks on page index
     * or page size. select_date is sent in whatever string format the caller built.
     */
    public static Observable<BaseEntity<List<Net_ActionListEntity>>> getActionList(String uid, String select_date, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getActionList(uid, select_date, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Same arguments as getActionList; only the endpoint and the element type, ActionListBean,
     * differ.
     */
    public static Observable<BaseEntity<List<ActionListBean>>> getActionListNew(String uid, String select_date, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getActionListNew(uid, select_date, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<Net_WalletEntity>> getBalance(String user_id) {
        return ApiManager.getRxNetWorkApiV2().getBalance(user_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Exposed as getBargainOrder but forwards to the API's getBargainOrderList, with state, pages
     * and nums passed in that order.
     */
    public static Observable<BaseEntity<List<Net_BargainOrderListEntity>>> getBargainOrder(String user_id, String state, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getBargainOrderList(user_id, state, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * order_id is an int here, unlike the String order ids the other order wrappers take, so
     * callers holding a String id must parse it first.
     */
    public static Observable<BaseEntity<Net_BargainOrderDetailEntity>> getBargainOrderDetail(int order_id) {
        return ApiManager.getRxNetWorkApiV2().getBargainOrderDetail(order_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * user_id is an int here, while the other wrappers take user_id as a String.
     */
    public static Observable<BaseEntity<List<Net_BargainRecordEntity>>> getBargainRecord(int user_id, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getBargainRecord(user_id, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * observeOn comes after the error handler, so both the detail result and any fallback value
     * reach the subscriber on the main thread.
     */
    public static Observable<BaseEntity<BargainDetailBean>> getBargainServiceDetail(String ser_id, String user_id, String city_name) {
        return ApiManager.getRxNetWorkApiV2().getBargainServiceDetail(ser_id, user_id, city_name).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Here observeOn sits before onErrorResumeNext. A successful value is moved to the main
     * thread, and an upstream error also crosses to the main thread before the fallback from
     * HttpResponseFunc replaces it. Whatever that fallback stream then emits is not re-scheduled,
     * since no observeOn follows the handler.
     */
    public static Observable<BaseEntity<ServiceProjectList>> getBargainServiceInfo(String order_id, String user_id, String city_name) {
        return ApiManager.getRxNetWorkApiV2().getBargainServiceInfo(order_id, user_id, city_name).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Longitude and latitude are strings passed exactly as given; this method does no formatting
     * or range check on them.
     */
    public static Observable<BaseEntity<StoreDetailBean>> getBpDetail(String bp_id, String user_id, String longitude, String latitude) {
        return ApiManager.getRxNetWorkApiV2().getBpDetail(bp_id, user_id, longitude, latitude).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes only the parlor id, with no user or location, and adds no main-thread switch.
     */
    public static Observable<BaseEntity<Net_BpHonorEntity>> getBpHonor(String bp_id) {
        return ApiManager.getRxNetWorkApiV2().getBpHonor(bp_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * observeOn is placed before the error handler, as in getBargainServiceInfo. Normal results
     * reach the subscriber on the main thread, but fallback items are emitted on whatever thread
     * the fallback stream uses.
     */
    public static Observable<BaseEntity<List<BeautyParlorBean>>> getBpList(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().getBpList(map).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<List<Net_BpServiceEntity>>> getBpService(String bp_id, String user_id, String ser_type, String city_name, int pages, int nums) {
        // The first two arguments go to the API in the order user_id, bp_id. Keep this order in
        // mind when changing either signature.
        return ApiManager.getRxNetWorkApiV2().getBpService(user_id, bp_id, ser_type, city_name, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Same ordering as getBpList: main-thread switch first, then the error handler, so only the
     * upstream's own values are guaranteed to arrive on the main thread.
     */
    public static Observable<BaseEntity<BtBannerBean>> getBtBanner(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().getBtBanner(map).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Unlike getBtBanner, the main-thread switch comes after the error handler here, so fallback
     * values are delivered on the main thread too.
     */
    public static Observable<BaseEntity<BtBookTimeBean>> getBtBookTime(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().getBtBookTime(map).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * observeOn precedes onErrorResumeNext, as in getBpList.
     */
    public static Observable<BaseEntity<List<BeauticianBean>>> getBtList(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().getBtList(map).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Argument order bt_id, user_id, longitude, latitude matches getBpDetail, and both deliver on
     * the main thread after the error handler.
     */
    public static Observable<BaseEntity<TechnicianDetailBean>> getBtcDetail(String bt_id, String user_id, String longitude, String latitude) {
        return ApiManager.getRxNetWorkApiV2().getBtcDetail(bt_id, user_id, longitude, latitude).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes only the technician id and returns Net_BtcInfoEntity without a main-thread switch.
     */
    public static Observable<BaseEntity<Net_BtcInfoEntity>> getBtcInfo(String bt_id) {
        return ApiManager.getRxNetWorkApiV2().getBtcInfo(bt_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<List<Net_BtcServiceEntity>>> getBtcService(String bt_id, String user_id, String ser_type, String city_name, int pages, int nums) {
        // As in getBpService, user_id is passed before bt_id.
        return ApiManager.getRxNetWorkApiV2().getBtcService(user_id, bt_id, ser_type, city_name, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * The three version fields are sent as strings; the caller must convert any numeric version
     * code before calling.
     */
    public static Observable<BaseEntity<AppUpDataBean>> getCheckAppVerUp(String version_code, String version_name, String phone_type) {
        return ApiManager.getRxNetWorkApiV2().getCheckAppVerUp(version_code, version_name, phone_type).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * The result reaches the subscriber on the main thread, with observeOn after the error
     * handler.
     */
    public static Observable<BaseEntity<CityListBean>> getCityList(String user_id) {
        return ApiManager.getRxNetWorkApiV2().getCityList(user_id).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Compare collageDetail: same user_id and orderId pair, but a separate endpoint and the
     * Net_CollageOrderDetailEntity result type.
     */
    public static Observable<BaseEntity<Net_CollageOrderDetailEntity>> getCollageOrderDetail(String user_id, String orderId) {
        return ApiManager.getRxNetWorkApiV2().getCollageOrderDetail(user_id, orderId).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Exposed as getCollageProjectDetail but forwards to the API's getCollageActDetail, keeping
     * the collage_act_id, user_id, city_name order.
     */
    public static Observable<BaseEntity<CollageProjectDetailBean>> getCollageProjectDetail(String collage_act_id, String user_id, String city_name) {
        return ApiManager.getRxNetWorkApiV2().getCollageActDetail(collage_act_id, user_id, city_name).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Unlike getCollectionBtList and getCollectionSrList, which send only user_id, city_name and
     * scene, this variant also sends longitude and latitude.
     */
    public static Observable<BaseEntity<List<BeautyParlorBean>>> getCollectionBpList(String user_id, String city_name, String scene, String longitude, String latitude) {
        return ApiManager.getRxNetWorkApiV2().getCollectionBpList(user_id, city_name, scene, longitude, latitude).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<List<Net_BeauticianEntity>>> getCollectionBtList(String user_id, String city_name, String scene) {
        return ApiManager.getRxNetWorkApiV2().getCollectionBtList(user_id, city_name, scene).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes the same three arguments as getCollectionBtList; only the endpoint and the element
     * type, Net_CollectServiceListEntity, differ.
     */
    public static Observable<BaseEntity<List<Net_CollectServiceListEntity>>> getCollectionSrList(String user_id, String city_name, String scene) {
        return ApiManager.getRxNetWorkApiV2().getCollectionSrList(user_id, city_name, scene).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * observeOn is placed before the error handler, so fallback items are not moved to the main
     * thread.
     */
    public static Observable<BaseEntity<ColumnListBean>> getColumnList(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().getColumnList(map).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Same operator order as getColumnList: main thread first, then the error handler.
     */
    public static Observable<BaseEntity<List<BannerHotGood>>> getColumnProList(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().getColumnProList(map).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<Net_CommentDetailEntity>> getCommentDetail(String order_id, String type) {
        return ApiManager.getRxNetWorkApiV2().getCommentDetail(order_id, type).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Same order_id and type pair as getCommentDetail; only the endpoint and the result type,
     * CommentDetailBean, differ.
     */
    public static Observable<BaseEntity<CommentDetailBean>> getCommentDetailNew(String order_id, String type) {
        return ApiManager.getRxNetWorkApiV2().getCommentDetailNew(order_id, type).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * group_id, group and typeId go out first, then the pages and nums paging pair. Results arrive
     * on the main thread after the error handler.
     */
    public static Observable<BaseEntity<List<SerComment>>> getCommentList(String group_id, String group, String typeId, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getCommentList(group_id, group, typeId, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<List<CommentTagBean>>> getCommentTagList(String group_id, String group) {
        return ApiManager.getRxNetWorkApiV2().getCommentTagList(group_id, group).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes no arguments and passes a fixed string literal as the API's only parameter, so callers
     * cannot vary what is sent.
     */
    public static Observable<BaseEntity<CommentTagListBean>> getCommentTagListNew() {
        return ApiManager.getRxNetWorkApiV2().getCommentTagListNew("").onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * A plain paged list call: user_id, then pages and nums, with no main-thread switch.
     */
    public static Observable<BaseEntity<List<Net_ConsuRecordListEntity>>> getConsuRecordList(String user_id, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getConsuRecordList(user_id, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * goods_sell_id_str is forwarded as one string; this method neither builds nor splits it, so
     * any combining of values is left to the caller.
     */
    public static Observable<BaseEntity<List<Net_ConsultationGoodsListEntity>>> getConsultationGoodsList(String city_name, String user_id, String goods_sell_id_str) {
        return ApiManager.getRxNetWorkApiV2().getConsultationGoodsList(city_name, user_id, goods_sell_id_str).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Despite the get prefix this returns a raw BaseEntity, so a subscriber gets no typed payload.
     */
    public static Observable<BaseEntity> getContactExclusiveManage(String uid, String manage_id, String feedback) {
        return ApiManager.getRxNetWorkApiV2().getContactExclusiveManage(uid, manage_id, feedback).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * diaryId is sent before user_id, the same order userDelDiary uses.
     */
    public static Observable<BaseEntity<Net_DiaryDetailEntity>> getDiaryDetail(String diaryId, String user_id) {
        return ApiManager.getRxNetWorkApiV2().getDiaryDetail(diaryId, user_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * The caller's map is forwarded as is; the SearchCriteria result reaches the subscriber on the
     * main thread.
     */
    public static Observable<BaseEntity<SearchCriteria>> getDistrict(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().getDistrict(map).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<List<Net_ExclusiveManagerEntity>>> getExclusiveManager(String uid) {
        return ApiManager.getRxNetWorkApiV2().getExclusiveManager(uid).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Same uid argument as getExclusiveManager; only the endpoint and the element type,
     * ExclusiveManagerBean, differ.
     */
    public static Observable<BaseEntity<List<ExclusiveManagerBean>>> getExclusiveManagerNew(String uid) {
        return ApiManager.getRxNetWorkApiV2().getExclusiveManagerNew(uid).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * The four strings, including createtime, go out unconverted. The raw BaseEntity result
     * arrives on the main thread.
     */
    public static Observable<BaseEntity> getGoodsCoupon(String ser_id, String user_id, String coupon_id, String createtime) {
        return ApiManager.getRxNetWorkApiV2().getGoodsCoupon(ser_id, user_id, coupon_id, createtime).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Sends both city_name and city_id along with group_id; neither is derived from the other
     * here.
     */
    public static Observable<BaseEntity<List<GroupServiceBean>>> getGroupServiceDe(String city_name, String city_id, String group_id) {
        return ApiManager.getRxNetWorkApiV2().getGroupServiceDe(city_name, city_id, group_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * The caller's map is forwarded unchanged, and the result is delivered on the main thread
     * after the error handler.
     */
    public static Observable<BaseEntity<SearchHotGoodBean>> getHotGoods(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().getHotGoods(map).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * observeOn is placed before the error handler, so only the upstream's own HomeDataBean result
     * is guaranteed to reach the subscriber on the main thread.
     */
    public static Observable<BaseEntity<HomeDataBean>> getIndexMsg(String user_id, String city_name, String longitude, String latitude) {
        return ApiManager.getRxNetWorkApiV2().getIndexMsg(user_id, city_name, longitude, latitude).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Returns MineCouponListEntity itself, not wrapped in BaseEntity, and sends only a page index
     * with no page size.
     */
    public static Observable<MineCouponListEntity> getMineCouponList(String user_id, int type, int pages) {
        return ApiManager.getRxNetWorkApiV2().getMineCouponList(user_id, type, pages).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Returns the user as a UserInfoBean; getUserInfo reads user data through a different endpoint
     * into Net_UserEntity.
     */
    public static Observable<BaseEntity<UserInfoBean>> getMineMemberDetail(String user_id) {
        return ApiManager.getRxNetWorkApiV2().getMineMemberDetail(user_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * collageType and collageState are ints passed positionally before the paging pair; their
     * values are not checked here.
     */
    public static Observable<BaseEntity<List<Net_CollageOrderListEntity>>> getMyCollageList(String user_id, int collageType, int collageState, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getMyCollageList(user_id, collageType, collageState, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Same five arguments as getMyCollageList; only the endpoint and the element type,
     * CollageOrderListBean, differ.
     */
    public static Observable<BaseEntity<List<CollageOrderListBean>>> getMyCollageListNew(String user_id, int collageType, int collageState, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getMyCollageListNew(user_id, collageType, collageState, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Exposed as getMyUsableCoupon but forwards to the API's getUsableCouponList.
     */
    public static Observable<BaseEntity<List<MyCouponBean>>> getMyUsableCoupon(String user_id, int type, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getUsableCouponList(user_id, type, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes exactly the same arguments as getOrderListDr, getOrderListDrCustom and
     * getOrderListOlQk; each calls its own endpoint and parses a different element type.
     */
    public static Observable<BaseEntity<List<OrderAllListBean>>> getOrderAllListDr(String user_id, String rtype, String scene, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getOrderAllListDr(user_id, rtype, scene, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Results arrive on the main thread after the error handler.
     */
    public static Observable<BaseEntity<List<UserOrderCouponBean>>> getOrderCouponList(String user_id, String order_id, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getOrderCouponList(user_id, order_id, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes city_name from the caller, whereas getOrderDetailQk looks it up itself.
     */
    public static Observable<BaseEntity<Net_OrderDetailDrCustomEntity>> getOrderDetailDrCustom(String user_id, String order_id, String city_name) {
        return ApiManager.getRxNetWorkApiV2().getOrderDetailDrCustom(user_id, order_id, city_name).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * The third API argument is read from UserInfoManager when this method is called, not when the
     * Observable is subscribed. A city change between building and subscribing is therefore not
     * picked up.
     */
    public static Observable<BaseEntity<Net_OrderDetailQkEntity>> getOrderDetailQk(String user_id, String order_id) {
        return ApiManager.getRxNetWorkApiV2().getOrderDetailQk(user_id, order_id, UserInfoManager.getInstance().getCityName()).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * The caller's map is forwarded unchanged; the OrderFinishBean result reaches the subscriber
     * on the main thread.
     */
    public static Observable<BaseEntity<OrderFinishBean>> getOrderFinishMsg(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().getOrderFinishMsg(map).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<List<Net_OrderListDrEntity>>> getOrderListDr(String user_id, String rtype, String scene, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getOrderListDr(user_id, rtype, scene, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<List<Net_OrderListDrCustomEntity>>> getOrderListDrCustom(String user_id, String rtype, String scene, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getOrderListDrCustom(user_id, rtype, scene, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<List<Net_OrderListOlQkEntity>>> getOrderListOlQk(String user_id, String rtype, String scene, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getOrderListOlQk(user_id, rtype, scene, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Delivered on the main thread after the error handler, as getOrderCouponList is.
     */
    public static Observable<BaseEntity<OrderPayMsgBean>> getOrderPayMsg(String user_id, String order_id) {
        return ApiManager.getRxNetWorkApiV2().getOrderPayMsg(user_id, order_id).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * observeOn precedes onErrorResumeNext here, so fallback items are not moved to the main
     * thread.
     */
    public static Observable<BaseEntity<OrderRefundBean>> getOrderRefundContent(String user_id, String order_id) {
        return ApiManager.getRxNetWorkApiV2().getOrderRefundContent(user_id, order_id).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Same operator order and same user_id, order_id arguments as getOrderRefundContent.
     */
    public static Observable<BaseEntity<OrderRefundSuccessBean>> getOrderRefundDetail(String user_id, String order_id) {
        return ApiManager.getRxNetWorkApiV2().getOrderRefundDetail(user_id, order_id).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Only this pack list sends a scene; getPackListQk and getPackListUsed send just user_id and
     * the paging pair.
     */
    public static Observable<BaseEntity<List<Net_PackListOlEntity>>> getPackListOl(String user_id, String scene, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getPackListOl(user_id, scene, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<List<Net_PackListStoreEntity>>> getPackListQk(String user_id, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getPackListQk(user_id, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Yields the same element type, Net_PackListOlEntity, as getPackListOl, but from a separate
     * endpoint.
     */
    public static Observable<BaseEntity<List<Net_PackListOlEntity>>> getPackListUsed(String user_id, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getPackListUsed(user_id, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Exposed as getPackageRecord but forwards to the API's getPackRecord.
     */
    public static Observable<BaseEntity<List<Net_PackRecordEntity>>> getPackageRecord(String user_id, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getPackRecord(user_id, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Exposed as getPostCouponExChange but forwards to the API's getPostCouponExCoupon.
     */
    public static Observable<BaseEntity> getPostCouponExChange(String user_id, String code) {
        return ApiManager.getRxNetWorkApiV2().getPostCouponExCoupon(user_id, code).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * order_id comes first here, before user_id; orderAction takes the same three kinds of value
     * in the order user_id, order_id, scene.
     */
    public static Observable<BaseEntity> getPostReserveAction(String order_id, String user_id, String scene) {
        return ApiManager.getRxNetWorkApiV2().getPostReserveAction(order_id, user_id, scene).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * observeOn precedes the error handler, so only upstream results are guaranteed on the main
     * thread.
     */
    public static Observable<BaseEntity<PriceAmountBean>> getPriceAmount(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().getPriceAmount(map).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Same operator order as getPriceAmount, with the caller's map forwarded unchanged.
     */
    public static Observable<BaseEntity<HomeBannerListBean>> getProBanner(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().getProBanner(map).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * The result is a list of the nested Net_ProductDetailEntity.ProductSourceListBean type, not a
     * Net_ProductDetailEntity itself.
     */
    public static Observable<BaseEntity<List<Net_ProductDetailEntity.ProductSourceListBean>>> getProductDetail(String stock_id, String user_id, int pages) {
        return ApiManager.getRxNetWorkApiV2().getProductDetail(stock_id, user_id, pages).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * pages is the first parameter here, unlike most paged wrappers, where it follows the ids;
     * getProductPickUpList uses the same order.
     */
    public static Observable<BaseEntity<MineProductResult>> getProductList(int pages, String user_id, String name) {
        return ApiManager.getRxNetWorkApiV2().getProductList(pages, user_id, name).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<ProductPickUpDetailResult>> getProductPickUpDetail(String recordId) {
        // user_id is resolved from UserInfoManager when this method is called, not when the
        // returned Observable is subscribed.
        String user_id;
        // A logged-in user's id comes from getInfo().getUserId().
        if (UserInfoManager.getInstance().isLogin()) {
            user_id = UserInfoManager.getInstance().getInfo().getUserId();
        } else {
            // A user who is not logged in still gets a request, with an empty user_id string in
            // place of an id.
            user_id = "";
        }
        // recordId is sent before the resolved user_id.
        return ApiManager.getRxNetWorkApiV2().getProductPickUpDetail(recordId, user_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes the same pages, user_id, name order as getProductList but returns a list of
     * ProductPickUpListBean.
     */
    public static Observable<BaseEntity<List<ProductPickUpListBean>>> getProductPickUpList(int pages, String user_id, String name) {
        return ApiManager.getRxNetWorkApiV2().getProductPickUpList(pages, user_id, name).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Balance recharge records with explicit pages and nums; getRechargeRecordList below takes a
     * card id and no page size.
     */
    public static Observable<BaseEntity<List<Net_RechRecordListEntity>>> getRechRecordList(String user_id, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getRechRecordList(user_id, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Only a page index is sent, as in cardOrderList, so the endpoint sets the page size.
     */
    public static Observable<BaseEntity<List<Net_CustomCardRechargeRecordEntity>>> getRechargeRecordList(String uid, String user_card_id, int pages) {
        return ApiManager.getRxNetWorkApiV2().getRechargeRecordList(uid, user_card_id, pages).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * order_id comes before user_id here, the reverse of getSellOrderDetail.
     */
    public static Observable<BaseEntity<OrderDetailServiceBean>> getReserveOrderDetail(String order_id, String user_id) {
        return ApiManager.getRxNetWorkApiV2().getReserveOrderDetail(order_id, user_id).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * user_id first, then order_id; results arrive on the main thread after the error handler.
     */
    public static Observable<BaseEntity<OrderDetailBean>> getSellOrderDetail(String user_id, String order_id) {
        return ApiManager.getRxNetWorkApiV2().getSellOrderDetail(user_id, order_id).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<Net_ServiceCenterEntity>> getServiceCenter(String scene) {
        return ApiManager.getRxNetWorkApiV2().getServiceCenter(scene).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Same goods_id and user_id pair as getServiceCouponListNew; the two differ in endpoint and
     * element type.
     */
    public static Observable<BaseEntity<List<New_ServiceCouponListEntity>>> getServiceCouponList(String goods_id, String user_id) {
        return ApiManager.getRxNetWorkApiV2().getServiceCouponList(goods_id, user_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<List<ServiceCouponBean>>> getServiceCouponListNew(String goods_id, String user_id) {
        return ApiManager.getRxNetWorkApiV2().getServiceCouponListNew(goods_id, user_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * The caller's map is forwarded unchanged, and results arrive on the main thread.
     */
    public static Observable<BaseEntity<ServiceDetailBean>> getServiceDetailNew(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().getServiceDetailNew(map).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * All eleven arguments are positional, with paging in the middle; swapping any two same-typed
     * strings would still compile, so edits must keep this order aligned with the API.
     */
    public static Observable<BaseEntity<List<Net_ServiceListEntity>>> getServiceList(String city_name, String city_id, String user_id, String ser_type, String bp_id, String bt_id, int pages, int nums, String brandcode, String industryId, String selectedIds) {
        return ApiManager.getRxNetWorkApiV2().getServiceList(city_name, city_id, user_id, ser_type, bp_id, bt_id, pages, nums, brandcode, industryId, selectedIds).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Sends a subset of getServiceList's arguments, leaving out city_id, bp_id, bt_id and
     * selectedIds, and returns a single Net_MoreSpikeEntity rather than a list.
     */
    public static Observable<BaseEntity<Net_MoreSpikeEntity>> getServiceListSpike(String city_name, String user_id, String ser_type, int pages, int nums, String brandcode, String industryId) {
        return ApiManager.getRxNetWorkApiV2().getServiceListSpike(city_name, user_id, ser_type, pages, nums, brandcode, industryId).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * This overload adds cid after getServiceList's eleven arguments and forwards to the API's
     * getServiceBuyProjectList.
     */
    public static Observable<BaseEntity<List<Net_ServiceProjectListEntity>>> getServiceProjectList(String city_name, String city_id, String user_id, String ser_type, String bp_id, String bt_id, int pages, int nums, String brandcode, String industryId, String selectedIds, String cid) {
        return ApiManager.getRxNetWorkApiV2().getServiceBuyProjectList(city_name, city_id, user_id, ser_type, bp_id, bt_id, pages, nums, brandcode, industryId, selectedIds, cid).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * The map overload calls the API's getServiceProjectList itself and delivers on the main
     * thread; the positional overload above does neither.
     */
    public static Observable<BaseEntity<List<ServiceProjectList>>> getServiceProjectList(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().getServiceProjectList(map).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * order_id, ser_id and upackage_id are forwarded unchanged and in that order.
     */
    public static Observable<BaseEntity<New_ServiceSerInfoListEntity>> getServiceSerInfo(String order_id, String ser_id, String upackage_id) {
        return ApiManager.getRxNetWorkApiV2().getServiceSerInfo(order_id, ser_id, upackage_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes a single string value; getServiceTypeNew takes a caller-built map and returns
     * ServiceTypeListBean elements.
     */
    public static Observable<BaseEntity<List<New_ServiceTypeListEntity>>> getServiceType(String value) {
        return ApiManager.getRxNetWorkApiV2().getServiceType(value).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<List<ServiceTypeListBean>>> getServiceTypeNew(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().getServiceTypeNew(map).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Forwards to the map overload of the API's getServiceList, not the eleven-argument one, and
     * switches to the main thread.
     */
    public static Observable<BaseEntity<List<ServiceProjectBean>>> getServiceUsableProjectList(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().getServiceList(map).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Forwards to getServiceListNew. bt_id comes before bp_id here, while getServiceList takes
     * bp_id first.
     */
    public static Observable<BaseEntity<List<ServiceUserListBean>>> getServiceUsableProjectListNew(String user_id, String type_id, int pages, int nums, int type, String bt_id, String bp_id) {
        return ApiManager.getRxNetWorkApiV2().getServiceListNew(user_id, type_id, pages, nums, type, bt_id, bp_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * city_name comes first, then user_id and ser_id; the New variant below keeps that order.
     */
    public static Observable<BaseEntity<List<Net_ServiceWithListEntity>>> getServiceWithList(String city_name, String user_id, String ser_id) {
        return ApiManager.getRxNetWorkApiV2().getServiceWithList(city_name, user_id, ser_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<List<ServiceDiscountBean>>> getServiceWithListNew(String city_name, String user_id, String ser_id) {
        return ApiManager.getRxNetWorkApiV2().getServiceWithListNew(city_name, user_id, ser_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * observeOn is placed before the error handler, so fallback items are not moved to the main
     * thread.
     */
    public static Observable<BaseEntity<ShareContentBean>> getShareContent(String scene, String scene_id, String city_name) {
        return ApiManager.getRxNetWorkApiV2().getShareContent(scene, scene_id, city_name).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * The caller's map is forwarded unchanged, with no main-thread switch.
     */
    public static Observable<BaseEntity<StartAdBean>> getStartAd(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().getStartAd(map).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity> getUploadPhotoList(String city_name, String user_id, List<String> list) {
        // The body is assembled before the Observable exists, so the multipart setup runs on the
        // calling thread, not on the io thread.
        RequestBodyBuilder requestBodyBuilder = new RequestBodyBuilder();
        requestBodyBuilder.put("city_name", city_name);
        requestBodyBuilder.put("user_id", user_id);
        // list must not be null. An empty list sends only city_name and user_id.
        for (int i = 0; i < list.size(); i++) {
            // Parts are numbered from one: two paths give up_img_com_1 and up_img_com_2. Each path
            // is wrapped in a File without checking that it exists.
            requestBodyBuilder.put("up_img_com_" + (i + 1), new File(list.get(i)));
        }
        // Forwards to the API's getUpLoadConsultationPhoto.
        return ApiManager.getRxNetWorkApiV2().getUpLoadConsultationPhoto(requestBodyBuilder.build()).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<List<Net_DiaryListEntity>>> getUserDiaryList(String user_id, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().getUserDiaryList(user_id, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Returns Net_UserEntity; getMineMemberDetail reads the user through another endpoint into
     * UserInfoBean.
     */
    public static Observable<BaseEntity<Net_UserEntity>> getUserInfo(String user_id) {
        return ApiManager.getRxNetWorkApiV2().getUserInfo(user_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Pairs with checkCode, which must be sent the same user_mobile and scene.
     */
    public static Observable<BaseEntity> getVerifyCode(String user_mobile, String scene) {
        return ApiManager.getRxNetWorkApiV2().getVerifyCode(user_mobile, scene).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes no arguments; the app code is read from UserInfoManager when this method runs, not at
     * subscription.
     */
    public static Observable<HelpCentreEntity> helpCentre() {
        return ApiManager.getRxNetWorkApiV2().helpCentre(UserInfoManager.getAppCode()).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<LoginBean>> login(String user_mobile, String user_psw) {
        return ApiManager.getRxNetWorkApiV2().login(user_mobile, user_psw).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Returns WechatBaseEntity rather than a BaseEntity wrapper; lottery_id, type, users_id and
     * source go out in declared order.
     */
    public static Observable<WechatBaseEntity> lotteryAdditionalNum(String lottery_id, int type, String users_id, int source) {
        return ApiManager.getRxNetWorkApiV2().lotteryAdditionalNum(lottery_id, type, users_id, source).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Results arrive on the main thread after the error handler; compare getPostReserveAction for
     * the argument order.
     */
    public static Observable<BaseEntity> orderAction(String user_id, String order_id, String scene) {
        return ApiManager.getRxNetWorkApiV2().orderAction(user_id, order_id, scene).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * coupon_id and reserve_time are forwarded as given; nothing here checks whether they are
     * filled.
     */
    public static Observable<BaseEntity<OrderPayBean>> payOrder(String user_id, String order_id, String coupon_id, String reserve_time) {
        return ApiManager.getRxNetWorkApiV2().payOrder(user_id, order_id, coupon_id, reserve_time).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity> postAvatar(String user_id, String avatarPath) {
        // Raw ArrayList types carry the part names and paths into updateFileAndParams.
        ArrayList partNames;
        String[] keys = {"user_id"};
        String[] values = {user_id};
        ArrayList filePaths = new ArrayList();
        // With a non-empty path there is exactly one file and one part name, matched by position.
        if (!TextUtil.isEmpty(avatarPath)) {
            filePaths.add(avatarPath);
            partNames = new ArrayList(1);
            partNames.add("up_img_avatar");
        } else {
            // With an empty path filePaths stays empty, so updateFileAndParams adds no file part
            // and the form holds only user_id.
            partNames = null;
        }
        // The body is built at call time, on the calling thread, before the Observable is
        // returned.
        return ApiManager.getRxNetWorkApiV2().postAvatar(updateFileAndParams(keys, values, filePaths, partNames)).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * The map is forwarded unchanged; the OrderSuccessBean result reaches the subscriber on the
     * main thread.
     */
    public static Observable<BaseEntity<OrderSuccessBean>> postNewOrder(@FieldMap Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().postNewOrder(map).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Eighteen positional strings, many of the same type; a reordering would still compile, so
     * changes must keep them aligned with the API's postOrder declaration.
     */
    public static Observable<BaseEntity<Net_PostOrderEntity>> postOrder(String user_id, String user_name, String user_mobile, String serType, String city_name, String bp_id, String bt_id, String unit, String order_entity, String reserve_entity, String reserve_time, String order_id, String collage_entity, String isRelation, String group_id, String is_with, String cid, String is_deposit) {
        return ApiManager.getRxNetWorkApiV2().postOrder(user_id, user_name, user_mobile, serType, city_name, bp_id, bt_id, unit, order_entity, reserve_entity, reserve_time, order_id, collage_entity, isRelation, group_id, is_with, cid, is_deposit).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * The diary text travels as a form field beside user_id, and each image path becomes its own
     * file part.
     */
    public static Observable<BaseEntity> postUserDiary(String user_id, String diaryContent, List<String> list) {
        ArrayList partNames;
        String[] keys = {"user_id", "diaryContent"};
        String[] values = {user_id, diaryContent};
        // Three paths give the names up_img_diary_1, up_img_diary_2 and up_img_diary_3.
        if (list != null && list.size() > 0) {
            partNames = new ArrayList(list.size());
            for (int i = 0; i < list.size(); i++) {
                partNames.add("up_img_diary_" + (i + 1));
            }
        } else {
            // A null or empty list leaves partNames null. The list is still passed as filePaths,
            // where updateFileAndParams skips file parts because it is null or empty.
            partNames = null;
        }
        return ApiManager.getRxNetWorkApiV2().postUserDiary(updateFileAndParams(keys, values, list, partNames)).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity> productPickUpConfirm(String recordId) {
        String user_id;
        // As in getProductPickUpDetail, the login state is read when this method is called, and a
        // logged-out user sends an empty user_id.
        if (UserInfoManager.getInstance().isLogin()) {
            user_id = UserInfoManager.getInstance().getInfo().getUserId();
        } else {
            user_id = "";
        }
        return ApiManager.getRxNetWorkApiV2().productPickUpConfirm(recordId, user_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Returns the same LoginBean type as login, with a verification code in place of the password.
     */
    public static Observable<BaseEntity<LoginBean>> quickLogin(String user_mobile, String verify_code) {
        return ApiManager.getRxNetWorkApiV2().quickLogin(user_mobile, verify_code).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * BaseEntity<Void> means no payload is parsed; only BaseEntity's own fields matter.
     */
    public static Observable<BaseEntity<Void>> reSetUserName(String user_id, String user_name) {
        return ApiManager.getRxNetWorkApiV2().reSetUserName(user_id, user_name).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Exposed as regster but forwards to the API's regis.
     */
    public static Observable<BaseEntity<Net_RegisEntity>> regster(String user_mobile, String user_psw, String province_name, String city_name) {
        return ApiManager.getRxNetWorkApiV2().regis(user_mobile, user_psw, province_name, city_name).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * The caller's map is forwarded unchanged, and the result arrives on the main thread.
     */
    public static Observable<BaseEntity> resetPw(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().resetPw(map).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Exposed as startPopup but forwards to the API's getStartPopup.
     */
    public static Observable<BaseEntity<List<Net_StartPopupEntity>>> startPopup(String user_id, String app_id, String app_location) {
        return ApiManager.getRxNetWorkApiV2().getStartPopup(user_id, app_id, app_location).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity<List<Net_StepCollageMoreEntity>>> stepCollageMore(String user_id, String collage_act_id) {
        return ApiManager.getRxNetWorkApiV2().stepCollageMore(user_id, collage_act_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Same two arguments as stepCollageMore; only the endpoint and the element type differ.
     */
    public static Observable<BaseEntity<List<StepCollageMoreBean>>> stepCollageMoreNew(String user_id, String collage_act_id) {
        return ApiManager.getRxNetWorkApiV2().stepCollageMoreNew(user_id, collage_act_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes only collage_act_id; the OpenGroupBean result reaches the subscriber on the main
     * thread.
     */
    public static Observable<BaseEntity<OpenGroupBean>> stepCollagePerPricd(String collage_act_id) {
        return ApiManager.getRxNetWorkApiV2().stepCollagePerPricd(collage_act_id).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseEntity> upLoadComment(Map<String, Object> map, List<String> list) {
        ArrayList partNames;
        // This method builds its own MultipartBody.Builder instead of going through
        // updateFileAndParams, so its form fields come from a map rather than parallel arrays.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Fields are added in the map's iteration order. Each value is turned into text with
        // toString, so no value may be null.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue().toString());
        }
        // Image parts are named from one: two paths give up_img_com_1 and up_img_com_2.
        if (list != null && list.size() > 0) {
            partNames = new ArrayList(list.size());
            for (int i = 0; i < list.size(); i++) {
                partNames.add("up_img_com_" + (i + 1));
            }
        } else {
            partNames = null;
        }
        // Only a non-empty list gets image parts; the names list built above has one entry per
        // path.
        if (list != null && list.size() > 0) {
            List<MultipartBody.Part> parts = MultipartBodyBuilder.pathsToMultipartBodyParts(list, partNames);
            for (int i2 = 0; i2 < parts.size(); i2++) {
                builder.addPart(parts.get(i2));
            }
        }
        // OkHttp's build throws when no part was added, so an empty map with no images fails here
        // at call time rather than through the Observable. setType(FORM) makes the body
        // multipart/form-data instead of OkHttp's default mixed type.
        MultipartBody body = builder.setType(MultipartBody.FORM).build();
        return ApiManager.getRxNetWorkApiV2().upLoadComment(body).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * Builds a multipart form from parallel key and value arrays plus optional file paths and part
     * names. It returns null when keys are null or empty, or when the two arrays differ in length.
     * The callers above pass that null straight to the API. values must not be null, because its
     * length is read without a check.
     */
    public static MultipartBody updateFileAndParams(String[] keys, String[] values, List<String> filePaths, List<String> partNames) {
        // Checks keys before values, so a null keys array returns null even when values is null
        // too.
        if (keys == null || keys.length == 0) {
            Logger.e("keys\u4e3a\u7a7a\uff01", new Object[0]);
            return null;
        } else if (keys.length != values.length) {
            Logger.e("keys - values 数量不一致！", new Object[0]);
            return null;
        } else {
            // Text fields are added before any file parts, so the form lists keys in array order
            // followed by files.
            MultipartBody.Builder builder = new MultipartBody.Builder();
            if (keys.length > 0) {
                for (int i = 0; i < keys.length; i++) {
                    // A null entry in values becomes an empty field rather than being left out, so
                    // every key still appears in the form.
                    builder.addFormDataPart(keys[i], values[i] == null ? "" : values[i]);
                }
            }
            if (filePaths != null && filePaths.size() > 0) {
                // partNames supplies the part names for the paths in filePaths, matched by
                // position. postAvatar and postUserDiary build it with one name per path.
                List<MultipartBody.Part> pathsToMultipartBodyParts = MultipartBodyBuilder.pathsToMultipartBodyParts(filePaths, partNames);
                // Guards against MultipartBodyBuilder returning null; in that case the form is
                // still built from the text fields alone.
                if (pathsToMultipartBodyParts != null) {
                    for (int i2 = 0; i2 < pathsToMultipartBodyParts.size(); i2++) {
                        builder.addPart(pathsToMultipartBodyParts.get(i2));
                    }
                }
            }
            // Since keys is non-empty here, at least one part exists, so OkHttp's build does not
            // reject the body for having no parts.
            return builder.setType(MultipartBody.FORM).build();
        }
    }

    /**
     * user_card_id is forwarded with uid and no paging; cardOrderList and getRechargeRecordList
     * take the same pair plus a page index.
     */
    public static Observable<BaseEntity<Net_CustomCardDetailEntity>> userCardDetail(String uid, String user_card_id) {
        return ApiManager.getRxNetWorkApiV2().userCardDetail(uid, user_card_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * type is an int passed before the paging pair; its allowed values are not checked here.
     */
    public static Observable<BaseEntity<List<MyCustomCardListBean>>> userCardList(String uid, int type, int pages, int nums) {
        return ApiManager.getRxNetWorkApiV2().userCardList(uid, type, pages, nums).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * diaryId comes before user_id, as in getDiaryDetail.
     */
    public static Observable<BaseEntity> userDelDiary(String diaryId, String user_id) {
        return ApiManager.getRxNetWorkApiV2().userDelDiary(diaryId, user_id).onErrorResumeNext(new HttpResponseFunc<>()).subscribeOn(Schedulers.io());
    }

    /**
     * The caller's map is forwarded unchanged; the LoginWechatBean result arrives on the main
     * thread after the error handler.
     */
    public static Observable<BaseEntity<LoginWechatBean>> wechatLogin(Map<String, Object> map) {
        return ApiManager.getRxNetWorkApiV2().wechatLogin(map).onErrorResumeNext(new HttpResponseFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
