/*
 * Receives one page of avatar choices, appends it to the activity's avatarList and refreshes the
 * adapter. It closes the load-more indicator on every call, even when the page is null. Load-more
 * is switched off once the reported total equals the activity's pageNum.
 */
package app.avatar.listener;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.setting.change.ChangeAvatarActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.video.base.bean.AvatarListBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AvatarListObserver implements Observer {
    public final ChangeAvatarActivity activity;
    public AvatarListObserver(ChangeAvatarActivity changeAvatarActivity) {
        activity = changeAvatarActivity;
    }
    @Override
    public final void onChanged(Object obj) {
        int i = ChangeAvatarActivity.defaultIndex;
        AvatarListBean avatarListBean = (AvatarListBean) obj;
        if (avatarListBean != null) {
            // The test is equality only: with total 3 and pageNum 3, load-more is disabled, while
            // pageNum 2 leaves it on.
            if (avatarListBean.getTotal() == activity.pageNum) {
                ((SmartRefreshLayout) activity._$_findCachedViewById(R.id.refreshLayout)).setEnableLoadMore(false);
            }
            ChangeAvatarActivity changeAvatarActivity = activity;
            ArrayList avatars = changeAvatarActivity.avatarList;
            List<AvatarListBean.ListDTO> list = avatarListBean.getList();
            // A page whose list is null throws here, before anything is appended or the indicator
            // is closed.
            Intrinsics.checkNotNull(list);
            avatars.addAll(list);
            changeAvatarActivity.adapter.notifyDataSetChanged();
        }
        ((SmartRefreshLayout) activity._$_findCachedViewById(R.id.refreshLayout)).finishLoadMore();
    }
}
