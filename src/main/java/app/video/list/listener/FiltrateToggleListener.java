/*
 * Toggles the fragment's filter header on each click, using fragment.isFirstLoad as the
 * shown/hidden flag and swapping the iv_filtrate_condition icon to match.
 */
package app.video.list.listener;

import android.view.View;
import android.widget.ImageView;

import cn.torvolin.main.R;
import cn.torvolin.main.page.videos.VideoAllFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FiltrateToggleListener implements View.OnClickListener {
    public final VideoAllFragment fragment;

    @Override
    public final void onClick(View view) {
        // When the flag is true the header is hidden, the ic_pk_sxss icon shown and the flag
        // cleared; when it is false the header is shown with ic_pk_sxzk and the flag set.
        if (fragment.isFirstLoad) {
            fragment.isFirstLoad = false;
            View header = fragment.headerView;
            if (header != null) {
                header.setVisibility(View.GONE);
                ((ImageView) fragment._$_findCachedViewById(R.id.iv_filtrate_condition)).setImageResource(R.mipmap.ic_pk_sxss);
                return;
            }
            // The flag has already been flipped by this point, so an unset headerView leaves it
            // changed and then raises Kotlin's uninitialized-property exception.
            Intrinsics.throwUninitializedPropertyAccessException("headerView");
            throw null;
        }
        fragment.isFirstLoad = true;
        View header = fragment.headerView;
        if (header != null) {
            header.setVisibility(View.VISIBLE);
            ((ImageView) fragment._$_findCachedViewById(R.id.iv_filtrate_condition)).setImageResource(R.mipmap.ic_pk_sxzk);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
        throw null;
    }

    public FiltrateToggleListener(VideoAllFragment fragment) {
        this.fragment = fragment;
    }
}
