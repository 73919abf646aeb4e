/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, stubs/): the mark under the
 * tabs. CommonNavigator passes it the tab positions and the pager's events.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called after every layout of the tabs, one entry per tab in order. */
    void onPositionDataProvide(List<PositionData> dataList);
}
