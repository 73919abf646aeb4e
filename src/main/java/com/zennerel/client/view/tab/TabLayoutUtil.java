package com.zennerel.client.view.tab;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Helpers for the material {@link TabLayout}, whose tabs live in its first child, a horizontal
 * LinearLayout.
 */
public class TabLayoutUtil {

    private TabLayoutUtil() {
    }

    /**
     * Draws divider between the tabs. dividerPosition takes LinearLayout's SHOW_DIVIDER_* flags
     * (BEGINNING 1, MIDDLE 2, END 4, combinable); 0 means between the tabs only (MIDDLE).
     */
    public static void addDivider(TabLayout tabLayout, Drawable divider, int dividerPosition) {
        LinearLayout strip = getTabStrip(tabLayout);
        if (strip == null) {
            return;
        }
        strip.setDividerDrawable(divider);
        strip.setShowDividers(dividerPosition == 0 ? LinearLayout.SHOW_DIVIDER_MIDDLE : dividerPosition);
    }

    /**
     * Sets a left and right margin (dp) on every tab view, so each tab, and the selection
     * indicator drawn under it, is that much narrower.
     */
    public static void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        LinearLayout strip = getTabStrip(tabLayout);
        if (strip == null) {
            return;
        }
        float density = tabLayout.getResources().getDisplayMetrics().density;
        int left = (int) (leftDip * density + 0.5f);
        int right = (int) (rightDip * density + 0.5f);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tabView = strip.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            params.leftMargin = left;
            params.rightMargin = right;
            tabView.setLayoutParams(params);
        }
    }

    private static LinearLayout getTabStrip(TabLayout tabLayout) {
        View child = tabLayout.getChildAt(0);
        return child instanceof LinearLayout ? (LinearLayout) child : null;
    }
}
