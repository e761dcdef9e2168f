/*
 * Extension properties map four views of the video discussion layout to typed accessors on any
 * Fragment. Each read runs requireView().findViewById() afresh, so it throws when the fragment has
 * no view.
 */
package kotlinx.android.synthetic.main.fragment_video_discuss_detail

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.torvolin.main.R

/* The views of layout fragment_video_discuss_detail, as the importing screens name them. */

val Fragment.rl_top: View
    get() = requireView().findViewById(R.id.rl_top)

val Fragment.tv_send_comment: TextView
    get() = requireView().findViewById(R.id.tv_send_comment)

val Fragment.tv_live_main: TextView
    get() = requireView().findViewById(R.id.tv_live_main)

val Fragment.tv_discuss_num: TextView
    get() = requireView().findViewById(R.id.tv_discuss_num)
