/*
 * Toggles select-all for the follow list in MessageFollowViewModel: at or above the list size a
 * click clears the selection, otherwise it checks every MessageFansBean in the list's current
 * value and asks the view model to recount.
 */
package app.message.callbacks;

import android.view.View;

import cn.torvolin.main.page.main.user.message.MessageFollowFragment;
import cn.torvolin.main.page.main.user.message.MessageFollowViewModel;

import com.video.base.bean.MessageFansBean;

import java.util.List;

public final class MessageFollowSelectAllClickListener implements View.OnClickListener {
    public final MessageFollowFragment fragment;

    public MessageFollowSelectAllClickListener(MessageFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MessageFollowViewModel vm = (MessageFollowViewModel) fragment.getViewModel();
        // Unlike the fans and comment listeners, this one compares against getListSize. Example: 2
        // of 6 checked leads to all 6 being checked.
        if (vm.getSelectedCount() >= vm.getListSize()) {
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
