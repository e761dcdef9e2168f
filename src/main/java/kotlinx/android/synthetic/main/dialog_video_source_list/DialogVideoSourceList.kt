package kotlinx.android.synthetic.main.dialog_video_source_list

import android.app.Dialog
import androidx.recyclerview.widget.RecyclerView
import com.video.video.R

/* The views of layout dialog_video_source_list, as the importing dialogs name them. */

val Dialog.recycle: RecyclerView
    get() = findViewById(R.id.recycle)
