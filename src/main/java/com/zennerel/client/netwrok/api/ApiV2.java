/*
 * Holds the backend's URL paths and request parameter values as constants, grouped in nested
 * interfaces by module, with no methods or state. Most modules build a path as ACTION_BASE plus a
 * method name, giving a relative path that is resolved against Base_Url; Base_Url ends in "/",
 * which Retrofit requires of a base URL. A few entries prepend BASE_WE_CHAT_URL instead, which
 * makes them absolute URLs on the second host, and resolving an absolute URL against Base_Url
 * leaves it unchanged. Nested value interfaces hold literal parameter values, not paths. Every
 * field is implicitly public static final and a compile-time constant, so Java inlines the strings
 * into referencing classes, and a change here needs those classes recompiled.
 */
package com.zennerel.client.netwrok.api;

/**
 * <p>
 * 接口调用约定：
 * 1、分模块定义interface(模块名称 + Url)。
 * 2、添加Url静态属性时，按照以下规则：
 * 1）ACTION：逻辑表中某张表的controller类名称
 * 2）METHOD：需要请求的方法名
 */
public interface ApiV2 {

    //HTTP POST  RXJAVA
    /*官方API*/
    String Base_Url = "http://user.api.beauty-service.example/index.php/v6.3.1/";

    /*微信体验API*/
    String BASE_WE_CHAT_URL = "http://ma.api.beauty-service.example/index.php/";

    interface Index {

        /**
         * ACTION_BASE ends with "/" and the method names have no leading slash; a leading slash
         * would make resolution replace Base_Url's whole path and drop "index.php/v6.3.1/".
         */
        String ACTION_BASE = "Index/";

        // 获取首页信息
        String GET_INDEX_MSG = ACTION_BASE + "getIndexMsg";

        // 获取启动广告
        String GET_START_AD = ACTION_BASE + "startAd";

        // 获取启动弹出式广告
        String GET_START_POPUP = ACTION_BASE + "startPopup";

    }

    interface Reg {

        String ACTION_BASE = "Reg/";

        // 登录
        String POST_LOGIN = ACTION_BASE + "postLogin";

        //快速登录
        String POST_QUICK_LOGIN = ACTION_BASE + "postQuickLogin";

        // 重置密码
        String POST_RESET_PW = ACTION_BASE + "postResetPw";

        // 注册
        String POST_REGIS = ACTION_BASE + "postRegister";
        // 微信登录
        String WE_CHAT_LOGIN = BASE_WE_CHAT_URL + "collage/login/app_weixin_login";

        /**
         * 跳过码登录 绑定账号
         */
        String BIND_ACCOUNT = BASE_WE_CHAT_URL + "collage/login/binding_account";
    }

    interface User {

        /**
         * Get_User_Member_Detail and ACTION_LIST spell out "User/" as a literal instead of using
         * ACTION_BASE, so changing ACTION_BASE would not move those two paths.
         */
        String ACTION_BASE = "User/";

        // 用户信息
        String GET_USER_INFO = ACTION_BASE + "getUserInfo";

        /**获取用户会员详情*/
        String Get_User_Member_Detail = "User/getUserMemberDetail";

        //上传分享信息
        String ACTION_LIST = "User/actionList";

        // 修改密码
        String CHANGE_PWD = ACTION_BASE + "postChangePw";

        //发送意见反馈
        String FEED_BACK = ACTION_BASE +"postUserFeedback";

        //获取专属经理信息
        String EXCLUSIVE_MANAGER = ACTION_BASE + "exclusiveManager";

        //联系专属经理
        String CONTACT_EXCLUSIVE_MANAGE = ACTION_BASE + "contactExclusiveManager";

        //获取服务类型
        String GET_SERVICE_TYPE = ACTION_BASE + "getSerType";

        //获取分享/收藏的服务列表
        String GET_SERVICE_LIST = ACTION_BASE + "getSerList";

        //获取分享/收藏的服务详情
        String GET_SERVICE_SERINFO = ACTION_BASE + "getSerInfo";

