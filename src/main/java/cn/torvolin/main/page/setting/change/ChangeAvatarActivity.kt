/*
 * Lets the user pick a new avatar from a paged four-column grid and submit it from the header's
 * right-side action. `initData` launches an `AvatarListLoader` for `pageNum` through the view
 * model, and `AvatarListObserver` receives the results from `avatarList`. Further pages come only
 * through load-more, since pull-to-refresh is disabled. The `@JvmField` fields are plain Java
 * fields that the separate listener objects, each given this activity, can reach directly.
 * `onActionClick` compares `avatarUrl` with the stored portrait to decide whether to submit or
 * just leave.
 */
package cn.torvolin.main.page.setting.change

import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torvolin.main.R
import cn.torvolin.main.page.setting.SettingViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.video.base.bean.AvatarListBean
import com.video.base.ui.BaseVmActivity

import app.avatar.listener.AvatarItemClickListener
import app.avatar.listener.AvatarListObserver
import app.avatar.listener.AvatarLoadMoreListener
import app.avatar.listener.AvatarSubmitObserver
import app.setting.callbacks.AvatarListErrorHandler
import app.setting.callbacks.AvatarListLoader
import app.setting.callbacks.AvatarUpdater
import app.setting.callbacks.SetAvatarErrorHandler
import app.store.AppStore

import com.bumptech.glide.load.resource.bitmap.CircleCrop

class ChangeAvatarActivity : BaseVmActivity<SettingViewModel>() {

    @JvmField
    val avatarList = arrayListOf<AvatarListBean.ListDTO>()
    @JvmField
    val adapter = MyAdapter(avatarList)
    /**
     * Starts at 1; each loader reads the value current when it is created.
     */
    @JvmField
    var pageNum = 1

    @JvmField
    var avatarUrl:String = ""

    companion object{
        const val defaultIndex = 0
    }

    override fun viewModelClass(): Class<SettingViewModel> {
        return SettingViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cange_avatar
    }

    override fun initData() {
        // The loader is constructed here, so this first request uses `pageNum` as it stands, which
        // is 1.
        mViewModel.let { vm -> vm.launch(AvatarListLoader(vm, pageNum)::load, AvatarListErrorHandler) }
    }

    override fun initView() {
        setHeadTitleColor(R.color.black)
        setBackIsWhite(false)
        setHeadRightTextColor(R.color.black)
        setHeadTitle("头像设置")
        setHeadRightText("确定")
        setHeadRightTextSize(14f)
        //获取用户头像
        avatarUrl = AppStore.userInfo?.user_portrait ?: ""
        Glide.with(mContext!!).load(avatarUrl).apply(RequestOptions.bitmapTransform(CircleCrop())).into(
            findViewById<ImageView>(R.id.image))
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(AvatarLoadMoreListener(this))
        // Four columns, so for example 10 avatars fill 3 rows.
        findViewById<RecyclerView>(R.id.recycler).layoutManager = GridLayoutManager(mContext,4)
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        adapter.setOnItemClickListener(AvatarItemClickListener(this))
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            avatarList.observe(this@ChangeAvatarActivity, AvatarListObserver(this@ChangeAvatarActivity))

            smsSendResult.observe(this@ChangeAvatarActivity, AvatarSubmitObserver(this@ChangeAvatarActivity))
        }
    }

    override fun getLightMode()=true
    override fun onActionClick() {
        // Only submit when a different avatar has been picked
        if (avatarUrl != (AppStore.userInfo?.user_portrait ?: "")){
            // The submit result is delivered through `smsSendResult` to `AvatarSubmitObserver`,
            // and errors go to `SetAvatarErrorHandler`.
            mViewModel.launch(AvatarUpdater(mViewModel,avatarUrl)::update, SetAvatarErrorHandler(mViewModel))
        }else{
            onBackPressed()
        }
    }

    class MyAdapter(list: ArrayList<AvatarListBean.ListDTO>) : BaseQuickAdapter<AvatarListBean.ListDTO, BaseViewHolder>(
        R.layout.item_avatar_list,list) {
        override fun convert(helper: BaseViewHolder, item: AvatarListBean.ListDTO?) {
            // Each cell loads the item's `img_url`, circle-cropped, into `riv`; `item` is
            // nullable, hence `item?.img_url`.
            Glide.with(helper.itemView).load(item?.img_url).apply(RequestOptions.bitmapTransform(CircleCrop())).into(helper.getView(R.id.riv)as ImageView)
        }
    }

}
