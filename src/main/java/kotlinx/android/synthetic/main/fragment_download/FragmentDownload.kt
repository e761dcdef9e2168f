package kotlinx.android.synthetic.main.fragment_download

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.video.video.R

/* The views of layout fragment_download, as the importing screens name them. */

val Fragment.rv_list: RecyclerView
    get() = requireView().findViewById(R.id.rv_list)

val Fragment.tvSelect: TextView
    get() = requireView().findViewById(R.id.tvSelect)

val Fragment.tvSelectCount: TextView
    get() = requireView().findViewById(R.id.tvSelectCount)
