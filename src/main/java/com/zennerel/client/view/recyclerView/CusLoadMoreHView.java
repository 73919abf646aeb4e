package com.zennerel.client.view.recyclerView;

import com.zennerel.client.R;

/**
 * The app-wide default load-more footer (MddApp): as {@link CusLoadMoreView}, but once there is
 * no more data the footer takes no space and shows nothing.
 */
public class CusLoadMoreHView extends CusLoadMoreView {

    public CusLoadMoreHView() {
        super(R.layout.view_load_more_h);
    }
}
