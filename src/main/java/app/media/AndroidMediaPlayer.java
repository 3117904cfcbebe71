/*
 * Adapts the platform MediaPlayer to the AbstractPlayer contract and forwards its callbacks to
 * eventListener, which is always cast to VideoView. initPlayer must run first: it creates the
 * player and registers this object for six callbacks, before setDataSource, setSurface,
 * prepareAsync and the playback calls are used. Exceptions from those calls are caught and
 * reported through VideoView.onError instead of being thrown. onPrepared starts playback by
 * itself, and the preparing flag lets only the first rendering-start event after each prepare
 * reach the listener. release detaches the callbacks, stops the player and hands it to a
 * MediaPlayerReleaser thread.
 */
package app.media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import app.player.AbstractPlayer;

import java.util.Map;

/**
 * 使用系统自带{@link MediaPlayer}实现播放
 */

public final class AndroidMediaPlayer extends AbstractPlayer
    implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnInfoListener,  MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnPreparedListener,  MediaPlayer.OnVideoSizeChangedListener {

  /**
   * Created by initPlayer and set to null by release; the other methods expect to run between
   * those two calls.
   */
  public MediaPlayer mediaPlayer;

  /**
   * Passed to the URL overload of setDataSource; it is not assigned in this class.
   */
  public Context context;

  /**
   * Last percentage reported by onBufferingUpdate and returned by getBufferedPercentage; it is 0
   * until the first update.
   */
  public int bufferedPercent;

  // 等待首帧渲染的通知
  public boolean preparing;

  @Override
  public void initPlayer() {
    mediaPlayer = new MediaPlayer();
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    mediaPlayer.setOnErrorListener(this);
    mediaPlayer.setOnCompletionListener(this);
    mediaPlayer.setOnInfoListener(this);
    mediaPlayer.setOnBufferingUpdateListener(this);
    mediaPlayer.setOnPreparedListener(this);
    mediaPlayer.setOnVideoSizeChangedListener(this);
  }

  @Override
  public void setDataSource(String path, Map<String, String> headers) {
    try {
      // The path is parsed into a Uri, and the headers go to the platform player with the request.
      mediaPlayer.setDataSource(context, Uri.parse(path), headers);
    } catch (Exception e) {
      ((VideoView) eventListener).onError();
    }
  }

  @Override
  public void setDataSource(AssetFileDescriptor fd) {
    try {
      mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
    } catch (Exception e) {
      ((VideoView) eventListener).onError();
    }
  }

  @Override
  public void setSurface(Surface surface) {
    try {
      mediaPlayer.setSurface(surface);
    } catch (Exception e) {
      ((VideoView) eventListener).onError();
    }
  }

  @Override
  public void setLooping(boolean isLooping) {
    mediaPlayer.setLooping(isLooping);
  }

  @Override
  public void setVolume(float v1, float v2) {
    mediaPlayer.setVolume(v1, v2);
  }

  @Override
  public void prepareAsync() {
    try {
      // Set before prepareAsync so that onInfo forwards the next rendering-start event, then
      // clears the flag; later rendering-start events are dropped.
      preparing = true;
      mediaPlayer.prepareAsync();
    } catch (IllegalStateException e) {
      ((VideoView) eventListener).onError();
    }
  }

  @Override
  public void start() {
    try {
      mediaPlayer.start();
    } catch (IllegalStateException e) {
      ((VideoView) eventListener).onError();
    }
  }

  @Override
  public void pause() {
    try {
      mediaPlayer.pause();
    } catch (IllegalStateException e) {
      ((VideoView) eventListener).onError();
    }
  }

  @Override
  public void release() {
    // Callbacks are detached before stop, so nothing reaches the event listener while the player
    // is torn down.
    mediaPlayer.setOnErrorListener(null);
    mediaPlayer.setOnCompletionListener(null);
    mediaPlayer.setOnInfoListener(null);
    mediaPlayer.setOnBufferingUpdateListener(null);
    mediaPlayer.setOnPreparedListener(null);
    mediaPlayer.setOnVideoSizeChangedListener(null);
    try {
      mediaPlayer.stop();
    } catch (IllegalStateException e) {
      ((VideoView) eventListener).onError();
    }
    // Release the player on a background thread.
    new MediaPlayerReleaser(mediaPlayer).start();
    // The field is cleared at once, while the releaser thread keeps its own reference until
    // release finishes there.
    mediaPlayer = null;
  }

  @Override
  public void setSpeed(float speed) {
    try {
      // Copies the current PlaybackParams with only the speed changed, so the other settings carry
      // over; any failure is reported as an error.
      mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
    } catch (Exception e) {
      ((VideoView) eventListener).onError();
    }
  }

  @Override
  public void seekTo(long time) {
    try {
      // From API 26, SEEK_CLOSEST seeks to the frame nearest the time; older versions use the int
      // overload, which narrows the long milliseconds to int.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        mediaPlayer.seekTo(time, MediaPlayer.SEEK_CLOSEST);
      } else {
        mediaPlayer.seekTo((int) time);
      }
    } catch (IllegalStateException e) {
      ((VideoView) eventListener).onError();
    }
  }

  @Override
  public long getCurrentPosition() {
    return mediaPlayer.getCurrentPosition();
  }

  @Override
  public long getDuration() {
    return mediaPlayer.getDuration();
  }

  @Override
  public int getBufferedPercentage() {
    return bufferedPercent;
  }

  @Override
  public boolean isPlaying() {
    return mediaPlayer.isPlaying();
  }

  @Override
  public float getSpeed() {
    try {
      float speed = mediaPlayer.getPlaybackParams().getSpeed();
      // A speed of 0, or params that can't be read, both make this return 1f.
      if (speed != 0) return speed;
    } catch (Exception ignored) {
    }
    return 1f;
  }

  @Override
  public void onBufferingUpdate(MediaPlayer mp, int percent) {
    bufferedPercent = percent;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    VideoView videoView = (VideoView) eventListener;
    videoView.playerContainer.setKeepScreenOn(false);
    // Resets the listener's stored position to 0 once playback completes.
    videoView.currentPosition = 0L;
    // 播放完成
    videoView.setPlayState(5);
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    ((VideoView) eventListener).onError();
    // Returning true marks the error as handled, so the platform does not call onCompletion after
    // it.
    return true;
  }

  @Override
  public boolean onInfo(MediaPlayer mp, int what, int extra) {
    // Rendering start is forwarded at most once per prepareAsync; every other info code is always
    // forwarded.
    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
      if (preparing) {
        ((VideoView) eventListener).onInfo(what, extra);
        preparing = false;
      }
    } else {
      ((VideoView) eventListener).onInfo(what, extra);
    }
    return true;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    ((VideoView) eventListener).onPrepared();
    // Playback starts right after the listener hears onPrepared; no separate start call is needed.
    start();
    boolean hasVideoTrack = false;
    try {
      // If reading the track list throws, hasVideoTrack stays false, so rendering start is
      // signalled below; audio-only media gets the same signal.
      for (MediaPlayer.TrackInfo trackInfo : mediaPlayer.getTrackInfo()) {
        if (trackInfo.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
          hasVideoTrack = true;
          break;
        }
      }
    } catch (Exception ignored) {
    }
    // 没有视频轨道时直接通知开始渲染
    if (!hasVideoTrack) {
      ((VideoView) eventListener).onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
    }
  }

  @Override
  public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
    int videoWidth = mp.getVideoWidth();
    int videoHeight = mp.getVideoHeight();
    // Reads the size from the player rather than from the parameters, and skips the event while
    // either side is 0.
    if (videoWidth != 0 && videoHeight != 0) {
      ((VideoView) eventListener).onVideoSizeChanged(videoWidth, videoHeight);
    }
  }
}
