/*
 * Hosts the downloaded and downloading tabs for one video, taking its AllDownloadViewModel from
 * PlayApp rather than building it per screen, so both fragments work on the same lists and
 * selection state. launch passes vod_id and tag; tag 0 opens the downloaded tab, and any other
 * value opens the downloading tab. While the receiver is registered, an acton_refresh broadcast
 * makes the view model reload the finished list from the database.
 */
package com.video.video.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.fragment.app.Fragment

import com.video.base.ui.BaseVmActivity
import com.video.base.view.wiget.CommonTabAdapter
import com.video.video.PlayApp
import com.video.video.R

import kotlinx.android.synthetic.main.activity_all_download.*

import java.util.ArrayList

class AllDownloadActivity:BaseVmActivity<AllDownloadViewModel>() {
    companion object {
        @JvmStatic
        fun launch(context: Context,vod_id: String,tag:Int) {
            val intent = Intent(context, AllDownloadActivity::class.java)
            intent.putExtra("vod_id", vod_id)
            intent.putExtra("tag", tag)
            context.startActivity(intent)
        }
    }
    private val tabTitles = arrayOf("已下载", "下载中")
    private lateinit var mDownloadedFragment: DownloadedFragment
    private lateinit var mDownloadingFragment: DownloadingFragment
    override fun initView() {
        mViewModel = PlayApp.getInstance2().getDownloadViewModel()
        setHeadTitleColor(R.color.text_color)
        setHeadTitle("我的下载")
        setBackVisible(true)
        setBackIsWhite(false)
        setHeadBackgroundColor(R.color.white)
        // The tab strip row is hidden and swiping is turned off, so the page shown is chosen only
        // by the tag extra.
        ll_tl_down.visibility= View.GONE
        tab_vp.setNoScroll(true)
        // toString on a missing extra yields the text "null" rather than a null vodId.
        mViewModel!!.vodId=intent.getStringExtra("vod_id").toString()
        val list = ArrayList<Fragment>()
        mDownloadedFragment = DownloadedFragment()
        mDownloadingFragment= DownloadingFragment()
        list.add(mDownloadedFragment)
        list.add(mDownloadingFragment)
        val adapter = CommonTabAdapter(supportFragmentManager, list, tabTitles)
        tab_vp.adapter=adapter
        tl_down.setupWithViewPager(tab_vp)
        if (intent.getIntExtra("tag",0)==0){
            tab_vp.currentItem=0
        }else{
            tab_vp.currentItem=1
        }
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
