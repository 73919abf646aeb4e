/*
 * Header key names attached to requests, gathered as string constants under the nested Key
 * interface; the string values, not the constant names, are what the keys are matched on.
 */
package com.zennerel.client.netwrok.constants;

/**
 * Request 请求头相关
 * Post 请求头添加的参数
 */
public interface ReqHeader {

    /**
     * 请求头 key
     */
    interface Key {
        String PLATFORM_FLAG = "OS_platformFlag";
        String UUID = "UUID";
        String PHONE_MODEL = "PHONEMODEL";
        String SYSTEM_VERSION = "SYSTEMVERSION";
        String APP_VERSION_CODE = "APPVERSIONCODE";
        String APP_CODE = "APPCODE";
        String IDENTITY = "IDENTITY";
        String USER_ID = "userId";
        String USER_MOBILE = "userMobile";
        String USER_MD5_PWD = "userMD5Password";
        String NETWORK_STATUS = "NETWORKSTATUS";
        String PHONENAME = "PHONENAME";
        String SYSTEMNAME = "SYSTEMNAME";
        /**
         * SYSTEM_VERSION, SYSTEMVERSION and HTTP_SYSTEMVERSION all hold the same string, so any of
         * them names one and the same header.
         */
        String SYSTEMVERSION = "SYSTEMVERSION";
        String CARRIER_NAME = "CARRIERNAME";
        String RATIO = "RATIO";


        /**
         * Every HTTP_ key except HTTP_PHONETYPE and HTTP_APPVERSION repeats a string already
         * defined above.
         */
        String HTTP_SYSTEMVERSION = "SYSTEMVERSION";
        String HTTP_PHONETYPE = "PHONETYPE";
        String HTTP_APPVERSION = "APPVERSION";
        String HTTP_PHONENAME = "PHONENAME";
        String HTTP_NETWORKSTATUS = "NETWORKSTATUS";
        String HTTP_CARRIERNAME = "CARRIERNAME";
        String HTTP_RATIO = "RATIO";
    }
}
