/*
 * Loading state page for the load-state library: it names a spinner layout and consumes taps, so a
 * load in progress is not restarted.
 */
package com.zennerel.client.view.loadSir.callback;

import android.content.Context;
import android.view.View;

import com.zennerel.baselib.views.loadsir.callback.Callback;
import com.zennerel.client.R;

/**
 * Loading page: a spinner; taps on it do nothing.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.view_state_loading;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
