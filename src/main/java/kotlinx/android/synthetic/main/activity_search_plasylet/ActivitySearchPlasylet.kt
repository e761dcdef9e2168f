/*
 * Getters look up their views by id on each read; viewpager is a GestureForbidViewPager, so its
 * pages move only from code.
 */
package kotlinx.android.synthetic.main.activity_search_plasylet

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.torvolin.main.R
import com.video.base.view.wiget.GestureForbidViewPager

/* The views of layout activity_search_plasylet, as the importing screens name them. */

val Activity.viewpager: GestureForbidViewPager
    get() = findViewById(R.id.viewpager)

/**
 * Typed as plain View, so only View members are available without a cast.
 */
val Activity.iv_back: View
    get() = findViewById(R.id.iv_back)

val Activity.tv_cancel: TextView
    get() = findViewById(R.id.tv_cancel)

val Activity.remove_context: View
    get() = findViewById(R.id.remove_context)

val Activity.et_content: EditText
    get() = findViewById(R.id.et_content)