        //获取我的收藏列表
        String GET_COLLECTION_LIST = ACTION_BASE + "getCollectionList";

        // 用户收藏和取消收藏
        String COLLECT_CANCEL = ACTION_BASE + "postCollection";

        // 重置用户名
        String RESET_USER_NAME = ACTION_BASE + "postUserNickname";

        /**上传用户头像*/
        String POST_AVATAR = ACTION_BASE + "postAvatar";

        /**获取线上服务项目的套餐卡包*/
        String GET_PACK_LIST_ONLINE = ACTION_BASE + "getPackageList";

        /**获取门店消费的套餐卡卡包*/
        String GET_PACK_LIST_STORE = ACTION_BASE + "getQuickList";

        /**获取已过期/失效的套餐卡包列表*/
        String GET_PACK_LIST_USED = ACTION_BASE + "getUsedPackageList";

        /**获取套餐充值/消费记录*/
        String GET_PACK_RECORD = ACTION_BASE + "getPackageRecordList";


        /**
         * Plain values, not paths: they carry no ACTION_BASE prefix and are not resolved against
         * any URL.
         */
        interface CollectionAction {
            String ACTION_ADD = "add";
            String ACTION_CANCEL = "cancel";
        }

        /**
         * 收藏列表查询类型场景:( beauty 美容院; beautician 美容师;)
         */
        interface CollectionListScene {
            /**
             * Three values; "beauty", "beautician" and "services" are also the values of
             * Share.ShareScene.BP, BT and SER, held as separate constants.
             */
            String SCENE_BEAUTY = "beauty";
            String SCENE_BEAUTICIAN = "beautician";
            String SCENE_SERVICES = "services";
        }

        /**
         * PACK_NORMAL is the only value here without the deprecation mark, and any use of
         * PACK_USED draws a compiler deprecation warning.
         */
        interface PackOnlineScene {
            String PACK_NORMAL = "normal";

            @Deprecated
            String PACK_USED = "used";
        }
    }

    interface Mine {

        /**
         * These paths are literals tied to no ACTION_BASE; URL_SERVICE_AGREE starts with lowercase
         * "beautyparlor/", a different string from BeautyParlor.ACTION_BASE "Beautyparlor/".
         */
        String URL_COUPON_CLIST = "Coupon/clist";

        /**
         * 职位协议
         */
        String URL_SERVICE_AGREE = "beautyparlor/barticle";

        /**
         * 帮助中心
         */
        String URL_HELP_CENTER = "Sysarticle/helpCenter";
    }

    interface Common {

        /**
         * Every path here resolves under Base_Url, for example GET_CHECK_VERSION giving
         * "Common/getCheckVer".
         */
        String ACTION_BASE = "Common/";

        // 获取验证码
        String GET_VERIFY_CODE = ACTION_BASE + "getVerifyCode";

        // 验证码与手机校验
        String CHECK_CODE = ACTION_BASE + "postCheckCode";

        // 获取城市列表
        String GET_CITY_LIST = ACTION_BASE + "getCityList";

        // 获取区域信息
        String GET_DISTRICT = ACTION_BASE + "getDistrict";

        //检测版本更新状态
        String GET_CHECK_VERSION = ACTION_BASE + "getCheckVer";

        /**
         * String values, not paths, so they are used as given and never resolved against a URL.
         */
        interface VerifyCodeScene {

            String SCENE_REG = "mobileReg";

            String SCENE_FORGETPW = "forgetPw";

            String SCENE_PAY_PWS = "payPw";

            String SCENE_LOGIN = "login";
        }


        /**
         * 提交订单验证支付方式
         * type:提交订单的支付方式
         */
        interface CheckRevType{

            //到店支付
            String DIRECT = "direct";
            //即时支付
            String QUICK = "quick";
            //在线支付
            String ONLINE = "online";
        }
    }

    interface BeautyParlor {
        /**
         * The values in BeautyParlorType are the numeric strings "1" and "2", not ints, so they
         * are compared and sent as text.
         */
        String ACTION_BASE = "Beautyparlor/";

