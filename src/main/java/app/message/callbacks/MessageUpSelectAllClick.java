/*
 * Toggles the selection of all up-messages held by the fragment's view model. If the selected
 * count already reaches the list size, the selection is cleared. Otherwise each item in the list
 * is marked checked.
 */
package app.message.callbacks;

import android.view.View;

import cn.torvolin.main.page.main.user.message.MessageUpFragment;
import cn.torvolin.main.page.main.user.message.MessageUpViewModel;

import com.video.base.bean.UpListBean;

import java.util.List;

public final class MessageUpSelectAllClick implements View.OnClickListener {
    public final MessageUpFragment fragment;

    @Override
    public final void onClick(View v) {
        MessageUpViewModel viewModel = (MessageUpViewModel) fragment.getViewModel();
        if (viewModel.getSelectedCount() >= viewModel.getListSize()) {
            viewModel.clearSelection();
        } else {
            for (UpListBean bean : (List<UpListBean>) viewModel.getList().getValue()) {
                bean.setChecked(true);
            }
            // This runs after the loop because the loop only flags the beans. updateSelectedCount
            // brings the count in line with every newly checked item.
            viewModel.updateSelectedCount();
        }
    }

    public MessageUpSelectAllClick(MessageUpFragment fragment) {
        this.fragment = fragment;
    }
}
