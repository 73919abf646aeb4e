package com.zennerel.client.view.headerScrollView;

import android.view.View;

/**
 * For screens with a header above scrolling pages, where the header may scroll away only while
 * the current page's scrolling view is at its top.
 */
public class HeaderScrollHelper {

    /**
     * A page (fragment) that names its scrolling view.
     */
    public interface ScrollableContainer {
        View getScrollableView();
    }
}
