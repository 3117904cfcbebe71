/*
 * Applies one audio-focus change to the video view the AudioFocusHelper refers to. The helper's
 * two flags, read and written here, decide whether regaining focus restarts playback.
 */
package app.media;

import android.media.AudioManager;

/**
 * A runnable keyed by kind: kind 10 applies an audio-focus change to the AudioFocusHelper's video
 * view on the main thread (gain resumes what a loss paused, a loss pauses playback).
 */
public final class FocusChangeRunnable implements Runnable {
    private final int focusChange;
    private final int kind;
    private final Object owner;

    public FocusChangeRunnable(int focusChange, int kind, Object owner) {
        this.focusChange = focusChange;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind != 10) {
            return;
        }
        AudioFocusHelper helper = (AudioFocusHelper) owner;
        VideoView view = helper.playerRef.get();
        // When the helper holds no view, the change is dropped and both flags stay as they were.
        if (view == null) {
            return;
        }
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                if (helper.resumeOnFocus || helper.pendingFocus) {
                    view.start();
                    // Both flags are cleared once playback restarts, so a second gain with no new
                    // loss in between starts nothing.
                    helper.resumeOnFocus = false;
                    helper.pendingFocus = false;
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // A view that is not playing is left alone and resumeOnFocus is not touched.
                // Example: LOSS_TRANSIENT while playing sets the flag and pauses, and the next
                // GAIN starts the view again.
                if (view.isPlaying()) {
                    helper.resumeOnFocus = true;
                    view.pause();
                }
                break;
            default:
                break;
        }
    }
}
