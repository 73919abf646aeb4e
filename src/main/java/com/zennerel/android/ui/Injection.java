package com.zennerel.android.ui;

import androidx.fragment.app.Fragment;

import com.zennerel.client.mvp.ui.frag.HomeFrag_DZ029;
import com.zennerel.client.mvp.ui.frag.MineFrag_DZ029;

/**
 * Supplies the UI-style flavour's tab fragments to TabActivity; this source set is the DZ029
 * style (BuildConfig.FLAVOR_UIStyle).
 */
public class Injection {

    private static final Injection INSTANCE = new Injection();

    private Injection() {
    }

    public static Injection getInstance() {
        return INSTANCE;
    }

    /** A new home tab fragment. */
    public Fragment getHomeFragment() {
        return HomeFrag_DZ029.newInstance();
    }

    /** A new "mine" tab fragment. */
    public Fragment getMineFragment() {
        return MineFrag_DZ029.newInstance();
    }
}
