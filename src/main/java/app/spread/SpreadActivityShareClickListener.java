/*
 * Shares the invite link as plain text through the system chooser when clicked. The link comes
 * from the invite data SpreadViewModel currently holds. A click before any data has arrived, or
 * when the link is empty, does nothing.
 */
package app.spread;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.spread.SpreadActivity;
import cn.torvolin.main.page.main.spread.SpreadViewModel;

import com.video.base.bean.InviteBean;


public final class SpreadActivityShareClickListener implements View.OnClickListener {
    public final SpreadActivity activity;

    public SpreadActivityShareClickListener(SpreadActivity spreadActivity) {
        this.activity = spreadActivity;
    }

    @Override
    public final void onClick(View view) {
        SpreadActivity spreadActivity = this.activity;
        InviteBean value = ((SpreadViewModel) spreadActivity.getMViewModel()).getInviteData().getValue();
        String link = value != null ? value.getLink() : null;
        if (!(link == null || link.length() == 0)) {
            Intent intent = new Intent();
            intent.addFlags(3);
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", "请使用浏览器打开此链接：\n" + link);
            // The chooser is started with request code 1, so its result comes back to
            // SpreadActivity's onActivityResult.
            spreadActivity.startActivityForResult(Intent.createChooser(intent, "分享到"), 1);
        }
    }
}
