/*
 * Fragment that inflates the fragment_home_pt018 layout when its view is created, and is built
 * through newInstance.
 */
package com.zennerel.client.mvp.ui.frag

import android.os.Bundle
import android.view.View

import com.zennerel.client.R
import com.zennerel.client.mvp.ui.frag.base.BaseStateFrag

/**
 * Fragment shell that only inflates fragment_home_pt018 in onCreateView.
 */
class HomeFrag_PT018_new : BaseStateFrag(){

    override fun onCreateView(savedInstanceState: Bundle?) {
        super.onCreateView(savedInstanceState)
        setContentView(R.layout.fragment_home_pt018)
    }

    override fun loadData3(view: View?) {
        TODO("Not yet implemented")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): HomeFrag_PT018_new{

            val fragment = HomeFrag_PT018_new()
            // Attaching an empty Bundle means arguments is non-null for this fragment from the
            // start.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
