/*
 * Stand-in for Tencent MMKV (stubs/): the real library cannot load its native part on the JVM.
 * Values live in the app's own SharedPreferences file "mmkv.default"; Parcelables are marshalled
 * through android.os.Parcel and stored as Base64 text, so they are read back across instances
 * and app restarts. Only the members the app calls.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public class MMKV {

    private static final String FILE_NAME = "mmkv.default";
    private static Context sContext;
    private static MMKV sDefault;

    private final SharedPreferences mStore;

    private MMKV(SharedPreferences store) {
        mStore = store;
    }

    /** Must run before defaultMMKV(); the app calls it from Application.onCreate. */
    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sDefault = null;
    }

    public static synchronized MMKV defaultMMKV() {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (sDefault == null) {
            sDefault = new MMKV(sContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
        }
        return sDefault;
    }

    public boolean encode(String key, String value) {
        return mStore.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return mStore.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return mStore.edit().putBoolean(key, value).commit();
    }

    /** A null value removes the key. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return mStore.edit().remove(key).commit();
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            String text = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
            return mStore.edit().putString(key, text).commit();
        } finally {
            parcel.recycle();
        }
    }

    /** Null when nothing is stored under key. */
    public String decodeString(String key) {
        return mStore.getString(key, null);
    }

    /** 0 when nothing is stored under key. */
    public int decodeInt(String key) {
        return mStore.getInt(key, 0);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return mStore.getBoolean(key, defaultValue);
    }

    /** Null when nothing is stored under key; the class must have the usual static CREATOR. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String text = mStore.getString(key, null);
        if (text == null) {
            return null;
        }
        Parcelable.Creator<T> creator;
        try {
            creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
        } catch (Exception e) {
            throw new IllegalArgumentException(tClass.getName() + " has no Parcelable.Creator CREATOR", e);
        }
        byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Removes the key at once; returns this so callers may chain apply(). */
    public MMKV remove(String key) {
        mStore.edit().remove(key).commit();
        return this;
    }

    /** Every write above is already committed, so there is nothing left to apply. */
    public void apply() {
    }
}