        /**获取门店总列表*/
        String GET_BP_LIST = ACTION_BASE + "getBpList";

        /**
         * 美容院详情接口接口
         */
        String GET_BP_DETAIL = ACTION_BASE + "getBpDetail";


        /**获取美容院资质接口*/
        String GET_BP_HOOR = ACTION_BASE + "getBpHonor";

        //type参数
        interface BeautyParlorType{
            //在线购买
            String ON_BUY = "1";

            //预约服务
            String ON_RESERVATION = "2";
        }
    }

    interface Beautician {
        /**
         * BeauticianType.QUICK holds "quick", the same string as Common.CheckRevType.QUICK, but
         * the two are independent constants.
         */
        String ACTION_BASE = "Beautician/";

        //美容师 type 参数
        interface BeauticianType{

            /**即时服务，线上购买*/
            String QUICK = "quick";

            /**美容师上门服务*/
            String ON_SERVICE ="onService";
        }

        /**获取服务类型美容师列表*/
        String GET_BT_LIST = ACTION_BASE + "getBtList";

        /**获取美容师个人资料*/
        String GET_BTC_INFO = ACTION_BASE + "getBtData";

        /**获取美容师详情*/
        String GET_BTC_DETAIL = ACTION_BASE + "getBtDetail";

        /**获取美容师banner，作品展示*/
        String GET_BT_BANNER = ACTION_BASE + "getBtBanner";

        /**获取美容师即时服务可预约的时间*/
        String GET_BT_BOOK_TIME = ACTION_BASE +"getBtBookTime";
    }

    interface Services {
        /**
         * SerType values overlap others: "online" and "direct" match Common.CheckRevType, and
         * "all" matches Comment.TYPE_ID_DEFAULT and Order.OrderRType.ALL.
         */
        String ACTION_BASE = "Services/";

        //服务列表 type 参数
        interface SerType{
            /**秒杀项目*/
            String SER_TYPE_SPIKE = "spike";

            /**线上服务列表*/
            String SER_TYPE_ONLINE = "online";

            /**门店消费列表*/
            String SER_TYPE_DIRECT = "direct";

            /**服务列表*/
            String SER_TYPE_ALL = "all";
        }

        // 获取服务标签
        String GET_SERVICE_LIST = ACTION_BASE + "getServiceList";

        // 大牌项目
        String GET_SERVICE_WITH_LIST = ACTION_BASE + "servicesWithList";

        //专项新闻
        String GET_COLUMN_LIST = ACTION_BASE + "getColumnList";

        //专项项目
        String GET_COLUMN_PRO_LIST = ACTION_BASE + "getColumnProList";

        //放心购
        String URL_SERVICE_RELATIONLIST = ACTION_BASE + "relationList";

        // 获取热门项目
        String GET_HOT_GOODS = ACTION_BASE + "getHotGoods";

        // 项目下banner
        String GET_PRO_BANNER = ACTION_BASE + "getProBanner";

        // 项目详情
        String GET_SERVICE_DETAIL = ACTION_BASE + "getServiceDetail";

        /**
         * 获取拼团项目详情
         */
        String GET_GROUP_SERVICE_DE = ACTION_BASE + "getGroupServiceDe";

        // 获取门店列表
        String GET_BP_SERVICE_LIST = ACTION_BASE + "getBpServiceList";

        // 获取美容师列表
        String GET_BTC_SERVICE_LIST = ACTION_BASE + "getBtServiceList";

        /**
         * 提交订单时，验证service是否已在售
         */
        String CHECK_SERVICE_STATE = ACTION_BASE + "checkServiceState";

    }

    interface Order {

        /**
         * Every Order path is built from this prefix, for example ORDER_FINISH giving
         * "Order/orderFinish".
         */
        String ACTION_BASE = "Order/";

        // 获取订单列表
        String GET_ORDER_LIST = ACTION_BASE + "getOrderList";

        // 获取订单详情
        String GET_ORDER_DETAIL = ACTION_BASE + "getOrderDetail";

