/*
 * Wraps a tab strip in a vertical frame of two optional divider lines and styles all three from
 * CustomTabLayout XML attributes while the view is built. After construction, callers bind a
 * ViewPager through this class, and it forwards the work to the inner SubTabLayout. The tab text
 * size read in init is turned into pixels by bundData, and the inner layout turns it back into sp.
 * SubTabLayout.bundData fetches tabs by index, so tabs must already exist, for example through
 * setupWithViewPager, before bundData runs. On each measure pass a minimum tab width is written by
 * reflection so the tabs can split the measured width.
 */
package com.zennerel.client.view.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.client.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * tablayout封装
 */
public class CustomTabLayout extends LinearLayout {
    /**
     * Margin in dip applied to both sides of every tab view by setupWithViewPager; read from
     * attributes in init.
     */
    private float mIndicateMargin;
    private View mTopDivider;
    private View mBottomDivider;
    private SubTabLayout mTabLayout;
    private Context mContext;
    /**
     * Default indicator height in dip, used when indicatorSelectedHeight is absent.
     */
    private static int TAB_HEIGHT_DIP = 2;
    /**
     * Default margin in dip for each side of a tab, used when indicatorUnSelectedMargin is absent.
     */
    private static int TAB_MARGIN_DIP = 11;
    /**
     * Tab text size as read from tabTextSize (default 14); it is kept unconverted until bundData
     * turns it into pixels.
     */
    private int mTextSize;
    /**
     * Every constructor runs init, so the layout is inflated and mTabLayout is set.
     */
    public CustomTabLayout(Context context) {
        super(context);
        this.mContext = context;
        init(context, null);
    }
    public CustomTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        init(context, attrs);
    }

    public CustomTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        init(context, attrs);
    }
    /**
     * 自定义View
     * @param context
     * @param attrs
     */
    private void init(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.tablayout_custom, this, true);

        mTopDivider = findViewById(R.id.view1);
        mTabLayout = findViewById(R.id.tablayout);
        mBottomDivider = findViewById(R.id.view2);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
        if (typedArray != null) {
            // Both dividers are shown only when needDividerLine is true; their colour defaults to
            // line_gray and their height is a dip float defaulting to 1.
            if (typedArray.getBoolean(R.styleable.CustomTabLayout_needDividerLine, false)) {
                mTopDivider.setVisibility(View.VISIBLE);
                mBottomDivider.setVisibility(View.VISIBLE);

                int dividerLineColor = typedArray.getColor(R.styleable.CustomTabLayout_dividerLineColor, getResources().getColor(R.color.line_gray));
                mTopDivider.setBackgroundColor(dividerLineColor);
                mBottomDivider.setBackgroundColor(dividerLineColor);

                float dividerLineHeight = typedArray.getFloat(R.styleable.CustomTabLayout_dividerLineHeight, 1f);
                ViewGroup.LayoutParams layoutParams = mTopDivider.getLayoutParams();
                layoutParams.height= AppUtil.dip2px(context,dividerLineHeight);
                mTopDivider.setLayoutParams(layoutParams);
                layoutParams = mBottomDivider.getLayoutParams();
                layoutParams.height=AppUtil.dip2px(context,dividerLineHeight);
                mBottomDivider.setLayoutParams(layoutParams);
            } else {
                mTopDivider.setVisibility(View.GONE);
                mBottomDivider.setVisibility(View.GONE);
            }


            // Height is a dip float defaulting to 40 and is converted to pixels before it is set
            // on the tab layout.
            float tabLayoutHeight = typedArray.getFloat(R.styleable.CustomTabLayout_tabLayoutHeight, 40f);
            ViewGroup.LayoutParams layoutParams;
            layoutParams = mTabLayout.getLayoutParams();
            layoutParams.height= AppUtil.dip2px(context,tabLayoutHeight);
            mTabLayout.setLayoutParams(layoutParams);

            int tabBackgroundColor = typedArray.getColor(R.styleable.CustomTabLayout_tabLayoutBackgroundColor, getResources().getColor(R.color.white));
            mTabLayout.setBackgroundColor(tabBackgroundColor);


            // With tabDisperse set, the tab strip gets a divider between neighbouring tabs.
            if(typedArray.getBoolean(R.styleable.CustomTabLayout_tabDisperse, false)){
                int dividerRes = typedArray.getInt(R.styleable.CustomTabLayout_resource, R.drawable.tablayout_vertical_divider);
                mTabLayout.setDivider(context,dividerRes);
            }
            int indicatorColor = typedArray.getColor(R.styleable.CustomTabLayout_indicatorUnSelectedTextColor, getResources()
                    .getColor(R.color.tab_normal));
            mTabLayout.setSelectedTabIndicatorColor(indicatorColor);
            // Only stored here; the margin is applied in setupWithViewPager, after the tab views
            // exist.
            mIndicateMargin = typedArray.getFloat(R.styleable.CustomTabLayout_indicatorUnSelectedMargin, TAB_MARGIN_DIP);
            float indicatorHeight = typedArray.getFloat(R.styleable.CustomTabLayout_indicatorSelectedHeight, TAB_HEIGHT_DIP);
            mTabLayout.setSelectedTabIndicatorHeight(AppUtil.dip2px(context, indicatorHeight));
            //设置文字模式
            int normalTextColor = typedArray.getColor(R.styleable.CustomTabLayout_indicatorTextUnSelectedColor, getResources().getColor(R.color.txt_light_gray));
            int selectedTextColor = typedArray.getColor(R.styleable.CustomTabLayout_indicatorTextSelectedColor, getResources().getColor(R.color.txt_black));
            mTabLayout.setTabTextColors(normalTextColor, selectedTextColor);
            mTextSize = typedArray.getInt(R.styleable.CustomTabLayout_tabTextSize,14);
            // Every read above must come before this recycle.
            typedArray.recycle();
        }
    }

    /**
     * 绑定Fragment数据到ViewPager
     *
     * @param viewPager
     * @param fragments Fragment列表
     * @param tabNames  导航的标题
     */
    public void bundData(ViewPager viewPager, ArrayList<Fragment> fragments, String[] tabNames) {
        if (viewPager == null) {
            return;
        }
        // Example: 14 at a density of 3 becomes 42 px, and SubTabLayout turns this back into sp
        // with px2sp.
        mTabLayout.bundData(viewPager, fragments, tabNames,AppUtil.dip2px(mContext,mTextSize));
    }

    public SubTabLayout getmTabLayout() {
        if (mTabLayout != null)
            return mTabLayout;
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            // With no tabs the method returns, so no per-tab width is computed.
            int count = mTabLayout.getTabCount();
            if (count == 0){
                return;
            }

            // The field is looked up on the tab layout's superclass and written on the tab layout;
            // any exception, including a missing field or a type mismatch, is caught and printed so
            // measuring still completes.
            Field field = mTabLayout.getClass().getSuperclass().getDeclaredField("requestedTabMinWidth");
            field.setAccessible(true);
            // Example: a measured width of 1080 px and 4 tabs gives 270. The write comes after
            // super.onMeasure, so it takes effect on later measure passes.
            field.set(mTabLayout, (int) ((float) getMeasuredWidth() / count));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 导航设置View Pager
     *
     * @param viewPager
     */
    public void setupWithViewPager(ViewPager viewPager) {
        if (viewPager == null) {
            return;
        }
        // The pager must be linked first because that creates the tab views that the margin loop
        // walks.
        mTabLayout.setupWithViewPager(viewPager);
        mTabLayout.setIndicatorMargin(mContext, mIndicateMargin, mIndicateMargin);
    }
}
