/*
 * Extends the Material TabLayout so that every tab shows a custom view from title_text_layout,
 * made of a title TextView and an indicator View. Its look comes from ExTabLayout attributes read
 * in the constructor. createTabView builds that view when tabs are added or when a ViewPager sets
 * them up, with selected or unselected styling. A selection listener registered in the constructor
 * then restyles the newly selected and unselected tabs. For most of the size and colour fields, 0
 * means "not set", and the matching styling step is skipped.
 */
package com.zennerel.client.view.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.view.tab.TabLayoutUtil;

/**
 * 扩展tablayout组件
 */
public class ExTabLayout extends TabLayout {
    /**
     * Read as an int and passed as both the left and right value to TabLayoutUtil.setIndicator in
     * the two-argument setupWithViewPager.
     */
    private int mIndicatorMargin;
    /**
     * Passed to setTextSize, which takes sp; 0 or less means no separate selected size.
     */
    private int mTabSelectedTextSize;
    private  int mTabTextSize;
    private boolean  selectedTextIsBold;
    /**
     * Width and height are dp floats; the indicator view is sized and shown only when both are
     * above 0.
     */
    private float tabIndicatorWidth;
    private float tabIndicatorHeight;
    /**
     * A colour of 0 counts as unset, so that text colour is left as the layout gives it.
     */
    private  @ColorInt int mSelectedTextColor;
    private @ColorInt int mTextColor;
    private Drawable mIndicatorDrawable;
    /**
     * getDimension already returns pixels, so this value is used as a pixel margin without
     * conversion.
     */
    private float mTextMarginBottom;
    public ExTabLayout(Context context) {
        // Both shorter constructors chain to the three-argument one, so the attributes are read
        // and the listener is registered once per instance.
        this(context, null);
    }

