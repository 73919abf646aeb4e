/*
 * Base fragment that calls loadData at most once: only after the view is created and while the
 * fragment is not hidden. The check runs on resume and whenever the hidden state changes. It keeps
 * the host context from onAttach and registers for sticky EventMsg events only when a subclass
 * opts in through useEventBus.
 */
package com.zennerel.client.mvp.ui.frag.base

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.zennerel.client.event.EventMsg

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    /**
     * Reading this before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var mCxt: Context
    private var hasLoadData = false
    private var isViewPrepare = false
    private var visibility = true

    private fun lazyLoadDataIfPrepared() {
        // Example: a fragment that was hidden is shown, onHiddenChanged(false) sets visibility
        // true, and if the view is ready loadData runs once. hasLoadData is set only after
        // loadData returns, so a throwing loadData leaves it unset.
        if (visibility && isViewPrepare && !hasLoadData) {
            loadData()
            hasLoadData = true
        }
    }

    override fun onResume() {
        super.onResume()
        lazyLoadDataIfPrepared()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mCxt = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
        // The flag is set before initView, but loading waits for onResume or a hidden change, so
        // initView always runs before loadData.
        isViewPrepare = true
        initView()
    }

    open fun initView(){

    }

    /**
     * Returns false by default, so the EventBus register and unregister calls are skipped unless
     * a subclass overrides it.
     */
    protected open fun useEventBus(): Boolean {
        return false
    }



    protected abstract fun loadData()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Stores the inverse of the hidden flag into visibility, which gates lazy loading.
        visibility = !hidden
        lazyLoadDataIfPrepared()
    }

    /**
     * Because the subscription is sticky, registering delivers the most recent posted EventMsg at
     * once.
     */
    @Subscribe(sticky = true)
    open fun onEventReceived(eventMsg: EventMsg?) {}

    override fun onDestroyView() {
        super.onDestroyView()
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }
}
