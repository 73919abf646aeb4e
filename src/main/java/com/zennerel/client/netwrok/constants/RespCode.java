/*
 * Integer status codes shared by server replies and local failures, grouped by range: 1xxx
 * general, 2xxx user and passwords, 3xxx technicians, stores, services and follows, 4xxx
 * activities and red packets, 6xxx purchases, reservations, packages, member cards, coupons,
 * payment and reviews, 8xxx app updates, 9xxx operation, login, token, signature,
 * verification-code and content errors. Negative values cover network, parsing, protocol and code
 * errors. RespErrorAction turns these codes into display text and decides which of them count as
 * success.
 */
package com.zennerel.client.netwrok.constants;

/**
 * 网络模块响应状态码
 */

public interface RespCode {
    /**
     * Only this code and CODE_HAS_NEWVERSION count as success in RespErrorAction.isSuccess.
     */
    int CODE_SUCCESS = 1000;                     // 请求成功
    int CODE_TIMEOUT = 1001;                     // 网络请求超时
    int CODE_DEVICE_ID_RECORDED = 1002;          // 设备ID已记录过
    int CODE_CONTENT_NULL = 1003;                // 返回内容为空
    /**
     * CODE_UNKNOW (1004) and CODE_UNKNOWN (-10096) are distinct values but map to the same text.
     */
    int CODE_UNKNOW = 1004;                      // 未知错误
    int CODE_VERTIFY_CODE_FAIL = 1006;           // 短信发送失败
    /**
     * Codes with no case in RespErrorAction.getMsgByCode, such as this one, CODE_LOGIN_ERROR and
     * CODE_TOKEN_EXPIRED, get its default text.
     */
    int CODE_ERROR_LOGIN = 1008;
    int CODE_UNKNOWN = -10096;                    // 未知错误
    int CODE_ERROR = -10097;                      // 代码异常

    int CODE_HANDLE_FAIL = 9999;                 // 操作失败
    int CODE_LOGIN_ERROR = 9993;
    int CODE_TOKEN_EXPIRED = 9991;               // 令牌过期
    int CODE_SIGN_ERROR = 9001;                  // 签名错误
    int CODE_SING_EXPIRE = 9002;             // 签名已过期
    int CODE_VERIFY_ERROR = 9020;                // 短信验证码错误
    int CODE_VERIFY_SEND_FAIL = 9021;            // 短信验证码发送失败
    int CODE_VERIFY_EXPIRE = 9022;              // 验证码已过期
    int CODE_UPDATE_CONTENT_FAIL = 9030;        // 更新内容失败
    int CODE_ADD_CONTENT_FAIL = 9031;            // 新增内容失败
    //本地定义错误
    int CODE_NATIVE_NET_ERROR = -1000;        // 网络访问失败
    /**
     * Both parse constants equal -10010, so they are interchangeable; a switch can hold only one
     * of them as a case label, because two labels with the same value do not compile.
     */
    int CODE_PARSE_ERROR = -10010;            //数据解析错误
    int CODE_DATA_PARSE_ERROR = -10010;       //数据解析错误
    int CODE_NETWORD_ERROR = -10020;            // 网络错误
    int CODE_HTTP_ERROR = -10030;            // 协议出错
    //用户
    int CODE_PHONE_UNREGIST = 2001;               // 手机号未注册
    int CODE_PHONE_REGISTED = 2002;                  // 手机号已经注册过
    int CODE_LOGIN_TIMEOUT = 2003;                  // 登录超时
    int CODE_PSW_ERROR = 2004;                // 密码错误
    int CODE_OLD_PWS_ERROE = 2005;                // 原密码不正确
    int CODE_PSW_DIFFERENT = 2006;                // 两次输入的密码不一致
    int CODE_USER_ILLEGAL = 2007;                     // 用户不合法
    int CODE_REGIST_FAIL = 2008;                     // 注册失败
    int CODE_PAY_PSW_ERROR = 2101;                  //支付密码错误
    int CODE_PAY_PSW_SET_ERROR = 2103;                //支付密码设置失败
    int CODE_PSW_SAME = 2102;               //支付密码与登录密码相同
    int CODE_UPDATE_USER_CONTENT = 2201;           // 更新用户信息失败
    //技师
    int CODE_BT_ILLEGAL = 3201;                    // 技师不合法
    //门店
    int CODE_BP_ILLEGAL = 3301;                 // 门店不合法
    //项目
    int CODE_SERVICE_NONE = 3001;                 //无此项目
    int CODE_SERVICE_ILLEGAL = 3002;             // 服务项目不合法
    int CODE_SERVICE_SELLOUT = 3003;                // 项目已售罄
    int CODE_SERVICE_NULL = 3006;              // 该项目已下架

