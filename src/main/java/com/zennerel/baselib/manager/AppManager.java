package com.zennerel.baselib.manager;

import android.app.Activity;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the app's open activities (BasePermissionAty adds itself in onCreate and removes itself
 * in onDestroy), and app exit.
 */
public class AppManager {

    /** Two back presses within this time exit the app. */
    private static final long EXIT_INTERVAL = 2000;

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> mActivities = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * The activity created last that is still open, null if none.
     */
    public Activity currentActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * Finishes every open activity, which closes the app's screens.
     */
    public void AppExit() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }

    /**
     * Records one back press in hits (the array length is the number of presses needed); when
     * that many presses fall within two seconds the app exits and true is returned.
     */
    public static boolean multiClickExitEvent(long[] hits) {
        System.arraycopy(hits, 1, hits, 0, hits.length - 1);
        long now = SystemClock.uptimeMillis();
        hits[hits.length - 1] = now;
        if (hits[0] != 0 && now - hits[0] <= EXIT_INTERVAL) {
            getAppManager().AppExit();
            return true;
        }
        return false;
    }
}
