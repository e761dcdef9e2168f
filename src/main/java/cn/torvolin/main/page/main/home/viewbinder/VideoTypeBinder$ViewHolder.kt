package cn.torvolin.main.page.main.home.viewbinder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

// 不提供条目视图，传给父类的是null
class `VideoTypeBinder$ViewHolder` protected constructor() : RecyclerView.ViewHolder(View::class.java.cast(null)) {
}