    public ExTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExTabLayout);
        boolean shouldAddDivider = typedArray.getBoolean(R.styleable.ExTabLayout_addDivider, false);
        int dividerPosition = typedArray.getInt(R.styleable.ExTabLayout_dividerPosition, 0);
        mIndicatorMargin = typedArray.getInt(R.styleable.ExTabLayout_indicatorMargin, 0);
        mTabTextSize =  typedArray.getInt(R.styleable.ExTabLayout_tab_text_size, 0);
        mTabSelectedTextSize =  typedArray.getInt(R.styleable.ExTabLayout_tab_selected_text_size, 0);
        selectedTextIsBold=typedArray.getBoolean(R.styleable.ExTabLayout_selectedTextIsBold,false);
        tabIndicatorWidth=typedArray.getFloat(R.styleable.ExTabLayout_tab_indicator_width,0);//dp
        tabIndicatorHeight=typedArray.getFloat(R.styleable.ExTabLayout_tab_indicator_height,0);//dp
        mSelectedTextColor=typedArray.getColor(R.styleable.ExTabLayout_tab_selected_text_color,0);
        mTextColor=typedArray.getColor(R.styleable.ExTabLayout_tab_text_color,0);
        mIndicatorDrawable = typedArray.getDrawable(
                R.styleable.ExTabLayout_tab_indicator_image);
        mTextMarginBottom=typedArray.getDimension(R.styleable.ExTabLayout_text_margin_bottom,0);
        if (shouldAddDivider) {
            // The divider is added before any tabs exist; dividerPosition defaults to 0.
            TabLayoutUtil.addDivider(this, getResources().getDrawable(R.drawable.tablayout_divider_vertical_gray),dividerPosition);
        }



        typedArray.recycle();
        // A single listener restyles tabs when the selection changes; reselecting a tab does
        // nothing.
        addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(Tab tab)
            {
                View customView;
                if(tab.getCustomView()!=null){
                    customView=tab.getCustomView();
                }else {
                    customView = LayoutInflater.from(getContext()).inflate(R.layout.title_text_layout, null);
                }

                // Selected styling always applies; the selected size only when one is set,
                // otherwise the text keeps its current size.
                {
                    TextView titleView = customView.findViewById(R.id.tab_layout_text_view);
                    titleView.setText(tab.getText());
                    if(mTabSelectedTextSize>0) {
                        titleView.setTextSize(mTabSelectedTextSize);
                    }
                    if(selectedTextIsBold){
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                    }
                    if(mTextMarginBottom>0){
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                        lp.setMargins(0,0,0,(int)mTextMarginBottom);
                        titleView.setLayoutParams(lp);
                    }

                    View indicatorView = customView.findViewById(R.id.tab_layout_indicator);
                    if(mIndicatorDrawable!=null) {
                        indicatorView.setBackground(mIndicatorDrawable);
                    }
                    // Both dimensions must be set for the indicator to show; otherwise it is
                    // hidden even when a drawable is set.
                    if(tabIndicatorWidth>0&&tabIndicatorHeight>0){
                        indicatorView.getLayoutParams().width=AppUtil.dip2px(tabIndicatorWidth);
                        indicatorView.getLayoutParams().height=AppUtil.dip2px(tabIndicatorHeight);
                        indicatorView.setVisibility(View.VISIBLE);
                    }else {
                        indicatorView.setVisibility(View.INVISIBLE);
                    }
                    if(mSelectedTextColor!=0) {
                        titleView.setTextColor(mSelectedTextColor);
                    }
                }
            }

            @Override
            public void onTabUnselected(Tab tab)
            {
                // Only tabs that already have a custom view are restyled when they lose selection.
                if(tab.getCustomView()!=null) {
                    View customView = tab.getCustomView();
                    TextView titleView =customView.findViewById(R.id.tab_layout_text_view);
                    // The normal size is applied unconditionally here, unlike the selected size,
                    // which is applied only when positive.
                    titleView.setTextSize(mTabTextSize);
                    if(selectedTextIsBold){
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//正常
                    }
                    if(mTextMarginBottom>0){
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                        lp.setMargins(0,0,0,(int)mTextMarginBottom);
                        titleView.setLayoutParams(lp);
                    }
                    View indicatorView = customView.findViewById(R.id.tab_layout_indicator);
                    // The indicator is always hidden on a tab that loses selection.
                    indicatorView.setVisibility(View.INVISIBLE);
                    if(mTextColor!=0) {
                        titleView.setTextColor(mTextColor);
                    }
                    if(mIndicatorDrawable!=null) {
                        indicatorView.setBackground(mIndicatorDrawable);
                    }
                }
            }

            @Override
            public void onTabReselected(Tab tab)
            {

            }
        });
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        // The superclass has built the tabs by this point; each tab that has text but no custom
        // view gets one that matches its current selected state.
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null && tab.getCustomView() == null && !TextUtil.isEmpty(tab.getText())) {
                tab.setCustomView(createTabView(tab.getText().toString(), tab.isSelected()));
            }
        }
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        super.setupWithViewPager(viewPager, autoRefresh);
        // Indicator margins are applied after super has set up the tabs.
        TabLayoutUtil.setIndicator(this, mIndicatorMargin, mIndicatorMargin);
    }

    @Override
    public void addTab(@NonNull Tab tab) {
        super.addTab(tab);
        // A tab with no custom view gets one; null or empty text becomes an empty title.
        if (tab.getCustomView() == null) {
            tab.setCustomView(createTabView(TextUtil.isEmpty(tab.getText()) ? "" : tab.getText().toString(), tab.isSelected()));
        }
    }

    View createTabView(String title, boolean isChecked) {
        View customView = LayoutInflater.from(getContext())
                .inflate(R.layout.title_text_layout, null);
        TextView titleView =  customView.findViewById(R.id.tab_layout_text_view);
        View indicatorView =  customView.findViewById(R.id.tab_layout_indicator);
        titleView.setText(title);

        if(isChecked) {
            // Example: with a selected size of 0 and a normal size of 14 the text is 14; with a
            // selected size of 16 it is 16.
            int textSize=mTabSelectedTextSize <= 0 ? mTabTextSize : mTabSelectedTextSize;
            titleView.setTextSize(textSize);
        }else{
            titleView.setTextSize(mTabTextSize);
        }
        if(mTextMarginBottom>0){
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            lp.setMargins(0,0,0,(int)mTextMarginBottom);
            titleView.setLayoutParams(lp);
        }

        if(mIndicatorDrawable!=null) {
            indicatorView.setBackground(mIndicatorDrawable);
        }
        // Hidden by default; it is shown below only for a checked tab when both indicator
        // dimensions are set.
        indicatorView.setVisibility(View.INVISIBLE);

        // Bold needs both the flag and the checked state; every other case sets the normal
        // typeface explicitly.
        if(selectedTextIsBold&&isChecked){
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
        }else {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//正常
        }



        if(tabIndicatorWidth>0&&tabIndicatorHeight>0){
            indicatorView.getLayoutParams().width=AppUtil.dip2px(tabIndicatorWidth);
            indicatorView.getLayoutParams().height=AppUtil.dip2px(tabIndicatorHeight);
            if(isChecked) {
                indicatorView.setVisibility(View.VISIBLE);
            }else{
                indicatorView.setVisibility(View.INVISIBLE);
            }
        }

        // Colours are set here only when both are configured, whereas the listener applies each
        // colour on its own.
        if(mTextColor!=0&&mSelectedTextColor!=0) {
            if(isChecked) {
                titleView.setTextColor(mSelectedTextColor);
            }else{
                titleView.setTextColor(mTextColor);
            }
        }

        // A transparent background lets the tab's own background show through the custom view.
        customView.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        return customView;
    }
}
