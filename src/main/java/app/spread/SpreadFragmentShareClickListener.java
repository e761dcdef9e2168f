/*
 * Shares the invite link from MainViewModel's invite info as plain text through the system
 * chooser. If there is no value, or the link is null or empty, the click does nothing.
 */
package app.spread;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.MainViewModel;
import cn.torvolin.main.page.main.spread.SpreadFragment;

import com.video.base.bean.InviteBean;


public final class SpreadFragmentShareClickListener implements View.OnClickListener {
    public final SpreadFragment fragment;

    public SpreadFragmentShareClickListener(SpreadFragment spreadFragment) {
        this.fragment = spreadFragment;
    }

    @Override
    public final void onClick(View view) {
        SpreadFragment spreadFragment = this.fragment;
        InviteBean value = ((MainViewModel) spreadFragment.getMViewModel()).getInviteInfo().getValue();
        String link = value != null ? value.getLink() : null;
        if (!(link == null || link.length() == 0)) {
            Intent intent = new Intent();
            intent.addFlags(3);
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", "请使用浏览器打开此链接：\n" + link);
            // Because this is called on the fragment, the chooser's result for request code 1
            // comes back to this fragment's onActivityResult.
            spreadFragment.startActivityForResult(Intent.createChooser(intent, "分享到"), 1);
        }
    }
}
