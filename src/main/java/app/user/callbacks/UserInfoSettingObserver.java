/*
 * Fills the user-info settings form from the loaded profile: the avatar, name, sex, signature,
 * birthday and, when a province is present, the address. Each change to the observed user info
 * rewrites these views.
 */
package app.user.callbacks;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.video.base.bean.LoginDataBean;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoSettingObserver implements Observer {
    public final UserInfoSettingActivity activity;

    public UserInfoSettingObserver(UserInfoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object resp) {
        // The value must not be null, because its portrait is read at once without a check.
        LoginDataBean it = (LoginDataBean) resp;
        String portrait = it.getUser_portrait();
        ImageView avatarView = (ImageView) activity._$_findCachedViewById(R.id.civ_user);
        Intrinsics.checkNotNullExpressionValue(avatarView, "civ_user");
        BaseRequestOptions circleOptions = RequestOptions.bitmapTransform(new CircleCrop());
        int coverImage = com.video.base.R.mipmap.img_cover;
        // The circle-crop options use the cover image both as the error image and as the
        // placeholder.
        BaseRequestOptions coverOptions = ((RequestOptions) circleOptions.error(coverImage)).placeholder(coverImage);
        Intrinsics.checkNotNullExpressionValue(coverOptions, "bitmapTransform(CircleCr…older(R.mipmap.img_cover)");
        RequestOptions options = (RequestOptions) coverOptions;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(avatarView, "imageView");
        // the options built above are not applied to this request
        if (portrait != null && portrait.length() != 0) {
            // An empty or null portrait skips loading, so the avatar keeps whatever it showed
            // before. DiskCacheStrategy.RESOURCE caches the decoded result rather than the source
            // data.
            Glide.with(activity).load(portrait).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(avatarView);
        }
        ((EditText) activity._$_findCachedViewById(R.id.et_name)).setText(it.getUser_nick_name());
        ((TextView) activity._$_findCachedViewById(R.id.tv_sex)).setText(it.getUser_sex());
        ((EditText) activity._$_findCachedViewById(R.id.et_info)).setText(it.getUser_sign());
        ((TextView) activity._$_findCachedViewById(R.id.tv_birthday)).setText(it.getUser_birthday());
        // With no province, the address view is left as it was.
        if (!TextUtils.isEmpty((CharSequence) it.getUser_province())) {
            TextView addressView = (TextView) activity._$_findCachedViewById(R.id.tv_address);
            StringBuilder address = new StringBuilder();
            address.append(it.getUser_province());
            address.append('-');
            address.append(it.getUser_city());
            // The address is "province-city", so province "A" and city "B" give "A-B". A null city
            // is appended by StringBuilder as the text "null".
            addressView.setText((CharSequence) address.toString());
        }
    }
}
