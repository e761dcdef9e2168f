package kotlinx.android.synthetic.main.fragment_spread

import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.torvolin.main.R

/* The views of layout fragment_spread, as SpreadFragment names them. */

val Fragment.tv_share: TextView get() = requireView().findViewById(R.id.tv_share)
