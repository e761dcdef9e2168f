/*
 * Renders each chapter title in square brackets, with a base colour taken from the day-style
 * reading setting. The row whose adapter position equals curChapterPosition is then recoloured to
 * mark it as current.
 */
package cn.torvolin.main.page.main.found.book.novel

import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.Chapter
import app.store.AppStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import android.widget.TextView

class ChapterTitleAdapter(layoutResId: Int, data: List<Chapter>) : BaseQuickAdapter<Chapter, BaseViewHolder>(layoutResId, data){
 var curChapterPosition = 0
  override fun convert(helper: BaseViewHolder, item: Chapter) {
   helper.setText(R.id.tv_chapter_title, "【${item.title}】")
    // readSetting is force-unwrapped, so it must be set before any row is bound.
    if (!AppStore.readSetting!!.dayStyle) {
        helper.getView<TextView>(R.id.tv_chapter_title).setTextColor(mContext.resources.getColor(R.color.color_1a1a))
    } else {
        helper.getView<TextView>(R.id.tv_chapter_title).setTextColor(mContext.resources.getColor(R.color.sys_night_word))
    }
   // Checked on bind only, so after changing curChapterPosition the caller has to notify the
   // adapter for the colours to update.
   if (helper.adapterPosition == curChapterPosition) {
   helper.getView<TextView>(R.id.tv_chapter_title).setTextColor(mContext.resources.getColor(R.color.sys_dialog_setting_word_red))
  }
 }
}
