package cn.torvolin.main.page.obveren

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obveren.episode.ResolutionAdapter
import cn.torvolin.main.R
import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.video.base.bean.VodBean

/**
 * The source (resolution / line) picker of the short-drama player: one row per play source, named
 * by player_info.show, the one in use highlighted. A tap records the row (ResourceClickListener)
 * and hands it to [selectPlayFrom].
 */
abstract class ObveRenChangeResDialog(context: Context, val sources: List<VodBean.PlayFromBean>) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_change_res

    override fun onCreate() {
        val list = findViewById<RecyclerView>(R.id.rv_resources)
        list.layoutManager = LinearLayoutManager(context)
        val adapter = MultiTypeAdapter()
        adapter.register(VodBean.PlayFromBean::class.java, ResAdapter())
        adapter.items = sources
        list.adapter = adapter
    }

    /** The chosen source (already PlaybackIndexHolder.sourceIndex). */
    abstract fun selectPlayFrom(data: VodBean.PlayFromBean)

    inner class ResAdapter : ResolutionAdapter() {
        val dialog: ObveRenChangeResDialog
            get() = this@ObveRenChangeResDialog
    }
}
