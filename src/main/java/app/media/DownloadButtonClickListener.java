package app.media;

import android.view.View;

public class DownloadButtonClickListener implements View.OnClickListener {
    public final ProgressCallbackAdapter holder;

    public DownloadButtonClickListener(ProgressCallbackAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.owner.provider.d();

        // Reaches the provider through the adapter's DownloadConfig owner.
        g.c.a.d.b_2 pickerView = holder.owner.provider;
        if (pickerView != null) {
            pickerView.a();
        }
    }
}
