/*
 * A click handler for the picker's confirm view that makes the picker deliver its current choice
 * and then closes it.
 */
package app.media;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;

public class DownloadButtonClickListener implements View.OnClickListener {
    public final ProgressCallbackAdapter holder;

    public DownloadButtonClickListener(ProgressCallbackAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // returnData hands the wheels' current positions to the picker's select listener, so the
        // choice is delivered before the picker is dismissed.
        holder.owner.provider.returnData();

        BasePickerView pickerView = holder.owner.provider;
        if (pickerView != null) {
            pickerView.dismiss();
        }
    }
}
