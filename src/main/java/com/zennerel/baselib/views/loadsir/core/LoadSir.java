package com.zennerel.baselib.views.loadsir.core;

import android.view.View;

import com.zennerel.baselib.views.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registry of the state pages ({@link Callback}s). Set up once with
 * {@code LoadSir.beginBuilder().addCallback(...).commit()}, then
 * {@code LoadSir.getDefault().register(view, listener)} gives a {@link LoadService} for a view.
 */
public class LoadSir {

    private static LoadSir sDefault = new LoadSir(Collections.<Callback>emptyList());

    private final List<Callback> mCallbacks;

    private LoadSir(List<Callback> callbacks) {
        mCallbacks = callbacks;
    }

    public static LoadSir getDefault() {
        return sDefault;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Wraps target in a load layout that shows either target (success) or one of the state
     * pages. If target is in a parent, the load layout takes its place there; otherwise add
     * {@link LoadService#getLoadLayout()} where target should go.
     */
    public LoadService register(View target, Callback.OnReloadListener listener) {
        return new LoadService(target, mCallbacks, listener);
    }

    public static class Builder {
        private final List<Callback> mCallbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            mCallbacks.add(callback);
            return this;
        }

        /**
         * Makes these callbacks the default LoadSir's.
         */
        public void commit() {
            sDefault = new LoadSir(new ArrayList<>(mCallbacks));
        }
    }
}
