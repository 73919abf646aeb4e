/*
 * Sets per-item margins for a RecyclerView, either one fixed Rect for every item or per-side sizes
 * taken from dimension resources. With per-side sizes, firstItem replaces the leading edge of
 * position 0 and lastItem replaces the trailing edge of the last position. Which edges count as
 * leading and trailing depends on orientation. It overrides the position-based getItemOffsets,
 * which the default view-based overload calls with the child's layout position.
 */
package com.zennerel.client.view.decoration

import android.content.Context
import android.graphics.Rect
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration() : RecyclerView.ItemDecoration() {
    /**
     * When set, this overrides every other field in getItemOffsets.
     */
    var rect: Rect? = null

    var top: Int? = null
    var bottom: Int? = null
    var left: Int? = null
    var right: Int? = null

    var firstItem: Int? = null
    var lastItem: Int? = null
    var orientation: Int? = null

    constructor(
        context: Context?, @DimenRes leftRes: Int? = null, @DimenRes topRes: Int? = null, @DimenRes rightRes: Int? = null, @DimenRes bottomRes: Int? = null,
        @DimenRes firstItemRes: Int? = null, @DimenRes lastItemRes: Int? = null,
        orientation: Int? = null
    ) : this() {
        if (leftRes != null) {
            // getDimension returns pixels as a float and toInt truncates the value. A null context
            // or null resource leaves the side null, so that edge stays as RecyclerView passed it
            // in.
            this.left = context?.resources?.getDimension(leftRes)?.toInt()
        }
        if (topRes != null) {
            this.top = context?.resources?.getDimension(topRes)?.toInt()
        }
        if (rightRes != null) {
            this.right = context?.resources?.getDimension(rightRes)?.toInt()
        }
        if (bottomRes != null) {
            this.bottom = context?.resources?.getDimension(bottomRes)?.toInt()
        }
        if (firstItemRes != null) {
            this.firstItem = context?.resources?.getDimension(firstItemRes)?.toInt()
        }
        if (lastItemRes != null) {
            this.lastItem = context?.resources?.getDimension(lastItemRes)?.toInt()
        }
        // A null orientation takes the vertical branch, because only HORIZONTAL selects the other
        // one.
        this.orientation = orientation
    }

    /**
     * 所有item使用同一组固定间距
     *
     * @param rect 各边的间距
     */
    constructor(rect: Rect) : this() {
        this.rect = rect
    }

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        if (rect != null) {
            outRect.left = rect!!.left
            outRect.top = rect!!.top
            outRect.right = rect!!.right
            outRect.bottom = rect!!.bottom
        } else {
            if (orientation != RecyclerView.HORIZONTAL){
                // With a single item, position 0 takes this branch, so lastItem is not applied.
                if (firstItem != null && itemPosition == 0) {
                    outRect.top = firstItem!!
                    if (bottom != null) outRect.bottom = bottom!!
                } else if (lastItem != null && itemPosition == (parent.adapter?.itemCount ?: 0) - 1) {
                    if (top != null) outRect.top = top!!
                    outRect.bottom = lastItem!!
                } else {
                    if (top != null) outRect.top = top!!
                    if (bottom != null) outRect.bottom = bottom!!
                }
                if (left != null) outRect.left = left!!
                if (right != null) outRect.right = right!!
            } else {
                // Horizontal mode swaps the axes: firstItem and lastItem then set left and right,
                // while top and bottom apply to every item.
                if (firstItem != null && itemPosition == 0) {
                    outRect.left = firstItem!!
                    if (right != null) outRect.right = right!!
                } else if (lastItem != null && itemPosition == (parent.adapter?.itemCount ?: 0) - 1) {
                    if (left != null) outRect.left = left!!
                    outRect.right = lastItem!!
                } else {
                    if (left != null) outRect.left = left!!
                    if (right != null) outRect.right = right!!
                }
                if (top != null) outRect.top = top!!
                if (bottom != null) outRect.bottom = bottom!!
            }

        }
    }
}
