/*
 * A Material TabLayout subclass used inside CustomTabLayout. bundData puts a tablayout_tab_item
 * view on existing tabs, sets each tab's name and text size, and adds a listener that toggles the
 * text's selected state and moves the pager. setIndicatorMargin reaches the private
 * slidingTabIndicator strip by reflection and gives every tab view an equal weight and fixed side
 * margins. setDivider adds middle dividers to the first child. The public holder field is replaced
 * each time a tab view is wrapped.
 */
package com.zennerel.client.view.tablayout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.client.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 扩展tablayout组件
 */
public class SubTabLayout extends TabLayout {
    private Context mContext;
    /**
     * Holds whichever tab view was wrapped most recently, by the binding loop or by the listener.
     */
    public ViewHolder holder;
    public SubTabLayout(Context context) {
        super(context);
        this.mContext=context;
        init(context);
    }

    public SubTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        init(context);
    }

    public SubTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        init(context);
    }
    private void init(Context context) {
    }

    /**
     * Expects at least fragments.size() tabs and that many names; textSize is in pixels. Each call
     * registers one more selection listener.
     */
    public void bundData(final ViewPager viewPager,ArrayList<Fragment> fragments, String[] tabNames,int textSize){
        holder = null;
        for (int i = 0; i < fragments.size(); i++) {
            final TabLayout.Tab tab = getTabAt(i);
            tab.setCustomView(R.layout.tablayout_tab_item);
            holder = new ViewHolder(tab.getCustomView());
            holder.tabName.setText(tabNames[i]);
            // px2sp undoes the pixel conversion done by the caller, so the text returns to sp.
            holder.tabName.setTextSize(AppUtil.px2sp(mContext,textSize));
            // Only the tab at index 0 starts with its name in the selected state.
            if(i==0){holder.tabName.setSelected(true);}
        }
        addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                holder =new ViewHolder(tab.getCustomView());
                holder.tabName.setSelected(true);
                // Selecting a tab also moves the pager to that tab's position.
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(Tab tab) {
                holder = new ViewHolder(tab.getCustomView());
                holder.tabName.setSelected(false);
            }
            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * 反射属性字段
     * @param object
     * @param propertyName
     * @return
     */
    public Field getDeclaredField(Object object, String propertyName){
        // Searches the runtime class and then each superclass, stopping before Object. The first
        // match is returned; a lookup failure at one level is ignored, and null is returned when
        // no level declares the name.
        Class clazz = object.getClass();
        while (clazz != Object.class) {
            try {
                return clazz.getDeclaredField(propertyName);
            } catch (Exception e) {
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
    /**
     *获取运行屏幕的分辨率
     */
    public DisplayMetrics getDisplayMetrics(Context cx){
        DisplayMetrics dm =new DisplayMetrics();
        // The Context must be an Activity, or this cast throws ClassCastException.
        Activity activity=(Activity) cx;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    public float getPXfromDP(float val, Context cxt) {
        // Example: 10 dp at a density of 2 gives 20 px.
        return TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, val, cxt.getResources().getDisplayMetrics());
    }

    public void setDivider(Context context, @DrawableRes int dividerRes) {
        // The first child is treated as the LinearLayout that holds the tab views.
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(context, dividerRes));
        linearLayout.setDividerPadding(AppUtil.dip2px(context, 10));
    }

    public void setIndicatorMargin(Context context,float leftDip, float rightDip) {
        // Searches up from this runtime class, so the field is found on the TabLayout superclass.
        Field field = getDeclaredField(this, "slidingTabIndicator");//利用反射设置私有属性
        field.setAccessible(true);
        LinearLayout tabStrip = null;
        try {
            // If access fails, tabStrip stays null and the loop below throws.
            tabStrip = (LinearLayout) field.get(this);//获取本类下的slidingTabIndicator对象
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Example: a density of 3 and 11 dip give 33 px, truncated toward zero.
        int left = (int)(getDisplayMetrics(context).density * leftDip);
        int right = (int)(getDisplayMetrics(context).density * rightDip);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            tabView.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 makes all tabs share the strip width equally; padding is
            // cleared so only the margins separate them.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
            params.leftMargin = left;
            params.rightMargin = right;
            tabView.setLayoutParams(params);
            tabView.invalidate();
        }
    }
    /**
     * Wraps one tab's custom view and exposes its tv_tab_name text.
     */
    class ViewHolder {
        TextView tabName;

        public ViewHolder(View view) {
            tabName = view.findViewById(R.id.tv_tab_name);
        }
    }

}
