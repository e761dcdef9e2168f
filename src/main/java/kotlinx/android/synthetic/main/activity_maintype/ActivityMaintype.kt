/*
 * Each getter looks up its view by id on every read; nothing is cached.
 */
package kotlinx.android.synthetic.main.activity_maintype

import android.app.Activity
import cn.torvolin.main.R

/* The views of layout activity_maintype, as HomeTypeActivity names them. */

val Activity.iv_maintye_fh: android.widget.ImageView
    get() = findViewById(R.id.iv_maintye_fh)

/**
 * A getter read before this layout is set fails, because its non-null type rejects a missing view.
 */
val Activity.ll_maintye_ss: android.widget.LinearLayout
    get() = findViewById(R.id.ll_maintye_ss)

val Activity.iv_maintye_ls: android.widget.ImageView
    get() = findViewById(R.id.iv_maintye_ls)

val Activity.tv_maintye_title: android.widget.TextView
    get() = findViewById(R.id.tv_maintye_title)
