/*
 * Requests music audio focus for a VideoView that is held only weakly, and keeps the last known
 * focus state. requestFocus returns early once focus is held and sets pendingFocus when the
 * request is denied. Each real change of focus is posted to the main looper as a
 * FocusChangeRunnable.
 */
package app.media;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    // 请求音频焦点失败时置为 true
    public boolean pendingFocus = false;

    /**
     * Weak, so this helper does not keep the view alive.
     */
    public final WeakReference<VideoView> playerRef;

    public final AudioManager audioManager;

    public boolean resumeOnFocus = false;

    public int focusState = AudioManager.AUDIOFOCUS_NONE;

    public final Handler mainHandler;

    public AudioFocusHelper(VideoView player) {
        mainHandler = new Handler(Looper.getMainLooper());
        playerRef = new WeakReference<>(player);
        Context context = player.getContext();
        // Uses the application context, so the AudioManager does not hold the view's context.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void requestFocus() {
        if (AudioManager.AUDIOFOCUS_GAIN == focusState) {
            return;
        }

        // Without an AudioManager, no request is made and no state changes.
        if (audioManager == null) return;

        int status = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == status) {
            focusState = AudioManager.AUDIOFOCUS_GAIN;
        } else {
            pendingFocus = true;
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // A repeat of the current state is ignored, so each change is posted only once.
        if (focusState == focusChange) {
            return;
        }

        // The change is handled later on the main thread; focusState is updated at once, so a
        // repeat of the same value is dropped even before that runnable runs.
        mainHandler.post(new FocusChangeRunnable(focusChange, 10, this));

        focusState = focusChange;
    }
}
