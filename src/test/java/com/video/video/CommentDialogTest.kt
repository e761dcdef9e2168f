/*
 * Posts a comment through the comment dialog against the shared local test server and reads it
 * back. The test logs in through the API and wires the dialog's submit callback to
 * PlayerViewModel.sendComment. It then checks that blank input is refused, long input stops at 300
 * characters, and the posted text returns trimmed in the video's comment list. Robolectric runs
 * main-looper work only when the test drains it, and the network replies arrive on other threads,
 * so waits pump the looper by hand.
 */
package com.video.video

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import app.api.ApiClient
import app.player.callbacks.CommentDialog
import app.store.AppStore
import com.video.base.FoundationTest
import com.video.base.ui.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Posting a comment on a video: the 300-character box, the send button, the server's list. */
@RunWith(RobolectricTestRunner::class)
class CommentDialogTest {
    /**
     * Polls check for up to 15 seconds, draining the main looper and sleeping 10 ms per round. The
     * final assert evaluates check once more, so a condition met right at the deadline still
     * passes, and what names the failure.
     */
    private fun idleUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, check())
    }

    @Test
    fun commentIsCappedAndPosted() {
        val server = FoundationTest.server
        AppStore.setBaseUrls(listOf(server.baseUrl()))
        AppStore.urlIndex = 0
        // await blocks until the launched coroutine ends, so userInfo holds the logged-in user
        // before sendComment runs.
        FoundationTest.await(BaseViewModel().launch({
            AppStore.userInfo = ApiClient.createApiService().login("13800000000", "123456", "").apiData()
        }))
        val vm = PlayerViewModel()
        // Comments are posted against this id, and the final assertion expects comment_rid to
        // equal it.
        vm.vodId = "302"

        val dialog = CommentDialog(RuntimeEnvironment.getApplication(), "写评论")
        dialog.setOnCommentSubmitListener(object : CommentDialog.OnCommentSubmitListener {
            override fun onSubmit(comment: String) {
                vm.sendComment(comment, "", "0", "0")
            }
        })
        dialog.show()
        // Draining the looper lets the dialog's queued show work run before its views are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val input = dialog.findViewById<EditText>(R.id.etComment)
        assertEquals("写评论", input.hint.toString())

        // Blank text is refused and the dialog stays.
        input.setText("   ")
        dialog.findViewById<TextView>(R.id.tvOk).performClick()
        assertTrue(dialog.isShowing)

        // 301 characters go in but the field keeps 300 and the counter reads "300/300", so the cap
        // is applied while typing rather than at submit.
        input.setText("好".repeat(301))
        assertEquals(300, input.text.length)
        assertEquals("300/300", dialog.findViewById<TextView>(R.id.tvCount).text.toString())
        // The text is padded with spaces, and the listed comment is expected without them, so the
        // text is trimmed before it is stored.
        input.setText("  画面很治愈  ")
        dialog.findViewById<TextView>(R.id.tvOk).performClick()
        // A non-blank submit both closes the dialog and calls onSubmit, which starts the network
        // send.
        assertFalse(dialog.isShowing)
        idleUntil("comment sent") { vm.commentSentLive!!.value == true }

        // refresh reloads the comment list, and the checks on index 0 rely on the new comment
        // heading it.
        vm.refresh()
        idleUntil("comment listed") { vm.list.value!!.isNotEmpty() }
        assertEquals("画面很治愈", vm.list.value!![0].comment_content)
        assertEquals("302", vm.list.value!![0].comment_rid)
    }
}
