/*
 * Observer for an SMS response that ignores null and shows its message as a short toast. When the
 * code is 1, it then opens LoginActivity with curType 0.
 */
package app.ui.register.listener;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.login.LoginActivity;
import cn.torvolin.main.page.register.RegisterActivity;

import com.video.base.BaseApp;
import com.video.base.bean.SmsBean;

public final class RegisterSmsObserver implements Observer<SmsBean> {
  @Override public final void onChanged(SmsBean sms) {
    if (sms != null) {
      String msg = sms.getMsg();
      Toast.makeText(BaseApp.getContext(), msg, Toast.LENGTH_SHORT).show();
      // This activity does not call finish here, so it stays on the back stack under
      // LoginActivity.
      if (sms.getCode() == 1) {
        Context context = activity.getMContext();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("curType", 0);
        context.startActivity(intent);
      }
    }
  }

  public final RegisterActivity activity;

  public RegisterSmsObserver(RegisterActivity activity) {
    this.activity=activity;
  }
}
