/*
 * Hosts two tabs, CompilationsloadedFragment and CompilationsloadingFragment, over the
 * activity_all_download layout, with no vod_id or starting tab passed in. It first clears the
 * download view model stored in PlayApp and then reads it back, so the screen and its fragments
 * share whatever instance PlayApp hands out after that reset. While the receiver is registered,
 * acton_refresh broadcasts reload the finished list.
 */
package com.video.video.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.fragment.app.Fragment

import com.video.base.ui.BaseVmActivity
import com.video.base.view.wiget.CommonTabAdapter
import com.video.video.PlayApp
import com.video.video.R

import kotlinx.android.synthetic.main.activity_all_download.*

import java.util.ArrayList

class CompilationsDownloadActivity:BaseVmActivity<AllDownloadViewModel>() {
    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, CompilationsDownloadActivity::class.java)
            context.startActivity(intent)
        }
    }
    private val tabTitles = arrayOf("已下载", "下载中")
    private lateinit var mDownloadedFragment: CompilationsloadedFragment
    private lateinit var mDownloadingFragment: CompilationsloadingFragment
    override fun initView() {
        PlayApp.getInstance2().setDownloadViewModel(null)
        mViewModel =PlayApp.getInstance2().getDownloadViewModel()
        setHeadTitleColor(R.color.text_color)
        setHeadTitle("我的下载")
        setBackVisible(true)
        setBackIsWhite(false)
        setHeadBackgroundColor(R.color.white)
        // Swiping between pages is allowed here, and no page is preselected, so the first tab
        // opens.
        tab_vp.setNoScroll(false)
        val list = ArrayList<Fragment>()
        mDownloadedFragment = CompilationsloadedFragment()
        mDownloadingFragment= CompilationsloadingFragment()
        list.add(mDownloadedFragment)
        list.add(mDownloadingFragment)
        val adapter = CommonTabAdapter(supportFragmentManager, list, tabTitles)
        tab_vp.adapter=adapter
        tl_down.setupWithViewPager(tab_vp)
    }
    override fun onPause() {
        super.onPause()
        if (isNullViewModel()){
            unregisterReceiver(refreshReceiver)
            mViewModel!!.releaseItems()
        }
    }
    /**
     * Registers on each resume, so refresh broadcasts can reach the view model while the screen is
     * shown.
     */
    override fun onResume() {
        super.onResume()
        val localIntentFilter = IntentFilter("acton_refresh")
        registerReceiver(refreshReceiver, localIntentFilter)
    }
    override fun initData() {
    }

    override fun getLightMode(): Boolean {
        return true
    }

    /**
     * Reloads only the finished list; the downloading list is left as it is.
     */
    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "acton_refresh") {
                mViewModel!!.loadDoneList()
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_all_download
    }

    override fun viewModelClass(): Class<AllDownloadViewModel> {
        return AllDownloadViewModel::class.java
    }
}
