/*
 * Pager title that switches between bold and normal default typefaces as its page is selected and
 * deselected.
 */
package com.zennerel.client.view;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Pager title whose text is bold while its page is selected.
 */
public class BoldSimplePagerTitleView extends SimplePagerTitleView {

    public BoldSimplePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // This is applied after the superclass's selection handling. defaultFromStyle keeps the
        // default font family and changes only the weight.
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
}
