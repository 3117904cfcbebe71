/*
 * Leaves every player operation abstract, from setup (initPlayer, a data source, a surface)
 * through prepareAsync to playback control and position queries. VideoView drives start, pause and
 * isPlaying on it.
 */
package app.player;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;

import java.util.Map;

/**
 * A media player behind a video view: it reports its events to eventListener (the view).
 */
public abstract class AbstractPlayer {
    /**
     * Typed as Object, so whoever reads it must cast it to the listener's real type.
     */
    public Object eventListener;

    public abstract void initPlayer();

    /**
     * The two forms take either a path with request headers or an asset file descriptor.
     */
    public abstract void setDataSource(String path, Map<String, String> headers);

    public abstract void setDataSource(AssetFileDescriptor fd);

    public abstract void setSurface(Surface surface);

    public abstract void setLooping(boolean isLooping);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract void release();

    public abstract void setSpeed(float speed);

    public abstract void seekTo(long time);

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getBufferedPercentage();

    public abstract boolean isPlaying();

    public abstract float getSpeed();
}
