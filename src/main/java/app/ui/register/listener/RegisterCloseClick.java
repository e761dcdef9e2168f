/*
 * Click listener that closes the register activity with finish() on every click, the same as
 * RegisterBackClick.
 */
package app.ui.register.listener;

import android.view.View;

import cn.torvolin.main.page.register.RegisterActivity;

public final class RegisterCloseClick implements View.OnClickListener {
  @Override public final void onClick(View it) {
    activity.finish();
  }

  public final RegisterActivity activity;

  public RegisterCloseClick(RegisterActivity activity) {
    this.activity=activity;
  }
}
