package kotlinx.android.synthetic.main.fragment_my_mesage

import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.torvolin.main.R

/* The views of layout fragment_my_mesage, as MessageUpFragment and MessageFollowFragment name them. */

val Fragment.tvSelect: TextView get() = requireView().findViewById(R.id.tvSelect)

val Fragment.tvSelectCount: TextView get() = requireView().findViewById(R.id.tvSelectCount)
