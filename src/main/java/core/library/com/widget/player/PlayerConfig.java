package core.library.com.widget.player;

/**
 * Playback options for IjkVideoView, made with PlayerConfig.Builder.
 */
public class PlayerConfig {

    /**
     * Play from (and fill) the local video cache of VideoCacheManager.
     */
    final boolean enableCache;
    /**
     * Start again from the beginning when the video ends.
     */
    final boolean looping;

    private PlayerConfig(Builder builder) {
        this.enableCache = builder.enableCache;
        this.looping = builder.looping;
    }

    public static class Builder {
        private boolean enableCache;
        private boolean looping;

        public Builder enableCache() {
            enableCache = true;
            return this;
        }

        /**
         * Hardware decoding. Android's MediaPlayer, which IjkVideoView plays through, always
         * decodes with MediaCodec, so there is nothing to switch on.
         */
        public Builder enableMediaCodec() {
            return this;
        }

        public Builder setLooping() {
            looping = true;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
