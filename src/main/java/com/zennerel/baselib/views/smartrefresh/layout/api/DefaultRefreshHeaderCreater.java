package com.zennerel.baselib.views.smartrefresh.layout.api;

import android.content.Context;

/**
 * Makes the header of a refresh layout that got none from its layout file or code.
 */
public interface DefaultRefreshHeaderCreater {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
