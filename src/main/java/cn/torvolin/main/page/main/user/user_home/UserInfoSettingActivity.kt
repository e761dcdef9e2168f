package cn.torvolin.main.page.main.user.user_home

import android.content.Intent
import android.text.TextUtils
import app.user.callbacks.AvatarClickListener
import app.user.callbacks.BirthdayClickListener
import app.user.callbacks.EditUserInfoCoroutine
import app.user.callbacks.EditUserInfoErrorHandler
import app.user.callbacks.GetUserProfileCoroutine
import app.user.callbacks.GetUserProfileErrorHandler
import app.user.callbacks.SaveUserInfoResultObserver
import app.user.callbacks.ShowAddressPickerClick
import app.user.callbacks.ShowSexDialogClick
import app.user.callbacks.UserInfoSaveClickListener
import app.user.callbacks.UserInfoSettingObserver
import cn.torvolin.main.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.video.base.ui.BaseVmActivity
import kotlinx.android.synthetic.main.activity_user_info_setting.*

class UserInfoSettingActivity : BaseVmActivity<UserInfoSettingViewModel>() {
    private val layoutResId: Int = R.layout.activity_user_info_setting
    private val lightMode: Boolean = true

    override fun getLayoutId(): Int = layoutResId
    override fun getLightMode() = lightMode

    override fun initData() {
        val viewModel = this.mViewModel
        // The profile is fetched once here, not on each resume as on the home page.
        // GetUserProfileCoroutine gets the view model, and failures go to
        // GetUserProfileErrorHandler.
        viewModel.launch({ GetUserProfileCoroutine(viewModel).invoke() }, GetUserProfileErrorHandler)
    }

    override fun initView() {
        setBackIsWhite(false)
        setHeadBackgroundColor(R.color.white)
        setHeadTitleColor(R.color.black)
        setHeadTitle("个人资料")
        setHeadRightText("保存")
        setHeadRightTextColor(R.color.text_color2)
        ll_sel_acatar.setOnClickListener(AvatarClickListener(this))
        tv_sex.setOnClickListener(ShowSexDialogClick(this))
        tv_submit.setOnClickListener(UserInfoSaveClickListener(this))
        tv_birthday.setOnClickListener(BirthdayClickListener(this))
        tv_address.setOnClickListener(ShowAddressPickerClick(this))
    }

    override fun observe() {
        super.observe()
        mViewModel.userInfo.observe(this, UserInfoSettingObserver(this))
        mViewModel.saveResult.observe(this, SaveUserInfoResultObserver(this))
    }

    override fun onActionClick() {
        super.onActionClick()
        val info = et_info.text.toString()
        val nickName = et_name.text.toString()
        // The checks stop at the first failure and show a toast. When userInfo has no value yet,
        // user_portrait reads as null, which TextUtils.isEmpty counts as empty, so the ?. writes
        // below only run on a loaded profile.
        if (TextUtils.isEmpty(mViewModel.userInfo.value?.user_portrait)) {
            toast("请上传头像")
            return
        }
        if (TextUtils.isEmpty(nickName)) {
            toast("请输入昵称")
            return
        }
        // The fields change in place without setValue, so userInfo observers are not notified of
        // the edit.
        mViewModel.userInfo.value?.user_nick_name = nickName
        mViewModel.userInfo.value?.user_sign = info
        val viewModel = mViewModel
        // EditUserInfoCoroutine gets the view model holding the edited object, and failures go to
        // EditUserInfoErrorHandler.
        viewModel.launch({ EditUserInfoCoroutine(viewModel).invoke() }, EditUserInfoErrorHandler)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request and result code pair is left to the superclass call alone.
        if (resultCode == 1 && requestCode == 639) {
            val imgSrc = data!!.getStringExtra("user_avatar")
            // The new path is stored on the profile first, so the portrait check in onActionClick
            // passes once an avatar has been picked.
            mViewModel.userInfo.value?.user_portrait = imgSrc.toString()

            val options = RequestOptions.bitmapTransform(CircleCrop())
                .error(com.video.base.R.mipmap.img_cover)
                .placeholder(com.video.base.R.mipmap.img_cover)
            // The preview loads only when a path came back. RESOURCE caching keeps the decoded
            // image on disk rather than the original data.
            if (!imgSrc.isNullOrEmpty()) {
                Glide.with(this)
                    .load(imgSrc)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(civ_user)
            }
        }
    }

    override fun viewModelClass(): Class<UserInfoSettingViewModel> {
        return UserInfoSettingViewModel::class.java
    }

    companion object
}
