/*
 * Shows the upload-video screen from activity_up_video with a fixed header title and, only when
 * AppStore reports a logged-in user, fills in the avatar and nickname from AppStore.userInfo.
 * initData does nothing, so all setup happens in initView. getLightMode returns true, and
 * viewModelClass ties the screen to UpVideoViewModel.
 */
package cn.torvolin.main.page.up_video

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import cn.torvolin.main.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.video.base.ui.BaseVmActivity

import app.store.AppStore

import com.bumptech.glide.load.resource.bitmap.CircleCrop

class UpVideoActivity : BaseVmActivity<UpVideoViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_up_video
    }

    override fun initData() {

    }

    override fun initView() {
        setHeadTitle("上传视频")
        if (AppStore.isLoggedIn()) {
            // Skips Glide when the portrait is empty or userInfo is null, so no empty request is
            // made and the image view stays unchanged.
            if (!TextUtils.isEmpty(AppStore.userInfo?.user_portrait)) {
                Glide.with(mContext!!)
                    .load(AppStore.userInfo?.user_portrait)
                    .apply(
                        RequestOptions.bitmapTransform(
                            CircleCrop()
                        )
                    )
                    .into(findViewById<ImageView>(R.id.civ_user))
            }
            // This line runs whether or not a portrait exists. A null userInfo passes null here,
            // which the TextView shows as empty text.
            findViewById<TextView>(R.id.tv_name).text = AppStore.userInfo?.user_nick_name
        }
    }

    override fun getLightMode(): Boolean {
        return true
    }

    override fun viewModelClass(): Class<UpVideoViewModel> {
        return UpVideoViewModel::class.java
    }


}
