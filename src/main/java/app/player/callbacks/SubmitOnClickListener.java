/*
 * Click handler that sets the player view model's submitting LiveData to true, sets the fragment's
 * type to 0 and then dismisses the given dialog.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.video.video.NewVideoDetailFragment;
import com.video.video.PlayerViewModel;

public final class SubmitOnClickListener implements View.OnClickListener {
    public final NewVideoDetailFragment fragment;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int defaultIndex = NewVideoDetailFragment.defaultIndex;
        MutableLiveData<Boolean> submitting = ((PlayerViewModel) fragment.getViewModel()).getSubmitting();
        Boolean trueValue = Boolean.TRUE;
        submitting.setValue(trueValue);
        // setType(0) runs while submitting already holds true and before the dialog is dismissed.
        fragment.setType(0);
        ((PlayerViewModel) fragment.getViewModel()).getSubmitting().setValue(trueValue);
        dialog.dismiss();
    }

    public SubmitOnClickListener(NewVideoDetailFragment newVideoDetailFragment, Dialog dialog) {
        this.fragment = newVideoDetailFragment;
        this.dialog = dialog;
    }
}
