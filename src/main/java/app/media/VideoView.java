/*
 * Hosts a player in a full-size inner container and mirrors its progress in playState, the video
 * size and the container's keep-screen-on flag. The player's callbacks and the start and pause
 * calls all write the same playState, and isPlaying reads it together with the player's own
 * answer.
 */
package app.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.FrameLayout;

import app.player.AbstractPlayer;

/**
 * A view that plays video through an AbstractPlayer and keeps the play state its player reports
 * (-1 error, 2 prepared, 3 playing, 4 paused, 5 completed).
 */
public class VideoView extends FrameLayout {
    public final FrameLayout playerContainer;
    public AbstractPlayer player;
    public long currentPosition;
    public int playState;
    public int videoWidth;
    public int videoHeight;

    public VideoView(Context context) {
        super(context);
        playerContainer = new FrameLayout(context);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayState(int state) {
        playState = state;
    }

    public void onError() {
        playerContainer.setKeepScreenOn(false);
        setPlayState(-1);
    }

    public void onPrepared() {
        setPlayState(2);
    }

    public void onInfo(int what, int extra) {
        // Only the first-frame event counts as playing; other info codes leave the state
        // unchanged.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            setPlayState(3);
        }
    }

    public void onVideoSizeChanged(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public boolean isPlaying() {
        // Both must agree: after onError sets -1, this is false even if the player still reports
        // playing.
        return player != null && playState == 3 && player.isPlaying();
    }

    public void start() {
        // With no player, start and pause do nothing and leave the state and the screen flag as
        // they were.
        if (player != null) {
            player.start();
            playerContainer.setKeepScreenOn(true);
            setPlayState(3);
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
            playerContainer.setKeepScreenOn(false);
            setPlayState(4);
        }
    }
}
