/*
 * Opens MyMessageActivity through the user fragment's openPage, passing false as the second
 * argument, as the spread and cast-info listeners do.
 */
package app.user;

import android.view.View;

import cn.torvolin.main.page.main.user.UserFragment;
import cn.torvolin.main.page.main.user.user_home.MyMessageActivity;

public final class MyMessageClickListener implements View.OnClickListener {
    public final UserFragment fragment;

    public MyMessageClickListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openPage(MyMessageActivity.class, false);
    }
}
