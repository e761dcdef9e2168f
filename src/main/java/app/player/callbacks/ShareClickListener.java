/*
 * Opens the system share chooser with a plain-text message. The message is a fixed prompt, a
 * newline and the current video's share URL, taken from the view model's vod detail LiveData.
 */
package app.player.callbacks;

import android.content.Intent;
import android.view.View;

import com.video.base.bean.VodBean;
import com.video.video.NewVideoDetailFragment;
import com.video.video.PlayerViewModel;

import app.text.Strings;

public final class ShareClickListener implements View.OnClickListener {
    public final NewVideoDetailFragment fragment;

    public ShareClickListener(NewVideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = NewVideoDetailFragment.defaultIndex;
        Intent intent = new Intent();
        // Flag value 3 is FLAG_GRANT_READ_URI_PERMISSION (1) plus FLAG_GRANT_WRITE_URI_PERMISSION
        // (2).
        intent.addFlags(3);
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        StringBuilder sb = Strings.newBuilderFromString("请使用浏览器打开此链接：\n ");
        Object value = ((PlayerViewModel) fragment.getViewModel()).getVodDetailLive().getValue();
        // Throws if the detail has not been loaded yet, so no chooser opens.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        sb.append(((VodBean) value).getShare_url());
        intent.putExtra("android.intent.extra.TEXT", sb.toString());
        fragment.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
