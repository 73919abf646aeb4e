package com.zennerel.baselib.views.smartrefresh.layout.constant;

/**
 * How a header moves while it is pulled.
 */
public enum SpinnerStyle {
    /** The header sits above the content and moves down with it. */
    Translate
}
