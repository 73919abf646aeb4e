/*
 * A LinearLayout that inflates include_home_manager into itself and stores
 * HomeDataIndexSpecialColumn items passed in by callers. Every constructor runs initView, which
 * inflates the layout and creates the left and right adapters. setViewData then appends to the
 * stored data.
 */
package com.zennerel.client.mvp.ui.aty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.zennerel.client.R
import com.zennerel.client.bean.HomeDataIndexSpecialColumn
import com.zennerel.client.bean.SpecialColumnBean
import com.zennerel.client.mvp.ui.adapter.LeftTitleBean
import com.zennerel.client.mvp.ui.adapter.NursingProjectLeftAdapter
import com.zennerel.client.mvp.ui.adapter.NursingProjectRightAdapter

class DoubleRecyclerView : LinearLayout{

    /**
     * All four constructors call initView, so the layout and adapters exist whether the view is
     * built from code or from XML.
     */
    constructor(context: Context?)  : super(context){
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
    }

    /**
     * With no primary constructor, these initializers run after the super call in each constructor
     * and before its body, so the lists exist when initView runs.
     */
    private val leftList : MutableList<LeftTitleBean> = ArrayList()
    private val rightList : MutableList<SpecialColumnBean> = ArrayList()
    private var data : MutableList<HomeDataIndexSpecialColumn> = ArrayList()
    private lateinit var leftAdapter : NursingProjectLeftAdapter
    private lateinit var rightAdapter : NursingProjectRightAdapter

    private fun initView(context: Context?){
        // Passing this as the root attaches the inflated children directly to this layout.
        LayoutInflater.from(context).inflate(R.layout.include_home_manager, this)
        leftAdapter = NursingProjectLeftAdapter()
        rightAdapter = NursingProjectRightAdapter()
    }
    /**
     * Appends rather than replaces, so calling it twice keeps both batches in data.
     */
    fun setViewData(bean : MutableList<HomeDataIndexSpecialColumn>){
        data.addAll(bean)
    }

}
