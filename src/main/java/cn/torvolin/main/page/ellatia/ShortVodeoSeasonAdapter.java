/*
 * Shows the SeasonTag list given at construction and keeps a reference to it, so changes other
 * code makes to that list appear after a notify. Each bind sets the label from tag.name and the
 * selected state from tag.selected. It also attaches a click listener built with the adapter and
 * the position; callback is a public field for that listener code to read.
 */
package cn.torvolin.main.page.ellatia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ellatia.listener.SeasonItemCallback;
import app.ellatia.listener.SeasonItemClickListener;
import app.ellatia.listener.SeasonTag;
import cn.torvolin.main.R;

/**
 * The page tags of the episode popup ("1-30", "31-60", ...; item_shortvodeoseason). A tap goes to
 * SeasonItemClickListener, which tells callback and selects the tag.
 */
public class ShortVodeoSeasonAdapter extends RecyclerView.Adapter<ShortVodeoSeasonAdapter.TagHolder> {

    public final ShortVideoActivity activity;
    public final ArrayList<SeasonTag> seasons;
    public SeasonItemCallback callback;

    public ShortVodeoSeasonAdapter(ShortVideoActivity activity, ArrayList<SeasonTag> seasons) {
        this.activity = activity;
        this.seasons = seasons;
    }

    @NonNull
    @Override
    public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shortvodeoseason, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagHolder holder, int position) {
        SeasonTag tag = seasons.get(position);
        holder.name.setText(tag.name);
        // The selected look comes only from the tag, so moving the selection means changing the
        // tags' selected flags and rebinding the rows.
        holder.name.setSelected(tag.selected);
        holder.itemView.setOnClickListener(new SeasonItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return seasons.size();
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public TagHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_shortvodeoseason_name);
        }
    }
}
