/*
 * Exposes the comic reading layout's views to the activity as extension properties. Each read runs
 * findViewById on the current content view, so no value is cached, and a getter read before this
 * layout is set, or on another screen, fails on its non-null type.
 */
package kotlinx.android.synthetic.main.activity_read_comics

import android.app.Activity
import cn.torvolin.main.R

/* The views of layout activity_read_comics, as ReadComicsActivity names them. */

val Activity.srl_content: com.scwang.smart.refresh.layout.SmartRefreshLayout
    get() = findViewById(R.id.srl_content)

val Activity.rv_content: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rv_content)

/**
 * Declared as LinearLayout, and the call site casts to that class, so the view in
 * activity_read_comics must be a LinearLayout or the read throws ClassCastException.
 */
val Activity.cl_chapter: android.widget.LinearLayout
    get() = findViewById(R.id.cl_chapter)

val Activity.cl_setting: android.widget.LinearLayout
    get() = findViewById(R.id.cl_setting)

val Activity.iv_add_book: android.widget.ImageView
    get() = findViewById(R.id.iv_add_book)

val Activity.iv_img: android.widget.ImageView
    get() = findViewById(R.id.iv_img)

val Activity.ll_bottom_view: android.widget.LinearLayout
    get() = findViewById(R.id.ll_bottom_view)

val Activity.ll_chapter_list: android.widget.LinearLayout
    get() = findViewById(R.id.ll_chapter_list)

val Activity.ll_jd: android.widget.LinearLayout
    get() = findViewById(R.id.ll_jd)

val Activity.ll_ld: android.widget.LinearLayout
    get() = findViewById(R.id.ll_ld)

val Activity.ll_liangdu: android.widget.LinearLayout
    get() = findViewById(R.id.ll_liangdu)

val Activity.ll_setting: android.widget.LinearLayout
    get() = findViewById(R.id.ll_setting)

val Activity.recycle_chapter: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.recycle_chapter)

/**
 * Also cast to LinearLayout, like the other containers here; changing that tag in the XML means
 * changing this type too.
 */
val Activity.rl_back: android.widget.LinearLayout
    get() = findViewById(R.id.rl_back)

/**
 * Returns the SeekBar itself, so its progress is read and set on that object at each access and is
 * not stored here.
 */
val Activity.sb_brightness_progress: android.widget.SeekBar
    get() = findViewById(R.id.sb_brightness_progress)

val Activity.sb_read_chapter_progress: android.widget.SeekBar
    get() = findViewById(R.id.sb_read_chapter_progress)

val Activity.setting_img_cl: android.widget.ImageView
    get() = findViewById(R.id.setting_img_cl)

val Activity.setting_img_info: android.widget.ImageView
    get() = findViewById(R.id.setting_img_info)

val Activity.setting_img_info_bottom: android.widget.ImageView
    get() = findViewById(R.id.setting_img_info_bottom)

val Activity.title2: android.widget.TextView
    get() = findViewById(R.id.title2)

val Activity.tv_add_book: android.widget.TextView
    get() = findViewById(R.id.tv_add_book)

val Activity.tv_author: android.widget.TextView
    get() = findViewById(R.id.tv_author)

val Activity.tv_book_name: android.widget.TextView
    get() = findViewById(R.id.tv_book_name)

/**
 * The same name also exists for activity_chapter_list with the same id; the import line decides
 * which package's getter a screen uses, and both search whatever layout is current.
 */
val Activity.tv_chapter_num: android.widget.TextView
    get() = findViewById(R.id.tv_chapter_num)

val Activity.tv_del_book: android.widget.TextView
    get() = findViewById(R.id.tv_del_book)

val Activity.tv_last_chapter: android.widget.TextView
    get() = findViewById(R.id.tv_last_chapter)

val Activity.tv_next_chapter: android.widget.TextView
    get() = findViewById(R.id.tv_next_chapter)

val Activity.tv_title: android.widget.TextView
    get() = findViewById(R.id.tv_title)
