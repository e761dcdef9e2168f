/*
 * Sends phone, password, invitation code and BaseApp.uniCode to the register call, then stores the
 * apiData() result in registerResult.
 */
package app.login

import app.api.ApiClient
import cn.torvolin.main.page.login.LoginViewModel
import com.video.base.BaseApp

suspend fun registerUser(
    model: LoginViewModel,
    phone: String,
    password: String,
    invitationCode: String
) {
    model.registerResult.value = ApiClient.createApiService()
        .register(phone, password, invitationCode, BaseApp.uniCode)
        .apiData()
}
