package kotlinx.android.synthetic.main.activity_comics_rank

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R

/* The views of layout activity_comics_rank, as the importing screens name them. */

val Activity.img_bg: ImageView
    get() = findViewById(R.id.img_bg)

val Activity.listview: RecyclerView
    get() = findViewById(R.id.listview)

val Activity.recycler_type2: RecyclerView
    get() = findViewById(R.id.recycler_type2)
