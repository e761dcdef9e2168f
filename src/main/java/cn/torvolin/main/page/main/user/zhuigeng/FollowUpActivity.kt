/*
 * Hosts the follow-up screen. initView styles the header bar, adds a FollowUpFragment to the
 * container, and for guest users launches an interstitial ad. The right header text works as an
 * edit toggle: tapping it flips editMode in FollowUpViewModel, and observe switches the label
 * between 编辑 and 完成 and hides the search icon while editing.
 */
package cn.torvolin.main.page.main.user.zhuigeng

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.store.AppStore
import app.ads.AdManager
import cn.torvolin.main.R
import com.video.base.ui.BaseVmActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FollowUpActivity : BaseVmActivity<FollowUpViewModel>() {

    companion object {
        const val zero = 0
    }

    override fun getLayoutId() = R.layout.activity_follow_up

    override fun viewModelClass() = FollowUpViewModel::class.java

    override fun getLightMode(): Boolean = true

    override fun initView() {
        if(AppStore.isGuest()){
            GlobalScope.launch {
                // 显示插屏广告
                AdManager.showInterstitial(this@FollowUpActivity, "YOUR_INTERSTITIAL_PLACEMENT_ID")
            }

        }
        setBackIsWhite(false)
        setHeadBackgroundColor(R.color.white)
        setHeadTitleColor(R.color.color_1a1a)

        setHeadTitle("我的追更");

        setHeadRightText("编辑");
        setHeadRightTextSize(13.0f);
        setHeadRightTextColor(R.color.main)

        supportFragmentManager.beginTransaction()
            .add(R.id.container, FollowUpFragment())
            .commit()
    }

    override fun onActionClick() {
        // Because the first argument is false, this is a toggle: the new mode is the opposite of
        // the current one, and leaving edit mode clears the selection.
        mViewModel.toggleEditMode(false, false)
    }

    override fun initData() {

    }

    override fun observe() {
        super.observe()
        mViewModel.editMode.observe(this){isEdit->
            when(isEdit){
                true->{
                    findViewById<ImageView>(R.id.iv_head_search_sc)?.visibility = View.GONE;
                    setHeadRightText("完成");

                }
                false->{
                    findViewById<ImageView>(R.id.iv_head_search_sc)?.visibility = View.VISIBLE;
                    setHeadRightText("编辑");
                }
            }
        }

    }


    override fun onResume() {
        super.onResume()
        val frameLayout = findViewById<FrameLayout>(R.id.fl_ad)
        // This runs on each resume, so the banner is requested again every time the screen
        // returns.
        AdManager.showBanner(this, "YOUR_BANNER_PLACEMENT_ID", frameLayout)

    }
}
