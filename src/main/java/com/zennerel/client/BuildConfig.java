package com.zennerel.client;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zennerel.jlfty001.android.client";
  public static final String BUILD_TYPE = "release";
  public static final String APP_CODE = "GZJLF002";
  public static final String Common_Code = "JLFTY001";
  public static final String CITY_NAME = "广州市";
  public static final String BASE_URL = "http://user.api.beauty-service.example/index.php/v6.3.1/";
  public static final String VERSION_NAME = "6.3.1";
  public static final String PROVICE = "广东省";
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
  public static final boolean isYFF = Boolean.parseBoolean("false");
  public static final boolean isRY01 = Boolean.parseBoolean("true");
  public static final boolean hasThirdPartyLogin = Boolean.parseBoolean("true");
  public static final String BASE_WE_CHAT_URL = "http://ma.api.beauty-service.example/index.php/";
  public static final String REQ_HEADER_VERSION = "6.3.1.1";
  public static final String FLAVOR_AppCode = "Z_RY000001";
  public static final String FLAVOR_UIStyle = "DZ029";
  public static final String FLAVOR = "Z_RY000001DZ029";
  public static final int VERSION_CODE = 631000;
}
