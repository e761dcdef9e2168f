/*
 * Observer for the login response that ignores null. It puts the phone number from et_phone into
 * the bean, saves it under "phone" and saves the login data in AppStore. It then either just
 * closes the register activity or opens MainActivity and closes it, depending on closeOnSuccess.
 */
package app.ui.register.listener;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.util.CacheUtils;
import app.store.AppStore;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.MainActivity;
import cn.torvolin.main.page.register.RegisterActivity;

import com.video.base.bean.LoginDataBean;

public final class RegisterLoginObserver implements Observer<LoginDataBean> {
  @Override public final void onChanged(LoginDataBean it) {
    if (it != null) {
      // The phone comes from the input field, not the response, and is set on the bean before
      // saveLoginData, so the stored login data carries it.
      it.setPhone(((EditText) activity._$_findCachedViewById(R.id.et_phone)).getText().toString());
      Context context = activity.getMContext();
      CacheUtils.putString(context, "phone", it.getPhone());
      AppStore.INSTANCE.saveLoginData(it);
      // When closeOnSuccess is true, the screen finishes and control returns to whatever opened
      // it. When it is false, MainActivity is started first and then this activity finishes.
      if (activity.closeOnSuccess) {
        activity.finish();
      } else {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
      }
    }
  }

  public final RegisterActivity activity;

  public RegisterLoginObserver(RegisterActivity activity) {
    this.activity=activity;
  }
}
