/*
 * Runs the second home screen: a fragment bound to MainViewModel that, during view setup, asks the
 * view model for the vod type sections and wires the record, download, collect and search header
 * controls to their activities. It then observes the view model's appTypeSection live data, and
 * each non-null list emitted replaces the contents of vodTypes.
 */
package cn.torvolin.main.page.main.home2

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import cn.torvolin.main.R
import cn.torvolin.main.page.main.MainViewModel

import com.google.android.material.tabs.TabLayout
import com.video.base.bean.VodTypeBean
import com.video.base.ui.BaseVmFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Home2Fragment : BaseVmFragment<MainViewModel>() {
    /**
     * Local copy of the latest non-null type list from appTypeSection; it is cleared and refilled
     * on each emission, so entries never pile up across emissions.
     */
    private val vodTypes = mutableListOf<VodTypeBean>()

    override fun viewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_home_2

    override fun initView() {
        // Starts the section request; its results come back through appTypeSection, which
        // observe() listens to.
        mViewModel.appTypeVodSection()
        requireView().findViewById<ImageView>(R.id.iv_record).setOnClickListener {
            HistoryActivity.start(requireActivity())
        }

        requireView().findViewById<ImageView>(R.id.iv_download).setOnClickListener {
            DownLoadActivity.start(this@Home2Fragment.requireActivity())
        }

        requireView().findViewById<ImageView>(R.id.iv_collect).setOnClickListener {
            CollectionActivity.start(requireActivity())
        }

        // 搜索引导事件
        requireView().findViewById<LinearLayout>(R.id.ll_search).setOnClickListener {
            // Uses mActivity from the base class rather than requireActivity(), unlike the three
            // icon listeners above.
            SearchActivity.start(mActivity)
        }
    }

    override fun observe() {
        // The observer is bound to the fragment itself (this) rather than viewLifecycleOwner, so
        // it stays registered for the fragment's whole lifecycle, not just the life of its view.
        mViewModel.appTypeSection.observe(this) {
            // A null emission is ignored, and vodTypes keeps its previous contents.
            it?.let {
                vodTypes.clear()
                vodTypes.addAll(it)
                if (vodTypes.isNotEmpty() && it.isNotEmpty()) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                        }

                    }
                }
            }

        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            when {
                tab.customView != null -> {
                    val customView: View? = tab.customView
                    customView?.let {
                        val textView = it.findViewById<TextView>(R.id.tv_title)
                        textView?.text = tab.text
                        textView?.setTextColor(0xFF7367F0.toInt())
                        textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    }
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            when {
                tab.customView != null -> {
                    val customView: View? = tab.customView
                    customView?.let {
                        val textView = it.findViewById<TextView>(R.id.tv_title)
                        textView?.text = tab.text
                        textView?.setTextColor(0xFF999999.toInt())
                        textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    }
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
