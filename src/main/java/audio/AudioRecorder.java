/*
 * Wraps one MediaRecorder behind a singleton for recording voice messages. prepare releases any
 * earlier recorder and configures a new one. start begins capture and notes the start time. stop
 * reads the elapsed seconds before releasing, and getDuration and getMaxAmplitude read the live
 * state in between. Failures in prepare or start release the recorder and are reported through the
 * error listener.
 */
package audio;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;

/**
 * Records one voice message at a time with MediaRecorder: prepare(source, format, encoder, file)
 * with MediaRecorder's constants, start(), then stop(), which returns the length in seconds.
 */
public class AudioRecorder {

    /** Passed to the error listener when the recorder can't be prepared or started. */
    public static final int ERROR_INTERNAL = 1;

    /**
     * Receives ERROR_INTERNAL from prepare or start, or the what code that MediaRecorder passes to
     * its own error callback.
     */
    public interface OnErrorListener {
        void onError(int errorType);
    }

    public static AudioRecorder instance;

    public MediaRecorder recorder;
    public boolean recording;
    public long startTime;
    public OnErrorListener onErrorListener;

    public static synchronized AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public synchronized boolean prepare(int audioSource, int outputFormat, int audioEncoder, File file) {
        // Releases any recorder still open, so a second prepare replaces the first instead of
        // leaving it unreleased.
        stop();
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order before prepare: audio source, then output format,
            // then encoder and output file.
            recorder.setAudioSource(audioSource);
            recorder.setOutputFormat(outputFormat);
            recorder.setAudioEncoder(audioEncoder);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.setOnErrorListener((mr, what, extra) -> notifyError(what));
            recorder.prepare();
            return true;
        } catch (Exception e) {
            release();
            notifyError(ERROR_INTERNAL);
            return false;
        }
    }

    public synchronized boolean start() {
        if (recorder == null) {
            return false;
        }
        try {
            recorder.start();
            recording = true;
            // elapsedRealtime is monotonic, so a wall-clock change during recording does not skew
            // the duration.
            startTime = SystemClock.elapsedRealtime();
            return true;
        } catch (Exception e) {
            release();
            notifyError(ERROR_INTERNAL);
            return false;
        }
    }

    /**
     * @return the seconds recorded, 0 when nothing was recording
     */
    public synchronized int stop() {
        // Read before release, because release clears recording and getDuration would then return
        // 0.
        int duration = getDuration();
        if (recorder != null && recording) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stopped right after start: no valid data
                duration = 0;
            }
        }
        release();
        return duration;
    }

    public synchronized boolean isRecording() {
        return recording;
    }

    public synchronized int getMaxAmplitude() {
        if (recorder == null || !recording) {
            return 0;
        }
        try {
            return recorder.getMaxAmplitude();
        } catch (Exception e) {
            return 0;
        }
    }

    /** Seconds since start, 0 when not recording. */
    public synchronized int getDuration() {
        // Counts whole seconds, truncated: 2999 ms of recording gives 2.
        return recording ? (int) ((SystemClock.elapsedRealtime() - startTime) / 1000) : 0;
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        recording = false;
    }

    private void notifyError(int errorType) {
        if (onErrorListener != null) {
            onErrorListener.onError(errorType);
        }
    }
}
