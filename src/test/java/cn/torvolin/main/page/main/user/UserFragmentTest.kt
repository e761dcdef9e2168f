package cn.torvolin.main.page.main.user

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.R
import com.video.base.FoundationTest
import com.video.base.bean.LoginDataBean
import com.video.base.ui.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserFragmentTest {
    companion object {
        /** Puts the tab fragment into an activity, as MainActivity's pager does, and resumes it. */
        fun <F : Fragment> host(fragment: F): AppCompatActivity {
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            controller.get().setTheme(R.style.AppTheme)
            val activity = controller.setup().get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            return activity
        }

        /** Logs in on the local server as the app does and stores the user as LoginResultObserver does. */
        fun login(phone: String, pwd: String) {
            var user: LoginDataBean? = null
            FoundationTest.await(BaseViewModel().launch({ user = ApiClient.createApiService().login(phone, pwd, "").apiData() }))
            AppStore.saveUserInfo(user!!)
        }
    }

    @Before
    fun pointAtServer() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.userInfo = null
    }

    @Test
    fun guestSeesLoginPromptAndGatedRowsOpenLogin() {
        val activity = host(UserFragment())
        assertEquals("请先登录", activity.findViewById<TextView>(R.id.tv_name).text.toString())

        // A gated row (feedback) sends a guest to the login screen, started by class name.
        activity.findViewById<android.view.View>(R.id.ll_feedback).performClick()
        val login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("cn.torvolin.main.page.login.LoginActivity", login.component!!.className)
        // An ungated row (spread) opens its screen directly.
        activity.findViewById<android.view.View>(R.id.ll_share).performClick()
        assertEquals("cn.torvolin.main.page.main.spread.SpreadActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun loggedInUserSeesNameAndGatedRowOpensItsScreen() {
        login("13800000000", "123456")
        val activity = host(UserFragment())
        assertEquals("测试用户", activity.findViewById<TextView>(R.id.tv_name).text.toString())

        activity.findViewById<android.view.View>(R.id.ll_feedback).performClick()
        assertEquals("cn.torvolin.main.page.feedback.FeedbackActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