        /**购买美容师订单详情*/
        String GET_SELL_ORDER_DETAIL = ACTION_BASE + "sellOrderDetail";

        /**预约服务订单详情*/
        String ORDER_RESERVE_ORDER_DETAIL = ACTION_BASE + "reserveOrderDetail";

        // 提交订单支付
        String ORDER_PAY_SUBMIT = ACTION_BASE + "postOrderPay";

        /**提交订单，所有订单*/
        String PAY_ORDER = ACTION_BASE + "postPayOrder";

        /**获取线上订单支付信息*/
        String GET_ORDER_PAY_MSG = ACTION_BASE + "getOrderPayMsg";

        /**线上订单退款接口*/
        String APPLY_ORDER_REFUND = ACTION_BASE + "postRefund";

        /**根据条件获取退款规则*/
        String GET_ORDER_REFUND_CONTENT = ACTION_BASE + "getRefundMsg";

        /**
         * Resolves to "Order/getRefundDetail", next to GET_ORDER_REFUND_CONTENT, which gives
         * "Order/getRefundMsg".
         */
        String GET_ORDER_REFUND = ACTION_BASE + "getRefundDetail";

        // 服务完成
        String ORDER_FINISH = ACTION_BASE + "orderFinish";

    /**
     * Despite its indentation this sits inside Order, so it is Order.CHECK_REV_TYPE and resolves
     * to "Order/getCheckRevType".
     */
    String CHECK_REV_TYPE = ACTION_BASE + "getCheckRevType";

        /**
         * String values, not paths, each a single lowercase word.
         */
        interface RefundScene{
            /**包含分佣比例的金额*/
            String BALANCE = "balance";

            /**支付时包含优惠金额*/
            String FREEPAY = "freepay";

            /**包含返现的金额支付*/
            String PACKAGE = "package";

            /**包含邀请码优惠金额及pay相关的*/
            String PAY ="pay";
        }



        // 取消/删除订单
        String ORDER_ACTION = ACTION_BASE + "postOrderAction";

        // 预约订单取消
        String ORDER_POST_RESERVE_ACTION = ACTION_BASE + "postReserveAction";

        // 获取当前用户下的所有价格
        String Get_Price_Amount = ACTION_BASE + "getPriceAmount";

        // 提交订单
        String POST_ORDER = ACTION_BASE + "postOrder";

        /**
         * Constant names differ from their values: NOCOM is "no_commented" and DOPAY is "paid", so
         * the value, not the name, is what reaches the server.
         */
        interface OrderRType{
            String ALL = "all";
            String NOPAY = "no_pay";
            String NOCOM = "no_commented";
            String REFUND = "refund";
            String DOPAY = "paid";
        }

        interface ActionScene{

            //操作：取消订单（未付款的订单取消操作）
            String CANCEL = "cancel";

            //删除（针对完成和已退款订单）
            String DELETE = "delete";

            //确认（针对物流到货，->（根据产品类型）面支/到店/完成)
            String SURE = "sure";
        }

        /**
         * CUSTOM holds "customService" in camel case, unlike the all-lowercase ONLINE.
         */
        interface OrderScene{
            String ONLINE = "online";

            /**客服代下单*/
            String CUSTOM = "customService";
        }


    }

    interface Comment {

        /**
         * Comment paths resolve under Base_Url; GET_ORDER_DETAIL here is
         * "Comment/getCommentDetail", while Order and Bargain have members with the same simple
         * name and other paths, so references need the interface name.
         */
        String ACTION_BASE = "Comment/";

        //根据id发送请求类型
        interface CommentGroup {

            //根据美容师id获取评论类型
            String BT_GROUP = "bt";
            //根据项目id获取评论类型
            String SERVICE_GROUP = "service";
            //根据美容院id获取评论类型
            String BP_GROUP = "bp";
        }

        /**获取评价标签*/
        String GET_COMMENT_TAG = ACTION_BASE + "getCommentTag";

