/*
 * Binds each Chapter to a row with its title in brackets and its content, and restyles both text
 * views from AppStore.readSetting on every bind.
 */
package cn.torvolin.main.page.main.found.book.novel

import android.widget.TextView

import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.Chapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import app.store.AppStore

class ReadNovelContentAdapter(layoutResId: Int, data:MutableList<Chapter>): BaseQuickAdapter<Chapter, BaseViewHolder>(layoutResId, data) {

    /**
     * Needs AppStore.readSetting to be set, or the !! throws. When dayStyle is false it uses
     * readWordColor; when true it uses sys_night_word.
     */
    fun initSetting(tvTitle:TextView,tvContent:TextView) {
        if (!AppStore.readSetting!!.dayStyle) {
            tvTitle.setTextColor(mContext.resources.getColor(AppStore.readSetting!!.readWordColor))
            tvContent.setTextColor(mContext.resources.getColor(AppStore.readSetting!!.readWordColor))
        } else {
            tvTitle.setTextColor(mContext.resources.getColor(R.color.sys_night_word))
            tvContent.setTextColor(mContext.resources.getColor(R.color.sys_night_word))
        }
        // The title is two units larger than the body, so a readWordSize of 16 gives 18 for the
        // title and 16 for the body.
        tvTitle.textSize = (AppStore.readSetting!!.readWordSize + 2).toFloat()//设置标题字号
        tvContent.textSize = AppStore.readSetting!!.readWordSize.toFloat()//设置正文字号
    }

    override fun convert(helper: BaseViewHolder, chapter: Chapter) {
        helper.setText(R.id.tv_title,"【${chapter.title}】")
        helper.setText(R.id.tv_content,chapter.content)

        initSetting(helper.getView(R.id.tv_title),helper.getView(R.id.tv_content))
    }
}
