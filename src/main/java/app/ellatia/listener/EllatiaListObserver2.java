/*
 * Receives a page of ShortShortList records for EllatiaRecordActivity, tags each record as today,
 * yesterday or earlier from its create_time, and hands the page to the activity's adapter. Page 1
 * replaces the data and ends the refresh; later pages append and end load-more, and an empty later
 * page turns load-more off.
 */
package app.ellatia.listener;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.ellatia.EllatiaRecordActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.video.base.bean.ShortShortList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EllatiaListObserver2 implements Observer {
    public final EllatiaRecordActivity activity;

    public EllatiaListObserver2(EllatiaRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        List<ShortShortList> newdata = (List<ShortShortList>) it;
        if (newdata != null) {
            // 给每条记录标记 今天 / 昨天 / 更早
            for (ShortShortList item : newdata) {
                long create_time = item.getCreate_time();
                // create_time is in seconds and is scaled to milliseconds, so 1000 becomes
                // 1,000,000.
                Date date = new Date(create_time * 1000L);

                // 日期格式化工具
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

                // 获取当前系统日期
                Date currentSystemDate = new Date();
                String todayDate = dateFormat.format(currentSystemDate);

                // 获取昨天的日期
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(currentSystemDate);
                // Subtracting one DAY_OF_MONTH rolls back across month and year ends, so on the
                // 1st it yields the previous month's last day.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                String yesterdayDate = dateFormat.format(calendar.getTime());

                // 比较日期
                String describeymd;
                if (todayDate.equals(dateFormat.format(date))) {
                    describeymd = "今天";
                } else if (yesterdayDate.equals(dateFormat.format(date))) {
                    describeymd = "昨天";
                } else {
                    describeymd = "更早";
                }
                item.setDay(describeymd);
            }
        }

        // A null list skips the tagging loop but then throws in the not-null checks below.
        if (activity.page == 1) {
            Intrinsics.checkNotNullExpressionValue(newdata, "it");
            if (!newdata.isEmpty()) {
                // On page 1 an empty result keeps the old data shown.
                activity.adapter.setNewData(newdata);
            }
            ((SmartRefreshLayout) activity._$_findCachedViewById(R.id.srl_playletchild)).finishRefresh();
        } else {
            Intrinsics.checkNotNullExpressionValue(newdata, "it");
            if (!newdata.isEmpty()) {
                activity.adapter.addData(newdata);
            } else {
                ((SmartRefreshLayout) activity._$_findCachedViewById(R.id.srl_playletchild)).setEnableLoadMore(false);
            }
            ((SmartRefreshLayout) activity._$_findCachedViewById(R.id.srl_playletchild)).finishLoadMore();
        }
        
    }
}
