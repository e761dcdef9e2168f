/*
 * Binds a list of strings into RecyclerView rows inflated from the common popup item layout. Each
 * bound row gets a fresh AdapterItemClickListener carrying this adapter and the row position, so
 * clicks are resolved by that listener.
 */
package cn.torvolin.main.page.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.torvolin.main.R;

import app.search.callbacks.click.AdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PopupWindowCommonAdapter extends RecyclerView.Adapter {

    public List<String> items = new ArrayList<>();

    public PopupWindowCommonAdapter(Context context, List<String> items) {
        // Stores the caller's list itself, so changes the caller makes show up after a notify
        // call.
        this.items = items;
    }

    public class TextHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public TextHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.textView);
        }
    }
    public TextHolder createTextHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_popupwindow_common, parent, false);
        TextHolder holder = new TextHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns TextHolder; adding a second
        // view type would need a check here.
        TextHolder holder1 = (TextHolder)holder;
        holder1.text.setText(items.get(position));
        // The listener is replaced on each bind, so a recycled row always reports the position it
        // currently shows.
        holder1.itemView.setOnClickListener(new AdapterItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTextHolder(parent);
    }
}
