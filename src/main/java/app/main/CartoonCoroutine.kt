/*
 * Fetches the cartoon index and stores the apiData() result in novelDetail.
 */
package app.main

import app.api.ApiClient
import cn.torvolin.main.page.main.MainViewModel

suspend fun loadCartoonMian(model: MainViewModel) {
    model.novelDetail.value = ApiClient.createApiService()
        .getCartoonIndex().apiData()
}
