/*
 * One page per episode in videos; each page binds the shared vodPic cover and vodName title plus
 * its own episode number. The adapter holds its activity and two public callback fields used by
 * the listener classes in app.ellatia.listener. Those listeners receive the adapter, the holder
 * and the page position on each bind. Each bind resets the page to its cover-and-icon look, so a
 * recycled holder starts fresh whatever page it showed before.
 */
package cn.torvolin.main.page.ellatia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.base.bean.ShortVodPlayListDTO;

import java.util.ArrayList;
import java.util.List;

import app.ellatia.listener.ShortVideoHolder;
import app.ellatia.listener.ShortVideoItemClickListener;
import app.ellatia.listener.ShortVideoPlayClickListener;
import app.ellatia.listener.ShortVideoStateListener;
import app.ellatia.listener.ShortVideoWrapper;
import cn.torvolin.main.R;

/**
 * The pages of ShortVideoActivity (item_shortvideo): one episode a page, with its player, the
 * drama's cover over it until playback starts, and a play icon. A tap on the page or the icon goes
 * to ShortVideoItemClickListener / ShortVideoPlayClickListener; the player's states go to
 * ShortVideoStateListener, which moves on at completion.
 */
public class ShortVideoAdapter extends RecyclerView.Adapter<ShortVideoAdapter.VideoViewHolder> {

    public final ShortVideoActivity activity;
    /**
     * Public and mutable; getItemCount and onBindViewHolder read it directly, so a change shows
     * only after a notify call.
     */
    public List<ShortVodPlayListDTO.UrlsDTO> videos = new ArrayList<>();
    public String vodName;
    public String vodPic;
    public ShortVideoWrapper itemCallback;
    public ShortVideoHolder stateCallback;

    public ShortVideoAdapter(ShortVideoActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shortvideo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        ShortVodPlayListDTO.UrlsDTO item = videos.get(position);
        // vodPic is the same for every page, so each episode shows the drama's cover, not an image
        // of its own.
        Glide.with(holder.coverImage).load(vodPic).into(holder.coverImage);
        holder.coverImage.setVisibility(View.VISIBLE);
        holder.playIcon.setVisibility(View.VISIBLE);
        holder.nameView.setText(vodName);
        // The label uses the episode's nid, so episode 3 shows as "第3集".
        holder.episodeView.setText("第" + item.getNid() + "集");
        // Holders are recycled, so the listener is cleared first. Without that, a reused player
        // would keep the previous page's state listener and report a stale position.
        holder.videoView.clearOnStateChangeListeners();
        holder.videoView.addOnStateChangeListener(new ShortVideoStateListener(this, holder, position));
        // Both click listeners capture position at bind time, so if pages move without a rebind
        // they act on the old index.
        holder.itemView.setOnClickListener(new ShortVideoItemClickListener(this, position, holder));
        holder.playIcon.setOnClickListener(new ShortVideoPlayClickListener(this, position, holder));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ShortVideoView videoView;
        public final ImageView playIcon;
        public final ImageView coverImage;
        public final TextView nameView;
        public final TextView episodeView;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            playIcon = itemView.findViewById(R.id.iv_shortvideo_open);
            coverImage = itemView.findViewById(R.id.iv_shortvideo_img);
            nameView = itemView.findViewById(R.id.tv_shortvideo_name);
            episodeView = itemView.findViewById(R.id.tv_shortvideo_js);
        }
    }
}
