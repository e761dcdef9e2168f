package kotlinx.android.synthetic.main.fragment_cast

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.video.video.R

/* The views of layout fragment_cast, as the importing fragment names them. */

val Fragment.rv_devices: RecyclerView
    get() = requireView().findViewById(R.id.rv_devices)

val Fragment.close: View
    get() = requireView().findViewById(R.id.close)
