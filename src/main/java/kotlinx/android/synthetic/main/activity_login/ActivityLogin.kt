package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import cn.torvolin.main.R

/* The views of layout activity_login, as the importing screens name them. */

val Activity.tvForget: TextView
    get() = findViewById(R.id.tvForget)

val Activity.tv_login_dl: TextView
    get() = findViewById(R.id.tv_login_dl)

val Activity.tv_login_zc: TextView
    get() = findViewById(R.id.tv_login_zc)

val Activity.cl_ad: ViewGroup
    get() = findViewById(R.id.cl_ad)
