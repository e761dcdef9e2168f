package kotlinx.android.synthetic.main.activity_register_new

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import cn.torvolin.main.R

/* The views of layout activity_register_new, as the importing screens name them. */

val Activity.tv_login_zc: TextView
    get() = findViewById(R.id.tv_login_zc)

val Activity.cl_ad: ViewGroup
    get() = findViewById(R.id.cl_ad)
