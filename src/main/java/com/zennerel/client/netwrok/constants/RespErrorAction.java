/*
 * Translates a RespCode value into the Chinese text shown to the user, and classifies codes as
 * success or empty content. Every method is static and works on the int alone, so callers pass the
 * code from a parsed reply or from a local failure and need no instance.
 */
package com.zennerel.client.netwrok.constants;

import static com.zennerel.client.netwrok.constants.RespCode.*;

/**
 * 网络请求异常根据错误码进行提示
 */

public class RespErrorAction {


    /**
     * Public message for network failures, kept apart from the code lookup; getMsgByCode returns a
     * shorter text for CODE_NATIVE_NET_ERROR.
     */
    public final static String MSG_NETWORK_ERROR = "网络访问失败,请检测网络是否畅通！";

    private final static String MEG_ERROR = "服务器错误";

    /**
     * Looks the text up with one switch over compile-time constants. Each case returns at once, so
     * control passes from one case to the next only where labels are stacked.
     */
    public static String getMsgByCode(int code) {
        switch (code) {
            case RespCode.CODE_PHONE_UNREGIST:
                return "手机号未注册";

            case RespCode.CODE_PHONE_REGISTED:
                return "手机号已注册过";

            case RespCode.CODE_DEVICE_ID_RECORDED:
                return "该设备ID已记录过";

            case RespCode.CODE_CONTENT_NULL:
                return "返回内容为空";

            case RespCode.CODE_LOGIN_TIMEOUT:
                return "登录超时";

            case RespCode.CODE_PAY_SUCCESS:
                return "支付成功";

            case CODE_SIGN_ERROR:
                return "签名错误";

            case CODE_SING_EXPIRE:
                return "签名已过期";

            case CODE_VERIFY_ERROR:
                return "短信验证码错误";

            case CODE_VERIFY_SEND_FAIL:
                return "短信验证码发送失败";

            case CODE_VERIFY_EXPIRE:
                return "验证码已过期";

            case CODE_HANDLE_FAIL:
                return "操作失败";

            case CODE_BUY_ONE:
                return "每人只能购买一次";

            // Stacked labels: an illegal user (2007) shows the same text as a failed registration
            // (2008).
            case CODE_REGIST_FAIL:
            case CODE_USER_ILLEGAL:
                return "注册失败";

            case CODE_PSW_ERROR:
                return "密码错误";

            case CODE_OLD_PWS_ERROE:
                return "旧密码不对";

            case CODE_PSW_DIFFERENT:
                return "两次密码不一致";

            case CODE_UPDATE_USER_CONTENT:
                return "用户资料更新失败";

            case CODE_UNKNOW:
                return "未知错误";

            case CODE_VERTIFY_CODE_FAIL:
                return "短信发送失败";
            case CODE_COMMENTED:
                return "订单已评价";

            case CODE_REPLYED:
                return "该评价已回复";

            case CODE_COMMENT_NULL:
                return "评价返回数据为空";

            case CODE_COMMENT_DETAIL_NULL:
                return "评价详情为空";

            case CODE_BT_ILLEGAL:
                return "技师不合法";

            case CODE_BP_ILLEGAL:
                return "门店不合法";

            case CODE_SERVICE_ILLEGAL:
                return "服务项目不合法";
            case CODE_SERVICE_SELLOUT:
                return "项目已售罄";
            //活动
            case CODE_ACTIVITY_EXPIRE:
                return "活动已过期";
            case CODE_ACTIVITY_END:
                return "活动已结束";
            //红包
            case CODE_RED_PAPER_RECEIVED:
                return "红包已领取过";

            case CCODE_RED_PAPER_RERECEIVE:
                return "红包重复领取";

            case CODE_RED_PAPER_SELF:
                return "不能领取自己的红包";

            //优惠券
            case CODE_CUPON_EXPIRE:
                return "优惠券已过期";

            case CODE_CUPON_USED:
                return "优惠券已使用";

            case CODE_UNSUPPORT_CUPON:
                return "项目不支持优惠券";
            case CODE_NATIVE_NET_ERROR:
                return "网络访问失败";

            //预约
            case CODE_RESERVA_AFTER_TIME:
                return "预约时间超过设定";
            case CODE_RESERVA_TIME_ILLEGAL:
                return "预约时间不合法";

            case CODE_RESERVA_TIMEOUT:
                return "超过预约时间";

            case CODE_MONEY_NO_ENOUGH:
                return "钱包余额不足";

            case CODE_PAY_TIMEOUT:
                return "支付超时";

            case CODE_PAY_PSW_ERROR:
                return "支付密码错误";

            case CODE_PSW_SAME:
                return "支付密码与登录密码相同";

            case CODE_PAY_PSW_SET_ERROR:
                return "支付密码设置失败";

            case CODE_TIMEOUT:
                return "网络连接超时";

            case CODE_SERVICE_NONE:
                return "无此项目";

            case CODE_AWAY:
                return "关注目标不存在";

            case CODE_REFOCUS:
                return "不能重复关注";

            // 6901 and 6005 share one message.
            case CODE_RESERVA_BEFORE_TIME2:
            case CODE_RESERVA_BEFORE_TIME:
                return "未到预约时间";


            case CODE_SUCCESS:
                return "成功";

            case CODE_UPDATE_CONTENT_FAIL:
                return "更新内容失败";

            case CODE_ADD_CONTENT_FAIL:
                return "新增内容失败";

            case CODE_NETWORD_ERROR:
                return "网络错误";

            case CODE_HTTP_ERROR:
                return "协议出错";

            // Also matches CODE_DATA_PARSE_ERROR, which has the same value -10010; a separate case
            // for it would be a duplicate label and fail to compile.
            case CODE_PARSE_ERROR:
                return "解析错误";

            case CODE_ACTIVITY_ONLY_NEW_USER:
                return "活动只支持新用户领取";

            case CODE_HAS_NEWVERSION:
                return "有更新版本";
            case CODE_NONE_NEWVERSION:
                return "当前app已是最新版本，无需更新";

            case CODE_BUY_UNSTART:
                return "购买时间还未开始";
            case CODE_ACTIVITY_UNSTART:
                return "活动未开始";

            // The default sits mid-switch but runs only when no label matches, since Java picks a
            // matching case wherever it appears; e.g. 9991 (CODE_TOKEN_EXPIRED) has no case and
            // yields this generic text.
            default:
                return "其他异常情况";

            case CODE_SERVICE_NULL:
                return "该项目已下架";
            case RespCode.CODE_NO_MEMBER:
                return "非店内会员";
            case RespCode.CODE_NO_STORE:
                return "该用户无店内项目";
            case RespCode.CODE_UNSUPPORT_STORE:
                return "该商户不不支持店内项目预约";

            case RespCode.CODE_PACK_ONCE_SAME_TIME:
                return "套餐项目和单次项目不可同时预约";
            case RespCode.CODE_PACK_NUM_NO_ENOUGH:
                return "套餐项目次数不够";
            case RespCode.CODE_CHANGE_SIGN_NUM_OUT:
                return "超过改签次数";

            // Both negative codes here are local; CODE_UNKNOWN shares its text with CODE_UNKNOW
            // (1004).
            case CODE_ERROR:
                return "代码异常，请查看日志";
            case CODE_UNKNOWN:
                return "未知错误";
        }
    }

    /**
     * True for 1000 and 8000 only; e.g. 6400 (payment success) and 1003 (empty content) both
     * return false.
     */
    public static boolean isSuccess(int code) {
        return code == CODE_SUCCESS || code == CODE_HAS_NEWVERSION;
    }

    /**
     * True only for 1003, a code that isSuccess does not accept, so an empty reply is never also a
     * success.
     */
    public static boolean isEmpty(int code) {
        return code == CODE_CONTENT_NULL;
    }
}
