/*
 * Opens SpreadActivity through the user fragment's openPage, passing false as the second argument.
 */
package app.user;

import android.view.View;

import cn.torvolin.main.page.main.spread.SpreadActivity;
import cn.torvolin.main.page.main.user.UserFragment;

public final class SpreadClickListener implements View.OnClickListener {
    public final UserFragment fragment;

    public SpreadClickListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openPage(SpreadActivity.class, false);
    }
}
