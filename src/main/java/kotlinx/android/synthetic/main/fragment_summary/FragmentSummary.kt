package kotlinx.android.synthetic.main.fragment_summary

import android.view.View
import androidx.fragment.app.Fragment
import com.video.video.R

/* The views of layout fragment_summary, as the importing fragment names them. */

val Fragment.close: View
    get() = requireView().findViewById(R.id.close)
