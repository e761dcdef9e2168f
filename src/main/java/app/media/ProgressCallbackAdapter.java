package app.media;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.video.base.R;

/**
 * Holds its DownloadConfig so that listeners can reach it through owner.
 */
public class ProgressCallbackAdapter implements CustomListener {
    public final DownloadConfig owner;

    public ProgressCallbackAdapter(DownloadConfig owner) {
        this.owner = owner;
    }

    /** The picker layout's 确定 returns the choice and closes the picker. */
    @Override
    public void customLayout(View v) {
        v.findViewById(R.id.tv_confirm).setOnClickListener(new DownloadButtonClickListener(this));
    }
}
