package com.zennerel.client.view.recyclerView.layoutmanager;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Vertical grid whose column count follows the device's screen width: one column per
 * {@link #CELL_WIDTH_DP} dp, at least one.
 */
public class DeviceGridListLayoutManager extends GridLayoutManager {

    private static final int CELL_WIDTH_DP = 72;

    public DeviceGridListLayoutManager(Context context) {
        super(context, spanCount(context));
    }

    private static int spanCount(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        return Math.max(1, widthDp / CELL_WIDTH_DP);
    }
}
