/*
 * Stores location history as one Gson JSON string under a single key in the private "history"
 * SharedPreferences file. init must run before any other method, since every other method uses the
 * static user_sp it sets. saveLocationHistory replaces the stored list, getHistoryData reads it
 * back, and cleanAllData empties the file.
 */
package com.zennerel.client.utils.history;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LocationHistoryUtil {

    public LocationHistoryUtil mLocationHistory;

    private static String KEY_SAVE_HISTOTY = "history_data";
    private static SharedPreferences user_sp;

    public static void init(Context mContext) {
        // Only the first call opens the file; later calls keep the existing preferences.
        if (user_sp == null) {
            user_sp = mContext.getSharedPreferences("history", Context.MODE_PRIVATE);
        }
    }

    /**
     * 去重后保存定位历史
     */
    public static void saveLocationHistory(List<LocationHistoryModel> listData) {
        //去重
        Set<LocationHistoryModel> set = new HashSet<>();
        List<LocationHistoryModel> listDataTemp = new ArrayList<>();
        for (LocationHistoryModel item:listData){
            // Set.add returns false for an item already in the set, so later repeats are dropped
            // and first-seen order is kept.
            if (set.add(item)){
                listDataTemp.add(item);
            }
        }
        Gson gson = new Gson();
        String listDataJson = gson.toJson(listDataTemp);
        // Overwrites the whole stored list.
        user_sp.edit().putString(KEY_SAVE_HISTOTY, listDataJson).apply();
    }


    public static List<LocationHistoryModel> getHistoryData() {
        List<LocationHistoryModel> listData =  new ArrayList<>();
        // The default is "" when nothing is saved; Gson reads "" as null, so return the empty list
        // in that case.
        String listDataJson = user_sp.getString(KEY_SAVE_HISTOTY,"");
        if (listDataJson == null || listDataJson.isEmpty()){
            return listData;
        }
        Gson gson = new Gson();
        // Reads the JSON back into a list of LocationHistoryModel.
        listData = gson.fromJson(listDataJson,new TypeToken<List<LocationHistoryModel>>(){}.getType());
        return listData;
    }


    public static void cleanAllData() {
        // Clears every key in the "history" file, not only the history entry.
        user_sp.edit().clear().apply();
    }

}
