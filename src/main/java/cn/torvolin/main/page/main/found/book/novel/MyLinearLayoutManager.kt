package cn.torvolin.main.page.main.found.book.novel

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The readers' vertical list layout manager. */
class MyLinearLayoutManager(context: Context?) : LinearLayoutManager(context)
