/*
 * Observer for an SMS response that ignores null. When the code is 1, it builds a 60-step
 * countdown, attaches start, tick and finish callbacks, launches it in the register activity's
 * lifecycle scope and stores the job in activity.countdownJob. After that, any non-null response
 * has its message shown as a short toast.
 */
package app.ui.register.listener;

import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.util.CacheUtils;

import b.a.b0;
import b.a.g1;

import cn.torvolin.main.page.register.RegisterActivity;

import com.video.base.BaseApp;
import com.video.base.bean.SmsBean;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterCountdownObserver implements Observer<SmsBean> {
  @Override public final void onChanged(SmsBean sms) {
    if (sms != null) {
      if (sms.getCode() == 1) {
        // A lifecycleScope coroutine is cancelled when the activity is destroyed, so the countdown
        // does not outlive the screen.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        RegisterTickCallback onTick = new RegisterTickCallback(activity);
        // The start callback is one shared instance, while the tick and finish callbacks each hold
        // this activity.
        RegisterStartCallback onStart = RegisterStartCallback.INSTANCE;
        RegisterFinishCallback onFinish = new RegisterFinishCallback(activity);
        // Countdown flow from 60, launched in the activity's lifecycle scope
        CountdownEmitter emitter = new CountdownEmitter(60, null);
        b.a.f2.b_2 flow = new b.a.f2.h_2<>(emitter);
        b0 dispatcher = b.a.a.n_2.b;
        // If the dispatcher returns a value for this key, an IllegalArgumentException is thrown
        // before anything is launched and before the toast.
        if (dispatcher.get(g1.c0) != null) {
          throw new IllegalArgumentException("Flow context cannot contain job in it. Had " + dispatcher);
        }
        // The flow is wrapped with the dispatcher only when the two are not equal. The instanceof
        // test picks one of the two wrapping calls.
        if (!Intrinsics.areEqual(dispatcher, j.o.h_2.n)) {
          if (flow instanceof b.a.f2.j.g_2) {
            flow = ((b.a.f2.j.g_2) flow).a(dispatcher, -3, b.a.e2.e_2.SUSPEND);
          } else {
            flow = new b.a.f2.j.e_2<>(flow, dispatcher, 0, null, 12);
          }
        }
        // The start, completion and tick actions are layered in this order, each wrapper taking
        // the one before it. The outermost layer is then passed to launch.
        CountdownStartAction startAction = new CountdownStartAction(onStart, null);
        b.a.f2.f_2 started = new b.a.f2.f_2(flow, startAction);
        CountdownCompletionAction completionAction = new CountdownCompletionAction(onFinish, null);
        b.a.f2.e_2 completed = new b.a.f2.e_2(started, completionAction);
        CountdownTickAction tickAction = new CountdownTickAction(onTick, null);
        b.a.f2.g_2 ticking = new b.a.f2.g_2(completed, tickAction);
        // A second code-1 response makes a new job and replaces the stored reference with it.
        activity.countdownJob = CacheUtils.launch$default(scope, null, 0, new b.a.f2.d_2(ticking, null), 3, null);
      }
      // The message is shown for every non-null response, success or not, after any countdown
      // launch.
      String msg = sms.getMsg();
      Toast.makeText(BaseApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
  }

  public final RegisterActivity activity;

  public RegisterCountdownObserver(RegisterActivity activity) {
    this.activity=activity;
  }
}
