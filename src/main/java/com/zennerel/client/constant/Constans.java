/*
 * Holds the app's shared constants: string keys whose values mostly repeat their own names,
 * integer codes for payment methods, order states and activity request codes, and Chinese display
 * labels for payment methods and order actions. A few fields are mutable statics rather than
 * constants (HAS_CUS_SER, PAY_TYPE, RECHARGE_ACTIVITY, the recharge and order strings,
 * GO_ORDER_LIST), so they act as process-wide state: a value written by one class is what any
 * later reader sees, and it persists until overwritten.
 */
package com.zennerel.client.constant;

import android.app.Activity;

public class Constans {

    public static final String TAB_ACT_HOME_INDEX_0 = "TAB_ACT_HOME_INDEX_0";

    public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";
    public static final String LOGIN_RESERVE = "LOGIN_RESERVE";
    public static final String IS_RESERVE = "IS_RESERVE";
    public static final String TECHNICIAN_LIST_TITLE = "TECHNICIAN_LIST_TITLE";
    public static final String SET_PWD_SUCCESS = "SET_PWD_SUCCESS";
    public static final String SAVE_CITY_BEAN_KEY = "SAVE_CITY_BEAN_KEY";
    public static final String ADDRESS_KEY = "ADDRESS_KEY";
    public static final String LATITUDE_KEY = "LATITUDE_KEY";
    public static final String LONGITUDE_KEY = "LONGITUDE_KEY";
    public static final String BACK_HOME = "BACK_HOME";
    /**
     * 点击技师详情home跳转到技师列表
     */
    public static final String TECHNICIAN_DETAIL_GO_HOME = "TECHNICIAN_DETAIL_GO_HOME";
    public static final String CLOSE_RESERVE_ACTIVITY = "CLOSE_RESERVE_ACTIVITY";
    /**
     * 技师修改头像
     */
    public static final String UP_LOAD_AVATAR = "up_load_avatar";
    /**
     * 支付状态
     */
    public static final String PAY_SUCCESS = "PAY_SUCCESS";

    /**
     * Not final: it starts as false and keeps whatever was last assigned for the life of the
     * process.
     */
    public static boolean HAS_CUS_SER;
    public static final String SERVICE_USER = "SERVICE_USER";
    public static final String SHOW_DIALOG = "SHOW_DIALOG";

    /**
     * These three strings are the intended values for PAY_TYPE below. PAY_TYPE is a plain String,
     * so nothing limits it to them, and it is null until assigned; compare it with equals.
     */
    public static final String PAY_TYPE_RECHARGE = "recharge";
    public static final String PAY_TYPE_ORDER = "orderPay";
    public static final String PAY_TYPE_ORDER_WEB = "orderPayWeb";

    public static String PAY_TYPE;

    /**
     * A static reference to an Activity instance that stays reachable until it is set to null or
     * replaced.
     */
    public static Activity RECHARGE_ACTIVITY;

    /**
     * All four strings default to null, so readers must handle null until a payment flow assigns
     * them.
     */
    public static String RECHARGE_AMOUNT;
    public static String RECHARGE_NUMBER;
    public static String ORDER_NUMBER;
    public static String ORDER_ID;

    public static final String IS_DEPOSIT_ORDER = "IS_DEPOSIT_ORDER";




    /**
     * Integer codes 1 to 6 for payment methods. Only codes 1 to 4 have a matching display label in
     * the _NEW strings below.
     */
    public static final int ORDER_WX_PAY_WAY = 1;
    public static final int ORDER_ALI_PAY_WAY = 2;
    public static final int ORDER_PACK_PAY_WAY = 3;
    public static final int ORDER_WALLET_PAY_WAY = 4;
    public static final int ORDER_FREE_PAY_WAY = 5;
    public static final int ORDER_STORE_PAY_WAY = 6;

    public static final String ORDER_WX_PAY_WAY_NEW = "微信支付";
    public static final String ORDER_ALI_PAY_WAY_NEW = "支付宝支付";
    public static final String ORDER_PACK_PAY_WAY_NEW = "套餐支付";
    public static final String ORDER_WALLET_PAY_WAY_NEW = "钱包支付";


