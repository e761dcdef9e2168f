package app.player.callbacks;

import android.content.Context;
import android.view.View;

import com.video.base.bean.VodBean;
import com.video.video.NewVideoDetailFragment;
import com.video.video.PlaySourceDialogPortrait;
import com.video.video.PlayerViewModel;

import j.q.c.Intrinsics;

import java.util.List;

public final class DetailSourceClickListener implements View.OnClickListener {
    public final NewVideoDetailFragment fragment;

    public DetailSourceClickListener(NewVideoDetailFragment newVideoDetailFragment) {
        this.fragment = newVideoDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        Context mContext = fragment.getMContext();
        // sourceIndex must already hold a value; it is passed to the dialog as the current source.
        Object value = ((PlayerViewModel) fragment.getViewModel()).sourceIndex.getValue();
        Intrinsics.checkNotNull(value);
        int intValue = ((Number) value).intValue();
        List<VodBean.PlayFromBean> list = ((PlayerViewModel) fragment.getViewModel()).playFromList;
        // The choice made in the dialog is handed to DetailSourceListener for this fragment.
        DetailSourceListener sourceListener = new DetailSourceListener(fragment);
        new PlaySourceDialogPortrait(mContext, intValue, list, sourceListener).show();
    }
}
