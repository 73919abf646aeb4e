/*
 * Persists the signed-in user's session data in the default MMKV store: the login bean, an
 * MD5-hashed password, location, city names and ID, a reserve value and an app code. Most getters
 * decode from the store on every access. Only the login bean is also kept in memory, in userInfo,
 * and userInfo is reloaded from the store while it is null. Every save method removes the key
 * before encoding the new value. Callers share one instance through the lazy singleton in the
 * companion.
 */
package com.zennerel.client.mvp.ui.aty.login

import android.os.Parcelable
import android.util.Log
import com.zennerel.baselib.utils.encryption.MD5Utils
import com.zennerel.client.bean.NetEntity.LoginBean
import com.tencent.mmkv.MMKV
import kotlinx.android.parcel.Parcelize

class UserInfoManager {
    val TAG: String = "------>UserInfo  "
    /**
     * The cached bean is decoded once at construction; isLogin and info retry the decode while it
     * is still null, so a bean stored after construction is still found.
     */
    private var userInfo: LoginBean? = MMKV.defaultMMKV().decodeParcelable(KEY_SAVE_USER_DATA, LoginBean::class.java)

    val location: UserLocation
    get() {
        // If decoding throws, the getter returns the pair ("-1", "-1") instead of a stored
        // location.
        try {
            return MMKV.defaultMMKV().decodeParcelable(KEY_SAVE_LOCATION, UserLocation::class.java)
        } catch (e: Exception) {
            return UserLocation("-1", "-1")
        }
    }

    fun saveLocation(location: UserLocation) {
        MMKV.defaultMMKV().remove(KEY_SAVE_LOCATION)
        MMKV.defaultMMKV().encode(KEY_SAVE_LOCATION, location)
    }

    val reserve: String
        get() = try {
            MMKV.defaultMMKV().decodeString(KEY_SAVE_RESERVE)
        } catch (e: Exception) {
            ""
        }

    val userPwd: String
        get() = try {
            MMKV.defaultMMKV().decodeString(KEY_SAVE_USER_PWD)
        } catch (e: Exception) {
            ""
        }

    val locationCityName: String
        get() {
            return try {
                MMKV.defaultMMKV().decodeString(KEY_SAVE_LOCATION_CITY_NAME)
            } catch (e: Exception) {
                // If decoding throws, the error is logged and a fixed default city name is
                // returned.
                Log.e("------>", "getLocationCityName 出问题了")
                e.printStackTrace()
                "广州市"
            }
        }

    val cityName: String
        get() {
            try {
                return MMKV.defaultMMKV().decodeString(KEY_SAVE_CITY_NAME)
            } catch (e: Exception) {
                Log.e("------>", "getLocationCityName 出问题了")
            }
            return ""
        }

    /**
     * 判断是否登陆
     */
    val isLogin: Boolean
        get() {
            // Once the cached bean is non-null it is not decoded again until clearUserInfo or
            // saveChange replaces it.
            if (userInfo == null) {
                userInfo = MMKV.defaultMMKV().decodeParcelable(KEY_SAVE_USER_DATA, LoginBean::class.java)
            }
            return userInfo != null
        }

    val info: LoginBean?
        get() {
            if (userInfo == null) {
                userInfo = MMKV.defaultMMKV().decodeParcelable(KEY_SAVE_USER_DATA, LoginBean::class.java)
            }
            return userInfo
        }

    private fun setLoginBean(loginBean: LoginBean?) {
        this.userInfo = loginBean
    }

    val cityID: String
        get() {
            try {
                return MMKV.defaultMMKV().decodeString(KEY_SAVE_CITY_ID)
            } catch (e: Exception) {
                return ""
            }
        }

    fun saveLocationCityName(cityName: String) {
        MMKV.defaultMMKV().remove(KEY_SAVE_LOCATION_CITY_NAME)
        MMKV.defaultMMKV().encode(KEY_SAVE_LOCATION_CITY_NAME, cityName)
    }

    fun saveCityName(cityName: String) {
        MMKV.defaultMMKV().remove(KEY_SAVE_CITY_NAME)
        MMKV.defaultMMKV().encode(KEY_SAVE_CITY_NAME, cityName)
    }

    fun saveReserve(type: String) {
        MMKV.defaultMMKV().remove(KEY_SAVE_RESERVE)
        MMKV.defaultMMKV().encode(KEY_SAVE_RESERVE, type)
    }

    fun cancelReserve() {
        // remove is called through the SharedPreferences.Editor interface, and apply is called on
        // the editor it returns.
        MMKV.defaultMMKV().remove(KEY_SAVE_RESERVE).apply()
    }

    fun saveUserPwd(pwd: String) {
        MMKV.defaultMMKV().remove(KEY_SAVE_USER_PWD)
        // Only the MD5 digest is stored, so userPwd returns the digest and never the password that
        // was passed in.
        MMKV.defaultMMKV().encode(KEY_SAVE_USER_PWD, MD5Utils.encryptMD5(pwd))
    }

    /**
     * Clears both the stored bean and the cached one, so isLogin reports false until saveChange is
     * called.
     */
    fun clearUserInfo() {
        MMKV.defaultMMKV().remove(KEY_SAVE_USER_DATA)
        setLoginBean(null)
    }

    //保存修改后的信息
    fun saveChange(loginBean: LoginBean) {
        // Writes the bean to the store and to the cache, so info returns the new bean without
        // decoding it again.
        MMKV.defaultMMKV().remove(KEY_SAVE_USER_DATA)
        MMKV.defaultMMKV().encode(KEY_SAVE_USER_DATA, loginBean)
        setLoginBean(loginBean)
    }

    fun setCityID(cityID: String) {
        MMKV.defaultMMKV().remove(KEY_SAVE_CITY_ID)
        MMKV.defaultMMKV().encode(KEY_SAVE_CITY_ID, cityID)
    }

    @Parcelize
    data class UserLocation (var longitude: String, var latitude: String): Parcelable

    companion object {
        private const val KEY_SAVE_USER_PWD = "KEY_SAVE_USER_PWD"
        private const val KEY_SAVE_LOCATION = "KEY_SAVE_LOCATION"
        private const val KEY_SAVE_LOCATION_CITY_NAME = "KEY_SAVE_LOCATION_CITY_NAME"
        private const val KEY_SAVE_CITY_NAME = "KEY_SAVE_CITY_NAME"
        private const val KEY_SAVE_CITY_ID = "KEY_SAVE_CITY_ID"
        private const val KEY_SAVE_USER_DATA = "KEY_SAVE_USER_DATA"
        /**
         * The app code is read and written only through the companion's static methods, so it does
         * not depend on any instance.
         */
        private const val KEY_SAVE_APP_CODE = "KEY_SAVE_APP_CODE"
        private const val KEY_SAVE_RESERVE = "KEY_SAVE_RESERVE"

        @get:JvmName("lazyInstance")
        val instance: UserInfoManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UserInfoManager() }

        @JvmStatic
        fun getInstance(): UserInfoManager = instance

        @JvmStatic
        fun getAppCode(): String {
            return try {
                MMKV.defaultMMKV().decodeString(KEY_SAVE_APP_CODE)
            } catch (e: Exception) {
                // This value is returned only when decoding throws.
                return "GZJLF002"
            }
        }

        @JvmStatic
        fun setAppCode(appCode: String) {
            MMKV.defaultMMKV().encode(KEY_SAVE_APP_CODE, appCode)
        }
    }
}
