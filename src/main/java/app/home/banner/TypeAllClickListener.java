/*
 * Opens VideoAllActivity for a home section when its all control is tapped. The list is filtered
 * by the section's classes, area, year and star, and labelled with the binder's typeName; the last
 * argument is always an empty string.
 */
package app.home.banner;

import android.content.Context;
import android.view.View;

import cn.torvolin.main.page.main.home.viewbinder.TypeViewBinder;
import cn.torvolin.main.page.videos.VideoAllActivity;

import com.video.base.bean.HomeDataBean.ListDTO;

public final class TypeAllClickListener implements View.OnClickListener {
  public final TypeViewBinder binder;
  /**
   * Section whose filter fields are read on each click.
   */
  public final ListDTO item;

  public TypeAllClickListener(TypeViewBinder typeViewBinder, ListDTO listDTO) {
    this.binder = typeViewBinder;
    this.item = listDTO;
  }

  @Override
  public final void onClick(View view) {
    TypeViewBinder typeViewBinder = this.binder;
    ListDTO listDTO = this.item;
    Context context = typeViewBinder.context;
    String classes = listDTO.getClasses();
    String area = listDTO.getArea();
    String year = listDTO.getYear();
    String typeName = typeViewBinder.typeName;
    VideoAllActivity.Companion.start(context, classes, area, year, typeName, listDTO.getStar(), "");
  }
}