        /**获取评价列表*/
        String GET_COMMENT_LIST = ACTION_BASE + "getCommentList";

        /**发表评论*/
        String UPLOAD_COMMENT = ACTION_BASE + "postComment";

        /**默认筛选的评论类型*/
        String TYPE_ID_DEFAULT = "all";

        /**获取评论标签列表*/
        String GET_COMMENT_TAG_LIST = ACTION_BASE + "getCommentTagList";

        /**获取评论详情*/
        String GET_ORDER_DETAIL = ACTION_BASE + "getCommentDetail";
    }

    interface Card {

        /**
         * All four paths resolve to "Card/" plus a method, for example "Card/userCardList".
         */
        String ACTION_BASE = "Card/";

        /**获取会员卡列表*/
        String GET_USER_CARD_LIST = ACTION_BASE + "userCardList";

        /**获取会员卡详情*/
        String GET_USER_CARD_DETAIL = ACTION_BASE + "userCardDetail";

        /**获取会员卡充值记录*/
        String GET_CARD_RECHARGE_RECORD = ACTION_BASE + "cardRechargeRecord";

        /**获取会员卡支付记录*/
        String GET_CARD_ORDER_LIST = ACTION_BASE + "cardOrderList";
    }

    // 分享内容
    interface Share {

        String ACTION_BASE = "Share/";

        /**
         * Values, not paths; they equal the strings in User.CollectionListScene.
         */
        interface ShareScene {

            String SER = "services";
            String BT = "beautician";
            String BP = "beauty";
        }

        /**获取分享内容*/
        String GET_SHARE_CONTENT = ACTION_BASE + "postShareContent";

    }

    // 用户评论图片上传
    interface Upload {

        /**
         * The two prefixes end in an underscore, ready for a suffix to be appended, while
         * HEADER_FILE_NAME has none; all three are file names, not URLs.
         */
        String COMMENT_FILE_PREFIX = "up_img_com_";

        String DIARY_FILE_PREFIX = "up_img_diary_";

        // 头像文件名称
        String HEADER_FILE_NAME = "up_img_avatar";
    }

    // 美丽日记
    interface BeautifulDiary {

        /**
         * Member names mix cases, but every value is "BeautifulDiary/" plus a method, for example
         * "BeautifulDiary/userDelDiary".
         */
        String ACTION_BASE = "BeautifulDiary/";

        /**
         * 美容日记
         */
        String Get_User_Diary_List = ACTION_BASE + "getUserDiaryList";

        /**
         * 美容日记点赞，收藏
         */
        String Post_User_Diary = ACTION_BASE + "postUserDiary";

        /**
         * 日记详情接口
         */
        String Get_Diary_Detail = ACTION_BASE + "getDiaryDetail";

        //用户删除日记
        String User_Del_Diary = ACTION_BASE + "userDelDiary";

    }

    // 优惠券
    interface Coupon {
        /**
         * GET_ORDER_COUPON_LIST and GET_GOODS_COUPON spell out "Coupon/" as literals rather than
         * using ACTION_BASE, so they do not follow changes to it.
         */
        String ACTION_BASE = "Coupon/";

        // 线上套餐优惠券列表
        String GET_USABLE_COUTON = ACTION_BASE + "getConList";
        /**
         * Resolves to "Coupon/getGoodsCouponList".
         */
        String GET_SERVICE_COUPON_LIST = ACTION_BASE + "getGoodsCouponList";

        /**获取我的优惠券列表*/
        String GET_ORDER_COUPON_LIST = "Coupon/getUserOrderCouponList";

        // 领取优惠券
        String GET_GOODS_COUPON = "Coupon/getGoodsCoupon";

    }

    // 消息通知
    interface Notify {

        String ACTION_BASE = "Notify/";


        /**
         * Resolves to "Notify/appPayNotify", under the Notify prefix rather than Order's.
         */
        String ORDER_PAY_NOTIFY = ACTION_BASE + "appPayNotify";

    }

    // 余额
    interface Account {

        String ACTION_BASE = "Account/";

