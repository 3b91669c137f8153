/*
 * Plays voice messages through one MediaPlayer held by a singleton. Each subscription to play
 * stops the current player, prepares a new one, and reports start, end or failure to its
 * subscriber. The player field is the shared state and is changed only under the instance lock.
 * release clears it only while it still points at the finishing player.
 */
package audio;

import android.media.MediaPlayer;

import io.reactivex.Observable;

/**
 * Plays one voice message at a time with MediaPlayer. play() emits true once playback starts and
 * completes when it ends; stop() ends the current playback.
 */
public class AudioPlayer {

    public static AudioPlayer instance;

    public MediaPlayer player;

    public static synchronized AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    public Observable<Boolean> play(final AudioSource source) {
        // Nothing plays until the Observable is subscribed. prepare then runs synchronously on the
        // subscribing thread.
        return Observable.create(emitter -> {
            stop();
            MediaPlayer mediaPlayer = new MediaPlayer();
            synchronized (this) {
                player = mediaPlayer;
            }
            mediaPlayer.setOnCompletionListener(mp -> {
                release(mp);
                emitter.onComplete();
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                release(mp);
                emitter.tryOnError(new IllegalStateException("MediaPlayer error " + what + ", " + extra));
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            try {
                mediaPlayer.setDataSource(source.getDataSource());
                mediaPlayer.setLooping(source.looping);
                mediaPlayer.prepare();
                mediaPlayer.start();
                emitter.onNext(true);
            } catch (Exception e) {
                release(mediaPlayer);
                emitter.tryOnError(e);
            }
        });
    }

    public synchronized void stop() {
        if (player != null) {
            MediaPlayer mediaPlayer = player;
            player = null;
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // not started yet
            }
            mediaPlayer.release();
        }
    }

    private synchronized void release(MediaPlayer mediaPlayer) {
        // An older player that finishes after a newer one has started must not clear the field
        // that now points at the newer one.
        if (player == mediaPlayer) {
            player = null;
        }
        mediaPlayer.release();
    }
}
