/*
 * Handles a tap on an avatar choice. It copies the tapped entry's image URL into the activity's
 * avatarUrl field, which AvatarSubmitObserver reads after a successful save. It then shows that
 * image as a circular preview in the activity's image view.
 */
package app.avatar.listener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.torvolin.main.R;
import cn.torvolin.main.page.setting.change.ChangeAvatarActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    public final ChangeAvatarActivity activity;
    public AvatarItemClickListener(ChangeAvatarActivity changeAvatarActivity) {
        activity = changeAvatarActivity;
    }
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int i = ChangeAvatarActivity.defaultIndex;
        // String.valueOf turns a null URL into the text "null" instead of failing, so avatarUrl is
        // not null after a tap.
        activity.avatarUrl = String.valueOf(activity.avatarList.get(position).getImg_url());
        Context mContext = activity.getMContext();
        Intrinsics.checkNotNull(mContext);
        Glide.with(mContext).load(activity.avatarUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) activity._$_findCachedViewById(R.id.image));
    }
}