        /**充值场景*/
        interface RechargeScene {
            /**
             * Numeric strings "1" and "2", held as text like BeautyParlorType, unlike the int
             * values in Lottery and Collage.
             */
            String WX_PAYWAY = "1";
            String ALI_PAYWAY = "2";
        }

        // 获取余额
        String GET_BALANCE = ACTION_BASE + "getBalance";

        // 余额兑换
        String BALANCE_EXCHANGE = ACTION_BASE + "postBalanceExchange";

        // 余额充值
        String BALANCE_RECHARGE = ACTION_BASE + "postBalanceRecharge";

        /**充值支付接口*/
        String RECHARGE_NOTIFY = ACTION_BASE + "rechargePay";

        /**领券中心兑换接口*/
        String POST_COUPON_EX_CHANGE = ACTION_BASE + "postCouponExchange";
        // 修改交易密码
        String CHANGE_PAY_PW = ACTION_BASE + "postChangePayPw";

        /**获取余额充值记录*/
        String GET_RECHARGE_RECORD = ACTION_BASE + "getBalanceRechargeRecord";

        /**获取余额消费记录*/
        String GET_CONSUME_RECORD = ACTION_BASE + "getConsumeRecord";
    }

    interface Html{

        String ACTION_BASE = "Html/";

        /**
         * 获取服务中心url
         */
        String GET_SERVICE_CENTER = ACTION_BASE + "getServiceCenter";

        /**
         * Same path as GET_SERVICE_CENTER plus a trailing "?", so key=value pairs can be appended
         * directly to form a query string.
         */
        String URL_SERCICE_CENTER = ACTION_BASE + "getServiceCenter?";

        /**
         * 走访频道
         */
        String URL_WALK_CHANNEL = ACTION_BASE + "walkChannel";
    }

    interface Bargain{

        /**
         * Bargain paths are distinct from Order's even where names match, for example
         * GET_ORDER_LIST here is "Bargain/order", not "Order/getOrderList".
         */
        String ACTION_BASE = "Bargain/";

        /**获取砍价项目详情*/
        String GET_SER_DETAIL = ACTION_BASE + "detail";

        /**砍价提交订单*/
        String CREATE_BARGAIN_ORDER = ACTION_BASE + "createOrder";

        /**获取砍价的订单列表*/
        String GET_ORDER_LIST = ACTION_BASE + "order";

        /**获取单个砍价的项目订单详情*/
        String GET_ORDER_DETAIL = ACTION_BASE + "orderDetail";

        /**获取好友砍价记录*/
        String GET_FRIEND_BARGAIN_RECORD = ACTION_BASE + "friendBargainRecord";

        /**获取价格区间*/
        String GET_SREVICE_INFO = ACTION_BASE + "getServiceInfo";
    }

    interface Stock{

        /**
         * Every path is "Stock/" plus a method, for example PRODUCT_PICK_UP_CONFIRM giving
         * "Stock/userRecordSure".
         */
        String ACTION_BASE = "Stock/";

        /**获取提货项目列表*/
        String GET_PRODUCT_PICK_UP_LIST = ACTION_BASE + "getUserStockRecordList";

        /**获取提货项目详情*/
        String GET_PRODUCT_PICK_UP_DETAIL = ACTION_BASE + "getUserStockRecordDetail";

        /**获取我的库存列表*/
        String GET_PRODUCT_LIST = ACTION_BASE + "getUserStockList";

        /**获取库存详情*/
        String GET_PRODUCT_DETAIL = ACTION_BASE +"getUserStockDetail";

        /**用户预约提货*/
        String PRODUCT_PICK_UP_CONFIRM = ACTION_BASE + "userRecordSure";
    }

    //话题
    interface Consultation{

        /**
         * Both paths resolve under Base_Url, for example "Consultation/consultationGoodsList".
         */
        String ACTION_BASE = "Consultation/";

        //获取关联项目列表
        String CONSULTATION_GOODS_LIST = ACTION_BASE + "consultationGoodsList";

