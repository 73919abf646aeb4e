package com.zennerel.client.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One-shot location through the AMap location SDK. The result goes to the LocationListener:
 * onSuccess with the coordinates, or onError when the SDK reports an error code or cannot start.
 */
public class AMapLocationHelper {

    public interface LocationListener {
        void onSuccess(AMapLocation aMapLocation, double longitude, double latitude);

        /**
         * @param aMapLocation the failed result carrying the SDK's error code, or null when the
         *                     client could not be created
         */
        void onError(AMapLocation aMapLocation);
    }

    private final LocationListener mListener;
    private AMapLocationClient mClient;

    public AMapLocationHelper(LocationListener listener) {
        mListener = listener;
    }

    /**
     * Starts locating. Callers only start after the user has accepted the privacy policy, which
     * the SDK requires to be declared before a client is created.
     */
    public void start(Context context) {
        Context appContext = context.getApplicationContext();
        try {
            AMapLocationClient.updatePrivacyShow(appContext, true, true);
            AMapLocationClient.updatePrivacyAgree(appContext, true);
            mClient = new AMapLocationClient(appContext);
        } catch (Exception e) {
            mListener.onError(null);
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        mClient.setLocationOption(option);
        mClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    mListener.onSuccess(location, location.getLongitude(), location.getLatitude());
                } else {
                    mListener.onError(location);
                }
            }
        });
        mClient.startLocation();
    }

    public void destroy() {
        if (mClient != null) {
            mClient.stopLocation();
            mClient.onDestroy();
            mClient = null;
        }
    }
}
