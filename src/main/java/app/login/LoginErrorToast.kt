package app.login

import android.widget.Toast
import com.video.base.BaseApp

// 登录失败时以 Toast 展示错误信息
val LoginErrorToast: (Exception) -> Unit = { e ->
    Toast.makeText(BaseApp.getInstance(), e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
}
