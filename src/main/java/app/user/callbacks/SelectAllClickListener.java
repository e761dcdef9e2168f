/*
 * Toggles select-all on the message list. If every message is already selected, the selection is
 * cleared. Otherwise every message is marked checked and the count is refreshed.
 */
package app.user.callbacks;

import android.view.View;

import cn.torvolin.main.page.main.user.message.SystemMessageViewModel;
import cn.torvolin.main.page.main.user.user_home.MyMessageFragment;

import com.video.base.bean.SystemMessageBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelectAllClickListener implements View.OnClickListener {
    public final MyMessageFragment fragment;

    public SelectAllClickListener(MyMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SystemMessageViewModel model = (SystemMessageViewModel) fragment.getViewModel();
        // Using greater-or-equal means that, for example, 5 of 5 selected clears the selection,
        // while 3 of 5 selects everything.
        if (model.getSelectedCount() >= model.getTotalCount()) {
            model.clearSelection();
        } else {
            Object messages = model.getList().getValue();
            // The list must have loaded; a null list throws here.
            Intrinsics.checkNotNull(messages);
            // Messages that are already checked are set again, which does no harm.
            for (SystemMessageBean message : (List<SystemMessageBean>) messages) {
                message.setChecked(true);
            }

            // The count is recomputed once after the loop, not once per item.
            model.updateSelectedCount();
        }

    }
}
