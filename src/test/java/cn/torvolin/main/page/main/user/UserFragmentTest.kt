package cn.torvolin.main.page.main.user

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.R
import com.video.base.FoundationTest
import com.video.base.bean.LoginDataBean
import com.video.base.bean.VideoHisBean
import com.video.base.ui.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.After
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
        AppStore.videoHistory = null
    }

    @After
    fun reset() {
        AppStore.userType = -1
        AppStore.videoHistory = null
    }

    @Test
    fun guestSeesLoginPromptAndGatedRowsOpenLogin() {
        AppStore.userType = 0 // a guest session: the tab asks for its banner and native ad
        val activity = host(UserFragment())
        assertEquals("请先登录", activity.findViewById<TextView>(R.id.tv_name).text.toString())
        // The ad stand-in never fills, so the native ad view is hidden.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.native_ad_view).visibility)

        // A gated row (feedback) sends a guest to the login screen, started by class name.
        activity.findViewById<View>(R.id.ll_feedback).performClick()
        val login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("cn.torvolin.main.page.login.LoginActivity", login.component!!.className)
        // An ungated row (spread) opens its screen directly.
        activity.findViewById<View>(R.id.ll_share).performClick()
        assertEquals("cn.torvolin.main.page.main.spread.SpreadActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun loggedInUserSeesNameAndGatedRowOpensItsScreen() {
        login("13800000000", "123456")
        AppStore.videoHistory = VideoHisBean().apply { addData(VideoHisBean.HisBean(vod_id = "7", vod_name = "测试影片", vod_pic = "", proportion = 0.456f)) }
        val activity = host(UserFragment())
        assertEquals("测试用户", activity.findViewById<TextView>(R.id.tv_name).text.toString())
        // The recent-history row shows the stored history, with the progress as a percentage.
        val row = activity.findViewById<RecyclerView>(R.id.recycle_record)
        assertEquals(View.VISIBLE, row.visibility)
        row.measure(0, 0); row.layout(0, 0, 1000, 400)
        assertEquals("测试影片", row.getChildAt(0).findViewById<TextView>(R.id.tv_vod_name).text.toString())
        assertEquals("45%", row.getChildAt(0).findViewById<TextView>(R.id.tv_vod_msg).text.toString())

        activity.findViewById<View>(R.id.ll_feedback).performClick()
        assertEquals("cn.torvolin.main.page.feedback.FeedbackActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
