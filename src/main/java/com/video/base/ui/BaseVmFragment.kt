/*
 * Base fragment that fetches its BaseViewModel in onViewCreated, then calls initView and observe,
 * and runs lazyLoadData once, on the first onResume. By default the view model is scoped to the
 * host activity, so that activity and its fragments share one instance; overriding isActivityMode
 * to return false gives the fragment its own.
 */
package com.video.base.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider

abstract class BaseVmFragment<VM : BaseViewModel> : AbsFragment() {
    lateinit var mViewModel: VM
    abstract fun viewModelClass(): Class<VM>
    abstract fun initView()
    abstract fun observe()
    var lazyLoaded: Boolean = false
    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoadData()
            lazyLoaded = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isActivityMode()) {

            mViewModel = ViewModelProvider(requireActivity()).get(viewModelClass())

        } else
            mViewModel = ViewModelProvider(this).get(viewModelClass())
        initView()
        observe()
    }

    //用 Activity, 还是用 Fragment
    open fun isActivityMode() = true
    open fun lazyLoadData() {

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
