/*
 * Row model for the left category list: a title plus header, bottom-line and selection flags.
 */
package com.zennerel.client.mvp.ui.adapter

data class LeftTitleBean(
    val title: String,
    var isHeader: Boolean = false, var showBottomLine: Boolean = false,
    var selectItem: Boolean = false
)
