package com.zennerel.baselib.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * View hierarchy helpers.
 */
public class ViewUtil {

    /**
     * The innermost visible view under the point (x, y), given in the coordinates of root; root
     * itself if no child is there, null if the point is outside root.
     */
    public static View getTouchTarget(View root, int x, int y) {
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            return null;
        }
        View target = root;
        while (target instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) target;
            View hit = null;
            int localX = x + group.getScrollX();
            int localY = y + group.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE
                        && localX >= child.getLeft() && localX < child.getRight()
                        && localY >= child.getTop() && localY < child.getBottom()) {
                    hit = child;
                    x = localX - child.getLeft();
                    y = localY - child.getTop();
                    break;
                }
            }
            if (hit == null) {
                break;
            }
            target = hit;
        }
        return target;
    }
}
