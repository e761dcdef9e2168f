/*
 * Shows the next page of a home section in place when "more" is tapped. The section's page index
 * is advanced first; the binder then refills the adapter from the section's full list at that
 * index.
 */
package app.home.banner;

import android.view.View;

import cn.torvolin.main.page.main.home.viewbinder.TypeViewBinder;
import cn.torvolin.main.page.main.home.viewbinder.TypeViewBinder.MyAdapter;

import com.video.base.bean.HomeDataBean.ListDTO;

import kotlin.jvm.internal.Ref;

// 点击更多
public final class TypeMoreClickListener implements View.OnClickListener {
  public final ListDTO item;
  public final TypeViewBinder binder;
  public final Ref.ObjectRef myAdapter;

  public TypeMoreClickListener(ListDTO listDTO, TypeViewBinder typeViewBinder,
      Ref.ObjectRef adapterRef) {
    this.item = listDTO;
    this.binder = typeViewBinder;
    this.myAdapter = adapterRef;
  }

  @Override
  public final void onClick(View view) {
    ListDTO listDTO = this.item;
    TypeViewBinder typeViewBinder = this.binder;
    Ref.ObjectRef adapterRef = this.myAdapter;
    // Called before getIndex, so setPageData receives the advanced index.
    listDTO.addIndex();
    typeViewBinder.setPageData(listDTO.getList(), listDTO.getIndex(), (MyAdapter) adapterRef.element);
  }
}
