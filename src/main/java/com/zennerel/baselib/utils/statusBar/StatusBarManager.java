package com.zennerel.baselib.utils.statusBar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Colours the status bar and picks dark or light icons for it.
 * Usage: {@code StatusBarManager.newBuilder(activity).darkRes(R.color.white).build()}.
 */
public class StatusBarManager {

    /**
     * Colour used when the builder is given none.
     */
    public static int DEFAULT_COLOR = Color.WHITE;

    /**
     * Strength (0..1) of the black laid over a colour that asks for dark icons on systems that
     * cannot show dark icons (below Android 6), so the white icons stay readable.
     */
    public static float DEFAULT_ALPHA = 0f;

    public static Builder newBuilder(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity mActivity;
        private int mColor = DEFAULT_COLOR;
        private boolean mDarkIcons = true;
        private boolean mImmersive;

        Builder(Activity activity) {
            mActivity = activity;
        }

        /**
         * A light bar colour (resource) with dark icons.
         */
        public Builder darkRes(int colorRes) {
            mColor = ContextCompat.getColor(mActivity, colorRes);
            mDarkIcons = true;
            return this;
        }

        /**
         * A dark bar colour (resource) with light icons.
         */
        public Builder lightRes(int colorRes) {
            mColor = ContextCompat.getColor(mActivity, colorRes);
            mDarkIcons = false;
            return this;
        }

        /**
         * Lays the content out under the status bar (for full-screen images).
         */
        public Builder immersive() {
            mImmersive = true;
            return this;
        }

        public void build() {
            apply(mActivity, mColor, mDarkIcons, mImmersive);
        }
    }

    /**
     * One-call forms of the builder.
     */
    public static class Theme {

        public static void dark(Activity activity, int color) {
            apply(activity, color, true, false);
        }

        public static void darkRes(Activity activity, int colorRes) {
            dark(activity, ContextCompat.getColor(activity, colorRes));
        }
    }

    private static void apply(Activity activity, int color, boolean darkIcons, boolean immersive) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (immersive) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkIcons) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (darkIcons) {
            color = darken(color, DEFAULT_ALPHA);
        }
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(color);
    }

    private static int darken(int color, float alpha) {
        float keep = 1 - alpha;
        return Color.argb(Color.alpha(color),
                (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep),
                (int) (Color.blue(color) * keep));
    }
}
