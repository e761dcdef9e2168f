package app.login

import android.widget.Toast
import com.video.base.BaseApp

// 找回密码失败时以 Toast 展示错误信息
val ResetErrorToast = { e: Exception ->
    Toast.makeText(BaseApp.getInstance(), e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
}
