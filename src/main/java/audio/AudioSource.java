package audio;

import java.io.File;

/**
 * What AudioPlayer plays: a local file or a remote URL, looped or once.
 */
public class AudioSource {
    public final File file;
    public final String url;
    public final boolean looping;

    private AudioSource(Builder builder) {
        file = builder.file;
        url = builder.url;
        looping = builder.looping;
    }

    public static Builder fromFile(File file) {
        Builder builder = new Builder();
        builder.file = file;
        return builder;
    }

    public static Builder fromUrl(String url) {
        Builder builder = new Builder();
        builder.url = url;
        return builder;
    }

    /** The path or URL handed to the media player. */
    public String getDataSource() {
        return file != null ? file.getAbsolutePath() : url;
    }

    public static class Builder {
        File file;
        String url;
        boolean looping;

        public Builder setLooping(boolean looping) {
            this.looping = looping;
            return this;
        }

        public AudioSource build() {
            return new AudioSource(this);
        }
    }
}
