/*
 * Shows the viewing history in three vertical lists that share one item layout, and lets the user
 * switch to an edit mode where tapping an entry selects it instead of opening it. initView sets up
 * the header, the lists and the click handlers, initData asks the view model to load, and observe
 * connects the view model's LiveData to separate observer classes. Each of those classes receives
 * this activity, and the adapters and dialog are plain Java fields.
 */
package cn.torvolin.main.page.record

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.player.callbacks.ShortVideoChecker
import app.store.AppStore
import cn.torvolin.main.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.video.base.bean.VideoHisBean
import com.video.base.ui.BaseVmActivity
import com.video.base.ui.ComfirmDialogFragment
import app.record.RecordDeleteClickListener
import app.record.RecordEditModeObserver
import app.record.RecordHistoryObserver
import app.record.RecordSelectAllClickListener
import app.record.RecordSelectCountObserver
import app.record.RecordSyncDialogObserver

class RecordActivity : BaseVmActivity<RecordViewModel>() {

    /**
     * Each list has its own instance of the same adapter class, and each instance has its own
     * editMode flag, so a mode change has to be applied to every adapter.
     */
    @JvmField
    val recordAdapter = MyAdapter()
    @JvmField
    val topicAdapter = MyAdapter()
    @JvmField
    val followAdapter = MyAdapter()

    @JvmField
    var dialogFragment: ComfirmDialogFragment? = null

    companion object {
        const val ZERO: Int = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_recordlist
    override fun getLightMode(): Boolean = true

    override fun initData() {
        mViewModel.loadList()
    }

    override fun initView() {
        setHeadBackgroundColor(R.color.white)
        setHeadTitleColor(R.color.color_1a1a)
        setHeadTitle("观看记录")
        setBackVisible(true)
        setHeadRightText("编辑")
        setHeadRightTextSize(14f)
        setHeadRightTextColor(R.color.main)
        setBackIsWhite(false)

        // Both scroll checks return false, so this RecyclerView does not scroll by itself; the
        // other two lists use the same setup.
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(R.id.zt_list).layoutManager =
            object : LinearLayoutManager(this) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        findViewById<RecyclerView>(R.id.gz_list).layoutManager =
            object : LinearLayoutManager(this) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

        findViewById<RecyclerView>(R.id.rv_list).adapter = recordAdapter
        findViewById<RecyclerView>(R.id.zt_list).adapter = topicAdapter
        findViewById<RecyclerView>(R.id.gz_list).adapter = followAdapter
        // Taps check the adapter's own editMode field, not the view model's LiveData. In edit mode
        // the entry's checked flag flips and the count is recomputed; otherwise its vod_id is
        // passed as a string to ShortVideoChecker.
        recordAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as VideoHisBean.HisBean
            if (recordAdapter.editMode) {
                mViewModel.toggleSelect(data)
            } else {
                val item = adapter.getItem(position) as VideoHisBean.HisBean
                ShortVideoChecker.checkShortVideo(item.vod_id.toString())
            }
        }
        topicAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as VideoHisBean.HisBean
            if (topicAdapter.editMode) {
                mViewModel.toggleSelect(data)
            } else {
                ShortVideoChecker.checkShortVideo(data.vod_id.toString())
            }
        }
        followAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as VideoHisBean.HisBean
            if (followAdapter.editMode) {
                mViewModel.toggleSelect(data)
            } else {
                ShortVideoChecker.checkShortVideo(data.vod_id.toString())
            }
        }

        findViewById<TextView>(R.id.tvSelect).setOnClickListener(
            RecordSelectAllClickListener(this)
        )
        findViewById<TextView>(R.id.tvSelectCount).setOnClickListener(
            RecordDeleteClickListener(this)
        )
        AppStore.videoHistory!!.save_his
    }

    /**
     * With this activity as lifecycle owner, each observer gets updates only while the activity is
     * at least started, and it is removed on destroy.
     */
    override fun observe() {
        super.observe()
        mViewModel.loaded.observe(this, RecordHistoryObserver(this))
        mViewModel.editMode.observe(this, RecordEditModeObserver(this))
        mViewModel.selectedCount.observe(this, RecordSelectCountObserver(this))
        mViewModel.vlogList.observe(this, RecordSyncDialogObserver(this))
    }

    /**
     * With force false the enabled argument is ignored: a null or false editMode becomes true, and
     * true becomes false, which also unchecks every history entry.
     */
    override fun onActionClick() {
        mViewModel.toggleEditMode(force = false, enabled = false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed only when the activity reports that it is neither destroyed nor
        // finishing.
        dialogFragment?.takeIf { !isDestroyed && !isFinishing }?.dismiss()
    }

    var firstResume = true

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        }
    }

    override fun viewModelClass(): Class<RecordViewModel> = RecordViewModel::class.java


    class MyAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_record1) {

        @JvmField
        var editMode: Boolean = false

        /**
         * Every item is cast to HisBean, so any other item type throws a ClassCastException.
         */
        override fun convert(holder: BaseViewHolder, data: Any) {
            data as VideoHisBean.HisBean
            Glide.with(holder.itemView).load(data.vod_pic)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                .into(holder.getView<ImageView>(R.id.image))
            // One is added to numIndex, so a numIndex of 0 is shown as episode 1.
            holder.setText(R.id.tv_vod_name, data.vod_name + "  " + (data.numIndex + 1) + "集")
            val pro = data.proportion
            // The value is truncated, not rounded: a proportion of 0.456 gives 45.6 and shows 45%.
            holder.setText(R.id.tv_vod_msg, "观看至" + (pro * 100).toInt() + "%")
            val isSelView = holder.getView<View>(R.id.is_sel)
            // The marker is shown only while editMode is true. Its selected state copies isChecked
            // when the item is bound, so a change appears only after the item is bound again.
            isSelView.visibility = if (editMode) View.VISIBLE else View.GONE
            isSelView.isSelected = data.isChecked
        }

    }

}
