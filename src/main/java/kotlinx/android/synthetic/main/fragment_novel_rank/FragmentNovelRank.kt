package kotlinx.android.synthetic.main.fragment_novel_rank

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R

/* The views of layout fragment_novel_rank, as the importing screens name them. */

val Fragment.listview: RecyclerView
    get() = requireView().findViewById(R.id.listview)

val Fragment.recycler_type1: RecyclerView
    get() = requireView().findViewById(R.id.recycler_type1)

val Fragment.recycler_type2: RecyclerView
    get() = requireView().findViewById(R.id.recycler_type2)
