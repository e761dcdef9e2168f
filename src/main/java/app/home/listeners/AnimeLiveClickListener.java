/*
 * Click handler for a home list item that opens HomeTypeActivity with a fixed category: the item
 * titled exactly "点击查看更多精彩动漫" gets type name "动漫" and id "4", and every other title gets "直播" and
 * id "24".
 */
package app.home.listeners;

import android.content.Intent;
import android.view.View;

import cn.torvolin.main.page.main.HomeTypeActivity;
import cn.torvolin.main.page.main.home.HomeChild22Fragment;

import com.video.base.bean.HomeDataBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 按列表标题跳转到动漫或直播分类页面
 * */
public final class AnimeLiveClickListener implements View.OnClickListener {
    public final HomeDataBean.ListDTO listItem;
    public final HomeChild22Fragment.MyAdapter adapter;

    public AnimeLiveClickListener(HomeDataBean.ListDTO listItem, HomeChild22Fragment.MyAdapter adapter) {
        this.listItem=listItem;
        this.adapter=adapter;
        }
        @Override
        public final void onClick(View view) {
            HomeDataBean.ListDTO listDTO=this.listItem;
            HomeChild22Fragment.MyAdapter myAdapter=this.adapter;
            // Intrinsics.areEqual compares null-safely, so an item with a null title takes the
            // else branch instead of throwing.
            if (Intrinsics.areEqual("点击查看更多精彩动漫", listDTO.getTitle())) {
                // The adapter's mContext both builds the intent and starts the activity, so it
                // must be non-null by the time any item is clicked.
                Intent intent = new Intent(myAdapter.mContext, HomeTypeActivity.class);
                intent.putExtra("type_name", "动漫");
                intent.putExtra("type_id", "4");
                myAdapter.mContext.startActivity(intent);
            } else {
                Intent intent2 = new Intent(myAdapter.mContext, HomeTypeActivity.class);
                intent2.putExtra("type_name", "直播");
                intent2.putExtra("type_id", "24");
                myAdapter.mContext.startActivity(intent2);
            }
        }
    }
