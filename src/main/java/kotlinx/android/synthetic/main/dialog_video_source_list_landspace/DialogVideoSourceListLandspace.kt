package kotlinx.android.synthetic.main.dialog_video_source_list_landspace

import android.app.Dialog
import androidx.recyclerview.widget.RecyclerView
import com.video.video.R

/* The views of layout dialog_video_source_list_landspace, as the importing dialogs name them. */

val Dialog.recyclerview: RecyclerView
    get() = findViewById(R.id.recyclerview)
