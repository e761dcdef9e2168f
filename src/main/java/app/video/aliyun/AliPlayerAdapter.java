/*
 * Adapts the AliPlayer SDK to the DKPlayer AbstractPlayer interface so the video view can drive
 * it. initPlayer must run first, because it creates the player, tunes network and buffer settings
 * and wires the player callbacks to mPlayerEventListener, and every other method dereferences
 * player. Position, buffer percentage, download speed and playing state are cached in fields that
 * those callbacks update, and the getters return the cached values. URL sources are set together
 * with HTTP headers, which become header lines in the player config.
 */
package app.video.aliyun;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.util.ArrayList;
import java.util.Map;

import xyz.doikki.videoplayer.player.AbstractPlayer;

public class AliPlayerAdapter extends AbstractPlayer {
    /**
     * Created in initPlayer and null until then.
     */
    public AliPlayer player;
    public Context context;
    /**
     * Last state reported by onStateChanged. isPlaying compares it with IPlayer.started.
     */
    public int playerState = 0;
    /**
     * Updated only from CurrentPosition info events, so it lags between reports and stays 0 before
     * the first one.
     */
    public long currentPosition = 0;
    /**
     * Buffering percentage and speed come from onLoadingProgress, and bufferedPercent is also sent
     * with the buffering start and end info events.
     */
    public int bufferedPercent = 0;
    public float tcpSpeed = 0.0f;

    public AliPlayerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getBufferedPercentage() {
        return bufferedPercent;
    }

    @Override
    public long getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public float getSpeed() {
        return player.getSpeed();
    }

    @Override
    public long getTcpSpeed() {
        // The float speed is truncated toward zero, so 123.9 becomes 123.
        return (long) tcpSpeed;
    }

    @Override
    public void initPlayer() {
        player = AliPlayerFactory.createAliPlayer(context);
        PlayerConfig config = player.getConfig();
        // Values are in milliseconds: a 5 s network timeout with two retries, playback starting
        // after 0.5 s is buffered, and buffering up to 50 s.
        config.mNetworkTimeout = 5000;
        config.mNetworkRetryCount = 2;
        config.mMaxDelayTime = 5000;
        config.mMaxBufferDuration = 50000;
        config.mHighBufferDuration = 3000;
        config.mStartBufferDuration = 500;
        player.setConfig(config);

        player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                mPlayerEventListener.onPrepared();
            }
        });
        player.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                mPlayerEventListener.onCompletion();
            }
        });
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                // Every report of the started state sends MEDIA_INFO_RENDERING_START, not only the
                // first one.
                if (newState != IPlayer.prepared && newState == IPlayer.started) {
                    mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0);
                }
                // The state is stored after the event is sent, so an isPlaying call made from that
                // event's handler still sees the previous state.
                playerState = newState;
                // Stock DKPlayer 3.3.7's PlayerEventListener has no onStateChanged/onPlayerStart
                // (the original used a modified DKPlayer copy); the rendering-start info above
                // is what moves the VideoView to playing.
            }
        });
        player.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                mPlayerEventListener.onVideoSizeChanged(width, height);
            }
        });
        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Only position updates are kept, and every other info code is ignored.
                if (infoBean.getCode() == InfoCode.CurrentPosition){
                    currentPosition = infoBean.getExtraValue();
                }
            }
        });
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                // Loading begin and end map to the buffering start and end info codes, each
                // carrying the last known percentage.
                mPlayerEventListener.onInfo(MEDIA_INFO_BUFFERING_START, bufferedPercent);
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                bufferedPercent = i;
                tcpSpeed = v;
            }

            @Override
            public void onLoadingEnd() {
                mPlayerEventListener.onInfo(MEDIA_INFO_BUFFERING_END, bufferedPercent);
            }
        });
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // The ErrorInfo details are not forwarded, so the listener only learns that an
                // error happened.
                mPlayerEventListener.onError();
            }
        });
    }

    @Override
    public boolean isPlaying() {
        // Turns false as soon as any other state, such as paused or completed, is reported.
        return playerState == IPlayer.started;
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void prepareAsync() {
        // start follows prepare at once, so playback does not wait for onPrepared, and setOptions
        // also turns on auto-play.
        player.prepare();
        player.start();
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void reset() {
        player.reset();
    }

    @Override
    public void seekTo(long time) {
        player.seekTo(time);
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {

        // Headers go into the config before the source is set, and the map must be non-null. Each
        // entry becomes a key:value line, so User-Agent with value agent gives "User-Agent:agent",
        // and an empty map yields an empty array.
        PlayerConfig config = player.getConfig();
        //获取http头定义
        String[] headersList = new String[headers.size()];
        // The list is filled first and then copied into an array sized to the map, so both hold
        // one line per entry.
        ArrayList headerList = new ArrayList();
        for (Map.Entry<String, String> entry: headers.entrySet()) {
            headerList.add(entry.getKey() + ':' + entry.getValue());
        }
        for (int i=0;i<headerList.size();i++) {
            headersList[i] = (String) headerList.get(i);
        }
        config.setCustomHeaders(headersList);
        player.setConfig(config);

        UrlSource source = new UrlSource();
        source.setUri(path);
        player.setDataSource(source);
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    @Override
    public void setLooping(boolean isLooping) {
        player.setLoop(isLooping);
    }

    @Override
    public void setOptions() {
        // Auto-play makes the player start by itself once preparation finishes.
        player.setAutoPlay(true);
    }

    @Override
    public void setSpeed(float speed) {
        player.setSpeed(speed);
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void setVolume(float v1, float v2) {
        // Only the first channel's volume is applied, because the player takes a single volume
        // value.
        player.setVolume(v1);
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void stop() {
        player.stop();
    }
}
