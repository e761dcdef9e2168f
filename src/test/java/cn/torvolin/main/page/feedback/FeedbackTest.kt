/*
 * Drives the feedback flow against the shared local server from FoundationTest. A logged-in user
 * opens the form from the user tab, picks a category, submits text, and the test then checks the
 * note the server stored and the record list. Each screen is built from the Intent the previous
 * one recorded, so extras travel as they do in the app. waitFor idles until asynchronous results
 * land. Setup and teardown clear AppStore.userInfo so a login never carries into another test.
 */
package cn.torvolin.main.page.feedback

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.main.user.UserFragment
import cn.torvolin.main.page.main.user.UserFragmentTest
import com.google.gson.Gson
import com.video.base.FoundationTest
import com.video.base.bean.AppConfigBean
import com.video.base.FoundationTest.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Feedback from the user tab: the note reaches the server and the record list shows it. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    /**
     * Runs before each test: every API call goes to the local server, and no user starts logged
     * in.
     */
    @Before
    fun pointAtServer() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.userInfo = null
    }

    /**
     * Clears the stored user so the login done here does not reach later tests.
     */
    @After
    fun logout() {
        AppStore.userInfo = null
    }

    @Test
    fun submittedFeedbackReachesTheServerAndTheRecordListShowsIt() {
        // Login comes first because the note is later looked up in server.account()'s notes.
        UserFragmentTest.login("13800000000", "123456")
        val tab = UserFragmentTest.host(UserFragment())
        tab.findViewById<View>(R.id.ll_feedback).performClick()
        // Built from the Intent the feedback row recorded, so FeedbackActivity gets the extras the
        // user tab sets.
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()

        // nanoTime makes the text unique across runs against the same server, so the first and any
        // lookups below match only this note.
        val text = "第3集播放卡顿 " + System.nanoTime()
        val found = ArrayList<View>()
        // The category is found by its label rather than by id; single() fails if zero or several
        // buttons match.
        form.findViewById<View>(R.id.radio_group).findViewsWithText(found, "播放卡顿", View.FIND_VIEWS_WITH_TEXT)
        (found.single() as RadioButton).performClick()
        form.findViewById<EditText>(R.id.et_content).setText(text)
        form.findViewById<View>(R.id.tv_submit1).performClick()
        // the form clears once the server accepts the note
        waitFor("submitted") { form.findViewById<EditText>(R.id.et_content).text.isEmpty() }
        // first throws NoSuchElementException if the server holds no note with this text.
        val note = FoundationTest.server.account().notes.first { it.content == text }
        // The chosen category arrives on the server as typeId, and this radio button must give 7.
        assertEquals(7, note.typeId)

        // header "记录" opens the record list, which loads the user's notes from the server
        form.findViewById<View>(R.id.tv_head_action).performClick()
        val list = Robolectric.buildActivity(FeedbackListActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)
        // The test waits on list.items, the loaded data, because rows exist only after the
        // RecyclerView is laid out.
        waitFor("list loaded") { list.items.any { it.content == text } }
        // Robolectric lays out nothing by itself, so measure and layout create the child rows; the
        // new note must be the first row.
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 2000)
        assertEquals(text, recycler.getChildAt(0).findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun withTheFeedbackAdOnTheNoteIsSentFromTheAdDialog() {
        UserFragmentTest.login("13800000000", "123456")
        // appConfig is global, so it is saved here and restored in finally; the ad entry set below
        // must not affect other tests.
        val saved = AppStore.appConfig
        // An ad_list entry with position 7 and status 1 makes submit open a dialog with showAd
        // instead of sending at once.
        AppStore.appConfig = Gson().fromJson("""{"ad_list":[{"position":7,"status":1,"seconds":5,"tag":"f1"}]}""", AppConfigBean::class.java)
        try {
            // Built without an Intent, straight to the form.
            val form = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
            val text = "看完广告再提交 " + System.nanoTime()
            form.findViewById<EditText>(R.id.et_content).setText(text)
            form.findViewById<View>(R.id.tv_submit1).performClick()
            // The latest dialog is the one the submit click just opened.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.showAd).performClick()
            // no rewarded video can be had here, so the note goes out once the ad gives up
            waitFor("submitted") { form.findViewById<EditText>(R.id.et_content).text.isEmpty() }
            // any, not first: the check only needs the note to exist.
            assertTrue(FoundationTest.server.account().notes.any { it.content == text })
        } finally {
            AppStore.appConfig = saved
        }
    }
}
