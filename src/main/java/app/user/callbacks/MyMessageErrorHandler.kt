/*
 * Failure callback for loading messages; it only clears the submitting flag.
 */
package app.user.callbacks

import cn.torvolin.main.page.main.user.user_home.MyMessageViewModel

class MyMessageErrorHandler(private val viewModel: MyMessageViewModel) :
    (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        viewModel.submitting.value = false
    }
}
