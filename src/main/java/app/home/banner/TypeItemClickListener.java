/*
 * Handles a tap on a home section entry. A section whose type_id is "20" posts its to_type_id on
 * the "changeTab" LiveEventBus channel. Any other section opens VideoAllActivity filtered by its
 * classes, area, year and star.
 */
package app.home.banner;

import android.view.View;

import cn.torvolin.main.page.main.home.viewbinder.TypeViewBinder;
import cn.torvolin.main.page.videos.VideoAllActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.video.base.bean.HomeDataBean.ListDTO;

public final class TypeItemClickListener implements View.OnClickListener {
  public final ListDTO item;
  public final TypeViewBinder binder;

  public TypeItemClickListener(ListDTO listDTO, TypeViewBinder typeViewBinder) {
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
      // Returning here keeps a tab-change post from also opening the list screen.
      return;
    }
    VideoAllActivity.Companion.start(typeViewBinder.context, listDTO.getClasses(), listDTO.getArea(),
        listDTO.getYear(), typeViewBinder.typeName, listDTO.getStar(), "");
  }
}
