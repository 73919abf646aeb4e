package com.zennerel.client.view.convenientbanner.listener;

/**
 * Tap on a banner page; position is the index in the banner's data list.
 */
public interface OnBannerItemClickListener {
    void onItemClick(int position);
}
