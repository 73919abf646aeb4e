/*
 * Persists a single HomeDataBean under one fixed key in the default MMKV store: saveHomeData
 * encodes it and getHomeData decodes it back as a Parcelable, so the bean survives restarts.
 */
package com.zennerel.client.mvp.ui.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.zennerel.client.bean.HomeDataBean;
import com.tencent.mmkv.MMKV;

public class HomeDataController {

    private static SharedPreferences home_data_sp;

    private static final String HOME_DATA = "HOME_DATA";

    public static HomeDataBean getHomeData() {
        return MMKV.defaultMMKV().decodeParcelable(HOME_DATA, HomeDataBean.class);
    }

    /**
     * The synchronized null check means the preferences file is opened at most once, however many
     * times init is called.
     */
    public static synchronized void init(Context context){
        if(home_data_sp == null){
            home_data_sp = context.getSharedPreferences(HomeDataController.class.getName(), Context.MODE_PRIVATE);
        }
    }

    @SuppressLint("ApplySharedPref")
    public static void saveHomeData(HomeDataBean homeData) {
        MMKV.defaultMMKV().encode(HOME_DATA, homeData);
    }


}
