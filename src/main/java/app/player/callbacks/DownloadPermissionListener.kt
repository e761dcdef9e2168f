/*
 * When the storage permission is granted, it sets isPlayingLive to false before calling
 * toggleState. When it is denied, it shows a toast.
 */
package app.player.callbacks

import android.widget.Toast
import app.callback.ResultListener
import com.video.video.NewVideoDetailFragment

class DownloadPermissionListener(val fragment: NewVideoDetailFragment): ResultListener {
    override fun onResult(granted: Boolean) {
        if (granted) {
            fragment.viewModel.isPlayingLive!!.value = false
            fragment.toggleState()
        } else {
            Toast.makeText(fragment.mContext, "没有读写权限无法正常下载", Toast.LENGTH_SHORT).show()
        }
    }
}
