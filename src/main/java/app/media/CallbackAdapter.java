/*
 * Passes the options picker's selection to DownloadConfig's listener, turning the chosen indices
 * into a top-level name and a second-level string.
 */
package app.media;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class CallbackAdapter implements OnOptionsSelectListener {
    public final DownloadConfig owner;

    public CallbackAdapter(DownloadConfig owner) {
        this.owner = owner;
    }

    /** The chosen province and city go to the config's listener. */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // options1 indexes both beans and urls, and options2 indexes the inner list at
        // urls[options1]. options3 is ignored.
        owner.listener.onAddressSelected(owner.beans.get(options1).getName(), owner.urls.get(options1).get(options2));
    }
}
