/*
 * Holds the single local ApiServer that the Robolectric tests share, plus helpers that wait for
 * its replies. It also checks the app's base layer: the Application singletons, the consent-gated
 * device code, and BaseViewModel.launch with success, an API error and host fallback. The server
 * starts on the first use of server and stays up for the rest of the test process.
 */
package com.video.base

import android.os.Looper
import android.provider.Settings
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import app.api.ApiClient
import app.store.AppStore
import app.util.CacheUtils
import com.video.base.bean.AppConfigBean
import com.video.base.ui.BaseViewModel
import com.video.video.PlayApp
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class FoundationTest {
    companion object {
        /**
         * Port 0 asks the system for any free port. lazy starts the server once, on first access
         * from any test class.
         */
        val server: ApiServer by lazy { ApiServer(0).apply { start() } }

        /** Runs the main looper until the job ends (the HTTP calls run on OkHttp's threads). */
        fun await(job: Job) = waitFor("request did not finish") { job.isCompleted }

        /** Runs the main looper until cond holds (at most 15 s), then asserts it. */
        fun waitFor(what: String, cond: () -> Boolean) {
            // The deadline is 15000 ms. The looper is idled so that the job's main-thread
            // continuations can run.
            val end = System.currentTimeMillis() + 15000
            while (!cond() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertTrue(what, cond())
        }
    }

    @Before
    fun pointAtServer() {
        AppStore.setBaseUrls(listOf(server.baseUrl()))
        // Resets the host index, which httpErrorMovesToTheNextHost leaves at 1.
        AppStore.urlIndex = 0
    }

    @Test
    fun appStartsAndConsentGatesTheDeviceCode() {
        val app = RuntimeEnvironment.getApplication() as PlayApp
        assertTrue(PlayApp.getInstance2() === app && BaseApp.getInstance() === app)
        // Without consent the device code is not made.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // If reading uniCode throws, the value is taken as null, so an unset code can still be
        // compared.
        val before = runCatching { BaseApp.uniCode }.getOrNull()
        app.initUniCode()
        assertEquals(before, runCatching { BaseApp.uniCode }.getOrNull())

        CacheUtils.putValue(app, "safe", true)
        app.initUniCode()
        // With consent, the code is the ANDROID_ID encoded as Base64 without line breaks: device-1
        // becomes ZGV2aWNlLTE=.
        assertEquals(Base64.encodeToString("device-1".toByteArray(), Base64.NO_WRAP), BaseApp.uniCode)
    }

    @Test
    fun launchReturnsServerData() {
        val vm = BaseViewModel()
        var config: AppConfigBean? = null
        await(vm.launch({ config = ApiClient.createApiService().getHomeConfig("", "4", "").apiData() }))
        assertNotNull(config)
        assertEquals(1, config!!.notice_status)
    }

    @Test
    fun failureCodeBecomesApiExceptionAndToast() {
        val vm = BaseViewModel()
        var error: Exception? = null
        // With a wrong password, the server's failure code reaches the error callback as an
        // ApiException, and its message is posted to toastStr.
        await(vm.launch({ ApiClient.createApiService().login("13800000000", "wrong-password", "").apiData() }, { error = it }))
        assertTrue(error is com.video.base.bean.ApiException)
        assertEquals("账号或密码错误", vm.toastStr.value)
    }

    @Test
    fun httpErrorMovesToTheNextHost() {
        // The first base URL points at a path the server does not serve. The call fails there and
        // is retried on the second URL, and urlIndex 1 shows that the switch was kept.
        AppStore.setBaseUrls(listOf(server.baseUrl().replace("/api.php/", "/missing/"), server.baseUrl()))
        val vm = BaseViewModel()
        var config: AppConfigBean? = null
        await(vm.launch({ config = ApiClient.createApiService().getHomeConfig("", "4", "").apiData() }))
        assertEquals(1, AppStore.urlIndex)
        assertNotNull(config)
    }
}
