/*
 * When the observed list arrives non-null, shows a dialog about old play records. The dialog says
 * play records are no longer saved to the server and offers a record-sync button and a
 * clear-records button. Both actions go to RecordDialogListener.
 */
package app.record;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.record.RecordActivity;

import com.video.base.ui.ComfirmDialogFragment;


import java.util.List;

public final class RecordSyncDialogObserver implements Observer {
    public final RecordActivity activity;

    public RecordSyncDialogObserver(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        RecordActivity recordActivity = this.activity;
        List list = (List) obj;
        // A null list shows nothing; a non-null list shows the dialog even when it is empty.
        if (list != null) {
            ComfirmDialogFragment comfirmDialogFragment = new ComfirmDialogFragment("记录同步", "清除记录", "本次更新播放记录将不在保存至服务器,如需将原播放记录同步至本地,请点击“记录同步”按钮,如不需要可点击“清除记录”按钮，以后将不在弹窗", false);
            // The dialog is built new for each update, so isAdded is false and show always runs.
            if (!comfirmDialogFragment.isAdded()) {
                comfirmDialogFragment.show(recordActivity.getSupportFragmentManager(), "ComfirmDialogFragment");
            }
            comfirmDialogFragment.setOnActionListener(new RecordDialogListener(recordActivity));
        }
    }
}
