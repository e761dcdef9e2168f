/*
 * Swaps the left compound drawable of the detail fragment's favourite TextView between the plain
 * and selected icons, based on an integer state. The chosen mipmap is loaded from the fragment's
 * resources and given bounds before it is attached. Only the left slot is set; the top, right and
 * bottom drawables are cleared to null.
 */
package app.player.callbacks;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.video.video.NewVideoDetailFragment;
import com.video.video.R;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteIconObserver implements Observer {
    public final NewVideoDetailFragment fragment;

    public FavoriteIconObserver(NewVideoDetailFragment newVideoDetailFragment) {
        this.fragment = newVideoDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        Integer state = (Integer) t;
        Resources resources;
        int iconRes;
        // Only a state of exactly 0 shows the plain icon
        if (state == null || state.intValue() != 0) {
            resources = fragment.getResources();
            iconRes = R.mipmap.ic_fav_selected;
        } else {
            resources = fragment.getResources();
            iconRes = R.mipmap.ic_fav;
        }
        Drawable drawable = resources.getDrawable(iconRes);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView view = fragment.getFavView();
        if (view == null) {
            // The getter returns null before tv_fav is bound; the Kotlin helper throws at that
            // point, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("tv_fav");
            throw null;
        }
        view.setCompoundDrawables(drawable, null, null, null);
    }
}
