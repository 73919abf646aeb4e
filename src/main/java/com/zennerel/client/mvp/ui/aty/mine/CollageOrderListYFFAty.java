package com.zennerel.client.mvp.ui.aty.mine;

import android.content.Context;

/**
 * The YFF flavour's "我的拼团" entry. Its group-buy list is the same screen as the other
 * flavours', so start opens {@link CollageOrderListAty}.
 */
public final class CollageOrderListYFFAty {

    private CollageOrderListYFFAty() {
    }

    public static void start(Context context) {
        CollageOrderListAty.Companion.start(context);
    }
}