    //关注
    int CODE_AWAY = 3004;                      // 关注目标不存在
    int CODE_REFOCUS = 3005;                   // 不能重复关注
    //活动
    int CODE_ACTIVITY_EXPIRE = 4001;              // 活动已过期
    int CODE_ACTIVITY_END = 4002;            // 活动已结束
    int CODE_ACTIVITY_ONLY_NEW_USER = 4003;            // 活动只支持新用户领取
    int CODE_ACTIVITY_UNSTART = 4004;            //活动未开始

    //红包
    int CODE_RED_PAPER_RECEIVED = 4101;            //红包已领取过
    int CCODE_RED_PAPER_RERECEIVE = 4102;         //红包重复领取
    int CODE_RED_PAPER_SELF = 4103;         //不能领取自己的红包
    //购买与预约
    int CODE_BUY_ONE = 6001;                       // 每人只能购买一次
    int CODE_RESERVA_AFTER_TIME = 6002;            // 预约时间超过设定
    int CODE_RESERVA_TIMEOUT = 6003;               // 超过预约时间
    /**
     * RespErrorAction shows this code as an invalid reservation time.
     */
    int CODE_RESERVA_TIME_ILLEGAL = 6004;
    int CODE_RESERVA_BEFORE_TIME = 6005;           // 预约时间还未开始
    /**
     * 6901 and 6005 both mean the reservation time has not started and get the same message.
     */
    int CODE_RESERVA_BEFORE_TIME2 = 6901;           // 预约时间还未开始
    int CODE_BUY_UNSTART = 6006;                 // 购买时间还未开始

    int CODE_PAY_TIMEOUT = 6202;             // 支付超时
    int CODE_CUPON_EXPIRE = 6101;                // 优惠券过期
    int CODE_CUPON_USED = 6102;                  //优惠券已使用
    int CODE_UNSUPPORT_CUPON = 6103;             //项目不支持优惠券
    int CODE_MONEY_NO_ENOUGH = 6201;           // 钱包余额不足
    int CODE_NONE_NEWVERSION = 8001;                            // 当前app已是最新版本，无需更新

    //会员卡
    int CODE_NO_MEMBER = 6021;                        // 非店内会员
    int CODE_NO_STORE = 6022;                        // 该用户无店内项目
    int CODE_UNSUPPORT_STORE = 6023;               // 该商户不不支持店内项目预约

    //套餐
    int CODE_PACK_ONCE_SAME_TIME = 6012;
    int CODE_PACK_NUM_NO_ENOUGH = 6011;

    /**
     * isSuccess treats 8000 as success alongside CODE_SUCCESS, while CODE_NONE_NEWVERSION (8001)
     * is not treated as success.
     */
    int CODE_HAS_NEWVERSION = 8000;                           // 有更新版本
    int CODE_COMMENTED = 6301;                       // 订单已评价
    int CODE_REPLYED = 6302;                        // 该评价已回复
    int CODE_COMMENT_NULL = 6303;                        // 评价返回数据为空
    int CODE_COMMENT_DETAIL_NULL = 6304;

    int CODE_CHANGE_SIGN_NUM_OUT = 6902;                        // 超过改签次数

    /**
     * Although it reports a completed payment, isSuccess returns false for 6400, since only 1000
     * and 8000 pass.
     */
    int CODE_PAY_SUCCESS = 6400;                        // 支付成功
}
