/*
 * Observes the loaded profile on the user home page and fills both header copies, the blurred
 * background, the counts and the sex icon. Whether the profile belongs to the stored user decides
 * whether the edit entry shows or the follow buttons show. On the user's own profile it also
 * copies sex and point into the stored user and saves it through AppStore.
 */
package app.user.callbacks;

import android.view.View;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.user.user_home.UserHomeActivity;

import com.video.base.bean.LoginDataBean;

import app.media.ImageLoader;
import app.store.AppStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the user home page from the loaded profile, then, on the user's own profile, writes sex and
 * point back into the stored user and saves it.
 */
public final class UserHomeInfoObserver implements Observer {
    public final UserHomeActivity activity;

    public UserHomeInfoObserver(UserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object resp) {
        LoginDataBean it = (LoginDataBean) resp;
        // A null profile leaves every view as it was.
        if (it != null) {
            TextView editInfo = (TextView) activity._$_findCachedViewById(R.id.edit_info);
            AppStore appStore = AppStore.INSTANCE;
            // If this is null, the viewer is treated as looking at someone else's profile. The
            // edit entry is hidden and the save below is skipped.
            LoginDataBean userInfo = AppStore.INSTANCE.getUserInfo();
            // 0 is View.VISIBLE. It stays 0 only on the user's own profile.
            int editVisibility = 0;
            // someone else's profile: hide the edit entry and show the follow state
            if (!(userInfo != null && userInfo.getUser_id() == it.getUser_id())) {
                // Status 0 shows the add button. Statuses 1 and 2 both show the remove button. Any
                // other status leaves both buttons as they were.
                if (it.getFollow_status() == 0) {
                    ((ImageView) activity._$_findCachedViewById(R.id.del_gz)).setVisibility(View.GONE);
                    ((ImageView) activity._$_findCachedViewById(R.id.add_gz)).setVisibility(View.VISIBLE);
                } else if (it.getFollow_status() == 1) {
                    ((ImageView) activity._$_findCachedViewById(R.id.del_gz)).setVisibility(View.VISIBLE);
                    ((ImageView) activity._$_findCachedViewById(R.id.add_gz)).setVisibility(View.GONE);
                } else if (it.getFollow_status() == 2) {
                    ((ImageView) activity._$_findCachedViewById(R.id.del_gz)).setVisibility(View.VISIBLE);
                    ((ImageView) activity._$_findCachedViewById(R.id.add_gz)).setVisibility(View.GONE);
                }
                // 8 is View.GONE, so the edit entry is hidden on other users' profiles.
                editVisibility = 8;
            }
            // Visibility is set on every call, so switching between profiles keeps the edit entry
            // correct.
            editInfo.setVisibility(editVisibility);

            // The same portrait URL is loaded into two circular image views, each with fresh
            // circle options.
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            ImageView userImage = (ImageView) activity._$_findCachedViewById(R.id.iv_user);
            Intrinsics.checkNotNullExpressionValue(userImage, "iv_user");
            // The two views are assumed to exist, and a missing one fails the check just above.
            imageLoader.loadImage(activity, it.getUser_portrait(), userImage, imageLoader.createCircleOptions());
            ImageView userImage2 = (ImageView) activity._$_findCachedViewById(R.id.iv_user2);
            Intrinsics.checkNotNullExpressionValue(userImage2, "iv_user2");
            imageLoader.loadImage(activity, it.getUser_portrait(), userImage2, imageLoader.createCircleOptions());
            // A third, blurred copy of the portrait fills the background, using a blur radius of
            // 50 and a sampling of 5.
            com.bumptech.glide.Glide.with(activity).load(it.getUser_portrait()).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(50, 5)))
                    .into((AppCompatImageView) activity._$_findCachedViewById(R.id.iv_image));
            ((TextView) activity._$_findCachedViewById(R.id.tv_user_name)).setText(it.getUser_nick_name());
            ((TextView) activity._$_findCachedViewById(R.id.tv_user_name2)).setText(it.getUser_nick_name());
            ((TextView) activity._$_findCachedViewById(R.id.tv_user_sign)).setText((CharSequence) (TextUtils.isEmpty(it.getUser_sign()) ? "还没填写个性签名，点击添加" : it.getUser_sign()));
            ((TextView) activity._$_findCachedViewById(R.id.zan)).setText((CharSequence) String.valueOf(it.getUp_num()));
            ((TextView) activity._$_findCachedViewById(R.id.guanzhu)).setText((CharSequence) String.valueOf(it.getFollow_num()));
            ((TextView) activity._$_findCachedViewById(R.id.fenshi)).setText((CharSequence) String.valueOf(it.getFans_num()));
            ((ImageView) activity._$_findCachedViewById(R.id.tv_user_sex))
                    .setImageResource("女".equals(it.getUser_sex()) ? R.mipmap.icon_woman : R.mipmap.icon_man);

            // Only on the user's own profile are sex and point copied in before the save.
            if (userInfo != null && userInfo.getUser_id() == it.getUser_id()) {
                // Each step reads the stored user again and checks it is not null before writing
                // to it.
                LoginDataBean storedInfo = AppStore.INSTANCE.getUserInfo();
                Intrinsics.checkNotNull(storedInfo);
                storedInfo.setUser_sex(it.getUser_sex());
                // point is copied alongside sex. Other fields in the stored user are left as they
                // were.
                storedInfo = AppStore.INSTANCE.getUserInfo();
                Intrinsics.checkNotNull(storedInfo);
                storedInfo.setPoint(it.getPoint());
                // The stored user is read once more so that the object handed to saveUserInfo is
                // the current one.
                storedInfo = AppStore.INSTANCE.getUserInfo();
                Intrinsics.checkNotNull(storedInfo);
                // Saving happens only after both fields are written.
                appStore.saveUserInfo(storedInfo);
            }
        }

    }
}
