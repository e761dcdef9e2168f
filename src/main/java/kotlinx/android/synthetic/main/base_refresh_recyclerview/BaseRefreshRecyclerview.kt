package kotlinx.android.synthetic.main.base_refresh_recyclerview

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.torvolin.main.R

/* The views of layout base_refresh_recyclerview, as the importing screens name them. */

val Fragment.swipeLayout: SwipeRefreshLayout
    get() = requireView().findViewById(R.id.swipeLayout)

val Fragment.listview: RecyclerView
    get() = requireView().findViewById(R.id.listview)
