package cn.torvolin.main.page.up_video

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import cn.torvolin.main.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.video.base.ui.BaseVmActivity

import app.store.AppStore

import g.e.a.n.s.c.k_2

class UpVideoActivity : BaseVmActivity<UpVideoViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_up_video
    }

    override fun initData() {

    }

    override fun initView() {
        headTitle = "上传视频"
        // Avatar and name are filled only for a logged-in user; otherwise both views keep their
        // layout defaults.
        if (AppStore.isLoggedIn()) {
            // Skips Glide when the portrait is empty or loginData is null, so no empty request is
            // made and the image view stays unchanged.
            if (!TextUtils.isEmpty(AppStore.loginData?.getUser_portrait())) {
                Glide.with(mContext!!)
                    .load(AppStore.loginData?.getUser_portrait())
                    .apply(
                        RequestOptions.bitmapTransform(
                            k_2()
                        )
                    )
                    .into(findViewById<ImageView>(R.id.civ_user))
            }
            findViewById<TextView>(R.id.tv_name).text = AppStore.loginData?.getUser_nick_name()
        }
    }

    override fun getLightMode(): Boolean {
        return true
    }

    override fun viewModelClass(): Class<UpVideoViewModel> {
        return UpVideoViewModel::class.java
    }


}
