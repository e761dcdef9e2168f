/*
 * Pages a TypeViewBinder2 section forward when "more" is tapped. addIndex advances the section's
 * page index. setPageData then refills the adapter, taken from field n of the stored x, with the
 * section's list at the new index.
 */
package app.home.banner;

import android.view.View;

import cn.torvolin.main.page.main.home.viewbinder.TypeViewBinder2;
import cn.torvolin.main.page.main.home.viewbinder.TypeViewBinder2.MyAdapter;

import com.video.base.bean.HomeDataBean.ListDTO;

import j.q.c.x;

public final class TypeViewBinder2MoreClickListener implements View.OnClickListener {
  public final ListDTO item;
  public final TypeViewBinder2 binder;
  public final x myAdapter;

  public TypeViewBinder2MoreClickListener(ListDTO listDTO,
      TypeViewBinder2 typeViewBinder2, x adapterRef) {
    this.item = listDTO;
    this.binder = typeViewBinder2;
    this.myAdapter = adapterRef;
  }

  @Override
  public final void onClick(View view) {
    ListDTO listDTO = this.item;
    TypeViewBinder2 typeViewBinder2 = this.binder;
    x adapterRef = this.myAdapter;
    // Must run before getIndex so the advanced index is passed on.
    listDTO.addIndex();
    typeViewBinder2.setPageData(listDTO.getList(), listDTO.getIndex(), (MyAdapter) adapterRef.n);
  }
}
