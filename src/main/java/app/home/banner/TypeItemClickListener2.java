/*
 * Handles a tap on a home section entry: type_id "20" posts to_type_id on the "changeTab"
 * LiveEventBus channel and stops. Any other type opens VideoAllActivity with the section's filters
 * and the binder's typeName.
 */
package app.home.banner;

import android.view.View;

import cn.torvolin.main.page.main.home.viewbinder.TypeViewBinder;
import cn.torvolin.main.page.videos.VideoAllActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.video.base.bean.HomeDataBean.ListDTO;

public final class TypeItemClickListener2 implements View.OnClickListener {
  public final ListDTO item;
  public final TypeViewBinder binder;

  public TypeItemClickListener2(ListDTO listDTO, TypeViewBinder typeViewBinder) {
    this.item = listDTO;
    this.binder = typeViewBinder;
  }

  @Override
  public final void onClick(View view) {
    ListDTO listDTO = this.item;
    TypeViewBinder typeViewBinder = this.binder;
    // 类型"20"切换到对应的标签页
    if ("20".equals(listDTO.getType_id())) {
      LiveEventBus.get("changeTab").post(listDTO.getTo_type_id());
      // Without this return, a "20" section would post the tab change and also open
      // VideoAllActivity.
      return;
    }
    VideoAllActivity.Companion.start(typeViewBinder.context, listDTO.getClasses(), listDTO.getArea(),
        listDTO.getYear(), typeViewBinder.typeName, listDTO.getStar(), "");
  }
}
