/*
 * Observer that, on a true value, fetches home video types through the fragment's MainViewModel
 * unless that list already has entries.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import app.main.loadHomeVodTypes
import app.main.NoopErrorHandlerD
import cn.torvolin.main.page.main.MainViewModel
import cn.torvolin.main.page.main.home.HomeFragment

class BannerLoadObserver(private val homeFragment: HomeFragment) :
    Observer<Boolean> {
    override fun onChanged(aBoolean: Boolean) {
        // mViewModel must be a MainViewModel or the cast throws; a false value or a non-empty list
        // skips the load.
        if (aBoolean &&
            (homeFragment.mViewModel as MainViewModel).vodTypeList.value.isNullOrEmpty()) {
            val viewModel = homeFragment.mViewModel as MainViewModel
            viewModel.launch({ loadHomeVodTypes(viewModel) }, NoopErrorHandlerD)
        }
    }
}
