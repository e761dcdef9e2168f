/*
 * Fills the summary fragment's text views from a VodBean delivered by LiveData: title, a year,
 * type and area line, actors, class, remarks, upload source, score and content. Each line is a
 * fixed Chinese label followed by a bean value. The upload source is read from the view model's
 * mPlayFrom rather than from the bean.
 */
package app.player.callbacks;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.video.base.bean.VodBean;
import com.video.video.R;
import com.video.video.SummaryFragment;

import app.text.Strings;

public final class SummaryInfoObserver implements Observer {
    public final SummaryFragment fragment;

    public SummaryInfoObserver(SummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast value is used without a null check, so a null emission throws at getVod_name().
        VodBean vodBean = (VodBean) obj;
        int defaultIndex = SummaryFragment.defaultIndex;
        ((TextView) fragment._$_findCachedViewById(R.id.tv_title)).setText(vodBean.getVod_name());
        // The line reads '年代：' + year + ' | ' + type name + ' | ' + area. A null type throws at
        // checkNotNull, and the views after it are not updated.
        TextView textView = (TextView) fragment._$_findCachedViewById(R.id.tv_year);
        StringBuilder sb = Strings.newBuilderFromString("年代：");
        sb.append(vodBean.getVod_year());
        sb.append(" | ");
        VodBean.TypeBean type = vodBean.getType();
        kotlin.jvm.internal.Intrinsics.checkNotNull(type);
        sb.append(type.getType_name());
        sb.append(" | ");
        sb.append(vodBean.getVod_area());
        textView.setText(sb.toString());
        ((TextView) fragment._$_findCachedViewById(R.id.tv_actors)).setText(Strings.newBuilderFromString("主演：").append(vodBean.getVod_actor()).toString());
        ((TextView) fragment._$_findCachedViewById(R.id.tv_type)).setText(Strings.newBuilderFromString("类型：").append(vodBean.getVod_class()).toString());
        ((TextView) fragment._$_findCachedViewById(R.id.tv_update)).setText(Strings.newBuilderFromString("状态：").append(vodBean.getVod_remarks()).toString());
        TextView textView2 = (TextView) fragment._$_findCachedViewById(R.id.tv_source);
        StringBuilder sb2 = Strings.newBuilderFromString("上传来源：");
        // player_info must be non-null; otherwise checkNotNull throws, and the source, score and
        // summary views keep their old text.
        VodBean.PlayerInfoBean player_info = fragment.getMViewModel().mPlayFrom.getPlayer_info();
        kotlin.jvm.internal.Intrinsics.checkNotNull(player_info);
        sb2.append(player_info.getTip());
        textView2.setText(sb2.toString());
        ((TextView) fragment._$_findCachedViewById(R.id.tv_score)).setText(Strings.newBuilderFromString("评分：").append(vodBean.getVod_score()).toString());
        ((TextView) fragment._$_findCachedViewById(R.id.tv_summary)).setText(vodBean.getVod_content());
    }
}
