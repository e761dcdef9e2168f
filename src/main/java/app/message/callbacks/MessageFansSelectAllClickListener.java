/*
 * Toggles select-all for the fans list held in the fragment's MessageFansViewModel: once the
 * selected count has reached the total count a click clears the selection, otherwise it checks
 * every bean in the list's current value and asks the view model to recount.
 */
package app.message.callbacks;

import android.view.View;

import cn.torvolin.main.page.main.user.message.MessageFansFragment;
import cn.torvolin.main.page.main.user.message.MessageFansViewModel;

import com.video.base.bean.MessageFansBean;

import java.util.List;

public final class MessageFansSelectAllClickListener implements View.OnClickListener {
    public final MessageFansFragment fragment;

    public MessageFansSelectAllClickListener(MessageFansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MessageFansViewModel vm = (MessageFansViewModel) fragment.getViewModel();
        // Because the test is >=, a count above the total also clears. Example: with 4 fans and 1
        // checked, a click checks all 4, and the next click, at 4 of 4, clears them.
        if (vm.getSelectedCount() >= vm.getTotalCount()) {
            vm.clearSelection();
        } else {
            List<MessageFansBean> list = vm.getList().getValue();
            for (MessageFansBean bean : list) {
                bean.setChecked(true);
            }
            vm.updateSelectedCount();
        }
    }
}
