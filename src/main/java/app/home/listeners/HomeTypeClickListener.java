/*
 * Click handler for a home class entry that opens HomeTypeActivity with that entry's own type name
 * and type id as extras, started from the adapter's context.
 */
package app.home.listeners;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.HomeTypeActivity;
import cn.torvolin.main.page.main.home.HomeChild22Fragment;

import com.video.base.bean.HomeDataBean;


/**
 * 首页 HomeTypeActivity跳转点击事件监听
 * */
public final class HomeTypeClickListener implements View.OnClickListener {
    public final HomeChild22Fragment.MyAdapter adapter;
    /**
     * The class entry is fixed at construction, so each entry needs its own listener instance to
     * open the right type.
     */
    public final HomeDataBean.Classes classItem;

    public HomeTypeClickListener(HomeChild22Fragment.MyAdapter adapter, HomeDataBean.Classes classItem) {
        this.adapter=adapter;
        this.classItem=classItem;

    }
    @Override
    public final void onClick(View view) {
        HomeChild22Fragment.MyAdapter  adapter=this.adapter;
        HomeDataBean.Classes classes=this.classItem;
        Intent intent = new Intent(adapter.mContext, HomeTypeActivity.class);
        intent.putExtra("type_name", classes.getType_name());
        intent.putExtra("type_id", classes.getType_id());
        adapter.mContext.startActivity(intent);
    }
}
