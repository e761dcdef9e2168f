/*
 * Drives the user profile tab. Each entry row gets its own click listener, a horizontal strip
 * lists watch history, and the header shows login state, avatar and unread message count. State
 * comes from the AppStore singleton and the shared MainViewModel. refreshUserInfo reads that
 * state, updates the header, then calls loadHisList to refill the view model's history list, which
 * is observed for the strip. It runs on every resume and whenever the login-state event fires, and
 * guests also get a banner and a native ad on resume.
 */
package cn.torvolin.main.page.main.user

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.store.AppStore
import app.ads.AdManager
import app.core.data.ads.nativead.NativeAdLoader
import cn.torvolin.main.R
import cn.torvolin.main.page.main.MainViewModel
import cn.torvolin.main.page.main.spread.SpreadActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.base.bean.VideoHisBean
import com.video.base.ui.BaseVmFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.fragment_user.*
import app.user.CollectClickListener
import app.user.EmptyClickListener
import app.user.FeedbackClickListener
import app.user.FollowUpClickListener
import app.user.HistoryItemClickListener
import app.user.JFDetailClickListener
import app.user.MyMessageClickListener
import app.user.PermissionClickListener
import app.user.RecordClickListener
import app.user.RecordListObserver
import app.user.SettingClickListener
import app.user.SettingNoRefreshClickListener
import app.user.SpreadClickListener
import app.user.TaskClickListener
import app.user.UserHeaderClickListener
import app.user.VideoCastInfoClickListener
import app.main.loadHisList

class UserFragment : BaseVmFragment<MainViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user
    }

    override fun initView() {
        ll_user_setting
                .setOnClickListener(SettingNoRefreshClickListener(this))
        ll_share
                .setOnClickListener(SpreadClickListener(this))
        iv_user_msg
                .setOnClickListener(MyMessageClickListener(this))
        rl_gr
                .setOnClickListener(SettingClickListener(this))
        ll_download
            .setOnClickListener(PermissionClickListener(this))
        ll_record
            .setOnClickListener(RecordClickListener(this))
        ll_collect
            .setOnClickListener(CollectClickListener(this))

        ll_feedback
            .setOnClickListener(FeedbackClickListener(this))

        ll_cast
            .setOnClickListener(VideoCastInfoClickListener(this))
        ll_zj
            .setOnClickListener(FollowUpClickListener(this))
        iv_sign
            .setOnClickListener(TaskClickListener(this))
        rl_up_app
            .setOnClickListener(EmptyClickListener.instance)
        tv_to_user_home
                .setOnClickListener(UserHeaderClickListener(this))
        ll_jf
            .setOnClickListener(JFDetailClickListener(this))
        // The horizontal layout makes the history strip scroll sideways; reading recordAdapter
        // here is what first builds it.
        recycle_record.run {

            layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = recordAdapter
        }

    }

    /**
     * A function object so that lazy can build the adapter: every invoke makes a new adapter with
     * the history click listener, but lazy calls it only once.
     */
    object AdapterProvider : () -> MyAdapter {
        override fun invoke(): MyAdapter {
            return MyAdapter().apply {
                setOnItemClickListener(HistoryItemClickListener())
            }
        }
    }
    val recordAdapter by lazy(AdapterProvider)
    class MyAdapter() : BaseQuickAdapter<VideoHisBean.HisBean, BaseViewHolder>(R.layout.item_user_record){
        override fun convert(holder: BaseViewHolder, bean: VideoHisBean.HisBean) {

            Glide.with(holder.itemView).load(bean.vod_pic).into(holder.getView<ImageView>(R.id.image));
            holder.setText(R.id.tv_vod_name,bean.vod_name)
            // proportion is treated as a watched fraction: 0.375 becomes 37.5, and toInt truncates
            // it, so the label reads 37%.
            val i = (bean.proportion*100).toInt()
            holder.setText(R.id.tv_vod_msg,"$i%")
        }

    }

    /**
     * Ad tag 8 decides the branch below; nothing else in this method loads data.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        val appStore = AppStore.instance

        if (!TextUtils.isEmpty(appStore.getAdTag(8))&&!TextUtils.isEmpty(appStore.getAdTag(8))) {
            // Only looks up the ad container; no ad is shown here
            express_ad_container
        }
    }

    override fun observe() {
        // The event's Boolean payload is ignored; any post triggers a full header and history
        // refresh.
        LiveEventBus
                .get("user_login_state_changed", Boolean::class.java)
                .observe(this, Observer { refreshUserInfo() })
        // historyList is refilled by loadHisList at the end of refreshUserInfo, so each refresh
        // reaches RecordListObserver.
        mViewModel.historyList.observe(this, RecordListObserver(this))
    }

    @SuppressLint("SetTextI18n")
    fun refreshUserInfo() {
        // Both branches hide iv_sign. When logged in, the avatar is replaced only if a portrait is
        // present; otherwise civ_user keeps its previous image.
        if (AppStore.instance.isLoggedIn()) {
            val userInfo = AppStore.userInfo
            if (!TextUtils.isEmpty(userInfo?.user_portrait))
                Glide.with(mContext)
                    .load(AppStore.userInfo?.user_portrait)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(civ_user)
            tv_name.text = AppStore.userInfo?.user_nick_name
            tv_to_user_home.visibility = View.GONE
            iv_sign.visibility = View.GONE
        } else {
            // The logged-out label asks the user to log in first, and the avatar falls back to the
            // default image.
            tv_name.text = "请先登录"
            iv_sign.visibility = View.GONE
            civ_user.setImageResource(R.mipmap.ic_default_avator)
        }
        // The badge shows only for a known, non-zero count: 3 shows "3", while null or 0 hides it.
        if (AppStore.appConfig?.message_num != 0 && null != AppStore.appConfig?.message_num) {
            message_num.visibility = View.VISIBLE
            message_num.text = "" + AppStore.appConfig?.message_num
        } else {
            message_num.visibility = View.GONE
        }
        // Runs whether or not anyone is logged in.
        loadHisList(mViewModel)
    }
    
    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }
    
    /**
     * The header action opens SpreadActivity with z false, so it never requires login.
     */
    override fun onActionClick() {
        super.onActionClick()
        openPage(SpreadActivity::class.java, false)
    }
    
    /**
     * z asks for a login gate: when z is true and nobody is logged in, the login screen opens
     * instead of c. Otherwise c starts with an empty "name" extra.
     */
    fun openPage(c: Class<*>, z: Boolean) {
        if (z && !AppStore.instance.isLoggedIn()) {
            AppStore.openLogin(false)
        } else {
            val intent = Intent(mContext, c)
            intent.putExtra("name", "")
            startActivity(intent)
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        // Refreshing on every resume keeps the header current after returning from login, settings
        // or other pages.
        refreshUserInfo()
        // Ads load only for guests, and only while an activity is attached; inside let,
        // requireActivity returns that same activity.
        if(AppStore.instance.isGuest()) {

            activity?.let {
                AdManager.showBannerInView(it,"YOUR_TOPON_BANNER_PLACEMENT_ID",ad_group)

                NativeAdLoader().load(
                    requireActivity(), requireContext()
                    , native_ad_view, common_native_selfrender_view, "YOUR_TOPON_NATIVE_PLACEMENT_ID", 300, 150
                )
            }
        }
    }
}
