package kotlinx.android.synthetic.main.activity_chapter_list

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R

/* The views of layout activity_chapter_list, as ChapterListActivity / ChapterListActivity2 name them. */

val Activity.recycler: RecyclerView
    get() = findViewById(R.id.recycler)

val Activity.tv_chapter_num: TextView
    get() = findViewById(R.id.tv_chapter_num)
