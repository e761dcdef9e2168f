package app.obveren.playback;

import android.view.View;

import com.lxj.xpopup.core.PopupInfo;

import cn.torvolin.main.page.obveren.ObveRenActivity;
import cn.torvolin.main.page.obveren.ObveRenBinding$3$1;

import com.lxj.xpopup.core.BasePopupView;
import com.video.base.bean.VodBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ObveRenSourceListener implements View.OnClickListener {
    public final BaseObveRenPresenter activityHolder;

    @Override
    public final void onClick(View view) {
        BaseObveRenPresenter presenter = this.activityHolder;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Unlike the play-from listener, this has no guard and runs on every click.
        PopupInfo settings = new PopupInfo();
        settings.hasShadowBg = true;
        ObveRenActivity obveRenActivity = this.activityHolder.activity;
        ArrayList<VodBean.PlayFromBean> arrayList = this.activityHolder.playFromList;
        // playFromList is passed as is, with no null or empty check here.
        BasePopupView popup = new ObveRenBinding$3$1(this.activityHolder, obveRenActivity, arrayList);
        // The settings are assigned before p() is called.
        popup.popupInfo = settings;
        popup.show();
    }

    public ObveRenSourceListener(BaseObveRenPresenter activityHolder) {
        this.activityHolder = activityHolder;
    }
}
