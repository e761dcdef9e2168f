package app.login

import app.api.ApiClient
import cn.torvolin.main.page.login.LoginViewModel

suspend fun registerUser(
    model: LoginViewModel,
    phone: String,
    password: String,
    invitationCode: String
) {
    model.registerResult.value = ApiClient.createApiService()
        .register(phone, password, invitationCode)
        .apiData()
}
