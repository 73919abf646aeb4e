/*
 * Error state page for the load-state library: onCreateView names the layout, and each onShow
 * displays the given info or, when it is null or empty, the default text saved by onViewCreate.
 */
package com.zennerel.client.view.loadSir.callback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zennerel.baselib.views.loadsir.callback.Callback;
import com.zennerel.client.R;

/**
 * Error page: the info text (the layout's own text when there is none). A tap reloads.
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.view_state_error;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        TextView tvMsg = view.findViewById(R.id.view_state_tvMsg);
        // The layout's own text goes into the tag so onShow can restore it after an earlier call
        // replaced the text.
        tvMsg.setTag(tvMsg.getText());
    }

    @Override
    protected void onShow(Context context, View view, String info) {
        TextView tvMsg = view.findViewById(R.id.view_state_tvMsg);
        tvMsg.setText(TextUtils.isEmpty(info) ? (CharSequence) tvMsg.getTag() : info);
    }
}
