/*
 * Thread that releases one MediaPlayer off the caller's thread and only prints any exception it
 * throws.
 */
package app.media;

import android.media.MediaPlayer;

public final class MediaPlayerReleaser extends Thread {

  public final MediaPlayer player;

  public MediaPlayerReleaser(MediaPlayer player) {
    this.player = player;
  }

  @Override
  public void run() {
    try {
      player.release();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
