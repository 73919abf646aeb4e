/*
 * Reserves a fixed strip above every RecyclerView item and draws that item's label from tagList in
 * the strip, plus a pinned header at the top for the first visible item. getItemOffsets makes the
 * gap, onDraw paints each gap with a white rounded box and grey bold text, and onDrawOver paints
 * the pinned copy in the main colour. The two draw methods share mPaint, textPaint and
 * mTextBounds. onDraw sets the text size and bold flag and resets the colour each frame, and
 * onDrawOver, which RecyclerView calls after onDraw, keeps those settings. tagList is indexed by
 * adapter or layout position, so it needs one entry per item.
 */
package com.zennerel.client.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.primitives.Floats
import com.zennerel.client.R

class TopItemDecoration(context: Context, var tagList: List<String>) : RecyclerView.ItemDecoration() {
    private val mPaint: Paint
    private val textPaint: Paint
    private val mContext: Context
    private val mTextBounds: Rect
    /**
     * Height in pixels of the gap and of the header box; both draw methods use it to place the box
     * and centre the text.
     */
    private val mHeight = 88 // 高度
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // 预留出定义好的高度
        outRect.top = mHeight
    }

    // 在getItemOffsets预留后的空白处绘制吸顶标签
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        mPaint.color = ContextCompat.getColor(mContext, R.color.white)
        textPaint.color = ContextCompat.getColor(mContext, R.color.color_999)
        textPaint.isFakeBoldText = true
        textPaint.textSize = mContext.resources.getDimension(R.dimen.dp_14)
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        val childNum = parent.childCount
        val rectF = RectF()
        for (i in 0 until childNum) {
            val view = parent.getChildAt(i)
            // The strip sits directly above the child, ending at its top edge, so it scrolls along
            // with the item.
            val headerBottom = view.top.toFloat()
            val headerTop = headerBottom - mHeight
            rectF.set(RectF(left, headerTop, right, headerBottom))
            c.drawRoundRect(rectF, mContext.resources.getDimension(R.dimen.dp_5), mContext.resources.getDimension(R.dimen.dp_5), mPaint)
            val itemPosition = parent.getChildAdapterPosition(view)
            // Throws if the adapter has more items than tagList; a child being removed has
            // position NO_POSITION (-1) and gets no tag.
            if (itemPosition == RecyclerView.NO_POSITION) continue
            val mTag = tagList[itemPosition]
            textPaint.getTextBounds(mTag, 0, mTag.length, mTextBounds)
            // Integer division centres the baseline: with mHeight 88 and text bounds 30 high, the
            // baseline is headerBottom - 44 + 15.
            c.drawText(mTag, left + textPaint.textSize, headerBottom - mHeight / 2 + mTextBounds.height() / 2, textPaint)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        // The cast throws unless the list uses a LinearLayoutManager or a subclass.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        // 第一个可见view的位置
        val position = layoutManager.findFirstVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) return
        val view = parent.findViewHolderForLayoutPosition(position)!!.itemView
        val top = parent.paddingTop.toFloat()
        // The layout position is used as the tagList index here, while onDraw uses the adapter
        // position.
        val tag = tagList[position]
        // Clamping the bottom pushes the header up as the first item scrolls away: with paddingTop
        // 0 and the item's bottom at 50, the box is 50 high and the text baseline moves up by 38
        // as well.
        val bottom = Floats.min(view.bottom.toFloat(), (parent.paddingTop + mHeight).toFloat())
        c.drawRoundRect(RectF(left, top, right, bottom), mContext.resources.getDimension(R.dimen.dp_5), mContext.resources.getDimension(R.dimen.dp_5), mPaint)
        // Recolouring only here is safe because onDraw sets the grey back before it draws the next
        // frame.
        textPaint.color = ContextCompat.getColor(
                mContext,
                R.color.c_main
        )
        textPaint.getTextBounds(tag, 0, tag.length, mTextBounds)
        c.drawText(tag, left + textPaint.textSize, bottom - mHeight / 2 + mTextBounds.height() / 2, textPaint)
    }

    init {
        mPaint = Paint()
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mContext = context
        mTextBounds = Rect()
    }
}
