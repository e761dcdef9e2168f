/*
 * On tap, opens a custom-scheme deep link built from the notice bean's key, and closes the notice
 * dialog only once the launch succeeds.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.torvolin.main.page.main.NoticeDialog;

public final class QqJoinClickListener implements View.OnClickListener {
    public final NoticeDialog dialog;

    @Override
    public final void onClick(View view) {
        NoticeDialog noticeDialog = this.dialog;
        int i = NoticeDialog.defaultInt;
        Intent intent = new Intent();
        // The key is appended to an already URL-encoded query as is, with no further encoding.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D"
                + noticeDialog.bean.getKey()));
        try {
            noticeDialog.getContext().startActivity(intent);
            // If startActivity throws, for example when no app handles the scheme, dismiss is
            // skipped and the dialog stays open.
            noticeDialog.dismiss();
        } catch (Exception e) {
            // ignored when the link cannot be opened
        }
    }

    public QqJoinClickListener(NoticeDialog noticeDialog) {
        this.dialog = noticeDialog;
    }
}
