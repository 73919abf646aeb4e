package com.zennerel.client.mvp.ui.frag.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Static helpers that start activities and read their extras. Every extra sits in one nested
 * Bundle stored under BUNDLE_NAME.
 */
public class Start<T>{
    /**
     * Public and not final, so changing it between a start call and a get call means the nested
     * Bundle can no longer be found.
     */
    public static String BUNDLE_NAME = "b" ;

    /**
     * 不用序列化的 页面跳转
     * @param context 上下文
     * @param targetClass 目标页面
     */
    public static void start(Context context, Class targetClass){
        Intent intent = new Intent(context,targetClass);
        context.startActivity(intent);
    }
    /**
     * 不用序列化的 页面跳转，新任务并清除栈顶
     * @param context 上下文
     * @param targetClass 目标页面
     * @param unused 未使用
     */
    public static void start(Context context, Class targetClass,int unused){
        Intent starter = new Intent(context, targetClass);
        // CLEAR_TOP finishes the activities above an existing target instance. NEW_TASK also
        // allows starting from a context that is not an Activity.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }
    /**
     * 页面跳转 附加的信息较多
     * @param context 上下文
     * @param targetClass 目标页面
     * @param bundle 参数bundle
     */
    public static void start(Context context, Class targetClass,Bundle bundle){
        Intent intent = new Intent(context, targetClass);
        // When bundle is null, no extra is written, and every getter below will then fail on a
        // null nested Bundle.
        if(bundle!=null){
            intent.putExtra(BUNDLE_NAME,bundle);
        }
        context.startActivity(intent);
    }

    /**
     * 获得参数bundle
     * @param activity 上下文
     * @param bundleKey bundle中的key标识
     * @return double
     */
    public static double getDouble(Activity activity, String bundleKey){
        // getBundleExtra returns null when the activity was not started with a bundle, and this
        // line then throws. A missing key gives 0.
        return activity.getIntent().getBundleExtra(BUNDLE_NAME).getDouble(bundleKey,0);
    }

    /**
     * 获得参数bundle
     * @param activity 上下文
     * @param bundleKey bundle中的key标识
     * @return String
     */
    public static String getString(Activity activity, String bundleKey){
        // A missing key gives "" instead of null.
        return activity.getIntent().getBundleExtra(BUNDLE_NAME).getString(bundleKey,"");
    }

    /**
     * 获得参数bundle
     * @param activity 上下文
     * @param bundleKey bundle中的key标识
     * @return int
     */
    public static  int getInt(Activity activity, String bundleKey){
        return activity.getIntent().getBundleExtra(BUNDLE_NAME).getInt(bundleKey,0);
    }

    /**
     * 获得参数bundle
     * @param activity 上下文
     * @param bundleKey bundle中的key标识
     * @return ArrayList<String>
     */
    public static ArrayList<String> getArrayStringList(Activity activity, String bundleKey){
        // A missing key gives null, not an empty list.
        return activity.getIntent().getBundleExtra(BUNDLE_NAME).getStringArrayList(bundleKey);
    }

    /**
     * 获得参数bundle
     * @param activity 上下文
     * @param bundleKey bundle中的key标识
     * @param <T> parcelable
     * @return ArrayList<T>
     */
    public <T extends Parcelable> ArrayList<T> getArray(Activity activity, String bundleKey){
        // These are instance methods, so a Start object is needed to call them. This T is the
        // method's own type variable and hides the class one.
        return activity.getIntent().getBundleExtra(BUNDLE_NAME).getParcelableArrayList(bundleKey);
    }

    /**
     * 获得参数bundle
     * @param activity 上下文
     * @param bundleKey bundle中的key标识
     * @return T
     */
    public T getParcelable(Activity activity, String bundleKey){
        return activity.getIntent().getBundleExtra(BUNDLE_NAME).getParcelable(bundleKey);
    }
}
