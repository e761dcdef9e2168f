/*
 * Lists episodes from a private copy filled by setData, one number per row. Each bind shows the
 * episode's nid and marks the row selected when isXz is true. It also attaches a
 * SeasonListClickListener built with the adapter and position; callback is a public field for that
 * listener to use.
 */
package cn.torvolin.main.page.ellatia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.video.base.bean.ShortVodPlayListDTO;

import java.util.ArrayList;
import java.util.List;

import app.ellatia.listener.SeasonItemCallback;
import app.ellatia.listener.SeasonListClickListener;
import cn.torvolin.main.R;

/**
 * The episodes of the popup's current page (item_shortvodeoseasonlist), by their number; the one
 * playing (isXz) is shown selected. A tap goes to SeasonListClickListener and on to callback.
 */
public class ShortVodeoSeasonListAdapter extends RecyclerView.Adapter<ShortVodeoSeasonListAdapter.EpisodeHolder> {

    public final ShortVideoActivity activity;
    public final List<ShortVodPlayListDTO.UrlsDTO> videos = new ArrayList<>();
    public SeasonItemCallback callback;

    public ShortVodeoSeasonListAdapter(ShortVideoActivity activity) {
        this.activity = activity;
    }

    public void setData(List<ShortVodPlayListDTO.UrlsDTO> data) {
        // Copies the entries instead of keeping the caller's list, so later changes to that list
        // don't show until setData runs again; notifyDataSetChanged then rebinds every row,
        // selection marks included.
        videos.clear();
        videos.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EpisodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shortvodeoseasonlist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeHolder holder, int position) {
        ShortVodPlayListDTO.UrlsDTO item = videos.get(position);
        // String.valueOf turns the nid into plain text, so episode 12 shows as "12".
        holder.name.setText(String.valueOf(item.getNid()));
        holder.name.setSelected(item.isXz());
        holder.itemView.setOnClickListener(new SeasonListClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class EpisodeHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public EpisodeHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_shortvodeoseason_name);
        }
    }
}
