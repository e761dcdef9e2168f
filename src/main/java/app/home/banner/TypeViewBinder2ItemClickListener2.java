/*
 * Handles a tap on a TypeViewBinder2 section entry. type_id "20" posts to_type_id on the
 * "changeTab" LiveEventBus channel and returns. Every other type opens VideoAllActivity filtered
 * by the section's classes, area, year and star, with an empty final argument.
 */
package app.home.banner;

import android.view.View;

import cn.torvolin.main.page.main.home.viewbinder.TypeViewBinder2;
import cn.torvolin.main.page.videos.VideoAllActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.video.base.bean.HomeDataBean.ListDTO;

public final class TypeViewBinder2ItemClickListener2 implements View.OnClickListener {
  public final ListDTO item;
  public final TypeViewBinder2 binder;

  public TypeViewBinder2ItemClickListener2(ListDTO listDTO,
      TypeViewBinder2 typeViewBinder2) {
    this.item = listDTO;
    this.binder = typeViewBinder2;
  }

  @Override
  public final void onClick(View view) {
    ListDTO listDTO = this.item;
    TypeViewBinder2 typeViewBinder2 = this.binder;
    // 类型"20"切换到对应的标签页
    if ("20".equals(listDTO.getType_id())) {
      LiveEventBus.get("changeTab").post(listDTO.getTo_type_id());
      // Without this return, a "20" section would also open VideoAllActivity after the post.
      return;
    }
    VideoAllActivity.start(typeViewBinder2.context, listDTO.getClasses(), listDTO.getArea(),
        listDTO.getYear(), typeViewBinder2.typeName, listDTO.getStar(), "");
  }
}
