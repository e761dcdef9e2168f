package kotlinx.android.synthetic.main.activity_exeption

import android.app.Activity
import android.webkit.WebView
import cn.torvolin.main.R

/* The views of layout activity_exeption, as ExemptionActivity names them. */

val Activity.webview: WebView get() = findViewById(R.id.webview)
