/*
 * Shim for a merged helper class under its short name com.kwad.sdk.core.download.b.d: y(player,
 * ms) is MediaPlayer.seekTo(ms, SEEK_CLOSEST) (API 26 and later).
 */
package com.kwad.sdk.core.download.b;

import android.media.MediaPlayer;

public final class d {
    private d() {
    }

    public static void y(MediaPlayer player, long time) {
        player.seekTo(time, MediaPlayer.SEEK_CLOSEST);
    }
}
