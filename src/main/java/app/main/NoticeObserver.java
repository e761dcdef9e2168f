/*
 * Shows a NoticeDialog over MainActivity each time a NoticeBean arrives whose is_notice value is
 * 0. Any other value, or null, shows nothing.
 */
package app.main;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.main.MainActivity;
import cn.torvolin.main.page.main.NoticeDialog;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.video.base.bean.NoticeBean;

public final class NoticeObserver implements Observer {

    public final MainActivity activity;
    public NoticeObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        NoticeBean bean = (NoticeBean) obj;
        Integer isNotice = bean.is_notice();
        if (isNotice != null && isNotice.intValue() == 0) {
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.hasShadowBg = true;
            BasePopupView view = new NoticeDialog(activity, bean);
            // The PopupInfo with a shadow background is attached before show, so the popup appears
            // with its backdrop shadow.
            view.popupInfo = popupInfo;
            view.show();
        }
    }
}
