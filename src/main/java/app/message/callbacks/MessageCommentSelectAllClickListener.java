/*
 * Toggles select-all for the comment list held in the fragment's MessageCommentViewModel: once the
 * selected count has reached the total count a click clears the selection, otherwise it checks
 * every bean in the list's current value and asks the view model to recount.
 */
package app.message.callbacks;

import android.view.View;

import cn.torvolin.main.page.main.user.message.MessageCommentFragment;
import cn.torvolin.main.page.main.user.message.MessageCommentViewModel;

import com.video.base.bean.MessageCommentBean;

import java.util.List;

public final class MessageCommentSelectAllClickListener implements View.OnClickListener {
    public final MessageCommentFragment fragment;

    public MessageCommentSelectAllClickListener(MessageCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MessageCommentViewModel vm = (MessageCommentViewModel) fragment.getViewModel();
        // Because the test is >=, a count above the total also clears. Example: with 5 comments
        // and 3 checked, a click checks all 5, and the next click, at 5 of 5, clears them.
        if (vm.getSelectedCount() >= vm.getTotalCount()) {
            vm.clearSelection();
        } else {
            List<MessageCommentBean> list = vm.getList().getValue();
            for (MessageCommentBean bean : list) {
                bean.setChecked(true);
            }
            vm.updateSelectedCount();
        }
    }
}
