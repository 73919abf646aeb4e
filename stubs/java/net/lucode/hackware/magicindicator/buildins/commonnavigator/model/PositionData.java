/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, stubs/): where one tab sits in
 * the navigator, in pixels; contentLeft/contentRight bound the tab's text.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentRight;
}
