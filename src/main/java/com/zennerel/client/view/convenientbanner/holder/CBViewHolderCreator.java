package com.zennerel.client.view.convenientbanner.holder;

/**
 * Gives the banner a new {@link Holder} for each page it creates.
 */
public interface CBViewHolderCreator<VH> {
    VH createHolder();
}
