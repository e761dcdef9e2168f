package cn.torvolin.main.page.obveren

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obveren.episode.EpisodeAdapter
import app.obveren.playback.PlaybackIndexHolder
import cn.torvolin.main.R
import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.video.base.bean.VodBean

/**
 * The episode picker of the short-drama player: the current source's episodes in a grid, the one
 * playing highlighted, the ones that need the reward ad marked. A free episode plays at once
 * (EpisodeClickListener); a locked one plays only after the ad.
 */
abstract class ObveRenSelectEpisodeDialog(context: Context, val source: VodBean.PlayFromBean) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_select_episode

    override fun onCreate() {
        val list = findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = GridLayoutManager(context, 5)
        val adapter = MultiTypeAdapter()
        adapter.register(VodBean.UrlBean::class.java, SelectEpisodeAdapter())
        adapter.items = source.urls ?: emptyList<VodBean.UrlBean>()
        list.adapter = adapter
        list.scrollToPosition(PlaybackIndexHolder.episodeIndex)
    }

    /** Called by a row: [item] is now PlaybackIndexHolder.episodeIndex; [adFinished] when a reward ad unlocked it. */
    fun playEpisode(item: VodBean.UrlBean, adFinished: Boolean) {
        dismiss()
        onEpisodeSelected(item, adFinished)
    }

    /** The reward ad was closed before its end: the episode stays locked. */
    fun onUnlockCancelled() {
        dismiss()
    }

    abstract fun onEpisodeSelected(item: VodBean.UrlBean, adFinished: Boolean)

    inner class SelectEpisodeAdapter : EpisodeAdapter() {
        val dialog: ObveRenSelectEpisodeDialog
            get() = this@ObveRenSelectEpisodeDialog
    }
}
