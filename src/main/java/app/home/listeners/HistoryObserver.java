/*
 * Observes the home screen's history value. A non-null HisBean makes the conPlayHis bar visible,
 * with tvHis showing "继续观看：" followed by the video name. A null value calls closeConPlayHis on the
 * view model.
 */
package app.home.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.home.HomeFragment;

import com.video.base.bean.VideoHisBean;

// 显示继续观看的记录，没有记录时交给ViewModel处理
public final class HistoryObserver implements Observer {
  public final HomeFragment fragment;

  public HistoryObserver(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    HomeFragment homeFragment = this.fragment;
    // The value is cast without a check, so the observed data must be a HisBean or null.
    VideoHisBean.HisBean hisBean = (VideoHisBean.HisBean) obj;
    if (hisBean != null) {
      ((ConstraintLayout) homeFragment._$_findCachedViewById(R.id.conPlayHis)).setVisibility(View.VISIBLE);
      ((TextView) homeFragment._$_findCachedViewById(R.id.tvHis)).setText(
          new StringBuilder("继续观看：").append(hisBean.getVod_name()).toString());
    } else {
      homeFragment.getMViewModel().closeConPlayHis();
    }
  }
}