    public static final String MODIFY_ORDER_LIST_DATA = "MODIFY_ORDER_LIST_DATA";
    public static final String ORDER_FRAGMENT_KEY = "ORDER_FRAGMENT_KEY";

    public static final int ORDER_TYPE_SUCCESS = 1;
    public static final int ORDER_TYPE_SERVICE = 2;

    /**
     * 取消订单
     */
    public static final int ORDER_STATE_CANCEL = 0;
    /**
     * 待服务
     */
    public static final int ORDER_STATE_NO_SER = 1;
    /**
     * 待支付
     */
    public static final int ORDER_STATE_NO_PAY = 2;
    /**
     * 已完成
     */
    public static final int ORDER_STATE_FINISH = 4;
    /**
     * 支付超时
     */
    public static final int ORDER_STATE_PAY_OUT_TIME = 5;
    /**
     * 退款中
     */
    public static final int ORDER_STATE_REFUND_ING = 7;
    /**
     * 退款详情
     */
    public static final int ORDER_STATE_REFUND = 8;
    /**
     * 服务中
     */
    public static final int ORDER_STATE_SER_ING = 3;
    /**
     * 预约过期
     */
    public static final int ORDER_STATE_OUT_TIME_SER = 9;

    /**
     * 预约变更
     */
    public static final int ORDER_STATE_CHANGE_SER = 10;
    /**
     * 待确认价格
     */
    public static final int ORDER_STATE_BILL_NO_PAY = 13;
    /**
     * The order state codes above are not declared in numeric order (3 comes after 8) and skip 6,
     * 11 and 12, so they must not be treated as a contiguous range. The labels from here on are
     * Chinese UI text for order actions.
     */
    public static final String ORDER_HANDLER_SER_CHANGE = "预约变更";
    public static final String ORDER_HANDLER_CHANGE = "订单变更";
    public static final String ORDER_HANDLER_SER_CANCEL = "取消预约";
    public static final String ORDER_HANDLER_CANCEL = "取消订单";
    public static final String ORDER_HANDLER_CONTACT_BT = "联系技师";
    public static final String ORDER_HANDLER_COMMENT = "去评价";
    public static final String ORDER_HANDLER_DELETE = "删除";
    public static final String ORDER_HANDLER_REFUND = "退款详情";
    public static final String ORDER_HANDLER_CHECK_COMMENT = "查看评价";
    public static final String ORDER_HANDLER_PAY = "去支付";



    public static final String MODIFY_USER_NAME = "modify_userName";


    public static final int MAX_IMG_COUNT = 9;
    public static final String INTENT_ORDER_ID = "INTENT_ORDER_ID";
    public static final String INTENT_ORDER_TYPE = "INTENT_ORDER_TYPE";
    public static final String INTENT_ORDER_HINT = "INTENT_ORDER_HINT";


    /**
     * 预约订单详情订单状态已删除
     */
    public static final int ORDER_DETAIL_STATUS_DELETE = 6501;
    /**
     * Request codes 10 to 14, 997 and 2001 are all distinct, so a result handler can tell which
     * launch returned; any new code must not reuse one of them.
     */
    public static final int LOGIN_REQUCODE = 10;
    public static final int LOGOUT_REQUCODE = 11;
    public static final int SHOP_REQUCODE = 12;
    public static final int RESETNAME_REQUCODE = 13;
    public static final int TAKEPHOTO_REQUCODE = 14;
    public static final int REQUEST_CODE_RESETPSW = 997;
    public static final int HOME_TO_SHOP_REQUCODE = 2001;
    /**是否跳转到订单列表页**/
    public static boolean GO_ORDER_LIST;

    /**APP消息列表退款详情订单退款成功**/
    public static final String MODIFY_ORDER_REFUND_SUCCESS = "MODIFY_ORDER_REFUND_SUCCESS";

    /**默认获取验证码的倒计时秒数**/
    public static final int COUNT_DOWN_TIMER = 60;

}
