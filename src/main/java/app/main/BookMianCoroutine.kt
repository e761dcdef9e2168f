/*
 * Fetches the book index and stores the apiData() result in novelMain.
 */
package app.main

import app.api.ApiClient
import cn.torvolin.main.page.main.MainViewModel

suspend fun loadBookMian(model: MainViewModel) {
    model.novelMain.value = ApiClient.createApiService()
        .getBookIndex().apiData()
}