        //用户提交秀动态照片
        String UPLOAD_CONSULTATION_PHOTO = ACTION_BASE + "uploadConsultationPhoto";
    }

    /**
     * 抽奖-刮刮乐
     */
    interface Lottery{
        /**
         * This prefix is lowercase "lottery/", unlike the capitalised prefixes of the other
         * modules.
         */
        String ACTION_BASE = "lottery/";

        String ADDITIONAL_NUM = ACTION_BASE + "Index/additional_num";

        /**
         * 抽奖-刮刮乐类型
         */
        interface TYPE {
            /**
             * 登录
             */
            int TYPE_LOGIN = 1;
            /**
             * 分享
             */
            int TYPE_SHARE = 2;
            /**
             * 下单
             */
            int TYPE_ORDER = 3;
            /**
             * 充值
             */
            int TYPE_RECHARGE = 4;
        }

        /**
         * 抽奖-刮刮乐来源
         */
        interface Source {
            /**
             * app端
             */
            int SOURCE_APP = 1;

        }
        /**
         * 获取刮刮乐次数
         */
        String LOTTERY_ADDITIONAL_NUM = BASE_WE_CHAT_URL + ADDITIONAL_NUM;


    }

    /**
     * 拼团API
     */
    interface Collage{

        /**
         * "Collage/" paths resolve under Base_Url, unlike Reg's "collage/login/" URLs, which sit
         * on the BASE_WE_CHAT_URL host.
         */
        String ACTION_BASE = "Collage/";

        /**
         * 班车列表--拼团专项列表接口
         */
        String COLLAGE_SERVICE = ACTION_BASE + "collageService";


        /**
         * 创建订单接口
         */
        String CHECK_COLLAGE = ACTION_BASE + "checkCollage";

        /**
         * 阶梯活动详情接口
         */
        String STEP_COLLAGE_MORE = ACTION_BASE + "stepCollageMore";

        /**
         * 阶梯拼团列表接口
         */
        String STEP_COLLAGE_PERPRICD = ACTION_BASE +"stepCollagePerPricd";

        /**
         * 三人拼团开团列表接口
         */
        String COLLAGE_DETAIL = ACTION_BASE + "collageDetail";

        /**
         * 拼团活动详情接口
         */
        String COLLAGE_PROJECT_DETAIL = ACTION_BASE + "collageActiInfo";

        /**
         * 拼团订单详情接口
         */
        String COLLAGE_ORDER_DETAIL = ACTION_BASE + "collageOrderDetail";

        /**
         * 获取我的拼团接口
         */
        String GET_MY_COLLAGE = ACTION_BASE + "myCollage";

        /**
         * 拼团分享接口
         */
        String COLLAGE_SHARE = ACTION_BASE + "shareCollage";

        /**
         * 抽奖参与用户列表
         */
        String DRAW_USER_LIST = ACTION_BASE + "drawUserList";

        /**
         * 抽奖拼团多人页面
         */
        String DRAW_COLLAGE_MORE = ACTION_BASE + "drawCollageMore";


        /**
         * Int values 1 and 2, not strings.
         */
        interface CollageType {

            /**
             * 普通拼团
             */
            int COLLAGE_TYPE_NORMAL = 1;

            /**
             * 抽奖拼团
             */
            int COLLAGE_TYPE_LOTTERY = 2;
        }

        /**
         * NORMAL_ states take 1 to 3 and LOTTERY_ states take 4 to 6, so one int names both the
         * state and its group, with no value shared.
         */
        interface CollageState {
            /**
             * 进行中
             */
            int NORMAL_ONGOING = 1;

            /**
             * 拼团成功
             */
            int NORMAL_SUCCEED = 2;

            /**
             * 拼团失败
             */
            int NORMAL_FAILED = 3;


            /**
             * 抽奖中
             */
            int LOTTERY_ONGOING = 4;
            /**
             * 中奖拼团
             */
            int LOTTERY_WIN = 5;
            /**
             * 未中奖
             */
            int LOTTERY_LOSE = 6;
        }
    }

}
