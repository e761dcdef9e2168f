package app.login

import android.widget.Toast
import com.video.base.BaseApp

/** 错误提示（仅Toast）*/
val ShowErrorToast = { e: Exception ->
    Toast.makeText(BaseApp.getInstance(), e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
}
